/*
 * Lists four card-session statuses, mapped by Gson to the lowercase JSON names created, started,
 * finished and canceled. The enum is Parcelable and uses ModelCreator as its creator.
 */
package ua.com.mivodex.cards.api.model.local;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ModelCreator;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum CardsSessionStatus implements Parcelable {
    @SerializedName("created")
    CREATED,
    @SerializedName("started")
    STARTED,
    @SerializedName("finished")
    FINISHED,
    @SerializedName("canceled")
    CANCELED;
    private static final EnumEntries $ENTRIES;
    public static final Parcelable.Creator<CardsSessionStatus> CREATOR = new ModelCreator(3);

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
        // Writes the uppercase constant name, for example FINISHED rather than the JSON name
        // finished.
        out.writeString(name());
    }
}
