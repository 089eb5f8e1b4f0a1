/*
 * Holds a supported flag together with the integer response code read from a billing client
 * BillingResult when the object is built.
 */
package billing.model;

public final class BillingSupportResult {
    public final boolean supported;
    public final int responseCode;

    public BillingSupportResult(boolean supported, com.android.billingclient.api.BillingResult responseCode) {
        this.supported = supported;
        // Only the integer code is kept, not the BillingResult object itself.
        this.responseCode = responseCode.getResponseCode();
    }
}
