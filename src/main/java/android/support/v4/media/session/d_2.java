package android.support.v4.media.session;

/** The app's shared one-line helpers for toString, hashCode and unreachable branches. */
public final class d_2 {
    private d_2() {
    }

    public static String l(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String o(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }


    public static int c(String value, int accumulated, int factor) {
        return (value.hashCode() + accumulated) * factor;
    }


    /** Marks a branch that only throws; the caller throws right after. */
    public static void w(Object value) {
    }
}
