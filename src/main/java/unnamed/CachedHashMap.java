/*
 * Extends the androidx array map so that repeated hashCode calls reuse a stored value. Zero means
 * not yet computed, and each overridden mutator zeroes the field before delegating to the
 * superclass.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches the hash code; every mutation resets it
public final class CachedHashMap extends ArrayMap {

    public int cachedHash;

    @Override
    public final void clear() {
        // Reset before the superclass clears, so the next hashCode call reflects the change.
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0 is recomputed on every call, because zero also marks the
        // cache as empty.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
