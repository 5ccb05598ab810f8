/*
 * Rebuilds SearchViewSavedState objects from a Parcel when Android restores saved view state. Both
 * createFromParcel overloads build the state directly; the overload without a class loader passes
 * null on to the state's constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of saved states. kind tells which state it makes (6: SearchViewSavedState).
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<SearchViewSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final SearchViewSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SearchViewSavedState(parcel, classLoader);
    }

    @Override
    public final SearchViewSavedState createFromParcel(Parcel parcel) {
        return new SearchViewSavedState(parcel, null);
    }

    /**
     * Android calls this to make a Parcelable array whose element type is SearchViewSavedState
     * rather than Object.
     */
    @Override
    public final SearchViewSavedState[] newArray(int size) {
        return new SearchViewSavedState[size];
    }
}
