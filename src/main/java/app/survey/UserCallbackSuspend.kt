/*
 * Passes the user straight to the callback from inside a suspending call.
 */
package app.survey

import ua.com.mivodex.models.response.UserModel

suspend fun userCallbackSuspend(callback: (UserModel) -> Unit, user: UserModel) {
    callback(user)
}
