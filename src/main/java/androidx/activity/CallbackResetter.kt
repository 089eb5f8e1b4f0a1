/*
 * Runs a no-argument action on the dispatcher chosen by kind: kind 1 clears the in-progress
 * callback, and any other kind triggers a back press.
 */
package androidx.activity

internal class CallbackResetter(
    private val holder: OnBackPressedDispatcher,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> holder.onBackPressed()
            1 -> {
                if (holder.inProgressCallback == null) holder.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                holder.inProgressCallback = null
            }
            else -> holder.onBackPressed()
        }
    }
}
