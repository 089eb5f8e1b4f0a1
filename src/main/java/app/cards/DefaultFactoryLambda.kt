/*
 * Supplies a ViewModel factory whenever it is invoked, preferring the store owner's default
 * factory and falling back to the fragment's default factory.
 */
package app.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal
class DefaultFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : () -> ViewModelProvider.Factory {

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Reading the lazy owner here defers resolving it until a factory is actually requested.
        val storeOwner = owner.value
        val storeOwnerFactory =
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        // An owner that does not implement HasDefaultViewModelProviderFactory falls back to the
        // fragment's default factory.
        return storeOwnerFactory ?: fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return createViewModelFactory()
    }
}
