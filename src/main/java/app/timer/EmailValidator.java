/*
 * Two text checks: a precompiled pattern for names made only of letters, digits, underscore, dot
 * and hyphen, and an email test against Android's EMAIL_ADDRESS pattern.
 */
package app.timer;

import android.util.Patterns;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmailValidator {
    public static final Pattern SAFE_NAME_PATTERN;

    static {
        // The anchors and + need the whole string to match and reject an empty one.
        Pattern compile = Pattern.compile("^[A-Za-z0-9_.-]+$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        SAFE_NAME_PATTERN = compile;
    }

    public static final boolean isValidEmail(CharSequence value) {
        // Null or empty input returns false before any matching.
        return !(value == null || value.length() == 0) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
