/*
 * Bundles the identifiers of one test question (survey, survey question, question and subject)
 * with its correct answer, optional type and subtype, and an answer count, so it can be passed
 * between Android components as a Parcelable. writeToParcel writes four strings, three Parcelables
 * and an int, and Creator.createFromParcel reads them back in exactly that order; reordering
 * either side shifts every later field.
 */
package ua.com.mivodex.models.subject.test

import android.os.Parcel
import android.os.Parcelable
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype
import ua.com.mivodex.survey.api.model.response.question.QuestionType

data class TestInfo(
    val surveyUid: String,
    val surveyQuestionId: String,
    val questionUid: String,
    val correctAnswer: String,
    val subjectId: Subject,
    val questionType: QuestionType?,
    val questionSubtype: QuestionSubtype?,
    val answerCount: Int = 0
) : Parcelable {

    class Creator : Parcelable.Creator<TestInfo> {
        /**
         * The four strings and the subject are force-unwrapped, so a null value throws on read,
         * while questionType and questionSubtype may come back null; TestInfo's class loader is
         * passed so the nested Parcelable classes can be resolved.
         */
        override fun createFromParcel(parcel: Parcel): TestInfo =
            TestInfo(
                surveyUid = parcel.readString()!!,
                surveyQuestionId = parcel.readString()!!,
                questionUid = parcel.readString()!!,
                correctAnswer = parcel.readString()!!,
                subjectId = parcel.readParcelable<Subject>(TestInfo::class.java.classLoader)!!,
                questionType = parcel.readParcelable(TestInfo::class.java.classLoader),
                questionSubtype = parcel.readParcelable(TestInfo::class.java.classLoader),
                answerCount = parcel.readInt()
            )

        override fun newArray(size: Int): Array<TestInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestInfo> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surveyUid)
        parcel.writeString(surveyQuestionId)
        parcel.writeString(questionUid)
        parcel.writeString(correctAnswer)
        parcel.writeParcelable(subjectId, flags)
        parcel.writeParcelable(questionType, flags)
        parcel.writeParcelable(questionSubtype, flags)
        parcel.writeInt(answerCount)
    }
}
