package q2;

import com.bumptech.glide.load.engine.Initializable;

/** Glide's Initializable under its short name: a is initialize. */
public interface e0_2 extends Initializable {
    void a();

    @Override
    default void initialize() {
        a();
    }
}
