/*
 * Mutable share content holding a bitmap, URI, caption and enabled flag, plus the inherited extras
 * bundle.
 */
package app.sharing;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageShareContent extends ShareContent {
    public static final int DEFAULT_VALUE;
    public boolean isEnabled;
    public Bitmap bitmap;
    public String caption;
    public Uri uri;

    static {
        DEFAULT_VALUE = 0;
    }
}
