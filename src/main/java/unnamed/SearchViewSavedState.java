/*
 * Parcelable view state that adds the search view's iconified flag to the parent's saved state.
 * writeToParcel writes the flag after the superclass data, and the parcel constructor reads it
 * back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SearchViewSavedState extends AbsSavedState {
    /**
     * Parcels are rebuilt into instances through StateCreator, created here with code 6.
     */
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new StateCreator(6);
    public boolean isIconified;

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must follow the superclass read so the parcel position matches where writeToParcel
        // placed the Boolean.
        this.isIconified = ((Boolean) parcel.readValue((ClassLoader) null)).booleanValue();
    }

    @Override
    public final String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + this.isIconified + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }

    /**
     * Used when saving: isIconified starts false until set.
     */
    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
