package app.channel;

import l7.u1_2;

/**
 * A failure marker that carries the close cause. The cause may be null.
 */
public final class Closed extends Failed {
    public final Throwable cause;

    public Closed(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Closed) && u1_2.c(this.cause, ((Closed) obj).cause);
    }

    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
