/*
 * Connects the billing client's setup callback to a suspended coroutine. A setup result whose code
 * is 0 resumes the waiting continuation with true.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements com.android.billingclient.api.c_2 {
    public final q9.k_2 continuation;

    public BillingSetupListener(q9.l_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    public final void a(com.android.billingclient.api.i_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any other result code leaves the continuation untouched, so this callback never resumes
        // it.
        if (billingResult.a == 0) {
            Boolean result = Boolean.TRUE;
            q9.k_2 cont = this.continuation;
            Intrinsics.checkNotNullParameter(cont, "<this>");
            // resume only while the continuation is still active
            if (cont.a()) {
                int resultTag = t8.i_2.b;
                cont.resumeWith(result);
            }
        }
    }
}
