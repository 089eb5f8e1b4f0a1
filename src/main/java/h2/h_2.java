package h2;

import android.graphics.ImageDecoder;

/** R8's outline of the API 28 cast to ImageDecoder.Source. */
public final class h_2 {
    private h_2() {
    }

    public static ImageDecoder.Source u(Object source) {
        return (ImageDecoder.Source) source;
    }
}
