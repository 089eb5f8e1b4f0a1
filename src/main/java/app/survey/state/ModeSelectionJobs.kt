package app.survey.state

import app.survey.emitCollected
import kotlinx.coroutines.launch
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype
import ua.com.mivodex.survey.api.model.response.question.QuestionType

fun ModeSelectionViewModel.loadSurveyByType(type: QuestionType) =
    scope.launch { LoadSurveyByType(this@loadSurveyByType, type).loadSurveyByType() }

fun ModeSelectionViewModel.loadSurveyBySubtype(subtype: QuestionSubtype) =
    scope.launch { LoadSurveyBySubtype(this@loadSurveyBySubtype, subtype).loadSurveyBySubtype() }

/** The survey collector answers this by showing the progress dialog. */
suspend fun ModeSelectionViewModel.emitSurveyLoading() = ObserveSubjectFlow(this).invoke()

/** The mode cards, for the list and for whoever observes the screen state. */
suspend fun ModeSelectionViewModel.updateScreenState(modes: ModeList) {
    CollectFlowUpdates(this, modes).invoke()
    screenState.value = modes
}
