/*
 * Holds one question parsed from JSON, where the annotations map wire keys such as "type" and
 * "json_attributes" onto fields, and flattens it into an Android Parcel. writeToParcel writes the
 * fields in a fixed order: strings, single nullable parcelables, a size-prefixed condition list,
 * then flag-prefixed optional lists. Whatever CREATOR returns from CreatorFactory must read them
 * back in exactly this order.
 */
package ua.com.mivodex.survey.api.model.response.question

import android.os.Parcel
import android.os.Parcelable
import creators.CreatorFactory
import com.google.gson.annotations.SerializedName as WireName
import ua.com.mivodex.subject.api.model.sections.SectionApiModel
import ua.com.mivodex.theory.api.model.TestRelatedTheoryApiModel

data class QuestionApiModel(
    val uid: String,
    @field:WireName("type") val questionType: QuestionType?,
    val condition: List<QuestionComponentApiModel>,
    val options: List<AnswerOptionApiModel>?,
    @field:WireName("correct_answer") val correctAnswer: String?,
    val subtype: QuestionSubtype?,
    @field:WireName("json_attributes") val infoApiModel: AdditionalQuestionModelInfoApiModel?,
    @field:WireName("explanation") val teacherExplanation: ExplanationApiModel?,
    @field:WireName("theory") val theoryList: List<TestRelatedTheoryApiModel>?,
    val sections: List<SectionApiModel>?,
    val audios: List<AudioApiModel>?,
    val texts: List<TextApiModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        // writeParcelable accepts null, so an absent type, subtype, info or explanation needs no
        // separate presence flag.
        dest.writeParcelable(questionType, flags)
        // condition is non-null, so it gets a bare count and no presence flag; an empty list
        // writes only 0.
        dest.writeInt(condition.size)
        for (item in condition) {
            dest.writeParcelable(item, flags)
        }
        // Nullable lists go through the flag helper. Null writes 0, and an empty list writes 1
        // then 0, so null and empty stay distinct for the reader.
        writeOptionalParcelableList(options, dest, flags)
        dest.writeString(correctAnswer)
        dest.writeParcelable(subtype, flags)
        dest.writeParcelable(infoApiModel, flags)
        dest.writeParcelable(teacherExplanation, flags)
        writeOptionalParcelableList(theoryList, dest, flags)
        writeOptionalParcelableList(sections, dest, flags)
        writeOptionalParcelableList(audios, dest, flags)
        writeOptionalParcelableList(texts, dest, flags)
    }

    // Writes a presence flag (0 or 1), then the size and each item when present
    private fun writeOptionalParcelableList(list: List<Parcelable>?, dest: Parcel, flags: Int) {
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                dest.writeParcelable(item, flags)
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionApiModel> =
            CreatorFactory(8) as Parcelable.Creator<QuestionApiModel>
    }
}
