package aa;

import java.util.TimeZone;

/** OkHttp's UTC time zone under its short name. */
public final class b_2 {
    public static final TimeZone e = okhttp3.internal.Util.UTC;

    private b_2() {
    }
}
