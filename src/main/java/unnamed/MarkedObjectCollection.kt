/*
 * ObjectCollection annotated with ApiMarker, adding no members of its own.
 */
package unnamed

@ApiMarker
interface MarkedObjectCollection : ObjectCollection
