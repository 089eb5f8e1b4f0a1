/*
 * Wraps one value that is either an element or a Failed marker such as Closed; equality and
 * hashing go by that value alone, with null hashing to 0.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult {
    public static final Failed nullValue = new Failed();
    public final Object value;

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Closed) {
            return obj.toString();
        }
        // Closed values print as themselves, e.g. Closed(null); anything else, including null,
        // prints as Value(x), e.g. Value(7).
        return "Value(" + obj + ')';
    }
}
