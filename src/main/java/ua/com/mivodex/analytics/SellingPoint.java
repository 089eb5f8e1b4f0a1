/*
 * Lists the places a sale can start from, each with a fixed string value, and makes them
 * Parcelable. Writing puts only the constant's name into the parcel, and CREATOR is the
 * Parcelable.Creator used to read them back.
 */
package ua.com.mivodex.analytics;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import app.sharing.ParcelableFactory;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

public enum SellingPoint implements Parcelable {
    ONBOARDING("onboarding"),
    PROFILE("profile"),
    SETTINGS("settings"),
    /**
     * This value contains a space, while most others use underscores, so string comparisons must
     * match it exactly.
     */
    AFTER_AD("after ad"),
    EXPLANATION("explanation"),
    THEORY("theory"),
    CARD_RESULT("card_result"),
    CARD_RESULT_NO_ROUNDS("card_result_no_rounds"),
    CARD_SETTINGS("card_settings"),
    CARD_SETTINGS_NO_ROUNDS("card_settings_no_rounds"),
    DEEP_LINK("deep_link");
    private static final EnumEntries $ENTRIES;
    public static final Parcelable.Creator<SellingPoint> CREATOR = new ParcelableFactory(16);
    private final String stringValue;

    static {
        Object[] instances = values();
        // Built once at class load from values(), in declaration order.
        $ENTRIES = d0_2.q(instances);
    }

    SellingPoint(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes name(), not stringValue. For AFTER_AD the parcel holds AFTER_AD and not "after
        // ad", so renaming a constant changes what is written.
        out.writeString(name());
    }
}
