package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Applies tint to an ImageView's drawable, with extra handling only on API 21.
 */
public final class ImageViewHelper {

    public final ImageView imageView;

    public StreamList imageTint;

    public StreamList tintInfo;

    public int defaultMode = 0;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fixDrawable(drawable);
        }
        if (drawable != null) {
            int i = Build.VERSION.SDK_INT;
            // Reduces to SDK_INT == 21; only there is the view's own tint copied onto the drawable
            // by hand.
            if (i <= 21 && i == 21) {
                if (this.tintInfo == null) {
                    this.tintInfo = new StreamList();
                }
                StreamList info = this.tintInfo;
                // The holder is reused, so it is reset to keep values from an earlier call out.
                info.tintList = null;
                info.hasTintList = false;
                info.tintMode = null;
                info.hasTintMode = false;
                ColorStateList tintList = ImageTintAccess.getTintList(imageView);
                if (tintList != null) {
                    info.hasTintList = true;
                    info.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ImageTintAccess.getTintMode(imageView);
                if (tintMode != null) {
                    info.hasTintMode = true;
                    info.tintMode = tintMode;
                }
                // If the view has any tint list or mode, it wins and imageTint is not applied.
                if (info.hasTintList || info.hasTintMode) {
                    TintApplier.apply(drawable, info, imageView.getDrawableState());
                    return;
                }
            }
            // Otherwise the helper's own imageTint is used, if set; with no drawable nothing
            // happens.
            StreamList tint = this.imageTint;
            if (tint != null) {
                TintApplier.apply(drawable, tint, imageView.getDrawableState());
            }
        }
    }

    /**
     * Styleable index 1 supplies a drawable resource, 2 a tint list, 3 a tint mode.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] attrs = Styleables.IMAGE_VIEW;
        FavoritesManager styledAttrs = FavoritesManager.obtain(context, attributeSet, attrs, i, 0);
        ViewTagStore.saveAttributeData(imageView, imageView.getContext(), attrs, attributeSet, (TypedArray) styledAttrs.typedArray, i);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray typedArray = (TypedArray) styledAttrs.typedArray;
            // An existing drawable takes precedence over the one from the attributes.
            if (drawable == null) {
                // -1 marks an absent resource id.
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = Checks.loadDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                ColorStateList tintList = styledAttrs.getColorStateList(2);
                int sdkInt = Build.VERSION.SDK_INT;
                ImageTintAccess.setTintList(imageView, tintList);
                // On API 21 the drawable is synced to the view state and set again after the tint
                // change.
                if (sdkInt == 21) {
                    Drawable drawable2 = imageView.getDrawable();
                    if (drawable2 != null && ImageTintAccess.getTintList(imageView) != null) {
                        if (drawable2.isStateful()) {
                            drawable2.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(drawable2);
                    }
                }
            }
            if (typedArray.hasValue(3)) {
                // null is passed as the fallback mode for the parsed value.
                PorterDuff.Mode tintMode = DrawableFixes.parseTintMode(typedArray.getInt(3, -1), (PorterDuff.Mode) null);
                int sdkInt = Build.VERSION.SDK_INT;
                ImageTintAccess.setTintMode(imageView, tintMode);
                if (sdkInt == 21) {
                    Drawable drawable3 = imageView.getDrawable();
                    // Checks the tint list, not the mode: a mode with no list sets nothing again.
                    if (drawable3 != null && ImageTintAccess.getTintList(imageView) != null) {
                        if (drawable3.isStateful()) {
                            drawable3.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(drawable3);
                    }
                }
            }
        } finally {
            // Recycled even if loading throws, since TypedArray instances are pooled.
            styledAttrs.recycle();
        }
    }
}
