/*
 * Sends a card error report through the repository and routes the outcome to the view model.
 */
package app.cards

import ua.com.mivodex.repository.CardsRepository

internal
suspend fun reportErrorCoroutine(
    viewModel: FeedbackViewModel,
    cardNumber: String,
    cardType: String,
    comment: String
) {
    // Errors go to processError, and a null data result triggers NotifyLambda, which emits the
    // sent state.
    val result = CardsRepository.reportError(cardNumber, cardType, comment)
    // The first callback keeps its default value
    result.processResult(onError = viewModel::processError, onNullAsDataResult = NotifyLambda(viewModel, 0))
}
