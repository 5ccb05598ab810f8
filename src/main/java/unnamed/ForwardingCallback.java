/*
 * Adapts one stored target object to several unrelated callback interfaces from AndroidX core,
 * Media3 and OkHttp. Committed keyboard content becomes a ContentInfoCompat that is offered to a
 * view, and touch-exploration changes switch a view's accessibility importance. Subtitle cue
 * groups are handed to a receiver, and player listener events are delivered with target as their
 * payload. The remaining methods wrap target as an extractor factory or as an OkHttp listener
 * factory.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * One object stands in for many single-method callbacks. Each method casts target to the type it
 * serves, so a target that does not match the interface in use fails with ClassCastException. kind
 * only matters in invoke.
 */
public final class 
ForwardingCallback implements
        InputConnectionCompat.OnCommitContentListener,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        ProgressiveMediaExtractor.Factory,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        Consumer,
        EventListener.Factory
{
    public final Object target;
    /**
     * Read by the one-argument invoke and by the switch in accept.
     */
    public final int kind;

    public ForwardingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat request, int flags, Bundle extras) {
        // With the read-permission flag set on API 25 and above, permission is requested before the
        // content is read. If that request throws, false is returned and nothing is dispatched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                request.requestPermission();
            } catch (Exception ignored) {
                return false;
            }
            // The raw platform content info is stored in the extras under the key the AndroidX
            // receive-content path looks for; the caller's Bundle is copied first, so it is never
            // modified.
            Parcelable contentInfo = (Parcelable) request.unwrap();
            extras = extras == null ? new Bundle() : new Bundle(extras);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        // The ClipData has a single item holding the content URI, labelled with the request's
        // description.
        ClipData clip = new ClipData(request.getDescription(), new ClipData.Item(request.getContentUri()));

        // Marking the source as the input method lets receivers tell keyboard content apart from
        // paste or drag-and-drop.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(request.getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat payload = builder.build();

        // performReceiveContent returns the part of the payload that was not consumed, so the
        // result is true only when the view took all of it; a partial or refused receive gives
        // false.
        return ViewCompat.performReceiveContent((View) target, payload) == null;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        TextFieldViews holder = (TextFieldViews) target;
        TextView textView = holder.textView;
        // Only fields whose input type is TYPE_NULL are adjusted: while touch exploration is on,
        // the target view is hidden from accessibility services, and it is exposed again when
        // exploration turns off.
        if (
                textView != null &&
                textView.getInputType() == InputType.TYPE_NULL
        ) {
            int importance = enabled
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewCompat.setImportantForAccessibility(holder.targetView, importance);
        }
    }

    @Override
    public void accept(Object o) {
        // Every kind treats target as a CuesReceiver.
        switch (kind) {
            default:
                // The incoming value must be a CuesWithTiming, and target must be a CuesReceiver,
                // or the casts throw.
                CuesWithTiming cueGroup = (CuesWithTiming) o;
                ((CuesReceiver) target).receive(cueGroup);
                break;
        }
    }

    @Override
    public EventListener create(Call call) {
        // Util.asFactory wraps the listener in a factory that returns that same instance, so every
        // call shares one EventListener.
        return Util.asFactory((EventListener) target).create(call);
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            // kind 8 delivers target as Tracks to onTracksChanged, and any other kind delivers it
            // as MediaMetadata, so kind must match what target actually holds.
            case 8:
                ((Player.Listener) o).onTracksChanged((Tracks) target);
                break;
            default:
                ((Player.Listener) o).onMediaMetadataChanged((MediaMetadata) target);
                break;
        }
    }

    /**
     * Wraps the collected flags in Player.Events and reports them with target as the player that
     * raised them.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        ((Player.Listener) listener).onEvents((SimpleBasePlayer) target, new Player.Events(flags));
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call builds a new adapter around the same ExtractorsFactory held in target.
        return new BundledExtractorsAdapter((ExtractorsFactory) target);
    }
}
