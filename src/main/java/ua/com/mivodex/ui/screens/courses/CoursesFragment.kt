/*
 * Shows the course list in a vertical RecyclerView, with a progress bar that showLoading swaps
 * against it. onCreateView looks up the recycler and progress children. If either lookup yields
 * null, it throws a NullPointerException naming that resource; otherwise it stores a
 * RecyclerProgressBinding. onViewCreated installs a MultiItemAdapter with a CourseClickHandler for
 * this fragment and launches LifecycleCoursesCollector on the view's lifecycle scope. It then
 * marks courses as seen and launches CoursesLoader on the view model's scope.
 */
package ua.com.mivodex.ui.screens.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import app.survey.BaseFragment
import com.google.android.play.core.assetpacks.p0_2
import app.courses.ui.CourseClickHandler
import app.courses.ui.CoursesViewModel
import app.courses.ui.CoursesLoader
import app.courses.ui.LifecycleCoursesCollector
import app.ui.binding.RecyclerProgressBinding
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

internal class CoursesFragment : BaseFragment<RecyclerProgressBinding>() {
    private var binding: RecyclerProgressBinding? = null
    /**
     * Public and assigned in onViewCreated; null before that.
     */
    var adapter: MultiItemAdapter? = null
    override val toolbarType: ToolbarType = ToolbarType.Courses
    val viewModelLazy = viewModels<CoursesViewModel>()
    private val viewModel by viewModelLazy

    override fun releaseViews() {
        binding = null
    }

    /**
     * Does nothing when binding is null, that is, before onCreateView or after releaseViews.
     */
    fun showLoading(isLoading: Boolean) {
        binding?.apply {
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_courses, container, false)
        // The recycler is checked before the progress bar, so when both are missing only the
        // recycler's resource name is reported.
        return (p0_2.d(view, R.id.courses) as RecyclerView?)?.let { recycler ->
            (p0_2.d(view, R.id.courses_progress) as ProgressBar?)?.let { progress ->
                binding = RecyclerProgressBinding(view as ConstraintLayout, recycler, progress)
                view
            } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.courses_progress)))
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.courses)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding the list is not set up, but the seen flag and the load below still
        // run.
        binding?.let { safeBinding ->
            val recyclerView = safeBinding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            adapter = MultiItemAdapter(requireContext(), CourseClickHandler(this), NO_ID).also {
                recyclerView.adapter = it
            }

            // Bound to the view's lifecycle, so the collector is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                LifecycleCoursesCollector(this@CoursesFragment)()
            }
        }

        // Seen once, the courses tab loses its badge for good.
        SharedPrefs.coursesSeen = true

        val courses = viewModel
        // Launched on the view model's scope rather than the view's lifecycle scope.
        courses.scope.launch {
            CoursesLoader(courses)()
        }
    }

    private companion object {
        const val NO_ID = 0
    }
}
