/*
 * Adapts two fragment handlers into one flow collector class, with kind choosing which stream's
 * values it renders. Kind 0 shows loading while progress lasts, then hides it and submits the
 * ready list. Other kinds rebind the profile on ProfileUpdated. Equality and hash go through the
 * bound function delegate, so collectors with the same kind and fragment compare equal.
 */
package app.profile.stats

import app.events.ToolbarEvent
import app.events.ProfileUpdated
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.ui.screens.profile.ProfileFragment

// kind 0 collects statistic list states, any other kind collects global actions
class StateCollector(
    private val fragment: ProfileFragment,
    private val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> fragment::handleStatisticListState
        else -> fragment::handleGlobalAction
    }

    override suspend fun emit(p1: Any?) {
        when (kind) {
            0 -> {
                val state = p1 as ProfileState
                when (state) {
                    is ProgressState -> fragment.binding?.let {
                        ProfileFragment.setStatisticLoading(it, true)
                    }

                    is ReadyState -> {
                        fragment.binding?.let {
                            ProfileFragment.setStatisticLoading(it, false)
                        }
                        // When there is no adapter, the list is dropped silently.
                        fragment.adapter?.submitList(state.list)
                    }
                }
            }

            else -> {
                val event = p1 as ToolbarEvent
                // Toolbar events other than ProfileUpdated are ignored.
                when (event) {
                    is ProfileUpdated -> fragment.binding?.let { fragment.bindProfile(it) }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
