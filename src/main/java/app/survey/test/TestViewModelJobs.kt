package app.survey.test

import androidx.lifecycle.viewModelScope
import app.util.toSurveyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject

fun <T> TestViewModel.emitLater(flow: FlowCollector<T>, value: T) = viewModelScope.launch { flow.emit(value) }

/**
 * Saves the answers, has the server grade the survey, forgets the local copies and emits the graded
 * survey as TestResultsReady; a failed call shows its error dialog instead.
 */
suspend fun TestViewModel.sendAnswers(answers: List<UserAnswerShortModel>, subject: Subject, surveyUid: String) {
    val saved = SurveyRepository.saveAnswers(answers)
    if (saved is Resource.MivoDexError) return showError(saved)
    when (val result = SurveyRepository.calculateResults(answers)) {
        is Resource.MivoDexError -> showError(result)
        is Resource.Success -> {
            SharedPrefs.clearUserAnswersById(subject, surveyUid)
            eventChannel.emit(TestResultsReady(result.data!!.data!!.survey.toSurveyModel(true)))
        }
    }
}

private fun TestViewModel.showError(error: Resource.MivoDexError) {
    hideLoading()
    showErrorDialog(error) { }
}
