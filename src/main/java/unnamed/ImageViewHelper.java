/*
 * Applies AppCompat image attributes to a wrapped ImageView. loadFromAttributes reads the styled
 * attributes and sets a drawable from them when the view has none. It then applies the tint list
 * and tint mode through ImageViewCompat. On API 21 it also re-sets the drawable so the tint takes
 * effect. applyImageTint only refreshes the reusable tintInfo from the view's current tint on API
 * 21 and sets nothing on the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

public final class ImageViewHelper {

    public final ImageView imageView;

    public TintInfo imageTint;

    /**
     * Scratch holder reused across calls, created on the first API 21 call of applyImageTint.
     */
    public TintInfo tintInfo;

    public int defaultMode = 0;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            int i = Build.VERSION.SDK_INT;
            // Both conditions together hold only on API 21.
            if (i <= Build.VERSION_CODES.LOLLIPOP && i == Build.VERSION_CODES.LOLLIPOP) {
                if (this.tintInfo == null) {
                    this.tintInfo = new TintInfo();
                }
                TintInfo info = this.tintInfo;
                // Cleared first, so a tint removed since the previous call does not linger in the
                // holder.
                info.mTintList = null;
                info.mHasTintList = false;
                info.mTintMode = null;
                info.mHasTintMode = false;
                ColorStateList tintList = ImageViewCompat.getImageTintList(imageView);
                if (tintList != null) {
                    info.mHasTintList = true;
                    info.mTintList = tintList;
                }
                PorterDuff.Mode tintMode = ImageViewCompat.getImageTintMode(imageView);
                if (tintMode != null) {
                    info.mHasTintMode = true;
                    info.mTintMode = tintMode;
                }
                if (info.mHasTintList || info.mHasTintMode) {
                    return;
                }
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] attrs = androidx.appcompat.R.styleable.AppCompatImageView;
        // defStyleRes is 0, so values come only from the attribute set, the given default style
        // attribute and the theme.
        TintTypedArray styledAttrs = TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0);
        // Records the attribute data on the view before any value is read.
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), attrs, attributeSet, styledAttrs.getWrappedTypeArray(), defStyleAttr, 0);
        // finally recycles the typed array even when a read throws; it must not be touched after
        // recycling.
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray typedArray = styledAttrs.getWrappedTypeArray();
            if (drawable == null) {
                // -1 is the unset default, so no drawable is loaded when the attribute at index 1
                // is absent or the view already has a drawable.
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (typedArray.hasValue(2)) {
                ColorStateList tintList = styledAttrs.getColorStateList(2);
                int sdkInt = Build.VERSION.SDK_INT;
                ImageViewCompat.setImageTintList(imageView, tintList);
                // On API 21 the drawable is given the view's current state and set again so the
                // new tint reaches it. Other API levels rely on ImageViewCompat alone.
                if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
                    Drawable drawable2 = imageView.getDrawable();
                    if (drawable2 != null && ImageViewCompat.getImageTintList(imageView) != null) {
                        if (drawable2.isStateful()) {
                            drawable2.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(drawable2);
                    }
                }
            }
            if (typedArray.hasValue(3)) {
                // An int that parseTintMode does not recognise maps to the null default passed
                // here.
                PorterDuff.Mode tintMode = DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null);
                int sdkInt = Build.VERSION.SDK_INT;
                ImageViewCompat.setImageTintMode(imageView, tintMode);
                if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
                    Drawable drawable3 = imageView.getDrawable();
                    // The drawable is re-applied only when a tint list is also set, so on API 21 a
                    // tint mode with no tint list leaves the drawable untouched.
                    if (drawable3 != null && ImageViewCompat.getImageTintList(imageView) != null) {
                        if (drawable3.isStateful()) {
                            drawable3.setState(imageView.getDrawableState());
                        }
                        imageView.setImageDrawable(drawable3);
                    }
                }
            }
        } finally {
            styledAttrs.recycle();
        }
    }
}
