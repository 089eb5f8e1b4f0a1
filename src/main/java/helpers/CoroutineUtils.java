package helpers;

import app.enums.EnumEntriesList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Kotlin's enum-entries list and launch under the name its callers use. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static EnumEntriesList enumEntries(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return l7.d0_2.v(scope, context, block, mask);
    }
}
