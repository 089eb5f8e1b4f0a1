package app.survey.result

import androidx.lifecycle.Lifecycle
import app.events.RateAction
import app.survey.BaseFragment
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.tasks.OnCompleteListener

/** The rate-us dialog's answer on the screen that showed it (result or theory document). */
class ResultLifecycleCollector(private val fragment: BaseFragment<*>, private val onReviewed: OnCompleteListener<Void>) {
    /**
     * Suspends while the flow from p0_2.f keeps emitting. A rate action (the rate-us dialog's
     * main button) opens the Play review flow, whose end goes to [onReviewed] (it marks the app reviewed).
     */
    suspend fun collectResults() = p0_2.f(
        fragment.mainViewModel.cardChannel,
        fragment.lifecycle,
        Lifecycle.State.RESUMED
    )
        .collect { if (it is RateAction) fragment.requestReview(onReviewed) }
}
