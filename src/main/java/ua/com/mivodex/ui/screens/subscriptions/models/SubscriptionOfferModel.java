/*
 * Describes one paywall subscription offer: a store item, its billing period, its regular price
 * and text, and an optional SubscriptionDiscount. getPrice and getPurchasableStoreItemId prefer
 * the discount's values over the base ones, so callers that show or buy an offer get the sale
 * terms whenever a discount supplies them. The model is Parcelable and writes the discount inline
 * behind a presence flag.
 */
package ua.com.mivodex.ui.screens.subscriptions.models;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;

import subscription.SubscriptionPeriod;

public final class SubscriptionOfferModel implements Parcelable {
    public static final Parcelable.Creator<SubscriptionOfferModel> CREATOR = new CreatorFactory(24);
    private final String storeItemId;
    private final SubscriptionPeriod type;
    private final String formattedPrice;
    private final String description;
    private final SubscriptionDiscount discount;

    public SubscriptionOfferModel(String storeItemId, final SubscriptionPeriod type, final String formattedPrice, final String description, final SubscriptionDiscount discount) {
        this.storeItemId = storeItemId;
        this.type = type;
        this.formattedPrice = formattedPrice;
        this.description = description;
        this.discount = discount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final SubscriptionDiscount getDiscount() {
        return this.discount;
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    /**
     * Returns the price to show. With base "$10" and a discount whose formatted price is "$7", it
     * returns "$7". With no discount, or a discount whose price is null, it falls back to "$10".
     */
    public final String getPrice() {
        final SubscriptionDiscount discount = this.discount;
        if (discount != null) {
            final String formattedPrice = discount.getFormattedPrice();
            if (formattedPrice != null) {
                return formattedPrice;
            }
        }
        return this.formattedPrice;
    }

    /**
     * Uses the same fallback as getPrice, for the item id to buy: the discount's sale item id wins
     * when it is present and non-null, otherwise the base storeItemId is returned.
     */
    public final String getPurchasableStoreItemId() {
        final SubscriptionDiscount discount = this.discount;
        if (discount != null) {
            final String saleStoreItemId = discount.getSaleStoreItemId();
            if (saleStoreItemId != null) {
                return saleStoreItemId;
            }
        }
        return this.storeItemId;
    }

    public final String getStoreItemId() {
        return this.storeItemId;
    }

    public final SubscriptionPeriod getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(this.storeItemId);
        // The period is written by its enum name, so a null type throws NullPointerException here.
        out.writeString(this.type.name());
        out.writeString(this.formattedPrice);
        out.writeString(this.description);
        final SubscriptionDiscount discount = this.discount;
        // A 1 or a 0 marks whether discount fields follow. The discount is written directly, with
        // no class name, so the reading side must check this flag before reading an int and two
        // strings.
        if (discount == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            discount.writeToParcel(out, flags);
        }
    }
}
