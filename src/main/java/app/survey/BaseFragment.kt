/*
 * Base class for this app's fragments. It shares the activity-scoped MainViewModel and reports its
 * toolbarType to that model on every resume. It calls releaseViews before the view is destroyed.
 * Dialogs go into the child fragment manager, keyed by tag, so showDialog can skip a tag that is
 * already visible and dismissProgressDialogs can find every ProgressDialog that
 * showFullScreenProgress added.
 */
package app.survey

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.events.MainViewModel
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import dialog.ActionEvent
import dialog.BaseDialogFragment
import dialog.ProgressDialog
import dialog.SimpleDialog
import dialog.TestFinishDialog
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.models.ToolbarType

abstract class BaseFragment<VIEW_BINDING_TYPE>  : Fragment() {

   val mainViewModel : MainViewModel by activityViewModels()

   abstract fun releaseViews()

   abstract val toolbarType : ToolbarType


   /**
    * Finds progress dialogs by type, not by tag, so it dismisses every one that was added,
    * whatever its tag.
    */
   fun dismissProgressDialogs() {
    for (f in childFragmentManager.fragments) {
     if (f is ProgressDialog) f.dismiss()
    }
   }

    /**
     * Shows a TestFinishDialog when the tag is "END_TEST" and a SimpleDialog otherwise. Both get
     * the model in their arguments under the same key, and the callback receives the dialog's
     * ActionEvent.
     */
    fun showDialog(dialogModelPair: Pair<SimpleDialogModel, (ActionEvent) -> Unit>) {
        val (dialogModel, onClick) = dialogModelPair
        val fragment = childFragmentManager.fragments.find { it.tag == dialogModel.dialogTag }
        // A visible dialog with the same tag blocks a second copy, but a hidden one does not, so a
        // new dialog is added beside it.
        if (fragment != null && fragment.isVisible) return
        val dialog: BaseDialogFragment<*> = if (dialogModel.dialogTag == "END_TEST") {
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
        // The callback is set on the instance; only dialogModel goes into the arguments Bundle.
        dialog.resultCallback = onClick
        dialog.show(childFragmentManager, dialogModel.dialogTag)
    }

  fun showFullScreenProgress() {
   // Each call adds a new ProgressDialog under the same tag, so two calls give two dialogs, and
   // dismissProgressDialogs removes both.
   val dialog = ProgressDialog()
   dialog.show(childFragmentManager, "FullScreenProgressDialog")
  }

    /** Asks Play for the in-app review flow, launches it when granted, and hands its end to [onReviewed]. */
    fun requestReview(onReviewed: OnCompleteListener<Void>) {
        // Falls back to the fragment's own context when applicationContext is null.
        val manager = ReviewManagerFactory.create(requireContext().applicationContext ?: requireContext())
        // onReviewed is attached only to the launch, so it is not called when the flow request
        // fails or the fragment has no activity.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) activity?.let { manager.launchReviewFlow(it, task.result).addOnCompleteListener(onReviewed) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtains Glide's request manager for this context
        context?.let { Glide.with(it) }
    }

    override fun onDestroyView() {
        // Subclasses release their views first, before the base Fragment tears its view down.
        releaseViews()
        super.onDestroyView()
    }

 override fun onResume() {
     super.onResume()
     // The toolbar follows whichever fragment resumed last, because each resume pushes that
     // fragment's own toolbarType.
     mainViewModel.setToolbarType(toolbarType)
 }

}
