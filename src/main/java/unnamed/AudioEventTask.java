package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Runnable that passes the decoder counters to the dispatcher. Kind 0 reports them as enabled, and
 * every other kind as disabled.
 */
public final class AudioEventTask implements Runnable {
   public final int kind;
   public final DecoderCounters counters;
   public final AudioRendererEventListener.EventDispatcher dispatcher;

   public AudioEventTask(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.counters = counters;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            this.dispatcher.enabled(this.counters);
            break;
         default:
            this.dispatcher.disabled(this.counters);
      }

   }
}
