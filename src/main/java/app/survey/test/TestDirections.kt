package app.survey.test

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ua.com.mivodex.R
import ua.com.mivodex.models.subject.test.TextModel
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

/** Test -> result, taking the finished test off the back stack: the graded survey, the time spent and the mode. */
class ToTestResult(timeSpent: Long, survey: SurveyModel, testMode: AdditionalCategory?, fromCourses: Boolean = false) : NavDirections {
    override val actionId = R.id.testFragment_to_resultFragment
    override val arguments = bundleOf(
        "timeSpent" to timeSpent, "fromCourses" to fromCourses, "surveyWithResult" to survey, "testMode" to testMode
    )
}

/** A course's test: the result screen goes back to the course. */
fun ToCourseTestResult(timeSpent: Long, survey: SurveyModel, testMode: AdditionalCategory?) =
    ToTestResult(timeSpent, survey, testMode, true)

fun ToThemedTestResult(timeSpent: Long, survey: SurveyModel, testMode: AdditionalCategory?) =
    ToTestResult(timeSpent, survey, testMode)

/** A question's full text. */
class ToFullText(textModel: TextModel) : NavDirections {
    override val actionId = R.id.fullLengthTextFragment
    override val arguments = bundleOf("textModel" to textModel)
}

/** Navigates unless the current destination is already there or can't take the direction (a second tap, a late event). */
fun Fragment.navigateSafely(directions: NavDirections) {
    if (findNavController().currentDestination?.id != directions.actionId) app.courses.navigateSafely(this, directions)
}
