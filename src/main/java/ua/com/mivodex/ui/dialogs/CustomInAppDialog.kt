/*
 * Shows an in-app message from the navigation arguments as a dialog with a title, a description,
 * an image and two actions. onCreateView inflates the layout, checks that each expected child
 * exists and builds InAppDialogBinding by hand. onViewCreated then fills that binding from
 * args.message and wires the two actions. The binding is nullable and is reset in clearBinding, so
 * onViewCreated does nothing when no binding is held.
 */
package ua.com.mivodex.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.binding.InAppDialogBinding
import dialog.BaseDialogFragment
import dialog.CustomInAppDialogArgs
import dialog.ScreenClickListener
import ua.com.mivodex.R
import ua.com.mivodex.ui.views.ImageViewWithError

class CustomInAppDialog : BaseDialogFragment<InAppDialogBinding>() {

    /**
     * Holds a value only between onCreateView and clearBinding; it is null at any other time.
     */
    private var binding: InAppDialogBinding? = null
    private val args by navArgs<CustomInAppDialogArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_in_app_customized, container, false)

        // Fails like generated view binding code when a required child view is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The guidelines and the background are only checked for presence and are not kept in the
        // binding, but a missing one still throws.
        requireChild<Guideline>(R.id.dialog_end_guideline)
        requireChild<Guideline>(R.id.dialog_start_guideline)
        requireChild<ImageView>(R.id.in_app_background)
        val inAppDescription = requireChild<AppCompatTextView>(R.id.in_app_description)
        val inAppImage = requireChild<ImageViewWithError>(R.id.in_app_image)
        val inAppPrimaryAction = requireChild<AppCompatTextView>(R.id.in_app_primary_action)
        val inAppSecondaryAction = requireChild<AppCompatTextView>(R.id.in_app_secondary_action)
        val inAppTitle = requireChild<AppCompatTextView>(R.id.in_app_title)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = InAppDialogBinding(
            root,
            inAppDescription,
            inAppImage,
            inAppPrimaryAction,
            inAppSecondaryAction,
            inAppTitle
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            val inAppMessage = args.message
            this.inAppTitle.text = inAppMessage.title
            this.inAppDescription.text = inAppMessage.description
            ImageViewWithError.loadImageFitCenter(this.inAppImage as ImageViewWithError, inAppMessage.imageUrl.orEmpty())
            this.inAppPrimaryAction.setOnClickListener {
                // The message is handed to ScreenClickListener before dismiss is called, so the
                // listener sees the dialog before it starts closing.
                ScreenClickListener(0, this@CustomInAppDialog, inAppMessage).onClick(it)
                dismiss()
            }
            this.inAppSecondaryAction.setOnClickListener {
                // The secondary action only closes the dialog and hands nothing on.
                dismiss()
            }
        }
    }

    override fun clearBinding() {
        binding = null
    }

    companion object {
        const val NO_RESULT = 0
    }
}
