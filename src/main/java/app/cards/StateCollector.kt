package app.cards

import app.events.MainViewModel
import app.events.ShowErrorToast
import app.events.StoreItemsResultHandler
import kotlinx.coroutines.flow.FlowCollector
import subscription.StatelessState
import ua.com.mivodex.repository.UserRepository

/** Collects a flow for [target]; [kind] picks what a value does. 2: MainViewModel <- purchase state. */
class StateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val viewModel = target as MainViewModel
                when (value) {
                    StatelessState.Canceled -> viewModel.postMainNavigation(ShowErrorToast())
                    // The server decides premium: the fresh user brings it, then the paywall hears of it.
                    StatelessState.Finished -> UserRepository.getUser(StoreItemsResultHandler(viewModel, 1))
                }
            }
        }
    }
}
