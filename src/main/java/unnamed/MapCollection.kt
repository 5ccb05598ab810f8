/*
 * Mutable map that also satisfies MapAlias, adding no members of its own.
 */
package unnamed

internal interface MapCollection<K, V> : MutableMap<K, V>, MapAlias<K, V>
