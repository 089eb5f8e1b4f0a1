/*
 * Navigation directions from the result screen to the test screen, carrying a survey, a test mode
 * and a fromCourses flag; arguments builds a new Bundle on each read, and equality and hash cover
 * all three values.
 */
package app.survey.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

class ResultToTestFragmentAction(
        val survey: SurveyModel,
        val testMode: AdditionalCategory,
        val fromCourses: Boolean) : NavDirections {
    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        result.putBoolean("fromCourses", this.fromCourses)
        // Each object is stored as Parcelable when its class implements Parcelable, else as
        // Serializable; a class implementing neither throws UnsupportedOperationException when the
        // arguments are read. The check is on the declared class, not on the runtime object.
        if (Parcelable::class.java.isAssignableFrom(SurveyModel::class.java)) {
            result.putParcelable("survey", this.survey as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SurveyModel::class.java)) {
                throw UnsupportedOperationException(SurveyModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("survey", this.survey as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AdditionalCategory::class.java)) {
            result.putParcelable("testMode", this.testMode as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AdditionalCategory::class.java)) {
                throw UnsupportedOperationException(AdditionalCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("testMode", this.testMode as Serializable)
        }
        return result
    }

    override val actionId: Int = R.id.action_resultFragment_to_testFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResultToTestFragmentAction) {
            return false
        }
        if (this.survey != other.survey) {
            return false
        }
        if (this.testMode != other.testMode) {
            return false
        }
        return this.fromCourses == other.fromCourses
    }

    /**
     * The hash uses the usual 31-multiplier scheme: a survey hash of 2, a testMode hash of 3 and
     * fromCourses true give (2*31+3)*31+1 = 2016.
     */
    override fun hashCode(): Int {
        var result = this.survey.hashCode()
        result = result * 31 + this.testMode.hashCode()
        result = result * 31 + if (this.fromCourses) 1 else 0
        return result
    }

    /**
     * The text names the action ActionResultFragmentToTestFragment, not this class's name.
     */
    override fun toString(): String =
        "ActionResultFragmentToTestFragment(survey=" + this.survey + ", testMode=" + this.testMode + ", fromCourses=" + this.fromCourses + ")"
}
