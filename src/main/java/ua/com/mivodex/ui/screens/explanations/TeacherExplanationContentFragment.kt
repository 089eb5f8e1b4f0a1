/*
 * Shows a teacher explanation file in a PDF view, with a progress bar while it loads. onCreate
 * shows loading, makes sure the view model holds a TheoryManager delegate, and starts loading the
 * explanation's file URL in that delegate's scope. onCreateView builds the binding from the
 * inflated layout, and onViewCreated observes the loading state to toggle the progress bar and
 * starts the load collector on the view lifecycle. The binding lives only while the view exists
 * and is nulled in releaseViews, so later callbacks get a null progress bar.
 */
package ua.com.mivodex.ui.screens.explanations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import bindings.TeacherExplanationContentBinding
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.play.core.assetpacks.p0_2
import explanations.LoadManagerCollector
import explanations.LoadingViewModel
import explanations.TeacherExplanationContentFragmentArgs
import kotlinx.coroutines.launch
import app.theory3.TheoryManager
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType

class TeacherExplanationContentFragment : BaseFragment<TeacherExplanationContentBinding>() {
    override val toolbarType = ToolbarType.TeacherExplanationContent
    var binding: TeacherExplanationContentBinding? = null

    /**
     * After this, handleProgress receives a null progress bar and does nothing.
     */
    override fun releaseViews() {
        binding = null
    }

    val viewModel: LoadingViewModel by viewModels()
    private val args: TeacherExplanationContentFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loadingViewModel = viewModel
        val explanation = args.explanation
        loadingViewModel.showLoading()
        // The view model outlives re-creation of the fragment, so this check reuses the delegate
        // it already holds instead of building a second one.
        if (loadingViewModel.loadManagerDelegate == null) {
            loadingViewModel.loadManagerDelegate = TheoryManager(loadingViewModel.scope)
        }
        val loadManagerDelegate = loadingViewModel.loadManagerDelegate!!
        val fileUrl = explanation.fileUrl ?: ""
        // Loads the explanation file in the delegate's own scope
        loadManagerDelegate.scope.launch { loadManagerDelegate.load(fileUrl) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_teacher_explanation_content, container, false)
        // Tracks the view being looked up, so the exception names the missing one; if the PDF
        // viewer is found but the progress bar is not, the message names the progress id.
        var id = R.id.fragment_teacher_explanation_content_pdf_viewer
        val pdfViewer = p0_2.d(view, R.id.fragment_teacher_explanation_content_pdf_viewer) as PDFView?
        if (pdfViewer != null) {
            id = R.id.fragment_teacher_explanation_content_progress
            val progress = p0_2.d(view, R.id.fragment_teacher_explanation_content_progress) as ProgressBar?
            if (progress != null) {
                // The layout root is cast to FrameLayout, which throws if the layout's root is of
                // another type.
                val root = view as FrameLayout
                binding = TeacherExplanationContentBinding(root, pdfViewer, progress)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            handleProgress(it, binding?.fragmentTeacherExplanationContentProgress)
        }
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LoadManagerCollector(this@TeacherExplanationContentFragment).collect() }
    }

    /**
     * The downloaded file goes to the current PDF viewer, none once the views have been released.
     */
    private suspend fun LoadManagerCollector.collect() = collectLoadManager(viewLifecycleOwner.lifecycleScope)

    private fun handleProgress(isLoading: Any?, progress: ProgressBar?) {
        // Shown only when the state is exactly Boolean true; null or any other value hides it.
        progress?.isVisible = isLoading == true
    }
}
