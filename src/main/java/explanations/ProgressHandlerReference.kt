/*
 * Acts as a reference to the fragment's handleProgress method, showing or hiding the guide dialog
 * holder's progress bar according to a Boolean.
 */
package explanations

import android.widget.ProgressBar
import kotlin.jvm.internal.FunctionReference
import grpc.internal.setVisible
import ua.com.mivodex.ui.screens.explanations.TeacherExplanationContentFragment
import app.ui.binding.GuideDialogHolder

internal class ProgressHandlerReference(receiver: Any?) : FunctionReference(1, receiver,
    TeacherExplanationContentFragment::class.java, "handleProgress", "handleProgress(Z)V", 0),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The receiver must be a TeacherExplanationContentFragment, or this cast throws
        // ClassCastException.
        val holder: GuideDialogHolder? = (this.receiver as TeacherExplanationContentFragment).guideDialogHolder
        val progressBar: ProgressBar? = holder?.progressBar
        // With no holder or no progress bar the call does nothing.
        if (progressBar != null) setVisible(progressBar, p1, true)
    }
}
