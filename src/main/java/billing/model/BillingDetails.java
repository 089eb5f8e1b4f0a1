/*
 * Copies a purchase result's enabled flag, token and support result into final fields, casting the
 * token to String and the result to BillingSupportResult.
 */
package billing.model;

import purchase.PurchaseResult;

public final class BillingDetails {
    public final boolean enabled;
    public final String token;
    public final BillingSupportResult result;

    public BillingDetails(PurchaseResult purchaseResult) {
        this.enabled = purchaseResult.enabled;
        this.token = (String) purchaseResult.token;
        this.result = (BillingSupportResult) purchaseResult.result;
    }
}
