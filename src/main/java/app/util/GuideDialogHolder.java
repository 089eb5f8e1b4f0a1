package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Kotlin's enum-entries factory and launch under the name its callers use. */
public final class GuideDialogHolder {
    private GuideDialogHolder() {
    }

    public static EnumEntries enumEntries(Object[] values) {
        return l7.d0_2.q(values);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return l7.d0_2.v(scope, context, block, mask);
    }
}
