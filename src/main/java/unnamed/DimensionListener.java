/*
 * Callback that receives a new width and height as two ints.
 */
package unnamed;

public interface DimensionListener {
    void onDimensionsChanged(int width, int height);
}
