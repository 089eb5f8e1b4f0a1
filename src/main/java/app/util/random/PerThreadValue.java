/*
 * Gives each thread its own lazily created value: a Random for kind 0, otherwise a strict
 * US-locale SimpleDateFormat fixed to UTC, since SimpleDateFormat is not thread-safe.
 */
package app.util.random;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadValue extends ThreadLocal {
    public final int kind;

    public PerThreadValue(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        int i = this.kind;
        if (i == 0) {
            return new Random();
        }
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setLenient(false);
        format.setTimeZone(okhttp3.internal.Util.UTC);
        return format;
    }
}
