/*
 * Makes the dispatcher recompute its enabled callbacks; every kind leads to the same call.
 */
package androidx.activity

internal class DispatcherUpdater(
    private val receiver: OnBackPressedDispatcher,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> receiver.updateEnabledCallbacks()
            else -> receiver.updateEnabledCallbacks()
        }
    }
}
