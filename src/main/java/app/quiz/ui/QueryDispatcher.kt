/*
 * Turns an image URL into a ZoomImage event for the adapter's listener; kind does not change the
 * outcome.
 */
package app.quiz.ui

import kotlin.jvm.internal.Lambda

class QueryDispatcher(val viewModel: TestQuestionAdapter, val kind: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(o: String) = when (kind) {
        else -> emitInput(o)
    }

    fun emitInput(url: String) {
        viewModel.listener.invoke(ZoomImage(url))
    }
}
