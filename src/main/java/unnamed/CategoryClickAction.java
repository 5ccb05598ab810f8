/*
 * A no-argument Kotlin lambda that, when invoked, loads the stored category into one of three
 * browsing activities chosen by kind and returns Unit.
 */
package unnamed;

import com.studio.webplayer.iptv.model.Category;
import com.studio.webplayer.iptv.ui.BaseActivity;
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity;
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity;
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final BaseActivity activity;
    public final Category category;

    public CategoryClickAction(BaseActivity activity, Category category, int kind) {
        // The value passed to super is the lambda's arity, which is zero to match Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Category category = this.category;
        BaseActivity activity = this.activity;
        
        // kind 0 expects a LiveChannelsActivity, 1 a SeriesBrowserActivity, and any other value a
        // VodBrowserActivity; if the stored activity is a different type, the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
            ((LiveChannelsActivity) activity).loadCategoryChannels(category);
            break;

            case 1:
            ((SeriesBrowserActivity) activity).loadCategory(category);
            break;

            default:
            ((VodBrowserActivity) activity).loadCategory(category);
            break;
        }
        return unit;
    }
}
