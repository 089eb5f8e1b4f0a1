package app.subject.sections

import androidx.lifecycle.MutableLiveData
import app.survey.BaseViewModel
import app.survey.DismissLambda
import app.util.toSurveyModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.subject.api.model.sections.SectionsResponseApiModel
import ua.com.mivodex.ui.screens.subject.model.SectionModel

/** The sections of a subject by year, and the survey of a tapped section. */
class SectionsViewModel : BaseViewModel() {
    lateinit var subject: Subject

    /** Null while loading, then the sections in their server order. */
    val sectionsState = MutableLiveData<List<SectionModel>?>(null)

    val events = MutableSharedFlow<SurveyEvent>()

    fun showSections(response: SectionsResponseApiModel) {
        // Posted: the fetch runs on the view model's background scope.
        sectionsState.postValue(response.sections.sortedBy { it.sort }.map(::SectionModel))
    }

    fun processError(error: Repository.Resource.MivoDexError, onClosed: Function1<*, *> = DismissLambda) =
        showErrorDialog(error, onClosed)

    /** Creates (or resumes) the section's survey; a started one asks "continue?" first. */
    suspend fun openSection(sectionUid: String, refresh: Boolean) {
        SurveyRepository.createSurveyBySection(subject, sectionUid, refresh)
            .processResult({ onSurvey(it) }, ProcessErrorFunction(this))
    }

    fun onSurvey(model: SurveyResponseApiModel) {
        val survey = model.toSurveyModel(false)
        if (model.status == SurveyStatus.STARTED) {
            viewModelScope.launch { startSurvey(this@SectionsViewModel, survey) }
        } else {
            viewModelScope.launch { continueSurvey(this@SectionsViewModel, survey) }
        }
    }
}

typealias SurveyViewModel = SectionsViewModel

/** What the sections screen is told: progress, start a survey, or ask to continue one. */
abstract class SurveyEvent
