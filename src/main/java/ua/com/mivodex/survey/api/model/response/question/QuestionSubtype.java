/*
 * Classifies questions into four subtypes, mapped from JSON strings for Gson and parceled by
 * constant name.
 */
package ua.com.mivodex.survey.api.model.response.question;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;

import creators.CreatorFactory;

import support.GuideDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum QuestionSubtype implements Parcelable {
    @SerializedName("listening")
    LISTENING,
    @SerializedName("reading")
    READING,
    /**
     * The JSON string use_of_english maps to GRAMMAR, so JSON and parcel carry different spellings
     * of this one subtype.
     */
    @SerializedName("use_of_english")
    GRAMMAR,
    @SerializedName("writing")
    WRITING;

    private static final EnumEntries ENTRIES = GuideDialogHolder.enumEntries(values());
    public static final Creator<QuestionSubtype> CREATOR = new CreatorFactory(10);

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
        // Writing name() ties the parcel to constant names, so renaming a constant changes what is
        // written while the JSON mapping stays fixed by the annotation.
        out.writeString(name());
    }
}
