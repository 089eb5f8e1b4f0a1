/*
 * Feeds the view model's subjects into the fragment's adapter by collecting the flow that p0_2.f
 * returns for the fragment's lifecycle and the RESUMED state; collectState suspends for as long as
 * it collects.
 */
package app.subjectlist

import androidx.lifecycle.Lifecycle
import com.google.android.play.core.assetpacks.p0_2
import app.subjects.list.SubjectListItem
import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.ui.screens.main.SubjectListFragment

class SubjectListStateCollector(
    private val fragment: SubjectListFragment
) {
    suspend fun collectState() {
        p0_2.f(
            fragment.viewModel.subjects,
            fragment.lifecycle,
            Lifecycle.State.RESUMED
        ).collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(
                    value: Any?
                ) {
                    // Empty lists are skipped, so the adapter keeps its last list; a null adapter
                    // at this point throws.
                    if ((value as List<*>).isNotEmpty()) {
                        val recyclerViewAdapter = fragment.adapter!!
                        recyclerViewAdapter.submitList(value as List<SubjectListItem>)
                    }
                }
            }
        )
    }
}
