package app.survey

import dialog.ActionEvent

/**
 * A stateless no-op singleton, shared by every dialog whose actions need no response.
 */
object DismissLambda : (ActionEvent) -> Unit {
    override fun invoke(p1: ActionEvent) {
        // Ignores the dialog action
    }
}
