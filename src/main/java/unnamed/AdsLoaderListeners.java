/*
 * Static no-op hooks for ads-loader listener events: click, tap, load error and playback-state
 * updates. Each method receives the listener and the event data, then returns without calling the
 * listener or reading any argument.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public abstract class AdsLoaderListeners {
    public static void onAdClicked(AdsLoader.EventListener listener) {
    }

    public static void onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

    public static void onAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState state) {
    }

    public static void onAdTapped(AdsLoader.EventListener listener) {
    }
}
