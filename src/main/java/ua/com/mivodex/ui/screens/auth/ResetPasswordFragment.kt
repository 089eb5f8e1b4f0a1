/*
 * Builds the password-reset screen and wires it to AuthViewModel. onCreateView inflates the
 * layout, checks that each required child view exists, and keeps four of them in a nullable
 * ResetPasswordBinding. onViewCreated then attaches the click handlers, starts
 * ResetPasswordLauncher, and subscribes to the view model's dialog, loading, error and success
 * streams. releaseViews drops the binding, so the observers reach views through `binding?` and do
 * nothing once it is cleared.
 */
package ua.com.mivodex.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.auth.AuthViewModel
import app.auth.ResetPasswordLauncher
import app.auth.resetSuccess
import app.survey.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.assetpacks.p0_2
import app.ui.binding.ResetPasswordBinding
import kotlinx.coroutines.launch
import app.common.Event
import dialog.ActionEvent
import dialog.ScreenClickListener
import ua.com.mivodex.R
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.models.ToolbarType

class ResetPasswordFragment : BaseFragment<ResetPasswordBinding>() {

    override val toolbarType: ToolbarType = ToolbarType.NoToolbar
    /**
     * The viewModels delegate scopes the AuthViewModel to this fragment, so it survives view
     * re-creation while the fragment lives.
     */
    val viewModel by viewModels<AuthViewModel>()
    /**
     * This is set in onCreateView and nulled in releaseViews. It is non-null only while a view
     * exists.
     */
    var binding: ResetPasswordBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reset_password, container, false)
        // If p0_2.d gives null for an id, inflation stops with a NullPointerException that names
        // the missing resource. A view of another type would fail the cast instead.
        val backToAuth = p0_2.d(view, R.id.back_to_auth) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back_to_auth))
        // The description, title and progress bar are only checked for presence. They are not kept
        // in the binding.
        p0_2.d(view, R.id.forget_password_description) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.forget_password_description))
        val forgetPasswordEmailEditText = p0_2.d(view, R.id.forget_password_email_edit_text) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.forget_password_email_edit_text))
        val forgetPasswordNext = p0_2.d(view, R.id.forget_password_next) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.forget_password_next))
        p0_2.d(view, R.id.forget_password_title) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.forget_password_title))
        p0_2.d(view, R.id.reset_pass_progress) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.reset_pass_progress))
        val resetPassProgressRoot = p0_2.d(view, R.id.reset_pass_progress_root) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.reset_pass_progress_root))
        // The layout's root must be a FrameLayout, or this cast throws.
        val root = view as FrameLayout
        binding = ResetPasswordBinding(root, backToAuth, forgetPasswordEmailEditText, forgetPasswordNext, resetPassProgressRoot)
        return root
    }

    override fun releaseViews() {
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model's error dialogs (a refused sign-in, reset or sign-up) show on this screen.
        viewModel.dialogState.observe(viewLifecycleOwner) { event ->
            @Suppress("UNCHECKED_CAST")
            ((event as Event<*>).getContentIfNotHandled() as Pair<SimpleDialogModel, (ActionEvent) -> Unit>?)?.let { showDialog(it) }
        }
        // Each handler gets the binding that exists at this moment.
        binding?.also { binding ->
            binding.forgetPasswordNext.setOnClickListener(ScreenClickListener(3, this, binding))
            binding.backToAuth.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        // ResetPasswordLauncher is invoked with the coroutine's own scope, so whatever it launches
        // is cancelled along with lifecycleScope.
        lifecycleScope.launch { ResetPasswordLauncher(this@ResetPasswordFragment)(this) }
        // This uses the fragment's lifecycleScope, not the view's, so the collector runs until the
        // fragment is destroyed. Every emission pops one back-stack entry.
        lifecycleScope.launch {
            viewModel.resetSuccess.collect { findNavController().popBackStack() }
        }
        // True shows the progress overlay and false hides it.
        viewModel.resetState.observe(viewLifecycleOwner) { isLoading ->
            binding?.resetPassProgressRoot?.isVisible = isLoading
        }
        // The message appears under the email field. A null value clears it.
        viewModel.resetErrors.observe(viewLifecycleOwner) { error ->
            binding?.forgetPasswordEmailEditText?.error = error
        }
    }

}
