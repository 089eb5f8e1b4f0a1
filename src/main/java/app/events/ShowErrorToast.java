/*
 * A purchase result without an INSTANCE field; every ShowErrorToast object equals every other, and
 * the hash is the purchase error text resource id.
 */
package app.events;

import ua.com.mivodex.R;

public final class ShowErrorToast extends PurchaseResult {

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            return that instanceof ShowErrorToast;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return R.string.inapp_purchase_error_text;
    }

    @Override
    public String toString() {
        return "ShowErrorToast(textResId=2131820848)";
    }
}
