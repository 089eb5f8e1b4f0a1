package u8;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection-size helper. */
public final class k_2 {
    private k_2() {
    }

    public static int l0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
