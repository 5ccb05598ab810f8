package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtils extends FontSetter {
    // Initial capacity that holds i entries under the default 0.75 load factor; negative values pass through
    public static int capacityFor(int i) {
        // Example: 2 gives 3, 12 gives (int)(12 / 0.75 + 1) = 17, and 1073741824 or more gives
        // Integer.MAX_VALUE.
        return i < 0 ? i : i < 3 ? i + 1 : i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map mapOf(KeyValuePair... keyValuePairArr) {
        Map map;
        // No pairs returns the shared EmptyMaps.EMPTY instead of a new map.
        if (keyValuePairArr.length <= 0) {
            return EmptyMaps.EMPTY;
        }
        // LinkedHashMap keeps pair order. A repeated key stays at its first position but takes the
        // last value.
        map = new LinkedHashMap(capacityFor(keyValuePairArr.length));
        for (KeyValuePair keyValuePair : keyValuePairArr) {
            map.put(keyValuePair.key, keyValuePair.value);
        }
        return map;
    }

    public static Map mapFromPairs(ArrayList arrayList) {
        Map singletonMap;
        int size = arrayList.size();
        if (size == 0) {
            return EmptyMaps.EMPTY;
        }
        if (size != 1) {
            Map linkedHashMap = new LinkedHashMap(capacityFor(arrayList.size()));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                KeyValuePair keyValuePair = (KeyValuePair) it.next();
                linkedHashMap.put(keyValuePair.key, keyValuePair.value);
            }
            return linkedHashMap;
        }
        // Exactly one pair gives an immutable Collections.singletonMap.
        KeyValuePair keyValuePair2 = (KeyValuePair) arrayList.get(0);
        Op.m("pair", keyValuePair2);
        singletonMap = Collections.singletonMap(keyValuePair2.key, keyValuePair2.value);
        Op.l("singletonMap(...)", singletonMap);
        return singletonMap;
    }

    /**
     * Precondition: the map has at least one entry, because an empty map makes next() throw
     * NoSuchElementException. Only the first entry is kept.
     */
    public static final Map singleEntryMap(LinkedHashMap linkedHashMap) {
        Map singletonMap;
        Iterator it = linkedHashMap.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Op.l("with(...)", singletonMap);
        return singletonMap;
    }
}
