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
import kotlinx.coroutines.launch
import ua.com.mivodex.R

/**
 * Sends what the user types as feedback for the question id from navigation arguments, then
 * closes.
 */
class ErrorFoundDialog : BaseDialogFragment<ErrorFoundDialogBinding>() {

    private var binding: ErrorFoundDialogBinding? = null
    private val viewModel by viewModels<FeedbackViewModel>()
    private val args by navArgs<ErrorFoundDialogArgs>()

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

        // Lookups whose result is not stored only make a layout without these views fail early;
        // only cancel, edit text and enter are kept.
        requireChild<Guideline>(R.id.dialog_end_guideline)
        requireChild<LinearLayout>(R.id.dialog_error_found_buttons_root)
        val dialogErrorFoundCancel = requireChild<AppCompatTextView>(R.id.dialog_error_found_cancel)
        requireChild<AppCompatTextView>(R.id.dialog_error_found_description)
        val dialogErrorFoundEditText = requireChild<TextInputLayout>(R.id.dialog_error_found_edit_text)
        val dialogErrorFoundEnter = requireChild<AppCompatTextView>(R.id.dialog_error_found_enter)
        requireChild<AppCompatTextView>(R.id.dialog_error_found_title)
        requireChild<Guideline>(R.id.dialog_start_guideline)
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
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
                // Without a question id nothing is sent. A missing EditText or text becomes an
                // empty string, which is still sent.
                args.questionId?.let { questionId ->
                    viewModel.sendFeedback(
                        text = dialogErrorFoundEditText.editText?.text?.toString().orEmpty(),
                        faqId = questionId
                    )
                }
                // Runs whether or not feedback was sent.
                dismiss()
            }
            // Launched in the fragment's lifecycleScope, so collection runs until the fragment is
            // destroyed, not only while its view exists.
            lifecycleScope.launch {
                viewModel.isFeedbackSent.collect { sent ->
                    if (sent)
                        // Only a true value shows the snackbar; false values are ignored.
                        showSnackbar(
                            message = requireView().context.getString(R.string.feedback_sent),
                            includeBottomNav = true
                        )
                }
            }
        }
    }

    /**
     * Drops the view references; code that goes through binding?. then does nothing.
     */
    override fun clearBinding() {
        binding = null
    }

    companion object {
        const val NO_RESULT = 0
    }
}
