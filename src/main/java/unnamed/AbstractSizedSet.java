/*
 * Adapts getSize to Set.size, which is final, so subclasses supply only getSize.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set, ResultHolder {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
