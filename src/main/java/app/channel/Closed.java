/*
 * Failed marker carrying the cause, which may be null; two Closed values are equal when their
 * causes are equal, and a null cause hashes to 0.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class Closed extends Failed {
    public final Throwable cause;

    public Closed(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
    }

    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
