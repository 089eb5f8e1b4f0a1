/*
 * Holds one sale offer as an immutable value: a percentage, the store item id to buy while the
 * sale runs, and its display price. It can be written to a Parcel so it can pass between Android
 * components.
 */
package ua.com.mivodex.ui.screens.subscriptions.models;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;

public final class SubscriptionDiscount implements Parcelable {
    public static final Parcelable.Creator<SubscriptionDiscount> CREATOR = new CreatorFactory(23);
    private final int salePercent;
    private final String saleStoreItemId;
    private final String formattedPrice;

    public SubscriptionDiscount(final int salePercent, final String saleStoreItemId, String formattedPrice) {
        this.salePercent = salePercent;
        this.saleStoreItemId = saleStoreItemId;
        this.formattedPrice = formattedPrice;
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    public final int getSalePercent() {
        return this.salePercent;
    }

    public final String getSaleStoreItemId() {
        return this.saleStoreItemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Fields are written as int, string, string, and the CREATOR's reader has to consume them
        // in this same order. SubscriptionOfferModel also writes these fields inline after its
        // presence flag.
        out.writeInt(this.salePercent);
        out.writeString(this.saleStoreItemId);
        out.writeString(this.formattedPrice);
    }
}
