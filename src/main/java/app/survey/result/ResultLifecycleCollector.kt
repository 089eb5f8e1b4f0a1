package app.survey.result

import androidx.lifecycle.Lifecycle
import app.events.RateAction
import com.google.android.play.core.assetpacks.p0_2
import ua.com.mivodex.ui.screens.survey.results.ResultFragment

class ResultLifecycleCollector(private val fragment: ResultFragment) {
    /**
     * Suspends while the flow from p0_2.f keeps emitting. A rate action (the rate-us dialog's
     * main button) opens the Play review flow, whose end marks the app reviewed.
     */
    suspend fun collectResults() = p0_2.f(
        fragment.mainViewModel.cardChannel,
        fragment.lifecycle,
        Lifecycle.State.RESUMED
    )
        .collect { if (it is RateAction) fragment.requestReview(ResultRewardCallbacks(fragment)) }
}
