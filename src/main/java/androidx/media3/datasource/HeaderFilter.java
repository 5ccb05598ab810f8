package androidx.media3.datasource;

import java.util.Map;

import unnamed.FilterPredicate;

/**
 * One predicate class serves two filters: kind 0 treats the argument as a Map.Entry and passes it
 * to filterEntry, and any other kind treats it as a String key for filterKey.
 */
public final class HeaderFilter implements FilterPredicate {
    public final int kind;

    public HeaderFilter(int i) {
        this.kind = i;
    }

    @Override // unnamed.FilterPredicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type for the chosen kind fails here with
                // ClassCastException.
                return DefaultHttpDataSource.NullFilteringHeadersMap.filterEntry((Map.Entry) obj);
            default:
                return DefaultHttpDataSource.NullFilteringHeadersMap.filterKey((String) obj);
        }
    }
}
