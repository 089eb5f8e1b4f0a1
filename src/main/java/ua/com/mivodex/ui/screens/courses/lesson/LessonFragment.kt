/*
 * Shows one lesson as a scrolling page: its title, its description and a list of activities built
 * from the lesson's homework, theory and lectures. onCreateView inflates the layout and builds the
 * binding, throwing if a required view is absent. onViewCreated attaches a MultiItemAdapter and
 * submits a practice section followed by a theory section, each headed by a HeaderItem. The
 * binding and the adapter live in nullable fields that releaseViews and onDestroyView clear, and
 * each onViewCreated also starts a coroutine tied to the view lifecycle.
 */
package ua.com.mivodex.ui.screens.courses.lesson

import app.adapter.MultiItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.survey.BaseFragment
import com.google.android.play.core.assetpacks.p0_2
import app.ui.binding.ScrollRecyclerBinding
import course.list.HeaderItem
import course.list.LessonActivityItem
import kotlinx.coroutines.launch
import app.screens.survey.LessonFragmentArgs
import app.screens.survey.LessonStateCollector
import app.screens.survey.LessonSurveyDispatcher
import app.screens.survey.LessonSurveyViewModel
import app.util.getStringById
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType

internal class LessonFragment : BaseFragment<ScrollRecyclerBinding>() {

    private var adapter: MultiItemAdapter? = null

    private var binding: ScrollRecyclerBinding? = null

    val args by navArgs<LessonFragmentArgs>()
    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance;
     * requireParentFragment throws if this fragment has no parent when the lazy value is first
     * read.
     */
    val sharedViewModel = viewModels<LessonSurveyViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Derived from the lesson's subject in the navigation arguments on each read.
     */
    override val toolbarType: ToolbarType get() = ToolbarType.CourseLesson(args.lesson.subject)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lesson, container, false)
        // Binds the layout's views; fails with the id of the first one that is missing.
        var missingId = R.id.lesson_activities_recycler
        val recycler = p0_2.d(view, R.id.lesson_activities_recycler) as RecyclerView?
        if (recycler != null) {
            missingId = R.id.lesson_description
            val description = p0_2.d(view, R.id.lesson_description) as AppCompatTextView?
            if (description != null) {
                missingId = R.id.lesson_title
                val title = p0_2.d(view, R.id.lesson_title) as AppCompatTextView?
                if (title != null) {
                    val binding = ScrollRecyclerBinding(view as NestedScrollView, recycler, title, description)
                    this.binding = binding
                    return view
                }
            }
        }
        // Names the view whose lookup returned null, since missingId is reassigned just before
        // each lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Drops the adapter before the base class tears down the view; a new one is made in the
        // next onViewCreated.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // With no binding the list and texts are skipped, but the coroutine below is still
        // launched.
        if (binding != null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = MultiItemAdapter(
                requireContext(),
                LessonSurveyDispatcher(this, 0),
                3,
            )
            binding.recyclerView.adapter = adapter
            adapter?.run {
                val items = with(sharedViewModel.value) {
                    val lesson = args.lesson
                    val teacherModel = args.teacherModel
                    // Each lecture becomes an activity with the fixed watch-lecture title and
                    // description and the theory icon; its theory and homework slots stay null.
                    val lectureItems = lesson.lectures.map {
                        LessonActivityItem(
                            null,
                            null,
                            R.string.watch_lecture.getStringById(),
                            R.string.watch_lecture_description.getStringById(),
                            R.drawable.ic_theory_activities,
                            it,
                            lesson.subject,
                            teacherModel.videoPresentation,
                            teacherModel.photo.preview
                        )
                    }
                    // Each theory entry supplies its own title and subtitle. With two theory
                    // entries and one lecture, the section sorts to header, theory1, theory2,
                    // lecture: sortedBy puts false (the header) before true and is stable, so the
                    // other items keep their order.
                    val theoryItems = lesson.theory.map {
                        LessonActivityItem(
                            it,
                            null,
                            it.title,
                            it.subtitle,
                            R.drawable.ic_theory_activities,
                            null,
                            lesson.subject,
                            teacherModel.videoPresentation,
                            teacherModel.photo.preview
                        )
                    }
                    // The header joins the theory and lecture items before sorting, so its
                    // position comes from sorting it first.
                    val theorySection = theoryItems.plus(lectureItems).plus(HeaderItem(R.string.lesson_theory_title))
                        .sortedBy { it !is HeaderItem }
                    // Homework entries use the test icon and fill only the homework slot.
                    val homeworkItems = lesson.homework.map {
                        LessonActivityItem(
                            null,
                            it,
                            it.title,
                            it.subtitle,
                            R.drawable.ic_theory_test_action,
                            null,
                            lesson.subject,
                            teacherModel.videoPresentation,
                            teacherModel.photo.preview
                        )
                    }
                    // Homework gets its own header and is put first.
                    val practiceSection = homeworkItems
                        .plus(HeaderItem(R.string.lesson_practice_title))
                        .sortedBy { it !is HeaderItem }
                    // A section is shown only when it has items besides its header.
                    (if (practiceSection.size > 1) practiceSection else emptyList())
                        .plus(if (theorySection.size > 1) theorySection else emptyList())
                }
                // A lesson with no homework gives a practice section holding only its header, size
                // 1, which is dropped, so the list starts at the theory header; a lesson with
                // neither kind of item submits an empty list.
                submitList(items)
            }
            val lesson = args.lesson
            binding.titleText.text = lesson.name
            binding.descriptionText.text = lesson.description
        }
        // The job is cancelled when the view lifecycle ends, so each recreated view starts a new
        // one.
        viewLifecycleOwner.lifecycleScope.launch {
            LessonStateCollector()
        }
    }

    override fun releaseViews() {
        // Clears only the binding; the adapter is cleared separately in onDestroyView.
        binding = null
    }
}
