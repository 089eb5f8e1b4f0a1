/*
 * Defines the three playback states and exposes an entries collection built once from values().
 */
package app.playback;

import kotlin.enums.EnumEntries;
import l7.d0_2;

public enum PlaybackState {
    STARTED,
    BUFFERING,
    PAUSED;

    private static final EnumEntries $ENTRIES = d0_2.q(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
