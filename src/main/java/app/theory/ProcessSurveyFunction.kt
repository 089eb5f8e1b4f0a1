/*
 * Function object that turns a survey response into a survey model and emits it as StartSurvey
 * into the view model's testSession. It launches on viewModelScope, and the survey collector in
 * ContentScopeLauncher turns that value into navigation.
 */
package app.theory

import androidx.lifecycle.viewModelScope
import common.emitValue
import app.util.toSurveyModel
import kotlinx.coroutines.launch
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel

class ProcessSurveyFunction(private val receiver: TheoryContentViewModel) : (SurveyResponseApiModel) -> Unit {

    override operator fun invoke(response: SurveyResponseApiModel) {
        val model = response.toSurveyModel(false)
        receiver.viewModelScope.launch { emitValue(receiver.testSession, StartSurvey(model)) }
    }
}
