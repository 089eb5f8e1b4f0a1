/*
 * Runs the sign-in and sign-up screen. One form switches between the two modes through isSignUp,
 * and Google sign-in goes through GoogleSignInClient and Firebase Auth. onViewCreated observes the
 * view model's dialog, progress and terms states, wires the buttons, starts AuthLauncher and waits
 * for authSuccess to load initial data and go back. The Google flow starts an activity with
 * GOOGLE_SIGN_IN. onActivityResult then passes the returned ID token to firebaseAuthWithGoogle,
 * whose completion goes to IdTokenCompleteListener, and an ApiException shows an error dialog
 * through the view model. bindUi has to run again after every change of isSignUp, because the
 * texts and visibility it sets do not refresh on their own.
 */
package ua.com.mivodex.ui.screens.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.survey.BaseFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.ui.binding.AuthFragmentBinding
import kotlinx.coroutines.launch
import app.common.Event
import dialog.ActionEvent
import app.auth.AuthFragmentArgs
import app.auth.AuthViewModel
import app.auth.IdTokenCompleteListener
import app.auth.AuthClickListener
import app.auth.AuthLauncher
import app.auth.authSuccess
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import grpc.internal.setVisible

class AuthFragment : BaseFragment<AuthFragmentBinding>() {

    /**
     * Set in onCreateView and cleared in releaseViews. The observers below read it on each
     * callback, so they skip their work once it is null.
     */
    var binding: AuthFragmentBinding? = null
    val viewModel by viewModels<AuthViewModel>()
    private val args by navArgs<AuthFragmentArgs>()
    /**
     * auth and googleSignInClient are set only at the end of onViewCreated. Reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var auth: FirebaseAuth
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * true shows the sign-up form and false shows the sign-in form.
     */
    var isSignUp = false

    override val toolbarType: ToolbarType = ToolbarType.NoToolbar

    override fun releaseViews() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_auth, container, false)

        // Fails like generated view binding code when a required child view is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val authButton = requireChild<AppCompatTextView>(R.id.auth_button)
        val authEmailEditText = requireChild<TextInputLayout>(R.id.auth_email_edit_text)
        val authFacebookButton = requireChild<FrameLayout>(R.id.auth_facebook_button)
        val authGoogleButton = requireChild<FrameLayout>(R.id.auth_google_button)
        val authLogInMessage = requireChild<AppCompatTextView>(R.id.auth_log_in_message)
        val authNameEditText = requireChild<TextInputLayout>(R.id.auth_name_edit_text)
        val authPasswordEditText = requireChild<TextInputLayout>(R.id.auth_password_edit_text)
        // The progress bar, the social sign-in root and the terms text are only checked for
        // presence and are not kept in the binding.
        requireChild<ProgressBar>(R.id.auth_progress)
        val authProgressRoot = requireChild<FrameLayout>(R.id.auth_progress_root)
        val changeAuthType = requireChild<AppCompatTextView>(R.id.change_auth_type)
        val changeAuthTypeDescription = requireChild<AppCompatTextView>(R.id.change_auth_type_description)
        val forgetPasswordText = requireChild<AppCompatTextView>(R.id.forget_password_text)
        requireChild<LinearLayout>(R.id.social_auth_root)
        val termsAgreementCheckBox = requireChild<AppCompatCheckBox>(R.id.terms_agreement_check_box)
        val termsAgreementRoot = requireChild<LinearLayout>(R.id.terms_agreement_root)
        requireChild<AppCompatTextView>(R.id.terms_agreement_text)
        // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
        val root = view as NestedScrollView
        binding = AuthFragmentBinding(
            root,
            authButton,
            authEmailEditText,
            authFacebookButton,
            authGoogleButton,
            authLogInMessage,
            authNameEditText,
            authPasswordEditText,
            authProgressRoot,
            changeAuthType,
            changeAuthTypeDescription,
            forgetPasswordText,
            termsAgreementCheckBox,
            termsAgreementRoot
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model's error dialogs (a refused sign-in, reset or sign-up) show on this screen.
        viewModel.dialogState.observe(viewLifecycleOwner) { event ->
            @Suppress("UNCHECKED_CAST")
            ((event as Event<*>).getContentIfNotHandled() as Pair<SimpleDialogModel, (ActionEvent) -> Unit>?)?.let { showDialog(it) }
        }
        // Each new view starts again from the navigation argument, so a mode picked with
        // changeAuthType does not survive recreation of the view.
        isSignUp = args.shouldActivateSignUp
        binding?.run {
            // The form is bound before any listener can change the mode, so the first layout
            // already matches the starting mode.
            bindUi(this)
            // Reads the mode current at tap time, after any toggles.
            authButton.setOnClickListener(AuthClickListener(this@AuthFragment, 0))
            authGoogleButton.setOnClickListener {
                // The request code lets onActivityResult pick out this result.
                startActivityForResult(googleSignInClient.signInIntent, GOOGLE_SIGN_IN)
            }
            changeAuthType.setOnClickListener {
                // Starting in sign-in mode (false), one tap sets true, and bindUi then shows the
                // name field, labels the main button sign_up and offers sign_in as the other
                // choice.
                isSignUp = !isSignUp
                bindUi(this)
            }
            forgetPasswordText.setOnClickListener {
                findNavController().navigate(R.id.navigate_to_forget_password)
            }
            termsAgreementRoot.setOnClickListener {
                // The whole row toggles the checkbox, so a tap on its text counts too.
                termsAgreementCheckBox.toggle()
            }
        }
        // AuthLauncher receives this coroutine's scope. Because it is tied to the view's
        // lifecycle, it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { AuthLauncher(this@AuthFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission loads the initial data and then navigates up once.
            viewModel.authSuccess.collect {
                // Billing, store items and content start for the signed-in user.
                mainViewModel.loadInitialData()
                findNavController().navigateUp()
            }
        }
        // The progress overlay follows the view model's loading state, which hides it again after
        // a request that the view model tracks.
        viewModel.authProgressLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.authProgressRoot?.setVisible(isLoading, true)
        }
        viewModel.isTermsAgreementRequired.observe(viewLifecycleOwner) { required ->
            binding?.termsAgreementRoot?.setVisible(required, true)
        }
        // Requesting an ID token with the web client ID makes the returned account carry the token
        // that firebaseAuthWithGoogle turns into a Firebase credential. requestEmail adds the
        // account's email address.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        auth = Firebase.auth
    }

    /**
     * Maps the current mode to the visible fields and texts. The main button names the current
     * mode, and changeAuthType names the other one. In sign-up mode, for example, the name field
     * is shown, the log-in message and "forgot password" are hidden, and the button reads sign_up.
     */
    fun bindUi(binding: AuthFragmentBinding) {
        // A local copy makes every branch below use one value.
        val isSignUp = isSignUp
        binding.authNameEditText.setVisible(isSignUp, true)
        val signInBoolean = !isSignUp
        binding.authLogInMessage.setVisible(signInBoolean, false)
        binding.forgetPasswordText.setVisible(signInBoolean, true)

        binding.authButton.text = resources.getString(
            if (isSignUp) {
                R.string.sign_up
            } else {
                R.string.sign_in
            }
        )

        binding.changeAuthTypeDescription.text = resources.getString(
            if (isSignUp) {
                R.string.sign_in_description
            } else {
                R.string.sign_up_description
            }
        )

        binding.changeAuthType.text = resources.getString(
            if (isSignUp) {
                R.string.sign_in
            } else {
                R.string.sign_up
            }
        )
    }

    fun firebaseAuthWithGoogle(idToken: String) {
        // The overlay is shown before the asynchronous Firebase sign-in starts, and nothing in
        // this method hides it.
        binding?.authProgressRoot?.setVisible(true, true)
        // A Google credential here carries only the ID token, so the access token is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // The listener is registered with the activity, so the Task API drops it when that
        // activity stops.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity(), IdTokenCompleteListener(this, idToken))
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // getSignedInAccountFromIntent yields a finished task. When Google sign-in failed or
            // was cancelled, getResult rethrows its ApiException, which leads to the error dialog.
            GOOGLE_SIGN_IN -> GoogleSignIn.getSignedInAccountFromIntent(data)
                .also { task ->
                    try {
                        firebaseAuthWithGoogle(task.getResult(ApiException::class.java)!!.idToken!!)
                    } catch (exception: ApiException) {
                        showGoogleSignInError()
                    }
                }
        }
    }

    fun showGoogleSignInError() {
        // The dialog goes through the view model, so it reaches the dialogState observer in
        // onViewCreated and is shown only once.
        viewModel.showDialog(
            SimpleDialogModel("SIMPLE_ERROR_DIALOG_TAG", resources.getString(R.string.google_sign_in_failed), "", getString(R.string.api_error_dialog_ok)),
            {}
        )
    }

    companion object {
        const val NO_RESULT = 0
        /**
         * onActivityResult handles only this request code and ignores results for any other.
         */
        private const val GOOGLE_SIGN_IN = 1111
    }
}
