/*
 * Turns an input into a bitmap result in one of two modes, fixed by the constructor. The
 * no-argument constructor decodes ImageDecoder sources and sizes them through a header listener.
 * The pool-taking constructor pulls the next frame from a StandardGifDecoder. In both modes the
 * bitmap is wrapped in a d_2 together with the pool field, and b never returns false.
 */
package app.glide.decoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import q2.h0_2;
import x2.d_2;

public final class BitmapImageDecoder implements o2.o_2 {
    // 0 decodes ImageDecoder sources, 1 decodes n2.a_2 frames
    public final int variant;
    /**
     * Every d_2 this class produces is given this pool; the no-argument constructor creates its
     * own o3.g_2 for it.
     */
    public final r2.d_2 pool;

    public BitmapImageDecoder() {
        this.variant = 0;
        this.pool = new o3.g_2();
    }

    @Override
    public final boolean b(Object o, Options options) {
        switch (this.variant) {
            case 0:
                h2.h_2.u(o);
                return true;
            default:
                GifDecoder decoder = (GifDecoder) o;
                return true;
        }
    }

    @Override
    public final h0_2 a(Object o, int width, int height, Options options) throws IOException {
        switch (this.variant) {
            case 0:
                return decodeSource((ImageDecoder.Source) o, width, height, options);
            default:
                // Each call takes the next frame from the decoder, so every decode moves the
                // animation forward by one frame; this cast to StandardGifDecoder is narrower than
                // the GifDecoder cast in b.
                return d_2.d(((StandardGifDecoder) ((GifDecoder) o)).getNextFrame(), this.pool);
        }
    }

    public final d_2 decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // Width, height and options reach the decoder only through DefaultOnHeaderDecodedListener.
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // Level 2 is Log.VERBOSE, so the size message is built only when verbose logging is
        // enabled for this tag.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + decodeBitmap.getWidth() + "x" + decodeBitmap.getHeight() + "] for [" + width + "x" + height + "]");
        }
        return new d_2(decodeBitmap, this.pool);
    }

    /**
     * In frame mode the caller chooses the pool that frames are wrapped with.
     */
    public BitmapImageDecoder(r2.d_2 pool) {
        this.variant = 1;
        this.pool = pool;
    }
}
