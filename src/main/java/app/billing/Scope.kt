package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The billing interactor's own scope on the IO dispatcher. */
class Scope : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
}
