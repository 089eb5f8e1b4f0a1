/*
 * Routes clicks on the course info dialog by the action it was built with. Action 0 pops the
 * dialog; any other value opens a fixed external URL if the view model's order is already signed
 * for a demo, else goes to the demo form.
 */
package courses.info

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.openUrl
import ua.com.mivodex.models.utm.UtmTerm
import ua.com.mivodex.ui.screens.courses.info.CourseInfoDialog

internal class CourseInfoClickListener(
    private val dialog: CourseInfoDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.findNavController().navigateUp()
            else -> {
                // A null order counts as not signed, so the click goes to the demo form.
                if (dialog.viewModel.order?.signedForDemo == true)
                    dialog.requireActivity().openUrl("https://ig.me/m/examplecourses")
                else {
                    dialog.findNavController().navigate(CourseInfoToDemoFormDirections(
                        dialog.viewModel.courseUid,
                        UtmTerm.COURSE_INFO,
                        subject = dialog.viewModel.info.subject,
                        teacher = null))
                }
            }
        }
    }
}
