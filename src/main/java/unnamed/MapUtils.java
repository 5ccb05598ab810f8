/*
 * Static helpers that build maps from Kotlin Pairs and size them. Maps built from two or more
 * pairs are LinkedHashMaps presized by capacityFor, so they keep insertion order and need no
 * resizing while they are filled. Zero pairs give MapsKt.emptyMap(), and mapFromPairs returns a
 * singleton map for exactly one pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapUtils {
    // Initial capacity that holds expectedSize entries under the default 0.75 load factor; negative values pass through
    public static int capacityFor(int expectedSize) {
        // For example, 0 gives 1, 2 gives 3, 12 gives (int)(16 + 1) = 17, and anything from 2^30
        // up is capped at Integer.MAX_VALUE.
        return expectedSize < 0 ? expectedSize : expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map mapOf(Pair... keyValuePairArr) {
        Map map;
        // No pairs returns the shared empty map of MapsKt.emptyMap() instead of a new map.
        if (keyValuePairArr.length <= 0) {
            return MapsKt.emptyMap();
        }
        map = new LinkedHashMap(capacityFor(keyValuePairArr.length));
        // When a key repeats, the later pair's value wins and the key keeps its first position.
        for (Pair keyValuePair : keyValuePairArr) {
            map.put(keyValuePair.getFirst(), keyValuePair.getSecond());
        }
        return map;
    }

    public static Map mapFromPairs(ArrayList arrayList) {
        Map singletonMap;
        int size = arrayList.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        // Mutability of the result depends on size: the empty and single-pair results reject
        // changes, while two or more pairs give a mutable LinkedHashMap.
        if (size != 1) {
            Map linkedHashMap = new LinkedHashMap(capacityFor(arrayList.size()));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Every element must be a Pair, or this cast throws ClassCastException.
                Pair keyValuePair = (Pair) it.next();
                linkedHashMap.put(keyValuePair.getFirst(), keyValuePair.getSecond());
            }
            return linkedHashMap;
        }
        Pair keyValuePair2 = (Pair) arrayList.get(0);
        Intrinsics.checkNotNullParameter(keyValuePair2, "pair");
        singletonMap = Collections.singletonMap(keyValuePair2.getFirst(), keyValuePair2.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    public static final Map singleEntryMap(LinkedHashMap linkedHashMap) {
        Map singletonMap;
        Iterator it = linkedHashMap.entrySet().iterator();
        // Only the first entry in iteration order is used; an empty map makes next throw
        // NoSuchElementException.
        Map.Entry entry = (Map.Entry) it.next();
        singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(...)");
        return singletonMap;
    }
}
