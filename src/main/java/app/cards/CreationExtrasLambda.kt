/*
 * Supplies creation extras lazily, reading the owner only when invoked and falling back to
 * CreationExtras.Empty when the owner offers no default factory.
 */
package app.cards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
  val owner: Lazy<ViewModelStoreOwner>,
  val kind: Int,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val owner = owner.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }

}
