/*
 * Returns the host activity's default view-model creation extras, so a fragment can create view
 * models scoped to its activity.
 */
package dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the owning activity's default [CreationExtras] for activity-scoped view models.
 */
class ActivityExtrasProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> CreationExtras {

    /**
     * Each kind yields the same extras, and requireActivity throws when the fragment is not
     * attached.
     */
    fun createExtras(): CreationExtras = when (kind) {
        0 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }

    override fun invoke(): CreationExtras = createExtras()
}
