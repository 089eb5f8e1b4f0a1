package purchase;

/** Whether billing is usable, with its token and support result (read by billing.model.BillingDetails). */
public final class PurchaseResult {
    public final boolean enabled;
    public final Object token;
    public final Object result;

    public PurchaseResult(boolean enabled, Object token, Object result) {
        this.enabled = enabled;
        this.token = token;
        this.result = result;
    }
}
