/*
 * Lazily fetches a ViewModel of the given class from a ViewModelProvider built from the produced
 * store, factory and extras, then returns the cached instance on later reads.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public class ViewModelDelegate<VM : ViewModel>(private val viewModelClass: KClass<VM>,
                                               private val storeProducer: () -> ViewModelStore,
                                               private val factoryProducer: () -> ViewModelProvider.Factory,
                                               private val extrasProducer: () -> CreationExtras) : Lazy<VM> {
    /**
     * Stays null until value is first read successfully, then holds the instance returned for
     * every later read.
     */
    private var cached: VM? = null

    override val value: VM
        get() {
            return cached
                ?: run {
                    // The factory is produced before the store.
                    val factory = factoryProducer()
                    val store = storeProducer()
                    // The producers run again on each read until a ViewModel has been cached.
                    ViewModelProvider(store, factory, extrasProducer()).get(viewModelClass.java).also { vm ->
                        cached = vm
                    }
                }
        }

    /**
     * True only after value has returned an instance once.
     */
    override fun isInitialized(): Boolean = cached != null

}
