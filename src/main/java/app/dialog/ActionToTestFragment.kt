/*
 * Packages the arguments for the navigation action that opens the test screen: a survey, a test
 * mode and a courses flag. Navigation reads actionId to pick the action and arguments for the
 * Bundle handed to the destination, which has to read back the same keys.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

data class ActionToTestFragment(
    val survey: SurveyModel,
    val testMode: AdditionalCategory,
    val fromCourses: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_to_testFragment
    /**
     * A fresh Bundle is built on each read. The type checks test the declared classes, not the
     * runtime objects, so each branch is fixed for a given build and the exception fires on every
     * read or on none.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("fromCourses", this@ActionToTestFragment.fromCourses)
            if (Parcelable::class.java.isAssignableFrom(SurveyModel::class.java)) {
                putParcelable("survey", this@ActionToTestFragment.survey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SurveyModel::class.java)) {
                putSerializable("survey", this@ActionToTestFragment.survey as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SurveyModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(AdditionalCategory::class.java)) {
                putParcelable("testMode", this@ActionToTestFragment.testMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdditionalCategory::class.java)) {
                putSerializable("testMode", this@ActionToTestFragment.testMode as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AdditionalCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
