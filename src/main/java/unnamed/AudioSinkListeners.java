/*
 * Static no-op hooks, one for each audio sink listener callback: error, track initialized, ready
 * and released, offload buffer full or emptying, and position advancing. Each takes the listener
 * plus that event's data, such as a track config or a position, and returns without touching
 * either.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkListeners {
    public static void onAudioSinkError(AudioSink.Listener listener, Exception error) {
    }

    public static void onAudioTrackInitialized(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
    }

    public static void onAudioTrackReady(AudioSink.Listener listener) {
    }

    public static void onAudioTrackReleased(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
    }

    public static void onOffloadBufferEmptying(AudioSink.Listener listener) {
    }

    public static void onOffloadBufferFull(AudioSink.Listener listener) {
    }

    public static void onPositionAdvancing(AudioSink.Listener listener, long position) {
    }
}
