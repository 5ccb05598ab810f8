/*
 * Member-less interface whose type parameter must be comparable to itself.
 */
package unnamed

@ApiMarker
@InterfaceMarker
public interface Orderable<T : Comparable<T>>
