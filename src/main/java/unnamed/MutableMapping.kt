/*
 * Extends Mapping with the same type parameters and declares no members.
 */
package unnamed

public interface MutableMapping<T, V> : Mapping<T, V>
