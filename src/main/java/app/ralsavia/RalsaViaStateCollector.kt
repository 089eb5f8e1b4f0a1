/*
 * Turns emitted values into fragment updates, with kind picking the source: 0 reacts to cards
 * settings states by showing or hiding loading, offering to resume an unfinished session or
 * opening the FTUE dialog, while other kinds refresh views on ProfileUpdated. Equality rests on
 * the function delegate, a bound reference to one of two fragment handlers, so collectors of the
 * same kind for the same fragment compare equal.
 */
package app.ralsavia

import androidx.navigation.ActionOnlyNavDirections
import navigation.navigateTo as navigate
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.MivoDex
import ua.com.mivodex.R
import ua.com.mivodex.models.SimpleDialogModel
import app.events.ToolbarEvent as GlobalAction
import app.events.ProfileUpdated
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment
import ua.com.mivodex.ui.screens.cards.settings.CardsSettingsState

/** Collects cards settings states (kind 0) and global actions (kind 1) for [RalsaViaFragment]. */
class RalsaViaStateCollector(private val kind: Int, private val fragment: RalsaViaFragment) :
    FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if a value that is not a CardsSettingsState arrives.
                val state = value as CardsSettingsState
                when (state) {
                    is CardsSettingsState.CreatedState -> {
                        fragment.hideLoading()
                        fragment.handleSession(state.model)
                    }
                    CardsSettingsState.Loading -> fragment.showLoadingState()
                    is CardsSettingsState.ResumedState -> {
                        fragment.hideLoading()
                        val model = state.model
                        // The dialog's result is passed together with the resumed model to
                        // onProceedSession.
                        fragment.showDialog(
                            Pair(
                                SimpleDialogModel(
                                    "PROCEED_WITH_UNFINISHED_CARDS_SESSION",
                                    MivoDex.instance.getString(R.string.proceed_with_unfinished_cards_session_dialog_title),
                                    MivoDex.instance.getString(R.string.proceed_with_unfinished_cards_session_dialog_description),
                                    MivoDex.instance.getString(R.string.proceed_with_unfinished_cards_session_dialog_ok),
                                    MivoDex.instance.getString(R.string.proceed_with_unfinished_cards_session_dialog_cancel)
                                ),
                                { fragment.onProceedSession(model, it) }
                            )
                        )
                    }
                    is CardsSettingsState.ShowFtue -> {
                        fragment.navigate(ActionOnlyNavDirections(R.id.ralsaViaDialog_to_cardsFtueDialog))
                    }
                    else -> {}
                }
            }
            else -> {
                // A value that is not a GlobalAction throws ClassCastException; actions other than
                // ProfileUpdated are ignored.
                val action = value as GlobalAction
                if (action is ProfileUpdated) {
                    // Skipped when binding is null.
                    fragment.binding?.let { fragment.updateViews(it) }
                }
            }
        }
    }

    /**
     * Bound references are equal when receiver and function match, so equality means same fragment
     * and same handler; hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Kind 0 maps to handleFlowState and every other kind to handleGlobalNavigation, mirroring the
     * branches in emit.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> fragment::handleFlowState
        else -> fragment::handleGlobalNavigation
    }
}
