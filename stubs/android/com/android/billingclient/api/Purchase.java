// Stand-in for Play Billing's com.android.billingclient.api.Purchase: a new order with its own order id and purchase token.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class Purchase {
    private final List<String> products;
    private final String orderId;
    private final String purchaseToken = UUID.randomUUID().toString();
    private final AccountIdentifiers accountIdentifiers;

    Purchase(String productId, String obfuscatedAccountId) {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        products = Collections.singletonList(productId);
        orderId = String.format("GPA.%04d-%04d-%04d-%05d", random.nextInt(10000), random.nextInt(10000), random.nextInt(10000), random.nextInt(100000));
        accountIdentifiers = obfuscatedAccountId == null ? null : new AccountIdentifiers(obfuscatedAccountId);
    }

    public List<String> getProducts() {
        return products;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Always false, unlike Play Billing, where it becomes true once the purchase is acknowledged.
     */
    public boolean isAcknowledged() {
        return false;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }
}
