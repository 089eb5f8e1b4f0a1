/*
 * When invoked, this callable emits the sent state to the feedback view model.
 */
package app.cards

internal
class NotifyLambda(
    private val viewModel: FeedbackViewModel,
    private val index: Int
) : () -> Unit {

    private fun emitSentState() {
        viewModel.emitState(SentState.INSTANCE)
    }

    override fun invoke() {
        emitSentState()
    }
}
