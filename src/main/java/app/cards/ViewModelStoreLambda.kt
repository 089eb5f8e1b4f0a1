/*
 * Resolves the owner only when invoked, then returns its ViewModelStore.
 */
package app.cards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
  val owner: Lazy<ViewModelStoreOwner>,
  val kind: Int,
) : () -> ViewModelStore {
  override fun invoke() = owner.value.viewModelStore

}
