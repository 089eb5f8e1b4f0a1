package dialog

/** A click in a dialog, handed to the dialog's result callback. */
abstract class ActionEvent
