/*
 * Two list items for the test screens. Each is the same item as another when the question uid
 * matches, and has the same contents only when the data classes are equal. QuestionItem also
 * exposes its constructor values again under other field names and getters.
 */
package items

import app.survey.ItemDiffCallback
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.models.subject.test.AnswerOptionModel
import ua.com.mivodex.models.subject.test.TestInfo
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.survey.model.survey.question.QuestionModel

/** One page of the test: the question, its grading info and the answer given so far. */
data class QuestionItem(
    @JvmField val surveyQuestionUid: String,
    @JvmField val number: Int,
    @JvmField val testInfo: TestInfo,
    @JvmField val questionModel: QuestionModel,
    @JvmField val testMode: AdditionalCategory?,
    @JvmField val userAnswer: String? = null,
    @JvmField val actualAnswer: ActualAnswerData? = null,
    @JvmField val isRight: Boolean? = null,
) : ItemDiffCallback<Any> {
    /**
     * These copies are taken once at construction. As body properties they take no part in equals,
     * hashCode, toString or copy.
     */
    @JvmField val msg = surveyQuestionUid
    @JvmField val position = number
    @JvmField val model = questionModel
    @JvmField val category = testMode
    @JvmField val details = userAnswer
    val uid get() = surveyQuestionUid
    val id get() = surveyQuestionUid

    /**
     * Returns the question's options, or an empty list when the model has none.
     */
    fun getAnswers(): List<AnswerOptionModel> = questionModel.options.orEmpty()

    /**
     * Identity rests on the uid alone, while contents compare every constructor value. So a new
     * userAnswer or isRight on the same question counts as the same item with changed contents.
     */
    override fun areItemsTheSame(other: Any) = other is QuestionItem && other.surveyQuestionUid == surveyQuestionUid
    override fun areContentsTheSame(other: Any) = other == this
}

/** One cell of the numbers strip under the test. */
data class QuestionAnswerItem(
    @JvmField val surveyQuestionUid: String,
    @JvmField val number: Int,
    @JvmField val isRight: Boolean?,
    @JvmField val isCurrent: Boolean,
) : ItemDiffCallback<Any> {
    /**
     * Here too identity is the uid; a change to isRight or isCurrent shows up only as changed
     * contents.
     */
    override fun areItemsTheSame(other: Any) = other is QuestionAnswerItem && other.surveyQuestionUid == surveyQuestionUid
    override fun areContentsTheSame(other: Any) = other == this
}
