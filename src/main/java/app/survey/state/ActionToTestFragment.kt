/*
 * Describes the move from the subject details screen to the test screen, carrying a loaded survey,
 * its test mode and whether the test was opened from courses. The arguments getter packs these
 * into a new Bundle under the keys survey, testMode and fromCourses. It chooses Parcelable or
 * Serializable storage from each declared class and throws if neither applies.
 */
package app.survey.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

data class ActionToTestFragment(
    val survey: SurveyModel,
    val testMode: AdditionalCategory,
    val fromCourses: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_subjectDetailsFragment_to_testFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The boolean is written first and cannot fail, so if a later branch throws, the
            // Bundle that already holds it is discarded; the subject state collector passes false
            // here.
            result.putBoolean("fromCourses", fromCourses)
            if (Parcelable::class.java.isAssignableFrom(SurveyModel::class.java)) {
                result.putParcelable("survey", survey as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(SurveyModel::class.java)) {
                result.putSerializable("survey", survey as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(SurveyModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // testMode is the AdditionalCategory that produced the survey, taken from the ready
            // state that triggered this navigation.
            if (Parcelable::class.java.isAssignableFrom(AdditionalCategory::class.java)) {
                result.putParcelable("testMode", testMode as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(AdditionalCategory::class.java)) {
                result.putSerializable("testMode", testMode as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(AdditionalCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionSubjectDetailsFragmentToTestFragment(survey=$survey, testMode=$testMode, fromCourses=$fromCourses)"
}
