package u8;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions under their short names. */
public final class o_2 {
    private o_2() {
    }

    public static List C0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List H0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set L0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static String v0(Iterable iterable, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
