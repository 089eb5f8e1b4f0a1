/*
 * Offers three card counts, 20, 40 and 60, each returned by getAmount, and makes them Parcelable.
 */
package ua.com.mivodex.cards.api.model.local;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import app.sharing.ParcelableFactory;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

public enum AvailableCardsAmount implements Parcelable {
    AMOUNT_20(20),
    AMOUNT_40(40),
    AMOUNT_60(60);
    private static final EnumEntries $ENTRIES;
    private final int amount;
    public static final Parcelable.Creator<AvailableCardsAmount> CREATOR = new ParcelableFactory(24);

    static {
        Object[] instances = values();
        $ENTRIES = d0_2.q(instances);
    }

    AvailableCardsAmount(int amount) {
        this.amount = amount;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the name, such as AMOUNT_40, is written and not the number 40. The amount comes
        // from the constant itself once it is read back.
        out.writeString(name());
    }
}
