/*
 * Splits text into a list by draining the iterator its SplitStrategy returns for this splitter and
 * the input. Each piece is collected in order into an unmodifiable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Iterator;
import com.google.common.base.CharMatcher;

public final class StringSplitter {
    public final int limit;
    public final SplitStrategy strategy;
    public final CharMatcher trimmer;

    /**
     * Defaults: CharMatcher.none() matches no characters, and limit is Integer.MAX_VALUE.
     */
    public StringSplitter(SplitStrategy strategy) {
        this.strategy = strategy;
        this.trimmer = CharMatcher.none();
        this.limit = Integer.MAX_VALUE;
    }

    public final List splitToList(CharSequence charSequence) {
        // Throws NullPointerException for null input before the strategy is consulted.
        charSequence.getClass();
        Iterator it = this.strategy.iterator(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
