/*
 * Annotation whose only meta-annotation is RetainedMarker.
 */
package unnamed

@RetainedMarker
public annotation class RuntimeMarker
