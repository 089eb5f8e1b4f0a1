/*
 * Wraps a value that is already decoded in a resource without changing it, and the constructor's
 * variant picks the wrapper. Bitmap and File values go into a0_2 and Drawable values into y2.c_2.
 * Width, height and options are ignored. b returns true in every mode, and its casts fail only on
 * a value of the wrong type.
 */
package app.glide.decoder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.load.Options;

import q2.h0_2;
import x2.a0_2;

public final class MultiTypeDecoder implements o2.o_2 {
    // 0 handles Bitmap, 1 Drawable, anything else File
    public final int variant;

    /**
     * Any value other than 0 or 1 selects the File branch.
     */
    public MultiTypeDecoder(int i) {
        this.variant = i;
    }

    @Override
    public final boolean b(Object value, Options options) {
        switch (this.variant) {
            case 0:
                Bitmap bitmap = (Bitmap) value;
                return true;
            case 1:
                Drawable drawable = (Drawable) value;
                return true;
            default:
                File file = (File) value;
                return true;
        }
    }

    @Override
    public final h0_2 a(Object value, int width, int height, Options options) {
        switch (this.variant) {
            case 0:
                Bitmap bitmap = (Bitmap) value;
                return new a0_2(bitmap, 0);
            case 1:
                Drawable drawable = (Drawable) value;
                // A null Drawable gives null instead of a wrapper; the Bitmap and File branches
                // have no such check.
                if (drawable == null) {
                    return null;
                }
                return new y2.c_2(drawable, 0);
            default:
                File file = (File) value;
                return new a0_2(file);
        }
    }
}
