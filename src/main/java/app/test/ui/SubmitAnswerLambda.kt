/*
 * Records a survey row's pick into the adapter's position-to-marker map, then reports the whole
 * survey answer through the adapter's onAnswerChanged. Each instance is tied to one row position
 * and is created during that row's bind.
 */
package app.test.ui

import app.quiz.ui.Answer
import app.quiz.ui.OkAnswer
import app.quiz.ui.OneOfThreeAnswer
import ua.com.mivodex.models.subject.test.ActualAnswerData

class SubmitAnswerLambda(
    private val adapter: AnswerOptionsAdapter,
    private val holder: SurveyViewHolder,
    private val position: Int
) : (Answer) -> Unit {

    override operator fun invoke(answer: Answer) {
        // Only a OneOfThreeAnswer with a non-null userAnswer is stored; any other answer still
        // causes the current map to be reported.
        if (answer is OneOfThreeAnswer) {
            answer.userAnswer?.let { selectedAnswer ->
                @Suppress("UNCHECKED_CAST")
                (adapter.selectedAnswers as MutableMap<Int, String>)[position] = selectedAnswer
            }
        }

        val answerData = setAnswer()
        adapter.onAnswerChanged(OkAnswer(answerData))
    }

    /**
     * Builds a list of exactly testInfo.answerCount entries and fills positions with no pick with
     * an empty string. For example, a count of 3 and the map {0:"A", 2:"C"} give ["A", "", "C"];
     * map entries at positions beyond the count are dropped.
     */
    private fun setAnswer(): ActualAnswerData {
        val testInfo = adapter.testInfo
        val selectedAnswers = holder.owner.run {
            ArrayList<String>().apply {
                repeat(testInfo.answerCount) { index ->
                    @Suppress("UNCHECKED_CAST")
                    val items = selectedAnswers as Map<Int, String>
                    val item = items[index] ?: ""
                    add(index, item)
                }
            }
        }

        return ActualAnswerData(testInfo, selectedAnswers)
    }
}
