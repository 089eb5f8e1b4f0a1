/*
 * Function object that forwards each repository error to the view model's processError, so it can
 * be passed wherever an error callback is expected.
 */
package app.theory

import ua.com.mivodex.repository.base.Repository

class ProcessErrorFunction(private val receiver: TheoryContentViewModel) :
    (Repository.Resource.MivoDexError) -> Unit {

    override operator fun invoke(error: Repository.Resource.MivoDexError) {
        receiver.processError(error)
    }
}
