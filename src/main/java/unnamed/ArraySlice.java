/*
 * Reads entries of a wrapped object array, shifted by an offset that the one constructor fixes at
 * zero.
 */
package unnamed;

public final class ArraySlice {

    public static final ArraySlice EMPTY = new ArraySlice(new Object[0]);

    public final Object[] elements;

    public final int offset;

    public ArraySlice(Object[] elements) {
        this.elements = elements;
        this.offset = 0;
    }

    public final Object get(int i) {
        // Indexes outside the array throw ArrayIndexOutOfBoundsException.
        int index = this.offset + i;
        return this.elements[index];
    }
}
