/*
 * Holds an android.os.LocaleList received as a plain Object and answers each query by delegating
 * to it; unwrap returns that same instance.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;
import java.util.Objects;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(Object obj) {
        // The cast throws ClassCastException for anything but a LocaleList; null is stored as it
        // is and fails on first use.
        this.localeList = (LocaleList) obj;
    }

    public final String languageTags() {
        return this.localeList.toLanguageTags();
    }

    public final Object unwrap() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is that of the wrapped lists, which matches hashCode below.
        return Objects.equals(((LocaleListWrapper) obj).unwrap(), this.localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    /**
     * Index 0 is the most preferred locale.
     */
    public final Locale get(int i) {
        return this.localeList.get(i);
    }
}
