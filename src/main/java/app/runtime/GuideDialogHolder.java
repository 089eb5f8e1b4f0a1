package app.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Kotlin's launch under the name its callers use. */
public final class GuideDialogHolder {
    private GuideDialogHolder() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return l7.d0_2.v(scope, context, block, mask);
    }
}
