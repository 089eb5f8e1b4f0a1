package app.playback;

import app.enums.a_2;
import l7.d0_2;

public enum PlaybackState {
    STARTED,
    BUFFERING,
    PAUSED;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final a_2 $ENTRIES = d0_2.q(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
