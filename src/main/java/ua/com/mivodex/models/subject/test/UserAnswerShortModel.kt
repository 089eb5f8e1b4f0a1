/*
 * Holds one answer to a survey question and moves it between Android components as a Parcel. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR just delegates to that constructor.
 */
package ua.com.mivodex.models.subject.test

import android.os.Parcel
import android.os.Parcelable
import ua.com.mivodex.subject.api.Subject

data class UserAnswerShortModel(
    val subjectId: Subject,
    val surveyUid: String,
    val surveyQuestionUid: String,
    val answer: String
) :
    Parcelable {
    constructor(source: Parcel) : this(
        source.readParcelable<Subject>(UserAnswerShortModel::class.java.classLoader)!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    /**
     * Equality and hashing use only surveyQuestionUid, so two answers to the same question with
     * different text count as equal, and a set keeps one of them per question.
     */
    override fun equals(other: Any?): Boolean = other is UserAnswerShortModel && surveyQuestionUid == other.surveyQuestionUid

    override fun hashCode(): Int = surveyQuestionUid.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(subjectId, flags)
        dest.writeString(surveyUid)
        dest.writeString(surveyQuestionUid)
        dest.writeString(answer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAnswerShortModel> =
            object : Parcelable.Creator<UserAnswerShortModel> {
                override fun createFromParcel(source: Parcel): UserAnswerShortModel =
                    UserAnswerShortModel(source)

                override fun newArray(size: Int): Array<UserAnswerShortModel?> = arrayOfNulls(size)
            }
    }
}
