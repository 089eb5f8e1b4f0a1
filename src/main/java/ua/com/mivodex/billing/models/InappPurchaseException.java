/*
 * Defines a closed set of billing failure kinds as subclasses of one checked Exception. Kinds
 * without data are singletons reached through INSTANCE. NoSuchProduct and UnknownError carry a
 * value and compare by it. PurchaseFailed and SetupFailed hold a BillingResult and keep identity
 * equality.
 */
package ua.com.mivodex.billing.models;

import android.support.v4.media.session.d_2;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every constructor path ends in the no-argument Exception constructor, so no instance has a
 * message or a cause, and getMessage returns null.
 */
public abstract class InappPurchaseException extends Exception {

    public static final class ConfirmationError extends InappPurchaseException {
        /**
         * Shared singleton. The class does not override equals, so compare with == or instanceof.
         */
        public static final ConfirmationError INSTANCE = new ConfirmationError();

        private ConfirmationError() {
            super(0);
        }
    }

    public static final class ErrorWhileInitializationBilling extends InappPurchaseException {
        public static final ErrorWhileInitializationBilling INSTANCE = new ErrorWhileInitializationBilling();

        private ErrorWhileInitializationBilling() {
            super(0);
        }
    }

    public static final class ItemAlreadyOwned extends InappPurchaseException {
        public static final ItemAlreadyOwned INSTANCE = new ItemAlreadyOwned();

        private ItemAlreadyOwned() {
            super(0);
        }
    }

    public static final class NoSuchProduct extends InappPurchaseException {
        /**
         * The id list given at construction. The constructor rejects null through its parameter
         * check.
         */
        public final List productIds;

        public NoSuchProduct(List productIds) {
            super(0);
            Intrinsics.checkNotNullParameter(productIds, "productIds");
            this.productIds = productIds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoSuchProduct)) {
                return false;
            }
            NoSuchProduct noSuchProduct = (NoSuchProduct) obj;
            // Equal when the two lists are equal by the list's own equals. With standard lists,
            // [a, b] equals [a, b] but not [b, a].
            if (!Intrinsics.areEqual(this.productIds, noSuchProduct.productIds)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Matches equals, so equal lists give equal hash codes.
            return this.productIds.hashCode();
        }

        @Override
        public final String toString() {
            return "NoSuchProduct(productIds=" + this.productIds + ")";
        }
    }

    public static final class OrderCreationError extends InappPurchaseException {
        public static final OrderCreationError INSTANCE = new OrderCreationError();

        private OrderCreationError() {
            super(0);
        }
    }

    public static final class UnknownError extends InappPurchaseException {
        /**
         * Unlike NoSuchProduct's list, this is not null-checked. A null message still works in
         * equals through areEqual, but makes hashCode throw NullPointerException.
         */
        public final String errorMessage;

        public UnknownError(String errorMessage) {
            super(0);
            this.errorMessage = errorMessage;
        }

        @Override
        public final String toString() {
            return d_2.o(new StringBuilder("UnknownError(errorMessage="), this.errorMessage, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, ((UnknownError) obj).errorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.errorMessage.hashCode();
        }
    }

    /** A purchase flow that ended with an error result. */
    public static final class PurchaseFailed extends InappPurchaseException {
        /**
         * No equals override, so two failures holding the same BillingResult are still distinct
         * objects.
         */
        public final BillingResult result;

        public PurchaseFailed(BillingResult result) {
            super(0);
            this.result = result;
        }
    }

    /** A billing connection that could not be set up. */
    public static final class SetupFailed extends InappPurchaseException {
        public final BillingResult result;

        public SetupFailed(BillingResult result) {
            super(0);
            this.result = result;
        }
    }

    /**
     * The int argument is ignored. Subclasses pass 0 and end up in the private no-argument
     * constructor.
     */
    public InappPurchaseException(int i) {
        this();
    }

    private InappPurchaseException() {
    }
}
