/*
 * Adds no members of its own; it only extends EmptyTag and carries three marker annotations.
 */
package unnamed

@InterfaceMarker
@DeclarationMarker
@ApiMarker
interface Cacheable : EmptyTag
