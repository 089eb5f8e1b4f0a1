package app.cards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.clicks.FragmentViewModels

class CreationExtrasLambda(
  val owner: Lazy<ViewModelStoreOwner>,
  val kind: Int,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val owner = FragmentViewModels.resolveOwner(owner)
    // Owners without a default factory yield CreationExtras.Empty rather than failing.
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }

}
