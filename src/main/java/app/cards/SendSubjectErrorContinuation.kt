/*
 * Sends a question error report through SubjectRepository, then routes failures to the presenter's
 * processError and a success with null data to its notify.
 */
package app.cards

import ua.com.mivodex.repository.SubjectRepository

suspend fun sendSubjectErrorContinuation(
    questionId: String,
    courseId: String,
    message: String,
    presenter: FeedbackViewModel,
) {
    val result = SubjectRepository.sendQuestionErrorMessage(questionId, courseId, message)
    result.processResult(
        onError = presenter::processError,
        onNullAsDataResult = presenter::notify,
    )
}
