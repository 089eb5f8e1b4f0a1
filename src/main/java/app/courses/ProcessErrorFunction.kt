/*
 * Shows a view model error dialog for a repository error, dismissed through a shared dismiss
 * lambda.
 */
package app.courses

import app.survey.DismissLambda
import ua.com.mivodex.repository.base.Repository

class ProcessErrorFunction(private val viewModel: CourseDetailViewModel) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(error: Repository.Resource.MivoDexError) {
        viewModel.showErrorDialog(error, DismissLambda)
    }

}
