/*
 * Returns, by kind, either the fragment's arguments bundle or the fragment itself.
 */
package explanations

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val kind: Int
) : (() -> Any?) {
    /**
     * Throws IllegalStateException instead of returning null when the fragment has no arguments.
     */
    private val Fragment.reArgs: Bundle
        get() = this.arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")

    override fun invoke(): Any? = when (kind) {
        // Only these kinds read the arguments; any other kind returns the fragment.
        0, 6, 8, 10, 11, 13, 14, 15, 17, 19 -> fragment.reArgs
        else -> fragment
    }
}
