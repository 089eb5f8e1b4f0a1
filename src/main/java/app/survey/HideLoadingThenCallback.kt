/*
 * Ends the loading state before handing the loaded user to the callback.
 */
package app.survey

import ua.com.mivodex.models.response.UserModel

suspend fun hideLoadingThenCallback(viewModel: BaseViewModel, callback: (UserModel) -> Unit, user: UserModel) {
    viewModel.hideLoading()
    callback(user)
}
