/*
 * Handles an Answer result for one question: an OkAnswer's data is stored in the adapter's
 * actualAnswers under the question id and sent to its listener as OnTestAnswered. The kind value
 * decides how other results are treated.
 */
package app.quiz.ui

import android.widget.Toast

import kotlin.jvm.internal.Lambda

import app.appContext
import items.QuestionItem
import ua.com.mivodex.R

class EventHandler(val viewModel: TestQuestionAdapter, val key: QuestionItem, val kind: Int) : Lambda<Unit>(1), (Answer) -> Unit {
    override fun invoke(o: Answer) = when (kind) {
        else -> handleEvent(o)
    }

    fun handleEvent(event: Answer) {
        when (kind) {
            // Kinds 0, 1 and 3 expect only OkAnswer; any other Answer makes the cast throw.
            0, 1, 3 -> {
                val data = (event as OkAnswer).data
                viewModel.actualAnswers[key.id] = data
                viewModel.listener.invoke(OnTestAnswered(data))
            }
            2 -> {
                // Anything but an answered result is ignored here
                (event as? OkAnswer)?.let {
                    viewModel.actualAnswers[key.id] = it.data
                    viewModel.listener.invoke(OnTestAnswered(it.data))
                }
            }
            else -> {
                // For the remaining kinds, NoAnswer shows a short toast and any other result is
                // ignored.
                if (event is OkAnswer) {
                    viewModel.actualAnswers[key.id] = event.data
                    viewModel.listener.invoke(OnTestAnswered(event.data))
                } else if (event is NoAnswer) {
                    Toast.makeText(appContext(), R.string.three_of_seven_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
