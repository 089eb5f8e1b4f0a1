package app.flow

import app.guide.GuideStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The guide steps as they happen, without replay. */
class GuideFlow {
    private val steps = MutableSharedFlow<GuideStep>(extraBufferCapacity = 1)
    val flow: SharedFlow<GuideStep> = steps

    fun emit(step: GuideStep) {
        steps.tryEmit(step)
    }
}
