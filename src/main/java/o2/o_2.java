/*
 * Lets a class implement Glide's decoder through a and b: decode and handles are default methods
 * that call them. Since h0_2 extends Resource, a's result is returned as it is.
 */
package o2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import q2.h0_2;

/** Glide's ResourceDecoder under its short names: a is decode, b is handles. */
public interface o_2<T, Z> extends ResourceDecoder<T, Z> {
    h0_2<Z> a(T source, int width, int height, Options options) throws IOException;

    boolean b(T source, Options options) throws IOException;

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) throws IOException {
        return a(source, width, height, options);
    }

    @Override
    default boolean handles(T source, Options options) throws IOException {
        return b(source, options);
    }
}
