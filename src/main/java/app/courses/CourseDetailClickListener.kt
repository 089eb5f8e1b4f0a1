/*
 * Handles taps on the course detail screen, with the button chosen by the clickAction code. Each
 * branch reads the view model's courseModel when the tap happens, so it acts on the current course
 * rather than the one present when the listener was built.
 */
package app.courses

import android.view.View
import app.util.openUrl
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment
import ua.com.mivodex.ui.screens.courses.model.CourseInfoModel

/**
 * A clickAction of 0 opens course info, and any other value falls into the demo or chat branch.
 * The view argument is ignored.
 */
class CourseDetailClickListener(
    private val fragment: CourseDetailFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(@Suppress("unused") view: View) {
        when (clickAction) {
            0 -> {
                // navigate to course info
                navigateSafely(
                    fragment,
                    CourseDetailFragmentToCourseInfo(
                        CourseInfoModel(
                            fragment.viewModel.courseModel.product,
                            fragment.viewModel.courseModel.promo?.video,
                            fragment.viewModel.courseModel.subject
                        ),
                        fragment.viewModel.courseModel.orderModel,
                        fragment.viewModel.courseModel.uid
                    )
                )
            }
            else -> {
                // already signed for the demo: open the chat, otherwise open the demo lesson
                if (fragment.viewModel.courseModel.signedForDemo) {
                    fragment.requireActivity().openUrl("https://chat.example/m/school")
                } else {
                    fragment.openLesson(null)
                }
            }
        }
    }
}
