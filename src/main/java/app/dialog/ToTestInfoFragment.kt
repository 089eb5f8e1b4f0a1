/*
 * Wraps one question model as the argument of the navigation action to the test info fragment,
 * under the key "simpleQuestionModel".
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel

data class ToTestInfoFragment(
    val simpleQuestionModel: SimpleQuestionModel
) : NavDirections {
    override val actionId: Int = R.id.to_testInfoFragment
    /**
     * Each read makes a new Bundle. The cast in the chosen branch holds because the class check
     * just before it proved the type, and a class of neither kind throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(SimpleQuestionModel::class.java)) {
                putParcelable("simpleQuestionModel", this@ToTestInfoFragment.simpleQuestionModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SimpleQuestionModel::class.java)) {
                putSerializable("simpleQuestionModel", this@ToTestInfoFragment.simpleQuestionModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SimpleQuestionModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
