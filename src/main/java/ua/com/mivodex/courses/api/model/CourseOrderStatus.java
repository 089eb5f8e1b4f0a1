/*
 * Enum of course order states, which Gson reads from the lowercase JSON strings "created" and
 * "finished" and which can be passed between Android components as a Parcelable.
 */
package ua.com.mivodex.courses.api.model;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ModelCreator;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum CourseOrderStatus implements Parcelable {
    @SerializedName("created") CREATED,
    @SerializedName("finished") FINISHED;

    private static final EnumEntries $ENTRIES = d0_2.q(values());
    public static final Parcelable.Creator<CourseOrderStatus> CREATOR = new ModelCreator(22);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Stores name(), for example "FINISHED", rather than the JSON form "finished".
        out.writeString(name());
    }
}
