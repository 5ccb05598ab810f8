/*
 * Connects a ResourcesCompat font load to a FontHolder and a FontResultListener. On failure it
 * marks the holder resolved and forwards the reason. On success it stores the typeface, restyled
 * with the holder's textStyle, marks the holder resolved, and then passes the stored font to the
 * listener.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontCallbackAdapter extends ResourcesCompat.FontCallback {
    public final FontHolder holder;
    public final FontResultListener listener;

    public FontCallbackAdapter(FontHolder fontHolder, FontResultListener fontResultListener) {
        this.holder = fontHolder;
        this.listener = fontResultListener;
    }

    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int reason) {
        this.holder.fontResolved = true;
        this.listener.onFontRetrievalFailed(reason);
    }

    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        FontHolder fontHolder = this.holder;
        // Typeface.create applies the holder's textStyle to the retrieved typeface, so the
        // listener receives the styled font rather than the raw one.
        fontHolder.font = Typeface.create(typeface, fontHolder.textStyle);
        fontHolder.fontResolved = true;
        this.listener.onFontRetrieved(fontHolder.font, false);
    }
}
