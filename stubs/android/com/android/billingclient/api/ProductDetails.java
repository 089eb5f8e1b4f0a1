// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails: every product of the local store sells at one price.
package com.android.billingclient.api;

import java.text.NumberFormat;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.oneTimePurchaseOfferDetails = BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private OneTimePurchaseOfferDetails() {
        }

        /**
         * A fixed 4.99 in the default locale's currency, whereas Play Billing gives the product's
         * own price.
         */
        public String getFormattedPrice() {
            return NumberFormat.getCurrencyInstance().format(4.99);
        }
    }
}
