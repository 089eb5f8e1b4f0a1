/*
 * Builds the navigation request for the teacher explanation dialog, with the same "explanation"
 * key and storing rule as ToTeacherExplanationContentFragment but a different action id.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel

data class ToTeacherExplanationDialog(
    val explanation: TeacherExplanationModel
) : NavDirections {
    override val actionId: Int = R.id.to_teacherExplanationDialog
    /**
     * Because the branch depends on the declared class, an explanation model that is neither
     * Parcelable nor Serializable makes every read of this property throw before any navigation
     * starts.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(TeacherExplanationModel::class.java)) {
                putParcelable("explanation", this@ToTeacherExplanationDialog.explanation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TeacherExplanationModel::class.java)) {
                putSerializable("explanation", this@ToTeacherExplanationDialog.explanation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TeacherExplanationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
