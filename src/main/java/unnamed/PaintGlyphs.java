/*
 * Static pass-through that asks a Paint whether its typeface can draw the given string.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintGlyphs {
    @ExperimentalMethodMarker
    public static boolean hasGlyph(Paint paint, String str) {
        return paint.hasGlyph(str);
    }

}
