/*
 * Lists the lifecycle states a survey can report, bound to lowercase JSON strings for Gson and
 * parceled by constant name. A JSON status matching none of the four annotated strings
 * deserializes to null under Gson's enum handling, so code reading this value must allow for null.
 */
package ua.com.mivodex.survey.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;

import creators.CreatorFactory;

import support.GuideDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum SurveyStatus implements Parcelable {
    @SerializedName("created")
    CREATED,
    @SerializedName("started")
    STARTED,
    @SerializedName("finished")
    FINISHED,
    @SerializedName("canceled")
    CANCELED;

    private static final EnumEntries ENTRIES = GuideDialogHolder.enumEntries(values());
    public static final Creator<SurveyStatus> CREATOR = new CreatorFactory(1);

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
