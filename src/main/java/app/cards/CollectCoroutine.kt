/*
 * Suspends while emitting the given collector into the view model's events.
 */
package app.cards

import app.survey.BaseViewModel

internal
suspend fun collectCoroutine(viewModel: FeedbackViewModel, collector: StateFlowCollector) {
    viewModel.events.emit(collector)
}
