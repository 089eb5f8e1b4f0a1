/*
 * Adapts a Drawable to the h0_2 interface by decoding it once, in the constructor, into a Glide
 * Resource. Size, resource class, get and recycle each forward to that one resource.
 */
package y2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;

import q2.h0_2;

/** Glide's package-private NonOwnedDrawableResource, reached through the public UnitDrawableDecoder. */
public final class c_2 implements h0_2<Drawable> {
    private final Resource<Drawable> resource;

    public c_2(Drawable drawable, int kind) {
        resource = new UnitDrawableDecoder().decode(drawable, 0, 0, new Options());
    }

    @Override
    public int b() {
        return resource.getSize();
    }

    @Override
    public Class<Drawable> c() {
        return resource.getResourceClass();
    }

    @Override
    public Drawable get() {
        return resource.get();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
