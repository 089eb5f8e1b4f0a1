package app.events

import androidx.activity.ComponentActivity

/**
 * The return type is Any, so only index decides whether a factory or a store comes back.
 */
class ViewModelOwnerLambda(private val owner: ComponentActivity, private val index: Int) : () -> Any {
    // Index 0 supplies the view model factory, any other index the view model store.
    override fun invoke(): Any = when (index) {
        0 -> owner.defaultViewModelProviderFactory
        else -> owner.viewModelStore
    }
}
