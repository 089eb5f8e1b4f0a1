/*
 * Holds a track's identifier plus its mutable playback state and progress, with equality, hashing
 * and text form covering all three fields. The constructor rejects a null state or identifier and
 * always starts progress at zero.
 */
package app.playback;

import android.support.v4.media.session.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class TrackModel {
    public final String audioUid;

    /**
     * Both fields are mutable and are used in equals and hashCode, so changing either one while
     * the object is a hash set element or map key makes later lookups miss it.
     */
    public PlaybackState audioState;
    public int progress;

    public TrackModel(PlaybackState audioState, String audioUid) {
        Intrinsics.checkNotNullParameter(audioState, "audioState");
        Intrinsics.checkNotNullParameter(audioUid, "audioUid");
        this.audioState = audioState;
        this.audioUid = audioUid;
        this.progress = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackModel)) {
            return false;
        }
        TrackModel other = (TrackModel) o;
        // Enum constants are singletons, so a reference comparison is enough to compare states.
        if (this.audioState != other.audioState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUid, other.audioUid)) {
            return false;
        }
        return this.progress == other.progress;
    }

    @Override
    public final int hashCode() {
        int hash = this.audioState.hashCode() * 31;
        return d_2.c(this.audioUid, hash, 31) + this.progress;
    }

    @Override
    public final String toString() {
        PlaybackState audioState = this.audioState;
        int progress = this.progress;
        return "TrackModel(audioState=" + audioState + ", audioUid=" + this.audioUid + ", progress=" + progress + ")";
    }
}
