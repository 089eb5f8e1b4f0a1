/*
 * Describes one survey question with its components, answer options and attachments, and derives
 * from them how many answers are graded and the cells of a correspondence grid. Correspondence
 * data is read by position from options: the first entry supplies the question rows and the second
 * the answer columns. The private getters turn those two entries into markers and counts for the
 * table. writeToParcel fixes a field order that the reader behind CREATOR must follow exactly.
 */
package ua.com.mivodex.ui.screens.survey.model.survey.question

import android.os.Parcel
import android.os.Parcelable

import ua.com.mivodex.models.subject.test.AnswerOptionModel
import ua.com.mivodex.models.subject.test.AudioModel
import ua.com.mivodex.models.subject.test.TestQuestionComponentModel
import ua.com.mivodex.models.subject.test.TextModel
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype
import ua.com.mivodex.survey.api.model.response.question.QuestionType
import ua.com.mivodex.ui.screens.subject.model.SectionModel
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel
import ua.com.mivodex.ui.screens.theory.model.TheoryModel

import app.parcel.ModelCreator

import correspondence.CorrespondenceTableModel

import java.util.Locale

data class QuestionModel(
    val questionUid: String,
    val questionType: QuestionType?,
    val question: List<TestQuestionComponentModel>,
    val options: List<AnswerOptionModel>?,
    val correctAnswer: String?,
    val subtype: QuestionSubtype?,
    val task: String?,
    val texts: List<TextModel>?,
    val audios: List<AudioModel>?,
    val explanation: TeacherExplanationModel?,
    val theoryList: List<TheoryModel>?,
    val sections: List<SectionModel>?
) : Parcelable {
    /**
     * A null or unlisted question type counts as 1. For OPEN, a correctAnswer of "a;b;c"
     * gives 3.
     */
    val actualAnswerCount: Int
        get() = when (questionType) {
            // One of three has one row per option, each graded.
            QuestionType.SINGLE_ANSWER, QuestionType.ONE_OF_THREE -> options?.size ?: 0
            // Only the first option's values are counted, so 4 question rows give 4 however many
            // answer columns there are; a missing list gives 0.
            QuestionType.CORRESPONDENCE -> options?.firstOrNull()?.values?.size ?: 0
            QuestionType.OPEN -> {
                // A null correctAnswer gives 0 here, not the fallback 1, while an empty string
                // still gives 1 because split returns one empty element.
                answerCountFromAnswerString
            }
            else -> 1
        }

    // Correct answers are stored as a semicolon-separated string.
    private val answerCountFromAnswerString: Int
        get() = correctAnswer?.split(";")?.size ?: 0

    /**
     * Positional: index 0 is taken as the question column; with no options both this and
     * correspondenceAnswers are null and the derived lists are empty.
     */
    val correspondenceQuestions: AnswerOptionModel?
        get() = options?.getOrNull(0)

    val correspondenceAnswers: AnswerOptionModel?
        get() = options?.getOrNull(1)

    val correspondenceAnswerOptionCount: Int
        get() = correspondenceAnswersValues.size

    /**
     * Builds a new list on every read: the cross product of markers, question-major. With 3
     * question markers and 4 answer markers this gives 12 cells, each carrying the counts 3 and 4.
     */
    val correspondenceTableModels: List<CorrespondenceTableModel>
        get() = mutableListOf<CorrespondenceTableModel>().apply {
            correspondenceQuestionMarkers.forEach { questionMarker ->
                correspondenceAnswersMarkers.forEach { answerMarker ->
                    add(
                        CorrespondenceTableModel(
                            questionMarker,
                            answerMarker,
                            correspondenceQuestionsOptionCount,
                            correspondenceAnswerOptionCount
                        )
                    )
                }
            }
        }

    private val correspondenceQuestionMarkers: List<String>
        get() = correspondenceQuestionsValues.map { it.marker ?: "" }

    /**
     * Answer markers are uppercased with the device locale, while question markers keep their
     * case; a null marker becomes an empty string rather than dropping the cell.
     */
    private val correspondenceAnswersMarkers: List<String>
        get() = correspondenceAnswersValues.map { it.marker?.uppercase(Locale.getDefault()) ?: "" }

    private val correspondenceAnswersValues
        get() = correspondenceAnswers?.values ?: emptyList()

    private val correspondenceQuestionsOptionCount: Int
        get() = correspondenceQuestionsValues.size

    private val correspondenceQuestionsValues
        get() = correspondenceQuestions?.values ?: emptyList()

    /**
     * Each nullable list is written as a flag (0 for null, 1 present), then its size and items, so
     * a reader can tell null from empty.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(questionUid)
        // writeParcelable records the class name before the content and writes a null marker when
        // questionType, subtype or explanation is null.
        writeParcelable(questionType, flags)
        writeInt(question.size)
        question.forEach { writeParcelable(it, flags) }
        if (options == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(options.size)
            options.forEach { writeParcelable(it, flags) }
        }
        writeString(correctAnswer)
        writeParcelable(subtype, flags)
        writeString(task)
        if (texts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(texts.size)
            texts.forEach { writeParcelable(it, flags) }
        }
        if (audios == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(audios.size)
            audios.forEach { writeParcelable(it, flags) }
        }
        writeParcelable(explanation, flags)
        if (theoryList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(theoryList.size)
            // Theory and section items are written with their own writeToParcel and no class name,
            // so the reader must know their types and read them in this order.
            theoryList.forEach { it.writeToParcel(out, flags) }
        }
        if (sections == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sections.size)
            sections.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionModel> = ModelCreator(1) as Parcelable.Creator<QuestionModel>
    }
}
