// Stand-in for Play Billing's com.android.billingclient.api.BillingClient: a local store where every purchase goes unpaid unless a test sets one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class BillingClient {
    private static final AtomicReference<String> NEXT_PURCHASE = new AtomicReference<>();
    private final PurchasesUpdatedListener listener;
    final List<Purchase> owned = new CopyOnWriteArrayList<>();
    volatile boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    // Test-only: the next launchBillingFlow of any client reports this product as bought and paid.
    public static void setNextPurchaseForTest(String productId) {
        NEXT_PURCHASE.set(productId);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Connects and reports OK at once, on the caller's thread, whereas Play Billing connects
     * asynchronously.
     */
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Completes at once with no purchase screen and calls the listener before returning, unlike
     * Play Billing.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        String productId = NEXT_PURCHASE.getAndSet(null);
        if (productId == null) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        } else {
            Purchase purchase = new Purchase(productId, params.obfuscatedAccountId);
            owned.add(purchase);
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here, and build never requires it, while Play Billing's build throws without it.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }
}
