package unnamed;

import android.os.SystemClock;

/**
 * Elapsed real time, in milliseconds, as SystemClock.elapsedRealtime() counts it.
 */
public final class Clock {
    private Clock() {
    }

    /**
     * Milliseconds passed since the given elapsedRealtime() reading.
     */
    public static long elapsedSince(long startMs) {
        return SystemClock.elapsedRealtime() - startMs;
    }
}
