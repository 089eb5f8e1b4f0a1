/*
 * Carries one teacher explanation into the navigation action that opens the explanation content
 * fragment; navigating reads actionId and the Bundle from arguments.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel

data class ToTeacherExplanationContentFragment(
    val explanation: TeacherExplanationModel
) : NavDirections {
    override val actionId: Int = R.id.to_teacherExplanationContentFragment
    /**
     * Parcelable is tried before Serializable, so a class that implements both is always stored as
     * Parcelable and must be read back with the Parcelable getter.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(TeacherExplanationModel::class.java)) {
                putParcelable("explanation", this@ToTeacherExplanationContentFragment.explanation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TeacherExplanationModel::class.java)) {
                putSerializable("explanation", this@ToTeacherExplanationContentFragment.explanation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TeacherExplanationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
