package app.ads

import kotlinx.coroutines.CoroutineScope

/** Reports a shown interstitial on the manager's appearance flow. */
class ShowAdCoroutine(private val manager: InterstitialAdManager) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (manager.appearanceFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any>).emit(Unit)
    }
}
