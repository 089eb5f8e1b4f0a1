package o2;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/** Glide's Option.CacheKeyUpdater under its short name: a is update. */
public interface k_2<T> extends Option.CacheKeyUpdater<T> {
    void a(byte[] keyBytes, Object value, MessageDigest messageDigest);

    @Override
    default void update(byte[] keyBytes, T value, MessageDigest messageDigest) {
        a(keyBytes, value, messageDigest);
    }
}
