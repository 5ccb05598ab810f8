package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Thin adapter over android.os.LocaleList. Every query delegates to the wrapped list.
 */
public final class LocaleListWrapper implements Qt {
    public final LocaleList localeList;

    /**
     * An argument that is not a LocaleList fails here with ClassCastException.
     */
    public LocaleListWrapper(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final String languageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return v0.equals(((Qt) obj).unwrap(), this.localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }
}
