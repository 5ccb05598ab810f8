/*
 * Supplies AppCompat's resource manager with tint rules for its built-in drawables. The rules
 * cover which theme color and blend mode filter a drawable, and which color state list tints it.
 * They also cover which composite drawables (a stacked action-bar background, star rating bars) to
 * build from other drawables, and how to color those composites' layers. Id arrays created in the
 * no-argument constructor group drawables that share a rule, and lookups test membership with a
 * linear scan. A second constructor reuses three of the same fields to hold a context, an intent
 * and a pending broadcast result, which release finishes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

import com.studio.webplayer.R;

public final class ResourceTintManager implements ResourceManagerInternal.ResourceManagerHooks {
    /**
     * Declared as Object or Cloneable. Every lookup casts the value back to int[], so a non-array
     * value makes that cast throw.
     */
    public Object normalIds;
    /**
     * Ids tinted with the colorControlNormal state list in getTintListForDrawableRes.
     */
    public Object controlIds;
    /**
     * Ids given a colorControlActivated SRC_IN color filter.
     */
    public final Object activatedIds;
    /**
     * Ids filtered with the background color in MULTIPLY mode instead of SRC_IN.
     */
    public final Cloneable multiplyIds;
    /**
     * Ids tinted with the default tint list.
     */
    public final Object defaultIds;
    /**
     * Ids for check boxes and radio buttons, tinted with the checkable button list.
     */
    public Object checkableIds;

    /**
     * Each array groups drawables that share one tint rule; tintDrawableUsingColorFilter and
     * getTintListForDrawableRes look ids up in them.
     */
    public ResourceTintManager() {
        this.normalIds = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.controlIds = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.activatedIds = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.multiplyIds = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.defaultIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.checkableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * A linear scan that returns true on the first equal id. An empty array returns false.
     */
    public static boolean arrayContains(int[] resources, int id) {
        for (int i : resources) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList matches states first to last, so the order here matters: disabled, pressed,
     * focused, then the empty set that matches everything else. Pressed and focused both get the
     * theme highlight composited over baseColor, and disabled uses the theme's disabled button
     * color. With baseColor 0 (fully transparent), the composite is the highlight alone and the
     * default state stays transparent.
     */
    public static ColorStateList createButtonColorStateList(Context context, int baseColor) {
        int[] iArr = new int[4];
        int highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        iArr[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        iArr[1] = ColorUtils.compositeColors(highlight, baseColor);
        iArr[2] = ColorUtils.compositeColors(highlight, baseColor);
        iArr[3] = baseColor;
        // A negative attribute id means "not in that state", so the first entry matches a disabled
        // view.
        return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_focused}, new int[0]}, iArr);
    }

    /**
     * Builds a three-layer rating bar at the size of dimension resource i. Layer order and ids
     * must match what tintDrawable looks up.
     */
    public static LayerDrawable createRatingBarDrawable(ResourceManagerInternal loader, Context context, int i) {
        BitmapDrawable drawable;
        Drawable drawable2;
        // Every star is rendered square at this pixel size.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable star = loader.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = loader.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // A bitmap star already at the target size is reused as the background layer. A new
        // BitmapDrawable over the same bitmap becomes the progress layer, so the two layers can be
        // filtered separately.
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == dimensionPixelSize && star.getIntrinsicHeight() == dimensionPixelSize) {
            drawable = new BitmapDrawable(((BitmapDrawable) star).getBitmap());
        } else {
            // Otherwise the star is drawn into a new square ARGB_8888 bitmap. Background and
            // progress then get separate BitmapDrawables over that one bitmap.
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(createBitmap);
            drawable = new BitmapDrawable(createBitmap);
            star = bitmapDrawable;
        }
        // Only the progress layer repeats horizontally, so it tiles one star per star-width across
        // the bar.
        drawable.setTileModeX(Shader.TileMode.REPEAT);
        // The half star is reused as-is only when it is already a bitmap at the target size.
        // Otherwise it is redrawn at that size like the full star.
        if ((halfStar instanceof BitmapDrawable) && halfStar.getIntrinsicWidth() == dimensionPixelSize && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            drawable2 = halfStar;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas2);
            drawable2 = new BitmapDrawable(createBitmap2);
        }
        // Layer order is background (full star), secondary progress (half star), then progress
        // (tiled star). tintDrawable finds the layers by these ids.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{star, drawable2, drawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate comes first so the filter does not reach other drawables that share the same constant
     * state. SRC_IN keeps the layer's alpha shape but replaces its color.
     */
    public static void applyColorFilter(Drawable drawable, int i) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        drawable.mutate().setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(i, mode));
    }

    @Override
    public final boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        int attr;
        int alpha;
        boolean tint;
        if (arrayContains((int[]) this.normalIds, resId)) {
            attr = R.attr.colorControlNormal;
            alpha = -1;
            tint = true;
        } else if (arrayContains((int[]) this.activatedIds, resId)) {
            attr = R.attr.colorControlActivated;
            alpha = -1;
            tint = true;
        } else if (arrayContains((int[]) this.multiplyIds, resId)) {
            mode = PorterDuff.Mode.MULTIPLY;
            attr = android.R.attr.colorBackground;
            alpha = -1;
            tint = true;
        } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
            // Math.round(40.8f) is 41, applied as the divider's alpha out of 255 together with the
            // foreground color.
            alpha = Math.round(40.8f);
            tint = true;
            attr = android.R.attr.colorForeground;
        } else if (resId != R.drawable.abc_dialog_material_background) {
            // Reached by every id that matched no group and is not the dialog background.
            attr = 0;
            alpha = -1;
            tint = false;
        } else {
            attr = android.R.attr.colorBackground;
            alpha = -1;
            tint = true;
        }
        if (tint) {
            // Mutated so the filter and alpha stay on this drawable instance.
            Drawable mutated = drawable.mutate();
            mutated.setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(ThemeUtils.getThemeAttrColor(context, attr), mode));
            // -1 marks "no alpha override".
            if (alpha != -1) {
                mutated.setAlpha(alpha);
            }
            return true;
        }
        return false;
    }

    @Override
    public final PorterDuff.Mode getTintModeForDrawableRes(int resId) {
        if (resId == R.drawable.abc_switch_thumb_material) {
            return PorterDuff.Mode.MULTIPLY;
        }
        return null;
    }

    @Override
    public final LayerDrawable createDrawableFor(ResourceManagerInternal tintTable, Context context, int i) {
        if (i == R.drawable.abc_cab_background_top_material) {
            // Internal background layered under the top strip, with both fetched through
            // tintTable.
            return new LayerDrawable(new Drawable[]{tintTable.getDrawable(context, R.drawable.abc_cab_background_internal_bg), tintTable.getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
        }
        if (i == R.drawable.abc_ratingbar_material) {
            return createRatingBarDrawable(tintTable, context, R.dimen.abc_star_big);
        }
        if (i == R.drawable.abc_ratingbar_indicator_material) {
            return createRatingBarDrawable(tintTable, context, R.dimen.abc_star_medium);
        }
        if (i == R.drawable.abc_ratingbar_small_material) {
            return createRatingBarDrawable(tintTable, context, R.dimen.abc_star_small);
        }
        return null;
    }

    @Override
    public final ColorStateList getTintListForDrawableRes(Context context, int i) {
        if (i == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            // The thumb list has three states, matched in order: disabled, checked, then default.
            int[][] states = new int[3][];
            int[] iArr = new int[3];
            ColorStateList thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // Without a stateful theme list, all three colors come from theme attributes. With
            // one, its disabled and default colors are kept and only the checked color becomes
            // colorControlActivated.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = new int[]{-android.R.attr.state_enabled};
                iArr[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = new int[]{android.R.attr.state_checked};
                iArr[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = new int[0];
                iArr[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = new int[]{-android.R.attr.state_enabled};
                // Fallback 0 is returned if no entry in the theme list matches the disabled state.
                iArr[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = new int[]{android.R.attr.state_checked};
                iArr[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = new int[0];
                iArr[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, iArr);
        }
        if (i == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (i == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons use base 0, so only the pressed and focused states show a color.
            return createButtonColorStateList(context, 0);
        }
        if (i == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        // Both spinner drawables share one list.
        if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        if (arrayContains((int[]) this.controlIds, i)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        }
        if (arrayContains((int[]) this.defaultIds, i)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (arrayContains((int[]) this.checkableIds, i)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (i == R.drawable.abc_seekbar_thumb_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    @Override
    public final boolean tintDrawable(Context context, int resId, Drawable drawable) {
        if (resId != R.drawable.abc_seekbar_track_material) {
            if (resId != R.drawable.abc_ratingbar_material && resId != R.drawable.abc_ratingbar_indicator_material && resId != R.drawable.abc_ratingbar_small_material) {
                return false;
            }
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            // Rating bars: the background gets the disabled colorControlNormal, and both progress
            // layers get colorControlActivated.
            applyColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.background), ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorControlNormal));
            applyColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated));
            applyColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated));
            return true;
        }
        LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
        // Seek-bar track: the background and secondary progress get colorControlNormal, and only
        // the progress layer gets colorControlActivated.
        applyColorFilter(layerDrawable2.findDrawableByLayerId(android.R.id.background), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlNormal));
        applyColorFilter(layerDrawable2.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlNormal));
        applyColorFilter(layerDrawable2.findDrawableByLayerId(android.R.id.progress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated));
        return true;
    }

    /**
     * Expects defaultIds to hold a pending broadcast result; other contents make the cast throw.
     */
    public final void release() {
        // Finishes the pending broadcast result so the broadcast is released.
        ((BroadcastReceiver.PendingResult) this.defaultIds).finish();
    }

    /**
     * In this form activatedIds holds the context, multiplyIds the intent, and defaultIds the
     * pending result that release finishes.
     */
    public ResourceTintManager(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.activatedIds = context;
        multiplyIds = intent;
        defaultIds = pendingResult;
    }
}
