/*
 * Names the ways a survey can be assembled, each tied to its JSON string through the annotations.
 * Gson matches only the annotated strings, such as by_subtypes for BY_SUBTYPES, so a new server
 * value needs a new constant here or it reads as null.
 */
package ua.com.mivodex.survey.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;

import creators.CreatorFactory;

import support.GuideDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum SurveyType implements Parcelable {
    @SerializedName("sections")
    SECTIONS,
    @SerializedName("theory")
    THEORY,
    @SerializedName("by_types")
    BY_TYPES,
    @SerializedName("by_subtypes")
    BY_SUBTYPES;

    private static final EnumEntries ENTRIES = GuideDialogHolder.enumEntries(values());
    public static final Creator<SurveyType> CREATOR = new CreatorFactory(2);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
