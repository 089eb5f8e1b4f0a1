/*
 * Launches two coroutines on the given scope that drive the cards screen. Each passes a flow, the
 * fragment's lifecycle and RESUMED to p0_2.f and collects the result: cardsState into a type 0
 * CardsFlowCollector, and cardChannel into a type 1 one.
 */
package cards.session

import androidx.lifecycle.Lifecycle
import com.google.android.play.core.assetpacks.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.cards.CardsFragment

class CardsFlowStarter(
    private val scope: CoroutineScope,
    private val fragment: CardsFragment,
) {

    fun start() {
        scope.launch {
            p0_2.f(
                fragment.viewModel.cardsState,
                fragment.lifecycle,
                Lifecycle.State.RESUMED
            ).collect(
                CardsFlowCollector(fragment,0)
            )
        }
        scope.launch {
            p0_2.f(
                fragment.mainViewModel.cardChannel,
                fragment.lifecycle,
                Lifecycle.State.RESUMED
            ).collect(
                CardsFlowCollector(fragment,1)
            )
        }
    }
}
