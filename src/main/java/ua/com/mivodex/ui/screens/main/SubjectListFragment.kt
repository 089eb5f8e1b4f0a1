package ua.com.mivodex.ui.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u0_2
import app.adapter.MultiItemAdapter
import app.survey.BaseFragment
import com.google.android.play.core.assetpacks.p0_2
import config.VersionConfig
import app.courses.SpacingDecoration
import app.internal.x_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util.getStringById
import app.subjectlist.SubjectListStateCollector
import app.subjectlist.SubjectListActionHandler
import app.subjectlist.SubjectListToAuthFragment
import app.subjectlist.SubjectListViewModel
import ua.com.mivodex.R
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.models.ToolbarType

class SubjectListFragment : BaseFragment<u0_2>() {
    override val toolbarType = ToolbarType.Main
    private var binding: u0_2? = null
    var adapter: MultiItemAdapter? = null

    override fun releaseViews() {
        binding = null
    }

    val viewModel by viewModels<SubjectListViewModel>()
    private val itemClickListener = SubjectListActionHandler(this, 1)
    private val scrollListener = SpacingDecoration(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The kept card rounds are sent on the activity's view model scope, so a slow server does
        // not hold the screen, and leaving it does not stop the send.
        val cache = mainViewModel.cache
        mainViewModel.scope.launch { cache.saveCard() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_subject_list, container, false)
        val root = view as NestedScrollView
        val rvSubject = p0_2.d(view, R.id.rvSubject) as RecyclerView?
        if (rvSubject == null) {
            val resourceName = view.resources.getResourceName(R.id.rvSubject)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = u0_2(root, rvSubject)
        return root
    }

    override fun onDestroyView() {
        // The adapter is dropped along with the view and rebuilt in setupHomeRecycler on the next
        // onViewCreated.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A logged-out user is sent to auth, and the early return skips the recycler setup, the
        // collection and the update dialog. Sent once this screen is the current one: not from under
        // onboarding, and after a dialog over it (onboarding's paywall) closes.
        if (!mainViewModel.validateSession()) {
            viewLifecycleOwner.lifecycleScope.launch {
                findNavController().currentBackStackEntryFlow.first { it.destination.id == R.id.subjectListFragment }
                x_2.L(this@SubjectListFragment, SubjectListToAuthFragment(false))
            }
            return
        }
        binding?.setupHomeRecycler()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collect()
        }
        // Offers a soft update when the configured version is newer than 69
        if (69 < VersionConfig.latestVersionCode) {
            val title = R.string.soft_update_dialog_title.getStringById()
            val description = R.string.soft_update_dialog_description.getStringById()
            val cancel = R.string.soft_update_dialog_cancel.getStringById()
            val ok = R.string.soft_update_dialog_ok.getStringById()
            val model = SimpleDialogModel("SIMPLE_ERROR_DIALOG_TAG", title, description, cancel, ok)
            showDialog(Pair(model, SubjectListActionHandler(this, 0)))
        }
    }

    private suspend fun SubjectListViewModel.collect() {
        SubjectListStateCollector(this@SubjectListFragment).collectState()
    }

    private fun u0_2.setupHomeRecycler() {
        val requireContext = requireContext()
        // A fresh adapter is built for each view, while the click and decoration listeners are
        // fields that persist across view recreations.
        adapter = MultiItemAdapter(requireContext, itemClickListener, 4)
        a.apply {
            // The layout is a two-column grid.
            layoutManager = GridLayoutManager(requireContext, 2)
            // This is qualified because inside apply the bare name adapter resolves to the
            // RecyclerView's own property.
            adapter = this@SubjectListFragment.adapter
            addItemDecoration(scrollListener)
        }
    }

}
