/*
 * Shows one course: its header, teacher, modules in a horizontal list and lessons in a vertical
 * one. onCreateView checks that all fifteen required views are in the layout and wraps them in a
 * binding. onViewCreated starts saving and loading the course on the view model, builds both lists
 * with their adapters, and starts the observers that call back into showCourse and the other
 * methods. openTeacher and openLesson navigate using the view model's current course rather than
 * the arguments. setLoading swaps the progress bar and the lists.
 */
package ua.com.mivodex.ui.screens.courses.details

import config.apiBaseUrl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter as RecyclerMultiAdapter
import app.survey.BaseFragment
import com.google.android.play.core.assetpacks.p0_2
import app.courses.CourseDetailArgs as CourseDetailFragmentArgs
import app.courses.CourseDetailClickListener
import app.courses.CourseDetailFunctionAdapter
import app.courses.SaveCourseCoroutine
import app.courses.launchObservers
import app.courses.loadCourses
import androidx.lifecycle.viewModelScope
import images.loadAvatar
import app.courses.CourseDetailFragmentToDemoFormFragment
import app.courses.CourseDetailFragmentToTeacherDetailsFragment
import app.courses.CourseDetailViewModel
import app.courses.SpacingDecoration
import app.ui.binding.CourseDetailBinding
import app.courses.navigateSafely
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.getColorFromAttr
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseModel
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.courses.api.model.local.LessonModel
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.models.utm.UtmTerm
import grpc.internal.setAllVisible as setViewsVisible

/**
 * Shows the course passed in the arguments. Modules appear in a horizontal list and lessons in a
 * vertical one; a lesson tap acts by its access status.
 */
class CourseDetailFragment : BaseFragment<CourseDetailBinding>() {

    /**
     * A getter, so the toolbar is rebuilt from the arguments' subject on each read.
     */
    override val toolbarType: ToolbarType get() = ToolbarType.CourseDetails(args.course.subject)
    override fun releaseViews() {
        binding = null
    }

    var binding: CourseDetailBinding? = null
    val viewModel: CourseDetailViewModel by viewModels()
    private val args: CourseDetailFragmentArgs by navArgs()

    /**
     * Kept so other code can reach the adapters after setup; both are cleared in onDestroyView so
     * they do not outlive the view.
     */
    var modulesAdapter: RecyclerMultiAdapter? = null
    var lessonsAdapter: RecyclerMultiAdapter? = null
    /**
     * Created once per fragment instance and added only to the lessons list in onViewCreated.
     */
    private val scrollListener = SpacingDecoration(this, 0)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_course_detail, container, false)
        // Every required view must be present; the id of the first missing one is reported.
        var id = R.id.course_detail_description
        run {
            val courseDetailDescription = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.course_detail_info
            val courseDetailInfo = p0_2.d<View>(view, id) ?: return@run
            id = R.id.course_detail_info_icon
            val courseDetailInfoIcon = p0_2.d(view, id) as AppCompatImageView? ?: return@run
            id = R.id.course_detail_info_text
            val courseDetailInfoText = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.course_detail_lessons
            val courseDetailLessons = p0_2.d(view, id) as RecyclerView? ?: return@run
            id = R.id.course_detail_lessons_title
            val courseDetailLessonsTitle = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.course_detail_modules
            val courseDetailModules = p0_2.d(view, id) as RecyclerView? ?: return@run
            id = R.id.course_detail_name
            val courseDetailName = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.course_detail_progress
            val courseDetailProgress = p0_2.d(view, id) as ProgressBar? ?: return@run
            id = R.id.course_detail_short_info_bg
            val courseDetailShortInfoBg = p0_2.d<View>(view, id) ?: return@run
            id = R.id.course_details_buy_button
            val courseDetailBuyButton = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.course_teacher_image
            val courseTeacherImage = p0_2.d(view, id) as AppCompatImageView? ?: return@run
            id = R.id.course_teacher_info
            val courseTeacherInfo = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.course_teacher_name
            val courseTeacherName = p0_2.d(view, id) as AppCompatTextView? ?: return@run
            id = R.id.course_top_bottom_line
            val courseTopBottomLine = p0_2.d<View>(view, id) ?: return@run
            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = CourseDetailBinding(
                root,
                courseDetailDescription,
                courseDetailInfo,
                courseDetailInfoIcon,
                courseDetailInfoText,
                courseDetailLessons,
                courseDetailLessonsTitle,
                courseDetailModules,
                courseDetailName,
                courseDetailProgress,
                courseDetailShortInfoBg,
                courseDetailBuyButton,
                courseTeacherImage,
                courseTeacherInfo,
                courseTeacherName,
                courseTopBottomLine
            )
            // Returning here skips the throw, which is reached only after an early return@run.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Set to null before super so nothing keeps the old view's adapters after the view is
        // destroyed.
        modulesAdapter = null
        lessonsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val course = args.course
        val vm = viewModel

        // Launched in viewModelScope, so the save keeps running after the view is destroyed and
        // ends only when the view model is cleared.
        vm.viewModelScope.launch { SaveCourseCoroutine(vm, course).run() }
        // Both launches run on every onViewCreated, so returning to this screen from the back
        // stack saves and loads again.
        vm.scope.launch { loadCourses(vm) }

        // If onCreateView returned no binding, the lists are not set up, but the observers below
        // are still started.
        binding?.let { binding ->

            binding.courseDetailModules.let { rv ->
                rv.layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // A module tap selects that module; its lessons fill the list below.
                rv.adapter = RecyclerMultiAdapter(requireContext(), CourseDetailFunctionAdapter(this, 1), 2).also {
                    modulesAdapter = it
                }
            }

            binding.courseDetailLessons.let { rv ->
                rv.layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                // A lesson tap acts by the lesson's access status (CourseDetailFunctionAdapter).
                rv.adapter = RecyclerMultiAdapter(requireContext(), CourseDetailFunctionAdapter(this, 0), 1).also {
                    lessonsAdapter = it
                }
                // The decoration goes only on the lessons list; the modules list has none.
                rv.addItemDecoration(scrollListener)
            }
        }

        // Course header, lists and the lesson test's steps come from the view model's flows.
        viewLifecycleOwner.lifecycleScope.launchObservers(this)
    }

    /** Fills the header and teacher of [model]; the info row opens the course info, the button buys or signs up. */
    fun showCourse(model: CourseModel) {
        // Does nothing once the view is released, so late updates from the view model are dropped.
        binding?.let { binding ->
                with(binding) {
                    // SPANNABLE stores the description as a Spannable, so spans can be applied to
                    // the shown text later.
                    courseDetailDescription.setText(model.description, TextView.BufferType.SPANNABLE)
                    courseDetailName.text = model.name

                    courseDetailShortInfoBg.setBackgroundColor(
                        getColorFromAttr(requireContext(), model.subject.mainColorAttrId)
                    )

                    // The photo, name and info all open the same teacher screen.
                    model.teacher.let { teacher ->
                        courseTeacherImage.setOnClickListener { openTeacher(teacher) }
                        courseTeacherName.setOnClickListener { openTeacher(teacher) }
                        courseTeacherInfo.setOnClickListener { openTeacher(teacher) }

                        courseTeacherName.text = teacher.name
                        // The avatar URL is apiBaseUrl with the avatar path appended; for example
                        // a path "/a.png" becomes apiBaseUrl + "/a.png". With no avatar, null is
                        // passed.
                        loadAvatar(courseTeacherImage, teacher.photo.avatar?.let { apiBaseUrl.plus(it) })
                    }

                    courseDetailInfo.setOnClickListener(CourseDetailClickListener(this@CourseDetailFragment, 0))
                    // Hidden once the course is bought.
                    courseDetailBuyButton.visibility = if (!model.bought) View.VISIBLE else View.GONE
                    // Users already signed for a demo are offered the purchase; everyone else is
                    // offered the demo.
                    courseDetailBuyButton.setText(if (model.signedForDemo) R.string.buy_course else R.string.sign_for_demo)
                    courseDetailBuyButton.setOnClickListener(CourseDetailClickListener(this@CourseDetailFragment, 1))
                }
        }
    }


    /**
     * Takes the uid and order model from the view model's course, not from the arguments, so it
     * uses the latest loaded course.
     */
    fun openTeacher(teacher: CourseTeacherModel) = with(viewModel) {
        courseModel.let { model ->
            val courseOrderModel = model.orderModel
            val uid = model.uid
            navigateSafely(
                this@CourseDetailFragment,
                CourseDetailFragmentToTeacherDetailsFragment(
                    uid, teacher, courseOrderModel
                )
            )
        }
    }


    /**
     * lesson may be null; the demo form then closes after its request instead of opening a lesson.
     */
    fun openLesson(lesson: LessonModel?) = with(viewModel) {
        courseModel.let { model ->
            val uid = model.uid
            // The demo form, tagged with UtmTerm.COURSES_DETAILS and the course's subject and
            // teacher; a lesson, when given, opens after the request.
            val action = CourseDetailFragmentToDemoFormFragment(uid, UtmTerm.COURSES_DETAILS, lesson, model.subject, model.teacher)
            navigateSafely(this@CourseDetailFragment, action)
        }
    }


    companion object {
        /** Read by TeacherClickListener before it calls the fragment. */
        const val classMarker = 0

        // Shows the progress bar while loading and hides the lists, or the other way round.
        fun setLoading(binding: CourseDetailBinding, turn: Boolean) {
            // turn true shows the progress bar and hides both lists and the lessons title; false
            // does the opposite.
            binding.courseDetailProgress.visibility = if (turn) View.VISIBLE else View.GONE
            setViewsVisible(
                !turn, false, binding.courseDetailModules, binding.courseDetailLessons, binding.courseDetailLessonsTitle
            )
        }
    }


}
