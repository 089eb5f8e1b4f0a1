/*
 * Handles a back event for the dispatcher by kind: kind 0 marks the last enabled callback in the
 * dispatcher's list as in progress.
 */
package androidx.activity

import androidx.activity.BackEventCompat

internal class CallbackSelector(
    private val holder: OnBackPressedDispatcher,
    private val kind: Int
) : (BackEventCompat) -> Unit {
    override fun invoke(backEvent: BackEventCompat) {
        when (kind) {
            // If no callback is enabled, lastOrNull yields null and nothing is left in progress.
            0 -> holder.inProgressCallback = holder.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            else -> {
                if (holder.inProgressCallback == null) holder.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            }
        }
    }
}
