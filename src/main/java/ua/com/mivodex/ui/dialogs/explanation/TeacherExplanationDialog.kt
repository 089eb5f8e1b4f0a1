/*
 * Offers two ways past the explanation paywall: activating premium or watching a rewarded ad. A
 * close button dismisses the dialog. onCreateView checks the expected views and builds
 * TeacherExplanationDialogBinding by hand. onViewCreated attaches TeacherExplanationClickListener
 * with index 0 to the premium action and index 1 to the ad action. It also closes the dialog once
 * mainViewModel.premiumState reports premium, and sets a MultiLambda as the purchase helper's
 * adConfig. The binding is reset in clearBinding.
 */
package ua.com.mivodex.ui.dialogs.explanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.binding.TeacherExplanationDialogBinding
import dialog.BaseDialogFragment
import app.survey.explanation.TeacherExplanationDialogArgs
import app.survey.explanation.TeacherExplanationClickListener
import app.datastore.MultiLambda
import kotlinx.coroutines.launch
import ua.com.mivodex.R

class TeacherExplanationDialog : BaseDialogFragment<TeacherExplanationDialogBinding>() {

    /**
     * Holds a value only between onCreateView and clearBinding.
     */
    private var binding: TeacherExplanationDialogBinding? = null
    private val args by navArgs<TeacherExplanationDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_teacher_explanation, container, false)

        // Fails like generated view binding code when a required child view is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val activatePremium = requireChild<AppCompatTextView>(R.id.activate_premium)
        val background = requireChild<View>(R.id.background)
        val close = requireChild<ImageView>(R.id.close)
        val description = requireChild<AppCompatTextView>(R.id.description)
        // The diamond image and the title are only checked for presence and are not kept in the
        // binding.
        requireChild<ImageView>(R.id.diamond_image)
        requireChild<AppCompatTextView>(R.id.title)
        val watchAd = requireChild<AppCompatTextView>(R.id.watch_ad)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = TeacherExplanationDialogBinding(
            root,
            activatePremium,
            background,
            close,
            description,
            watchAd
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listeners are attached only when a binding exists. The premium collection and the
        // adConfig assignment below run either way.
        binding?.run {
            // The paywall opens over this dialog (closing it first would pop the paywall with it).
            activatePremium.setOnClickListener(TeacherExplanationClickListener(this@TeacherExplanationDialog, 0))
            // A new listener with index 1 is built on each tap, so no listener instance carries
            // state from one tap to the next.
            watchAd.setOnClickListener {
                // The first tap creates the ad manager and loads an ad; a loaded ad is shown.
                TeacherExplanationClickListener(this@TeacherExplanationDialog, 1).onClick(it)
            }
            close.setOnClickListener {
                dismiss()
            }
        }
        // This uses the fragment's lifecycleScope, so collection runs until the fragment is
        // destroyed. Any true value closes the dialog, including one received as soon as
        // collection starts, for example when the user becomes premium on the paywall opened over
        // this dialog.
        lifecycleScope.launch {
            mainViewModel.premiumState.collect { isPremium ->
                if (isPremium) dismiss()
            }
        }
        // Called by the rewarded ad once the user has earned the reward: the explanation opens
        mainViewModel.purchaseHelper?.adConfig = MultiLambda(this@TeacherExplanationDialog, 10)
    }

    /**
     * Drops the binding so the dialog no longer holds its views.
     */
    override fun clearBinding() {
        binding = null
    }

    companion object {
        const val NO_RESULT = 0
    }
}
