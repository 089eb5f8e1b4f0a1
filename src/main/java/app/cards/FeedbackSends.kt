package app.cards

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The report on a card. */
suspend fun FeedbackViewModel.sendSubjectError(subjectName: String, message: String, cardId: String) =
    reportErrorCoroutine(this, subjectName, message, cardId)

/** The report on a question. */
suspend fun FeedbackViewModel.sendTestError(subjectName: String, message: String, questionId: String) =
    sendSubjectErrorContinuation(subjectName, message, questionId, this)

/** The report on a theory item. */
suspend fun FeedbackViewModel.sendTheoryError(subjectName: String, message: String, theoryId: String) =
    sendTheoryErrorContinuation(subjectName, message, theoryId, this)

fun FeedbackViewModel.notify() = emitState(SentState.INSTANCE)

/** Sends [message] about what the dialog was opened for (a card, a question or a theory item) through its own call. */
fun FeedbackViewModel.sendFeedback(message: String, args: ErrorFoundDialogArgs) {
    val subjectName = args.subjectName ?: return
    val cardId = args.cardUid
    val testId = args.testId
    val theoryId = args.theoryId
    if (cardId == null && testId == null && theoryId == null) return
    post(ProgressState.INSTANCE)
    viewModelScope.launch {
        when {
            cardId != null -> sendSubjectError(subjectName, message, cardId)
            testId != null -> sendTestError(subjectName, message, testId)
            theoryId != null -> sendTheoryError(subjectName, message, theoryId)
        }
    }
}
