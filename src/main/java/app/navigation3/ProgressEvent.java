/*
 * A stateless CardsEvent kept as the single INSTANCE. Any two ProgressEvent objects compare equal
 * and share a fixed hash code, so a new instance still matches INSTANCE.
 */
package app.navigation3;

public final class ProgressEvent extends CardsEvent {
    public static final ProgressEvent INSTANCE = new ProgressEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1328483152;
    }

    @Override
    public final String toString() {
        return "Progress";
    }
}
