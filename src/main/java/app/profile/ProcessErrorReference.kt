/*
 * Suspend-style error callback that takes an explicit continuation; it forwards to processError
 * and returns Unit, so it completes without suspending.
 */
package app.profile

import kotlin.coroutines.Continuation
import ua.com.mivodex.repository.base.Repository

class ProcessErrorReference(private val controller: EditProfileViewModel) :
    (Repository.Resource.MivoDexError, Continuation<Unit>) -> Any? {
    override fun invoke(error: Repository.Resource.MivoDexError, continuation: Continuation<Unit>): Any? {
        controller.processError(error)
        return Unit

    }
}
