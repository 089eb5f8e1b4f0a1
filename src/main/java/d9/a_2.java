package d9;

import android.os.Build;

/** The Android SDK level that Kotlin's platform implementations read. */
public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;

    private a_2() {
    }
}
