package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * Read-only map base. Every mutator throws UnsupportedOperationException, and the entry, key and
 * value views are built on first use and then cached.
 */
public abstract class Ro implements Map, Serializable {
    public transient OD entries;
    public transient PD keys;
    public transient QD values;

    public static ImmutableMapBuilder newBuilder() {
        return new ImmutableMapBuilder(4);
    }

    public static Ro copyOf(Map map) {
        // An existing instance comes back unchanged because it cannot be modified. Instances that
        // are also a SortedMap are always rebuilt.
        if ((map instanceof Ro) && !(map instanceof SortedMap)) {
            Ro immutableMap = (Ro) map;
            immutableMap.getClass();
            return immutableMap;
        }
        Set<Map.Entry> set = map.entrySet();
        int i = 4;
        if (set instanceof Collection) {
            i = set.size();
        }
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(i);
        if (set instanceof Collection) {
            // Room for a key and a value per entry
            int size = set.size() * 2;
            Object[] objArr = immutableMapBuilder.table;
            // Example: 5 entries need 10 slots, and the table grows only when it is shorter than
            // that.
            if (size > objArr.length) {
                immutableMapBuilder.table = Arrays.copyOf(objArr, ArrayUtils.expandCapacity(objArr.length, size));
            }
        }
        for (Map.Entry entry : set) {
            immutableMapBuilder.put(entry.getKey(), entry.getValue());
        }
        return immutableMapBuilder.build();
    }

    @Override // java.util.Map
    public final Xo entrySet() {
        // The views live in transient fields, so they are not serialized and are rebuilt on first
        // use afterwards. Every subclass reaching here must be RD, or the cast fails.
        OD immutableMapEntrySet = this.entries;
        if (immutableMapEntrySet == null) {
            RD regularImmutableMap = (RD) this;
            int i = regularImmutableMap.size;
            Object[] objArr = regularImmutableMap.table;
            immutableMapEntrySet = new OD(regularImmutableMap, objArr, i);
            this.entries = immutableMapEntrySet;
        }
        return immutableMapEntrySet;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key mapped to null counts as absent, the same as in getOrDefault.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override // java.util.Map
    public final Xo keySet() {
        PD immutableMapKeySet = this.keys;
        if (immutableMapKeySet == null) {
            RD regularImmutableMap = (RD) this;
            // The keys view reads the same table as the values view, starting at offset 0 instead
            // of 1.
            QD immutableMapValues = new QD(regularImmutableMap.table, 0, regularImmutableMap.size);
            immutableMapKeySet = new PD(regularImmutableMap, immutableMapValues);
            this.keys = immutableMapKeySet;
        }
        return immutableMapKeySet;
    }

    @Override // java.util.Map
    public final Io values() {
        QD immutableMapValues = this.values;
        if (immutableMapValues == null) {
            RD regularImmutableMap = (RD) this;
            immutableMapValues = new QD(regularImmutableMap.table, 1, regularImmutableMap.size);
            this.values = immutableMapValues;
        }
        return immutableMapValues;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return MapHelpers.equalsImpl(this, obj);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        return Im.hashCodeOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((RD) this).size() == 0;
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
        return MapHelpers.toStringImpl(this);
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);
}
