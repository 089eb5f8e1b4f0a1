/*
 * Error callback for type loading that forwards the repository error and DismissLambda to the
 * owner's processError.
 */
package app.survey.state

import ua.com.mivodex.repository.base.Repository
import app.survey.DismissLambda

class TypeErrorFunction(
    private val owner: ModeSelectionViewModel,
) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(e: Repository.Resource.MivoDexError) {
        owner.processError(e, DismissLambda)
    }
}
