package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;

/**
 * Takes the cues that a subtitle parser hands on, one group at a time.
 */
public interface CuesReceiver {
    void receive(CuesWithTiming cues);
}
