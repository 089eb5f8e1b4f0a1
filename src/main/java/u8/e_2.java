package u8;

import java.util.AbstractList;

/** Kotlin's read-only AbstractList, whose size is b(). */
public abstract class e_2<E> extends AbstractList<E> {
    public abstract int b();

    @Override
    public final int size() {
        return b();
    }
}
