/*
 * Suspending wrapper that clears the user's stored answers through SurveyRepository.
 */
package app.survey

import ua.com.mivodex.repository.SurveyRepository

suspend fun clearAnswersSuspend() {
    SurveyRepository.clearUserAnswers()
}
