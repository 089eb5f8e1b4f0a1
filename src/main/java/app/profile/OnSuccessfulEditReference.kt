/*
 * Suspend callback that forwards a successful edit to controller.onSuccessfulEdit.
 */
package app.profile

class OnSuccessfulEditReference(private val controller: EditProfileViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        controller.onSuccessfulEdit()
    }
}
