/*
 * Abstract base giving each share content instance its own empty extras Bundle; BASE_VALUE is
 * fixed at zero.
 */
package app.sharing;

import android.os.Bundle;

public abstract class ShareContent {
    public static final int BASE_VALUE;
    public final Bundle extras;

    static {
        BASE_VALUE = 0;
    }

    public ShareContent() {
        this.extras = new Bundle();
    }
}
