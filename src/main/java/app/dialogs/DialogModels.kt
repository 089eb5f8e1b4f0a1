package app.dialogs

import androidx.fragment.app.Fragment
import app.dialog.ActionToTestFragment
import dialog.ActionEvent
import dialog.CloseButtonClick
import dialog.MainActionButtonClick
import app.courses.navigateSafely
import ua.com.mivodex.MivoDex
import ua.com.mivodex.R
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

object DialogModels {
    /** Asked when a lesson's test was started before: OK continues it, cancel starts it anew. */
    fun proceedWithTestDialog() = MivoDex.instance.run {
        SimpleDialogModel("PROCEED_WITH_TEST", getString(R.string.proceed_with_test_title),
            getString(R.string.proceed_with_test_description), getString(R.string.proceed_with_test_ok),
            getString(R.string.proceed_with_test_cancel))
    }
}

/** The answer to [DialogModels.proceedWithTestDialog]: OK opens the started test, cancel hands its section uid to [restart]. */
fun Fragment.proceedWithTest(survey: SurveyModel, restart: (String) -> Unit): (ActionEvent) -> Unit = { action ->
    when (action) {
        MainActionButtonClick -> navigateSafely(this, ActionToTestFragment(survey, AdditionalCategory.THEMED_TESTS, true))
        CloseButtonClick -> survey.additionalData.sectionUid?.let(restart)
        else -> {}
    }
}
