package app.cards

import app.events.MainViewModel
import dialog.ProgressDialog
import ua.com.mivodex.R
import ua.com.mivodex.ui.dialogs.error.ErrorFoundDialog
import app.events.ShowErrorToast
import app.events.StoreItemsResultHandler
import kotlinx.coroutines.flow.FlowCollector
import subscription.StatelessState
import ua.com.mivodex.repository.UserRepository

/** Collects a flow for [target]; [kind] picks what a value does. 0: ErrorFoundDialog <- report progress; 2: MainViewModel <- purchase state. */
class StateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val dialog = target as ErrorFoundDialog
                when (value) {
                    is ProgressState -> ProgressDialog().show(dialog.childFragmentManager, "FullScreenProgressDialog")
                    is SentState -> {
                        dialog.showSnackbar(message = dialog.getString(R.string.feedback_sent), includeBottomNav = true)
                        dialog.dismiss()
                    }
                }
            }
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
