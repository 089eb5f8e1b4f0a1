/*
 * Shows the sections of one subject as a list and opens a section's test. onCreate copies the
 * navigation arguments into SurveyViewModel and starts the fetch. onCreateView builds
 * FrameRecyclerBinding by hand from the inflated layout. onViewCreated attaches the adapter and
 * subscribes to sectionsState and dialogState, whose values go to SectionsReferenceAdapter and
 * SectionsLifecycle. The binding and adapter are nulled when the view goes away, so code that
 * reaches them, like setProgressVisible, uses safe calls.
 */
package ua.com.mivodex.ui.screens.subject.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.MultiItemAdapter
import app.subject.sections.fetchSections
import app.subject.sections.SectionsFragmentArgs
import app.subject.sections.SectionsLifecycle
import app.subject.sections.collectSectionsLifecycle
import app.subject.sections.SectionsReferenceAdapter
import app.subject.sections.SurveyViewModel
import app.survey.BaseFragment
import app.ui.binding.FrameRecyclerBinding
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import androidx.navigation.fragment.findNavController
import app.dialog.ActionToTestFragment
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.model.sections.SectionType
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

class SectionsFragment : BaseFragment<FrameRecyclerBinding>() {

    override val toolbarType: ToolbarType = ToolbarType.SubjectByYearToolbar

    companion object {
        const val NO_VALUE = 0
    }

    val viewModel: SurveyViewModel by viewModels()

    /**
     * Kept as the Lazy delegate itself, so each use reads argsDelegate.value, and the arguments
     * are first read in onCreate.
     */
    val argsDelegate: Lazy<SectionsFragmentArgs> = navArgs()

    var adapter: MultiItemAdapter? = null
    /**
     * Set only in onCreateView when both required views are found, and nulled again by
     * releaseViews.
     */
    var binding: FrameRecyclerBinding? = null

    override fun releaseViews() {
        binding = null
    }

    /**
     * Does nothing while binding is null, that is before onCreateView or after releaseViews.
     */
    fun setProgressVisible(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            val argsSectionId = argsDelegate.value.subject
            val type = argsDelegate.value.sectionType
            subject = argsSectionId
            // Clears any earlier sections value before the fetch, so an observer attached
            // afterwards sees null rather than an earlier list.
            sectionsState.value = null

            // Started in onCreate, so the fetch runs once per fragment instance and not again each
            // time the view is rebuilt.
            scope.launch { fetchSections(argsSectionId, type, this@with) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_sections, container, false)
        // missingId always holds the ID being looked up, so the throw below names the first absent
        // view, e.g. sections_recycler when the progress bar exists but the recycler does not.
        var missingId = R.id.sections_progress
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.sections_progress)
        if (progressBar != null) {
            missingId = R.id.sections_recycler
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.sections_recycler)
            if (recyclerView != null) {
                val root = view as FrameLayout
                binding = FrameRecyclerBinding(root, progressBar, recyclerView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    /** The section's test, in the mode of its year kind (ZNO or multi-test). */
    fun openTest(survey: SurveyModel) {
        dismissProgressDialogs()
        // NMT_SECTIONS maps to MULTI_TEST; every other section type falls back to ZNO.
        val mode = if (argsDelegate.value.sectionType == SectionType.NMT_SECTIONS) AdditionalCategory.MULTI_TEST else AdditionalCategory.ZNO
        findNavController().navigate(ActionToTestFragment(survey, mode, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // A new adapter is made for each new view, replacing the one nulled in onDestroyView.
            adapter = MultiItemAdapter(requireContext(), SectionsLifecycle(this@SectionsFragment, 1), 7)
            val manager = LinearLayoutManager(recyclerView.context)
            manager.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter
        }

        // Both observers use viewLifecycleOwner, so they are removed with the view and registered
        // again when it is recreated.
        viewModel.sectionsState.observe(viewLifecycleOwner) { SectionsReferenceAdapter(this@SectionsFragment, 0)(it) }
        viewModel.dialogState.observe(viewLifecycleOwner) { SectionsLifecycle(this@SectionsFragment, 0)(it) }

        // The view's scope: a view made again on return (from a test) doesn't add a second collector, nor a second dialog.
        viewLifecycleOwner.lifecycleScope.launch { collectSectionsLifecycle(this@SectionsFragment) }
    }
}
