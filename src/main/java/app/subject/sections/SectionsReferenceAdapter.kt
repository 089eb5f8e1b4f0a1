package app.subject.sections

import androidx.lifecycle.viewModelScope
import app.util.toSurveyModel
import kotlinx.coroutines.launch
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyStatus
import ua.com.mivodex.ui.screens.subject.model.SectionModel
import ua.com.mivodex.ui.screens.subject.sections.SectionsFragment

/**
 * Kind 0 handles sections state on a [SectionsFragment]; any other kind processes a survey
 * response on a [SectionsViewModel].
 */
class SectionsReferenceAdapter(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val sections = value as List<SectionModel>?
                val fragment = receiver as SectionsFragment
                // Loading (null) shows progress and the loaded list hides it.
                if (sections == null) {
                    fragment.setProgressVisible(true)
                } else {
                    fragment.setProgressVisible(false)
                    // Without an attached adapter the loaded sections are not shown.
                    fragment.adapter?.submitList(sections)
                }
            }
            else -> {
                (receiver as SectionsViewModel).onSurvey(value as SurveyResponseApiModel)
            }
        }
    }
}
