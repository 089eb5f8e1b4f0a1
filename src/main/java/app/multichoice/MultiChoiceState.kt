/*
 * Shows a single-answer question's options as rows in answersLayout and keeps the picked row and
 * its grade. A tap goes through choose: the row's index picks the option, TestViewModel grades its
 * marker, the result is reported through onEvent, and the rows are drawn again.
 */
package app.multichoice

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.w_2
import app.quiz.ui.Answer
import app.quiz.ui.AnswerViewHolder
import app.quiz.ui.OkAnswer
import app.survey.TestItemsAdapter
import app.survey.test.TestViewModel
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.models.subject.test.AnswerOptionModel
import ua.com.mivodex.models.subject.test.TestInfo
import ua.com.mivodex.subject.api.AdditionalCategory

/** The rows of a single-answer question; a tap picks one row and grades it at once. */
class MultiChoiceState(
    @JvmField val answersLayout: LinearLayout,
    @JvmField val testInfo: TestInfo,
    @JvmField val options: List<AnswerOptionModel>,
    @JvmField val testMode: AdditionalCategory?,
    @JvmField var actualAnswer: ActualAnswerData?,
    @JvmField val onEvent: (Answer) -> Unit,
    @JvmField val zoomImageListener: (String) -> Unit,
) : TestItemsAdapter(answersLayout) {
    /**
     * Minus one until a row is picked.
     */
    @JvmField var selectedPosition = -1
    var selectedIndex: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }
    var answer: ActualAnswerData?
        get() = actualAnswer
        set(value) { actualAnswer = value }
    val question get() = testInfo

    /**
     * One row per answer option.
     */
    override fun getItemCount() = options.size

    override fun createItemHolder(inflater: LayoutInflater, container: LinearLayout) =
        AnswerViewHolder(this, w_2.i(inflater, container))

    /**
     * All three entry points draw every row again from the current selection and answer.
     */
    fun render() = renderItems()
    fun populate() = renderItems()
    fun updateSelection() = renderItems()

    /** A tapped row (a direct child of answersLayout) becomes the answer, graded against the correct marker. */
    fun choose(row: View) {
        // The row must be a direct child of answersLayout; otherwise indexOfChild gives -1 and the
        // options lookup throws.
        selectedIndex = answersLayout.indexOfChild(row)
        // A null marker is graded as an empty string.
        val graded = TestViewModel.gradeSingle(testInfo, options[selectedIndex].marker.orEmpty())
        onEvent(OkAnswer(graded))
        // The index and grade are stored before updateSelection, so the new drawing shows the
        // picked row with its result.
        answer = graded
        updateSelection()
    }
}
