/*
 * Gives full-screen, untitled dialogs a shared base: they use the host activity's MainViewModel
 * and report button outcomes through an optional callback. The framework calls onCreateDialog and
 * then onStart, which stretches the window to fill the screen. onDestroyView asks the subclass to
 * drop its binding before the view is torn down. The companion helpers always dismiss first and
 * only then notify resultCallback.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import app.events.MainViewModel
import app.util.hideKeyboard
import app.internal.x_2
import ua.com.mivodex.MivoDex

abstract class BaseDialogFragment<VIEW_BINDING> : DialogFragment() {

    companion object {
        @JvmStatic
        fun dismissAndConfirm(dialogFragment: BaseDialogFragment<*>) {
            // The dialog is dismissed before the callback runs, so a null callback makes the click
            // a plain dismissal.
            dialogFragment.dismiss()
            dialogFragment.resultCallback?.invoke(CloseButtonClick)
        }

        @JvmStatic
        fun dismissAndCancel(dialogFragment: BaseDialogFragment<*>) {
            dialogFragment.dismiss()
            dialogFragment.resultCallback?.invoke(MainActionButtonClick)
        }
    }

    // Scoped to the host activity
    val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        ActivityExtrasProvider(this, 0),
        { requireActivity().defaultViewModelProviderFactory }
    )

    @JvmField
    var resultCallback: ((ActionEvent) -> Unit)? = null

    /** The close buttons: hides the keyboard and closes the dialog. */
    fun hideKeyboard() {
        view?.let { hideKeyboard(requireContext(), it) }
        dismiss()
    }

    fun navigateBack() {
        x_2.B(this)?.popBackStack()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the fragment is detached, the application instance serves as context so a dialog
        // can still be built.
        val activity = activity ?: MivoDex.instance
        val dialog = Dialog(activity, theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    abstract fun clearBinding()

    override fun onDestroyView() {
        // The subclass releases its binding before super tears the view down.
        clearBinding()
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
