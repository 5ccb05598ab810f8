package unnamed;

import java.util.Iterator;

/**
 * Finds the pieces for a StringSplitter: iterator yields each piece of the text in order.
 */
public interface SplitStrategy {
    Iterator iterator(StringSplitter splitter, CharSequence toSplit);
}
