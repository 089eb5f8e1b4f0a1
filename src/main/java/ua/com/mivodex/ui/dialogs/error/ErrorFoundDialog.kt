/*
 * Lets the user describe an error and send it as feedback through FeedbackViewModel, together with
 * the navigation arguments. onCreateView checks the expected views and builds the binding by hand.
 * onViewCreated wires the cancel and send buttons and observes dialogState to close any progress
 * dialog and show the resulting SimpleDialog. It also starts collectErrorFound in the fragment's
 * lifecycle scope. Dialog payloads arrive wrapped in Event, so each one is shown only once, even
 * after the observer is attached again. showSnackbar posts on the activity's content view, not on
 * this dialog's views.
 */
package ua.com.mivodex.ui.dialogs.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.ErrorFoundDialogBinding
import dialog.BaseDialogFragment
import app.cards.ErrorFoundDialogArgs
import app.cards.FeedbackViewModel
import app.cards.collectErrorFound
import app.cards.sendFeedback
import app.common.Event
import com.google.android.material.snackbar.Snackbar
import dialog.ActionEvent
import dialog.ProgressDialog
import dialog.SimpleDialog
import ua.com.mivodex.models.SimpleDialogModel
import kotlinx.coroutines.launch
import ua.com.mivodex.R

class ErrorFoundDialog : BaseDialogFragment<ErrorFoundDialogBinding>() {

    private var binding: ErrorFoundDialogBinding? = null
    /**
     * viewModels returns a Lazy, and feedbackViewModel delegates to it, so both names reach the
     * same fragment-scoped instance, created on first access.
     */
    val viewModel3 = viewModels<FeedbackViewModel>()
    val feedbackViewModel by viewModel3
    val args by navArgs<ErrorFoundDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_error_found, container, false)

        // Fails like generated view binding code when a required child view is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        requireChild<Guideline>(R.id.dialog_end_guideline)
        requireChild<LinearLayout>(R.id.dialog_error_found_buttons_root)
        val dialogErrorFoundCancel = requireChild<AppCompatTextView>(R.id.dialog_error_found_cancel)
        // The description and title must exist but are not kept in the binding.
        requireChild<AppCompatTextView>(R.id.dialog_error_found_description)
        val dialogErrorFoundEditText = requireChild<TextInputLayout>(R.id.dialog_error_found_edit_text)
        val dialogErrorFoundEnter = requireChild<AppCompatTextView>(R.id.dialog_error_found_enter)
        requireChild<AppCompatTextView>(R.id.dialog_error_found_title)
        requireChild<Guideline>(R.id.dialog_start_guideline)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = ErrorFoundDialogBinding(
            root,
            dialogErrorFoundCancel,
            dialogErrorFoundEditText,
            dialogErrorFoundEnter
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            dialogErrorFoundCancel.setOnClickListener {
                dismiss()
            }
            dialogErrorFoundEnter.setOnClickListener {
                // A missing EditText or text becomes an empty string, which the server refuses.
                feedbackViewModel.sendFeedback(dialogErrorFoundEditText.editText?.text?.toString().orEmpty(), args)
            }
            // Every state change first dismisses any progress dialogs, even when the event was
            // already handled and no new dialog is shown.
            feedbackViewModel.dialogState.observe(viewLifecycleOwner) {
                dismissProgress()
                // The cast is unchecked, so a payload of another type fails only later, when
                // pair.first or pair.second is used as a Pair.
                @Suppress("UNCHECKED_CAST")
                (it as Event<Pair<SimpleDialogModel, (ActionEvent) -> Unit>>).getContentIfNotHandled()?.let { pair ->
                    SimpleDialog().apply {
                        // The model travels in the fragment arguments under "DIALOG_MODEL_ARGS",
                        // while the callback is set as a plain field and is not part of that
                        // Bundle.
                        arguments = Bundle().apply { putParcelable("DIALOG_MODEL_ARGS", pair.first) }
                        resultCallback = pair.second
                    }.show(childFragmentManager, pair.first.dialogTag)
                }
            }
            // Here lifecycleScope belongs to the fragment, not to its view, so this collection
            // lasts until the fragment is destroyed. It is launched only when a binding exists.
            lifecycleScope.launch { collectErrorFound(this@ErrorFoundDialog) }
        }
    }

    /**
     * Closes every ProgressDialog among the child fragments. If there is none, it does nothing.
     */
    private fun dismissProgress() = childFragmentManager.fragments.forEach { if (it is ProgressDialog) it.dismiss() }

    /** The message shows over the screen below once this dialog is gone. */
    fun showSnackbar(message: String, includeBottomNav: Boolean) {
        val root = requireActivity().findViewById<View>(android.R.id.content)!!
        // The action's listener is empty, so tapping "close" only dismisses the snackbar.
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).setAction(R.string.close) {}.show()
    }

    override fun clearBinding() {
        binding = null
    }

    companion object {
        const val NO_RESULT = 0
    }
}
