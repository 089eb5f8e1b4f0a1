/*
 * Marks card content as text or image. Gson reads the lowercase JSON names through SerializedName,
 * while parceling writes the uppercase constant name.
 */
package ua.com.mivodex.cards.api.model.local;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import app.sharing.ParcelableFactory;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum CardContentType implements Parcelable {
    @SerializedName("text")
    TEXT,
    @SerializedName("image")
    IMAGE;
    private static final EnumEntries $ENTRIES;
    public static final Parcelable.Creator<CardContentType> CREATOR = new ParcelableFactory(27);

    static {
        Object[] instances = values();
        $ENTRIES = d0_2.q(instances);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes TEXT or IMAGE, not text or image, so parcels and JSON spell the same value
        // differently.
        out.writeString(name());
    }
}
