/*
 * Lists the card modes, each tied to a string resource id for its label. Gson maps them to and
 * from the JSON values study, repetition and mix through SerializedName, while parcels carry the
 * constant name instead.
 */
package ua.com.mivodex.cards.api.model.local;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import app.sharing.ParcelableFactory;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import ua.com.mivodex.R;

public enum AvailableCardsMethod implements Parcelable {
    /**
     * JSON uses study here even though the constant is LEARNING. Renaming the constant leaves JSON
     * unchanged, but it changes the data written to parcels.
     */
    @SerializedName("study")
    LEARNING(R.string.card_mode_learning),
    @SerializedName("repetition")
    REPETITION(R.string.card_mode_repetition),
    @SerializedName("mix")
    MIX(R.string.card_mode_mix);
    private static final EnumEntries $ENTRIES;
    private final int stringResId;
    public static final Parcelable.Creator<AvailableCardsMethod> CREATOR = new ParcelableFactory(25);

    static {
        Object[] instances = values();
        $ENTRIES = d0_2.q(instances);
    }

    AvailableCardsMethod(int stringResId) {
        this.stringResId = stringResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStringResId() {
        return this.stringResId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
