package unnamed;

import android.graphics.Typeface;

/**
 * A text appearance's font: the style applied to it, the font once loaded, and whether loading has
 * finished (also after a failure).
 */
public class FontHolder {
    public int textStyle;
    public Typeface font;
    public boolean fontResolved;
}
