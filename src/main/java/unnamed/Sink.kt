/*
 * Adds no members of its own; it only extends AnnotationHolder.
 */
package unnamed

public interface Sink : AnnotationHolder
