package q2;

import com.bumptech.glide.load.engine.Resource;

/** Glide's Resource under its short names: b is getSize, c is getResourceClass. */
public interface h0_2<T> extends Resource<T> {
    int b();

    Class<T> c();

    @Override
    default int getSize() {
        return b();
    }

    @Override
    default Class<T> getResourceClass() {
        return c();
    }
}
