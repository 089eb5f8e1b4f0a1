package u8;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers under their short names. */
public final class j_2 {
    private j_2() {
    }

    public static Object Y(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
