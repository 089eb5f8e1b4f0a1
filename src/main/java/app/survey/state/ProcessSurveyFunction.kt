/*
 * Handles a survey response by launching a coroutine on the scope from d_2.e(owner), where
 * SubmitSurveyResponse emits it; invoke returns without waiting for that coroutine.
 */
package app.survey.state

import com.bumptech.glide.d_2
import kotlinx.coroutines.launch
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel

class ProcessSurveyFunction(
    private val owner: ModeSelectionViewModel,
    private val variant: Int,
) : (SurveyResponseApiModel) -> Unit {
    override fun invoke(model: SurveyResponseApiModel) {
        launchProcessSurvey(model)
    }

    private fun launchProcessSurvey(model: SurveyResponseApiModel) {
        d_2.e(owner).launch {
            SubmitSurveyResponse(owner, model).submitSurveyResponse()
        }
    }
}
