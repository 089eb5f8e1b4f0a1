/*
 * Saves the pending avatar first, then the profile edit request, skipping whichever is null.
 */
package app.profile

suspend fun editUserCoroutine(controller: EditProfileViewModel): Unit {
    val avatar = controller.pendingAvatar
    if (avatar != null) {
        controller.saveAvatar(avatar)
    }
    val updatedUser = controller.editRequest
    if (updatedUser != null) {
        controller.saveProfile(updatedUser)
    }
}
