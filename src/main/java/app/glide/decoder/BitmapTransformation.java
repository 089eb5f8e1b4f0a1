/*
 * Base for bitmap transformations. a checks the requested size and swaps Integer.MIN_VALUE for the
 * bitmap's own width or height. It then calls transformBitmap and wraps any new bitmap with a pool
 * built from Glide's bitmap pool.
 */
package app.glide.decoder;

import android.graphics.Bitmap;

import android.content.Context;

import com.bumptech.glide.Glide;

import q2.h0_2;
import x2.d_2;

public abstract class BitmapTransformation implements o2.q_2 {
    /**
     * Receives the resolved target size; returning the input bitmap itself makes a hand back the
     * original resource.
     */
    public abstract Bitmap transformBitmap(r2.d_2 pool, Bitmap bitmap, int width, int height);

    @Override
    public final h0_2 a(Context context, h0_2 resource, int width, int height) {
        if (h3.n_2.h(width, height)) {
            r2.d_2 pool = new r2.d_2(Glide.get(context).getBitmapPool());
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE stands for the bitmap's original size
            if (width == Integer.MIN_VALUE) {
                width = bitmap.getWidth();
            }
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(pool, bitmap, width, height);
            // When the result equals the input nothing has changed, so the incoming resource is
            // returned instead of being wrapped again.
            if (bitmap.equals(transformBitmap)) {
                return resource;
            }
            return d_2.d(transformBitmap, pool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}
