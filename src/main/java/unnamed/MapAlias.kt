/*
 * A Map that adds no members, covariant in its value type.
 */
package unnamed

internal interface MapAlias<K, out V> : Map<K, V>
