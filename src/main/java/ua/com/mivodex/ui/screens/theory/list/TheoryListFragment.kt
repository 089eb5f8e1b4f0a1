/*
 * Lists one subject's theory topics as an expandable tree, with a separate flat list for search
 * results. onCreate starts loading in the view model's scope. onViewCreated builds both recyclers,
 * sends every item action to one handler and switches between the lists when the search box turns
 * blank or non-blank. Whenever the theories change or the view model signals a refresh, the list
 * goes through mapWithProgress, which stamps expansion from the view model's expandedIds and read
 * status from TheoryCache before it is submitted. Expansion state lives in the view model, so it
 * outlives the view.
 */
package ua.com.mivodex.ui.screens.theory.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.survey.BaseFragment
import com.google.android.gms.ads.AdRequest
import databinding.TheoryListBinding
import app.dialog.ToSubscriptionPaywallDialog
import app.dialog.ToTheoryContentFragment
import kotlinx.coroutines.launch
import navigation.navigateTo
import app.theory.cache.TheoryCache
import app.theory2.CollapseItem
import app.theory2.ExpandItem
import app.theory2.LoadChildList
import app.theory2.OpenDocument
import app.theory2.TheoryAction
import app.theory2.TheoryListAdapter
import app.theory.list.TheoryListArgs as TheoryListFragmentArgs
import app.theory.list.loadTheories
import app.theory.list.TheoryListViewModel
import theorysearch.TheoryListSearchAdapter
import app.tracking.EventTracker
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem
import grpc.internal.setVisible

class TheoryListFragment : BaseFragment<TheoryListBinding>() {

    /**
     * Whether the search list is showing. It changes only when the query crosses between blank and
     * non-blank, so typing more letters does not repeat the visibility switch.
     */
    private var isSearching = false
    private var binding: TheoryListBinding? = null
    private val args: TheoryListFragmentArgs by navArgs()
    private val viewModel: TheoryListViewModel by viewModels()

    /**
     * Both adapters feed this single handler, so a tap in the search results behaves like a tap in
     * the tree.
     */
    private fun onTheoryAction(action: TheoryAction) {
        when (action) {
            is OpenDocument -> {
                val url = action.url
                // A premium document sends a user without premium to the paywall instead of
                // opening; any other document always opens the content screen.
                if (action.isPremium) {
                    if (!viewModel.isPremium) {
                        navigateTo(ToSubscriptionPaywallDialog(SellingPoint.THEORY))
                        return
                    }
                }
                navigateTo(
                    ToTheoryContentFragment(
                        url,
                        action.theoryId,
                        args.subjectId,
                        action.title,
                        args.theoryType,
                        false
                    )
                )
            }
            is LoadChildList -> {
                // Children are loaded only on request, using the subject and theory type from this
                // screen's arguments.
                viewModel.loadChildren(action.theoryId, args.subjectId, args.theoryType)
            }
            is CollapseItem -> {
                // Expand and collapse only edit the id set and nothing is resubmitted here;
                // mapWithProgress applies the set the next time the list is mapped.
                viewModel.expandedIds.remove(action.theoryId)
            }
            is ExpandItem -> {
                viewModel.expandedIds.add(action.theoryId)
            }
            else -> {}
        }
    }

    fun showSearchList(binding: TheoryListBinding, isSearching: Boolean) {
        // The two recyclers always get opposite visibility, so exactly one of them is shown.
        binding.theoryListRecycler.setVisible(!isSearching, true)
        binding.theoryListRecyclerForSearch.setVisible(isSearching, true)
    }

    override val toolbarType: ToolbarType
        get() = ToolbarType.TheoryList(getString(R.string.theory_title))

    override fun releaseViews() {
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModel
        val subjectId = args.subjectId
        val theoryType = args.theoryType
        // Loading in onCreate rather than onViewCreated means that returning from the back stack
        // with a recreated view does not start a new load.
        viewModel.scope.launch {
            viewModel.loadTheories(subjectId, theoryType)
        }

        EventTracker.logTheoryEvent("open_theory_list", args.subjectId.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TheoryListBinding.bind(inflater.inflate(R.layout.fragment_theory_list, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // This binding made from the view replaces the field near the end of this method, before
        // any observer reads it.
        val binding = TheoryListBinding.bind(view)

        val lm = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.theoryListRecycler.apply {
            layoutManager = lm
            adapter = TheoryListAdapter(requireContext()) { action ->
                onTheoryAction(action)
            }
        }

        val searchLm = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.theoryListRecyclerForSearch.apply {
            layoutManager = searchLm
            adapter = TheoryListSearchAdapter(requireContext()) { action ->
                onTheoryAction(action)
            }
        }

        binding.theoryListSearchEdit.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty()
            // A null editable counts as an empty query, and whitespace alone counts as blank, so "
            // " shows the tree again; the untrimmed query is still passed to the view model on
            // every change.
            val searching = query.isNotBlank()
            if (searching != isSearching) {
                isSearching = searching
                this.binding?.let { showSearchList(it, searching) }
            }
            viewModel.search(query)
        }

        val theoryListAd = binding.theoryListAd
        // Unlike the content screen, this check ignores whether the screen was opened from
        // courses.
        if (viewModel.isPremium) {
            theoryListAd.visibility = View.GONE
        } else {
            theoryListAd.visibility = View.VISIBLE
            theoryListAd.loadAd(AdRequest.Builder().build())
        }

        this.binding = binding

        viewLifecycleOwner.lifecycleScope.launch {
            // A refresh event resubmits the current theories value through mapWithProgress, so new
            // read or expansion state appears without new data; nothing happens while theories has
            // no value.
            viewModel.refreshEvents.collect {
                viewModel.theories.value?.let { list ->
                    (this@TheoryListFragment.binding?.theoryListRecycler?.adapter as? TheoryListAdapter)
                        ?.submitList(mapWithProgress(list))
                }
            }
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { list ->
            (this.binding?.theoryListRecyclerForSearch?.adapter as? TheoryListSearchAdapter)?.submitList(list)
        }

        viewModel.theories.observe(viewLifecycleOwner) { list ->
            (this.binding?.theoryListRecycler?.adapter as? TheoryListAdapter)?.submitList(mapWithProgress(list))
        }
    }

    // Marks items as expanded and completed according to the saved state of the subject.
    fun mapWithProgress(list: List<TheoryListItem>): List<TheoryListItem> {
        val viewModel = viewModel
        val subjectId = args.subjectId
        val subjectName = subjectId.value
        val expandedIds = viewModel.expandedIds.toList()
        return list.map { item ->
            val isCompleted = TheoryCache.isAllRead(subjectName, item.internalItemList, item)
            val isExpanded = expandedIds.contains(item.uid)
            val internalItems = item.internalItemList.map { child ->
                child.copy(
                    isTheoryRead = TheoryCache.isAllRead(
                        subjectName,
                        TheoryCache.children(subjectName, child.uid),
                        child
                    )
                )
            }
            item.copy(
                internalItemList = internalItems,
                isExpanded = isExpanded,
                isTheoryRead = isCompleted
            )
        }
    }
}
