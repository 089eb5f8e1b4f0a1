package app.themed;

import androidx.appcompat.app.f0_2;

/**
 * Final wrapper that adds nothing beyond the two-argument superclass constructor.
 */
public final class ThemedDialogWrapper extends f0_2 {

    // The int argument is accepted but not used.
    public ThemedDialogWrapper(l7.e_2 context, l7.d_2 themeResId, int flags) {
        super(context, themeResId);
    }
}
