/*
 * Enumerates question formats, each bound to its JSON string and carrying a Ukrainian title and
 * description for display. Parceling writes only the constant name, so the display strings are
 * never parceled and come back from the constant itself.
 */
package ua.com.mivodex.survey.api.model.response.question;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;

import creators.CreatorFactory;

import support.GuideDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum QuestionType implements Parcelable {
    /**
     * Enum names differ from the JSON strings here: test maps to SINGLE_ANSWER, and open_answer
     * maps to OPEN.
     */
    @SerializedName("test")
    SINGLE_ANSWER("Тест", "У даному типі запитань буде одна\nправильна відповідь"),
    @SerializedName("correspondence")
    CORRESPONDENCE("Відповідність", "У даному типі запитань потрібно\nвстановити відповідність"),
    @SerializedName("three_of_seven")
    THREE_OF_SEVEN("Три з семи", "У даному типі запитань буде ТРИ\nправильні відповіді"),
    @SerializedName("open_answer")
    OPEN("Відкрита відповідь", "У даному типі запитань буде 3\nправильні відповіді"),
    @SerializedName("one_of_three")
    ONE_OF_THREE("Один з трьох", "У даному типі запитань буде одна або\nдекілька правильних відповідей");

    private static final EnumEntries ENTRIES = GuideDialogHolder.enumEntries(values());
    public static final Creator<QuestionType> CREATOR = new CreatorFactory(11);
    private final String stringDescription;
    private final String stringTitle;

    /**
     * Parameters run title then description, the reverse of the field declaration order. The \n
     * inside each description embeds a line break into the text.
     */
    QuestionType(String stringTitle, String stringDescription) {
        this.stringTitle = stringTitle;
        this.stringDescription = stringDescription;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getStringDescription() {
        return stringDescription;
    }

    public final String getStringTitle() {
        return stringTitle;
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
