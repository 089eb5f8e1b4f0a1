package app.survey.result

import androidx.lifecycle.Lifecycle
import app.datastore.UiStateCollector
import com.google.android.play.core.assetpacks.p0_2
import ua.com.mivodex.ui.screens.survey.results.ResultFragment

class ResultLifecycleCollector(private val fragment: ResultFragment) {
    /**
     * Suspends while the flow from p0_2.f keeps emitting. Each value goes to a UiStateCollector
     * built with this fragment and 7.
     */
    suspend fun collectResults() = p0_2.f(
        fragment.mainViewModel.cardChannel,
        fragment.lifecycle,
        Lifecycle.State.RESUMED
    )
        .collect(UiStateCollector(fragment, 7))
}
