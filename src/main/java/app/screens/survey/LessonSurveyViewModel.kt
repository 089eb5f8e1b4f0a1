/*
 * Loads a section survey through SurveyRepository and publishes UI events on surveyChannel.
 * Progress is emitted first; a prompt to continue or a request to start the survey follows, and
 * failures show an error dialog dismissed by DismissLambda.
 */
package app.screens.survey

import flows.emitCollected
import androidx.lifecycle.viewModelScope
import app.survey.BaseViewModel
import app.survey.DismissLambda
import app.util.toSurveyModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyStatus

class LessonSurveyViewModel : BaseViewModel() {
    val surveyChannel = MutableSharedFlow<Any>()

    suspend fun startSurveyLoad(subject: Subject, pathName: String) {
        surveyChannel.emitCollected(Progress.INSTANCE)
        resumeSurveys(subject, pathName, shouldCreate = true)
    }

    fun processSurvey(response: SurveyResponseApiModel) {
        val surveyModel = response.toSurveyModel(false)
        // A survey whose status is STARTED asks the user whether to proceed, and any other status
        // starts the survey directly; each emit runs in viewModelScope because this method is not
        // suspending.
        if (response.status == SurveyStatus.STARTED) {
            viewModelScope.launch {
                surveyChannel.emitCollected(AskToProceedWithTest(surveyModel))
            }
        } else {
            viewModelScope.launch {
                surveyChannel.emitCollected(StartLessonSurvey(surveyModel))
            }
        }
    }

    suspend fun resumeSurveys(subject: Subject, pathName: String, shouldCreate: Boolean) {
        // shouldCreate is true when called from startSurveyLoad and false from SurveyStartLoader.
        SurveyRepository.createSurveyBySection(subject, pathName, shouldCreate)
            .processResult(::processSurvey, { showErrorDialog(it, DismissLambda) })
    }
}
