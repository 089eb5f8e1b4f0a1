package o3;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/** Glide's BitmapPoolAdapter, the pool that keeps nothing. */
public final class g_2 extends r2.d_2 {
    public g_2() {
        super(new BitmapPoolAdapter());
    }
}
