package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringSplitter {
    public final int limit;
    public final SplitStrategy strategy;
    public final Trimmer trimmer;

    /**
     * No trimming and no limit: every piece the strategy yields is kept.
     */
    public StringSplitter(StreamDecoder streamDecoder) {
        this.strategy = streamDecoder;
        this.trimmer = Trimmers.NONE;
        this.limit = Integer.MAX_VALUE;
    }

    /**
     * Null input throws NullPointerException before splitting. The result is unmodifiable, so
     * callers cannot add or remove entries.
     */
    public final List splitToList(CharSequence charSequence) {
        charSequence.getClass();
        SplitIterator it = this.strategy.iterator(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
