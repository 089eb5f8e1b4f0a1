/*
 * A Call value wrapping one non-null InappPurchaseException; equality, hashing and the string form
 * all follow that exception.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.billing.models.InappPurchaseException;

public final class InappErrorState extends Call {
    public final InappPurchaseException exception;

    public InappErrorState(InappPurchaseException inappPurchaseException) {
        // Null is rejected here, so hashCode and toString can use the exception without a null
        // check.
        Intrinsics.checkNotNullParameter(inappPurchaseException, "exception");
        this.exception = inappPurchaseException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InappErrorState)) {
            return false;
        }
        // Equality depends on the exception's own equals, which is identity unless its class
        // overrides it.
        if (Intrinsics.areEqual(this.exception, ((InappErrorState) obj).exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "InappError(exception=" + this.exception + ")";
    }
}
