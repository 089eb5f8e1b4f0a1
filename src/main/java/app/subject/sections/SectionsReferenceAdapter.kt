package app.subject.sections

import androidx.lifecycle.viewModelScope
import app.util.toSurveyModel
import kotlinx.coroutines.launch
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyStatus
import ua.com.mivodex.ui.screens.subject.model.SectionsState
import ua.com.mivodex.ui.screens.subject.sections.SectionsFragment

/**
 * Kind 0 handles sections state on a [SectionsFragment]; any other kind processes a survey
 * response on a [SectionsViewModel].
 */
class SectionsReferenceAdapter(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as SectionsState
                val fragment = receiver as SectionsFragment
                // Loading shows progress and Loaded hides it. Other states change nothing.
                if (state == SectionsState.Loading) {
                    fragment.setProgressVisible(true)
                } else if (state is SectionsState.Loaded) {
                    fragment.setProgressVisible(false)
                    // Without an attached adapter the loaded sections are not shown.
                    fragment.adapter?.setItems(state.sections)
                }
            }
            else -> {
                (receiver as SectionsViewModel).onSurvey(value as SurveyResponseApiModel)
            }
        }
    }
}
