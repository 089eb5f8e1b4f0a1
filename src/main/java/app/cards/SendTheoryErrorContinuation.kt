/*
 * Reports a theory error through TheoryRepository, passing failures to the presenter's
 * processError and a success with null data to its notify.
 */
package app.cards

import ua.com.mivodex.repository.TheoryRepository

suspend fun sendTheoryErrorContinuation(
    questionId: String,
    courseId: String,
    message: String,
    presenter: FeedbackViewModel,
) {
    val result = TheoryRepository.reportTheoryError(questionId, courseId, message)
    result.processResult(
        onError = presenter::processError,
        onNullAsDataResult = presenter::notify,
    )
}
