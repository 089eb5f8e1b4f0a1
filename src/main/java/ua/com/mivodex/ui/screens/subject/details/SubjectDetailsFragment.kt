/*
 * Shows the modes of the subject from the navigation arguments as a grid. onCreate logs an
 * analytics event with the subject id, builds the grouped mode list and passes it to
 * updateScreenState. onViewCreated then wires the adapter, the grid and the observers, so that
 * each screenState emission is submitted to the adapter. Item clicks and dialogState emissions
 * both go through AdditionalCategoryClickHandler, and the courses promo is hidden while isPremium
 * is true. The binding lives only from onCreateView until releaseViews, so the view code reaches
 * it through safe calls.
 */
package ua.com.mivodex.ui.screens.subject.details

import app.adapter.MultiItemAdapter
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.survey.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentSubjectDetailsBinding
import app.adapter.ModeSpanSizeLookup
import app.events.SwitchToCourses
import app.survey.state.AdditionalCategoryClickHandler
import app.survey.state.observeSubjectAndSurveyStates
import app.survey.state.updateScreenState
import app.cards.model.HeaderItem
import kotlinx.coroutines.launch
import app.survey.state.ModeList
import app.survey.state.ModeSelectionViewModel
import app.survey.state.SubjectDetailsFragmentArgs
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.models.subject.EXAM_SIMULATION_MODES
import ua.com.mivodex.models.subject.THEORY_AND_PRACTICE
import ua.com.mivodex.subject.api.AdditionalCategory.CARDS
import ua.com.mivodex.ui.main.MainActivity

class SubjectDetailsFragment : BaseFragment<FragmentSubjectDetailsBinding>() {
    /**
     * The subject in these arguments feeds the view model in onCreate, the toolbar type and the
     * toolbar title in onViewCreated.
     */
    val args by navArgs<SubjectDetailsFragmentArgs>()

    val detailsViewModel by viewModels<ModeSelectionViewModel>()

    /**
     * Set in onCreateView and cleared in releaseViews; it is null outside that window.
     */
    private var binding: FragmentSubjectDetailsBinding? = null

    override val toolbarType: ToolbarType
        get() = ToolbarType.SubjectDetail(args.subject.subjectNameResId)

    /**
     * Created anew in each onViewCreated; the span lookup and the recycler take this same
     * instance, and screenState items are submitted to it.
     */
    var adapter: MultiItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the analytics event is logged and the mode list rebuilt each
        // time the fragment is created.
        detailsViewModel.apply {
            subject = args.subject
            val params = mapOf("download_subject_id" to subject.value)
            val analytics: FirebaseAnalytics = AnalyticsHelper.getInstance().firebaseAnalytics
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            analytics.logEvent("download_subjects_test", bundle)

            // Mode list: special mode, theory/practice, exam simulation and the remaining modes, each under its header
            val specialMode = if (CARDS in subject.additionalCategories) {
                val specialHeader =
                    listOf(HeaderItem(R.string.special_mode_header_name))
                val specialHeaderMode = createModeItem(CARDS)

                specialHeader + specialHeaderMode
            } else emptyList()

            val theoryHeaderModes = listOf(HeaderItem(R.string.theory_practice_header_name))
            val theoryModes = specialMode + theoryHeaderModes

            val theoryAdditionalModes = subject.additionalCategories.filter {
                it in THEORY_AND_PRACTICE
            }.map { createModeItem(it) }

            // For a subject with CARDS, one theory category T, one exam category E and one other
            // category O, the final list is: special header, CARDS item, theory header, T, exam
            // header, E, additional header, O. The theory, exam and additional headers are added
            // even when their group is empty.
            val examHeaderModes = theoryModes + theoryAdditionalModes +
                    HeaderItem(R.string.exam_simulation_header_name)

            val examAdditionalModes = subject.additionalCategories.filter {
                it in EXAM_SIMULATION_MODES
            }.map { createModeItem(it) }

            val additionalHeaderModes = examHeaderModes + examAdditionalModes +
                    HeaderItem(R.string.additional_modes_name_text)

            // Leaves out the three grouped sets, so no category is listed twice; within each group
            // items keep the order of additionalCategories.
            val otherAdditionalModes = subject.additionalCategories.filterNot {
                it in EXAM_SIMULATION_MODES || it in THEORY_AND_PRACTICE || it == CARDS
            }.map { createModeItem(it) }

            val modes = ModeList(additionalHeaderModes + otherAdditionalModes)
            // The update runs in a coroutine, so the list may reach screenState only after
            // onCreate returns.
            viewModelScope.launch { updateScreenState(modes) }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentSubjectDetailsBinding.inflate(inflater,
            container,
            false).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            coursesPromo.root.setOnClickListener { mainViewModel.postMainNavigation(SwitchToCourses.INSTANCE) }

            // Must be assigned before the grid setup below, because the span lookup and the
            // recycler both read it with a non-null assertion.
            adapter = MultiItemAdapter(requireContext(), clickListener, 6)

            subjectDetailsRecycler.apply {
                // The grid has two spans per row, and ModeSpanSizeLookup sets each item's span
                // size over this adapter.
                val gridLayoutManager = GridLayoutManager(
                    requireContext(),
                    2,
                )
                gridLayoutManager.spanSizeLookup = ModeSpanSizeLookup(this@SubjectDetailsFragment.adapter!!)
                layoutManager = gridLayoutManager

                adapter = this@SubjectDetailsFragment.adapter!!
            }

            // The title is set only when the host activity is MainActivity; any other host keeps
            // its toolbar title.
            val subject = args.subject
            (activity as? MainActivity)?.let { mainActivity ->
                (mainActivity.viewBinding.toolbar as MaterialToolbar).title =
                    mainActivity.resources.getString(subject.subjectNameResId)
            }
        }

        // This is collected in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.isPremium.collect { isPremium ->
                binding?.coursesPromo?.root?.isVisible = !isPremium
            }
        }

        detailsViewModel.screenState.observe(viewLifecycleOwner) { state ->
            adapter?.submitList(state.items)
        }
        // Survey loading, the created survey and error dialogs.
        viewLifecycleOwner.lifecycleScope.observeSubjectAndSurveyStates(this)
        // Dialog states go through the same handler type as item clicks.
        detailsViewModel.dialogState.observe(viewLifecycleOwner) { AdditionalCategoryClickHandler(this, 0)(it) }
    }

    override fun releaseViews() {
        binding = null
    }

    /**
     * Initialised when the fragment is constructed, so it is ready by the time onViewCreated hands
     * it to the adapter.
     */
    private val clickListener: (Any) -> Unit = { item ->
        AdditionalCategoryClickHandler(this, 2)(item)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
