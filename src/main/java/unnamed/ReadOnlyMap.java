/*
 * Base for read-only Map implementations. Subclasses supply get, size and the views, and the
 * shared methods here derive lookups, equality, hashing and text from them. copyOf returns an
 * existing unsorted instance of this type as it is and otherwise copies the entries into a Guava
 * ImmutableMap.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;

/**
 * Read-only map base. Every mutator throws UnsupportedOperationException, and the entry, key and
 * value views come from the subclass.
 */
public abstract class ReadOnlyMap implements Map, Serializable {
    public static ImmutableMap.Builder newBuilder() {
        // Expected size 4 only presizes the builder; more entries can still be added.
        return ImmutableMap.builderWithExpectedSize(4);
    }

    public static Map copyOf(Map map) {
        // SortedMap instances are copied even when they extend this class.
        if ((map instanceof ReadOnlyMap) && !(map instanceof SortedMap)) {
            ReadOnlyMap immutableMap = (ReadOnlyMap) map;
            return immutableMap;
        }
        Set<Map.Entry> set = map.entrySet();
        int i = 4;
        if (set instanceof Collection) {
            i = set.size();
        }
        // The builder is presized to the entry count; Guava rejects a null key or value with
        // NullPointerException.
        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(i);
        for (Map.Entry entry : set) {
            immutableMapBuilder.put(entry.getKey(), entry.getValue());
        }
        return immutableMapBuilder.build();
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key mapped to null counts as absent, because presence is judged only by get.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        // Any Map with an equal entry set is equal, whatever its class.
        return obj == this || (obj instanceof Map && entrySet().equals(((Map) obj).entrySet()));
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // Hashing the entry set makes equal maps hash alike across implementations.
        return entrySet().hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // Prints entries in the form {a=1, b=2}.
        return "{" + Joiner.on(", ").withKeyValueSeparator("=").join(this) + "}";
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);
}
