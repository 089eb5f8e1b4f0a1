package r2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** A Glide BitmapPool under its short name: a is put. */
public class d_2 {
    public final BitmapPool pool;

    public d_2(BitmapPool pool) {
        this.pool = pool;
    }

    public void a(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
