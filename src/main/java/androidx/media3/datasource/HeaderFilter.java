package androidx.media3.datasource;

import java.util.Map;

import com.google.common.base.Predicate;

/**
 * One predicate class serves two null filters: kind 0 treats the argument as a Map.Entry and keeps
 * it when its key is not null, and any other kind keeps a String key that is not null.
 */
public final class HeaderFilter implements Predicate {
    public final int kind;

    public HeaderFilter(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type for the chosen kind fails here with
                // ClassCastException.
                return ((Map.Entry) obj).getKey() != null;
            default:
                return (String) obj != null;
        }
    }
}
