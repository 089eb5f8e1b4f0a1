package l7;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Short names of Kotlin's enum-entries, launch and cast helpers, each handing on to the library member. */
public final class d0_2 {
    private d0_2() {
    }

    /** The entries of an enum, from its values (some callers hold them in an Object[]). */
    public static EnumEntries q(Object[] values) {
        return EnumEntriesKt.enumEntries(Arrays.copyOf(values, values.length, Enum[].class));
    }

    /** launch(scope, context, block); the last argument was Kotlin's default-argument mask. */
    public static Job v(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    /** A scope on the IO dispatcher. */
    public static CoroutineScope c() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    public static Object k(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
