/*
 * Extends Rankable and requires T to be comparable with itself; it adds no members.
 */
package unnamed

@ImmutableMarker
public interface ComparableSortable<T : Comparable<T>> : Rankable<T>
