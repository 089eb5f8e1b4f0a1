package app.internal;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.util.Preconditions;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The app's navigation and text helpers and a few Kotlin and Glide calls under short names. */
public final class x_2 {
    private x_2() {
    }

    /** navigateSafely: a direction the current destination can't take is ignored. */
    public static void L(Fragment fragment, NavDirections directions) {
        try {
            NavHostFragment.findNavController(fragment).navigate(directions);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** The fragment's NavController, or null when it isn't in a navigation host. */
    public static NavController B(Fragment fragment) {
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public static Map K(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static int J(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Text with HTML tags as styled text. */
    public static Spanned E(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static <T> T o(T value) {
        return Preconditions.checkNotNull(value);
    }
}
