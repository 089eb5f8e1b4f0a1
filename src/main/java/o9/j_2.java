package o9;

import kotlin.text.StringsKt;

/** Kotlin's string functions under their short names. */
public final class j_2 {
    private j_2() {
    }

    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean O(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean M(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String d0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
