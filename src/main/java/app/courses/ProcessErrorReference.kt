/*
 * A function object that forwards each MivoDexError to the view model's showErrorDialog together
 * with DismissLambda.
 */
package app.courses

import app.survey.DismissLambda
import ua.com.mivodex.repository.base.Repository

class ProcessErrorReference(
    private val viewModel: CourseDetailViewModel,
) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(p0: Repository.Resource.MivoDexError) {
        viewModel.showErrorDialog(p0, DismissLambda)
    }
}
