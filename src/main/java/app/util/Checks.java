/*
 * Static forwarders to Kotlin's Intrinsics, so Java code reaches them through one class.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names this package's callers use. */
public final class Checks {
    private Checks() {
    }

    /**
     * True when both are null, otherwise first.equals(second); a null first with a non-null second
     * gives false, not an exception.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
