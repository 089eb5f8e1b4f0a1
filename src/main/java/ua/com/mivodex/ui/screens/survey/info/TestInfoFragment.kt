/*
 * Shows the description and subject title of a survey question passed in navigation arguments, and
 * offers a way to report an error in it. onCreateView checks four required text views in a fixed
 * order and builds a TestInfoBinding only when all of them are present. onViewCreated then
 * attaches the report click listener and fills in the texts from the SimpleQuestionModel. A report
 * click navigates to the error dialog, passing the question's subject value and uid. The binding
 * lives from onCreateView until releaseViews.
 */
package ua.com.mivodex.ui.screens.survey.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import binding.TestInfoBinding
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.assetpacks.p0_2
import app.testinfo.TestInfoFragmentArgs
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel

internal class TestInfoFragment : BaseFragment<TestInfoBinding>() {

    companion object {

        const val defaultIndex = 0
    }

    override val toolbarType: ToolbarType = ToolbarType.TestInfoToolbar

    /**
     * ============================================================================================
     * PRIVATE VARIABLES
     * ============================================================================================
     * */

    private var binding: TestInfoBinding? = null

    private val viewModel by navArgs<TestInfoFragmentArgs>()

    /**
     * ============================================================================================
     * INHERITED METHODS
     * ============================================================================================
     * */

    override fun releaseViews() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_test_info, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.info_description
        // The views are checked in the order description, subject title, title, report. The id is
        // updated before each check, so the exception names the first view that is missing. For
        // example, if info_title is missing, id holds info_title when the throw is reached.
        val infoDescription = p0_2.d(view, R.id.info_description) as AppCompatTextView?
        if (infoDescription != null) {
            id = R.id.info_subject_title
            val infoSubjectTitle = p0_2.d(view, R.id.info_subject_title) as AppCompatTextView?
            if (infoSubjectTitle != null) {
                id = R.id.info_title
                // info_title is only checked for presence; it is not stored in the binding.
                if (p0_2.d(view, R.id.info_title) as AppCompatTextView? != null) {
                    id = R.id.report_error
                    val reportError = p0_2.d(view, R.id.report_error) as AppCompatTextView?
                    if (reportError != null) {
                        val root = view as LinearLayout
                        binding = TestInfoBinding(root, infoDescription, infoSubjectTitle, reportError)
                        return root
                    }
                }
            }
        }
        // Reached whenever any of the checks above finds its view missing.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // When the binding has already been cleared, no listener is set and no text is shown.
        binding?.let { currentBinding ->
            currentBinding.reportError.setOnClickListener(onClicks())
            renderSimpleQuestionModel(
                currentBinding,
                viewModel.simpleQuestionModel
            )
        }
    }

    /**
     * ============================================================================================
     * PRIVATE METHODS
     * ============================================================================================
     * */

    private fun onClicks() = View.OnClickListener { reportError() }

    /** "Report an error" opens the error dialog for this question. */
    fun reportError() {
        val question = viewModel.simpleQuestionModel
        // The destination receives subjectId.value under "subjectName" and questionUid under
        // "testId", so it must read these exact keys.
        findNavController().navigate(
            R.id.to_errorFoundDialog, bundleOf("subjectName" to question.subjectId.value, "testId" to question.questionUid)
        )
    }

    private fun renderSimpleQuestionModel(
        binding: TestInfoBinding,
        simpleQuestionModel: SimpleQuestionModel
    ) = with(binding) {
        // surveyDescription may be null, and TextView shows a null text as empty.
        infoDescription.text =
            simpleQuestionModel.surveyDescription
        infoSubjectTitle.text =
            simpleQuestionModel.surveyTitle
    }
}
