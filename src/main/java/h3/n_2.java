/*
 * Static calls on to Glide's Util: c gives a bitmap's byte size, and h says whether a width and
 * height are valid.
 */
package h3;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Glide's Util under short names. */
public final class n_2 {
    private n_2() {
    }

    public static int c(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static boolean h(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
