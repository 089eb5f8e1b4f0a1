package app.cards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.clicks.FragmentViewModels

class ViewModelStoreLambda(
  val owner: Lazy<ViewModelStoreOwner>,
  val kind: Int,
) : () -> ViewModelStore {
  /**
   * The owner is resolved on every call, not captured when this is built.
   */
  override fun invoke() = FragmentViewModels.resolveOwner(owner).viewModelStore

}
