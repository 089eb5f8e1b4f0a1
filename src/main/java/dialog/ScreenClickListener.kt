package dialog

import android.view.View
import app.util.openUrl
import app.course.ModuleItemViewHolder
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.ui.screens.courses.TeachersDetailsFragment
import ua.com.mivodex.ui.screens.courses.info.CourseInfoDialog

/**
 * Click listener shared by several screens; [kind] selects the handler,
 * [target] and [payload] are the objects that handler works on.
 */
class ScreenClickListener(private val kind: Int, private val target: Any?, private val payload: Any?) :
    View.OnClickListener {
    /**
     * The casts for target and payload must match kind; a mismatched pair throws
     * ClassCastException only when the view is clicked.
     */
    override fun onClick(v: View) {
        // The other kinds return with their classes (see the first commit).
        when (kind) {
            5 -> { // TeachersDetailsFragment video presentation
                val fragment = target as TeachersDetailsFragment
                val teacher = payload as CourseTeacherModel
                fragment.openLink(teacher.videoPresentation)
            }
            7 -> { // ModuleItemViewHolder
                val holder = target as ModuleItemViewHolder
                val click = payload as (Any?) -> Unit
                // A holder with no bound item ignores the click.
                holder.item?.let { click(it.uid) }
            }
            8 -> { // CourseInfoDialog link
                val url = target as String?
                val dialog = payload as CourseInfoDialog
                // A null link ignores the click.
                url?.let { dialog.requireActivity().openUrl(url) }
            }
            else -> {}
        }
    }
}
