package dialog

/** A click in a dialog, handed to the dialog's result callback. */
abstract class ActionEvent

/** The close (cancel) button of a dialog. */
object CloseButtonClick : ActionEvent()

/** The main action button of a dialog. */
object MainActionButtonClick : ActionEvent()

/** The cross in a dialog's corner. */
object XButtonClick : ActionEvent()
