package unnamed;

import android.graphics.Typeface;

/**
 * Told once a font has loaded, or why it could not be loaded.
 */
public abstract class FontResultListener {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
