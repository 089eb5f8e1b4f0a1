/*
 * Reacts to main view model values for MainActivity, with kind choosing how each value is read.
 * Kind 0 shows or hides the main progress view from a Boolean. Any other kind takes an Event whose
 * content pairs a SimpleDialogModel with a result callback, then builds the matching dialog and
 * shows it.
 */
package app.events

import android.os.Bundle
import app.common.Event
import dialog.SimpleDialog
import dialog.TestFinishDialog
import grpc.internal.setVisible as visible
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.ui.main.MainActivity

internal class MainActivityObserver(
    private val activity: MainActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as Boolean
                activity.viewBinding.mainProgress.visible(value, true)
            }
            else -> {
                val event = p1 as Event<*>
                // When getContentIfNotHandled yields null, the method returns and no dialog is
                // shown.
                val pair = event.getContentIfNotHandled() as Pair<*, *>? ?: return
                val dialogModel = pair.first as SimpleDialogModel
                // Only the "END_TEST" tag gets TestFinishDialog and every other tag gets
                // SimpleDialog; both read the model from the same "DIALOG_MODEL_ARGS" argument
                // key.
                val dialog = if (dialogModel.dialogTag == "END_TEST") {
                    TestFinishDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("DIALOG_MODEL_ARGS", dialogModel)
                        }
                    }
                } else {
                    SimpleDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("DIALOG_MODEL_ARGS", dialogModel)
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val callback = pair.second as (Any?) -> Unit
                dialog.resultCallback = callback
                // The fragment tag is SimpleDialog's class name for both dialog types.
                dialog.show(activity.supportFragmentManager, SimpleDialog::class.java.simpleName)
            }
        }
    }
}
