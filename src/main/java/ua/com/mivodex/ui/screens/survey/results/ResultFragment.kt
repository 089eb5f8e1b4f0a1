/*
 * Shows a finished test's result screen by filling the inflated binding from the navigation
 * arguments. On view creation it may open the rate-us dialog first. It then sets the results
 * button, the subject title, the time spent and the circular score indicator, and starts a
 * collector coroutine on the view lifecycle. The score scale depends on the entry point: from
 * courses it uses the 100-point score, SECTIONS surveys use the 200-point score, and every other
 * case shows right points over maximum points. The binding is kept in a field from onCreateView
 * until releaseViews clears it.
 */
package ua.com.mivodex.ui.screens.survey.results

import app.survey.result.ResultToTestFragmentAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import base.RateUsPolicy
import com.android.billingclient.api.e0_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.FragmentTestResultBinding
import kotlinx.coroutines.launch
import app.internal.x_2
import app.survey.result.ResultFragmentArgs
import app.survey.result.ResultLifecycleCollector
import app.survey.result.ResultRewardCallbacks
import app.survey.result.ResultUiState
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.survey.api.model.response.SurveyType
import ua.com.mivodex.ui.screens.survey.model.survey.result.CalculatedResultModel

class ResultFragment : BaseFragment<FragmentTestResultBinding>() {
    /**
     * Set in onCreateView and cleared in releaseViews; while it is null, onViewCreated skips all
     * UI setup but still launches the collector.
     */
    var binding: FragmentTestResultBinding? = null

    override val toolbarType: ToolbarType = ToolbarType.Results

    /**
     * Despite the name, this holds the navigation arguments from navArgs, not a view model: the
     * survey with its result, test mode, fromCourses flag and time spent.
     */
    private val resultViewModel: ResultFragmentArgs by navArgs()
    /**
     * A Lazy that is public as a raw field; the view model is only created when value is first
     * read.
     */
    @JvmField val sharedViewModel = viewModels<ResultUiState>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTestResultBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            // Make sure the view model is created together with the view
            val viewModel = sharedViewModel.value
            // The rate-us navigation is requested before any views are filled, whenever
            // RateUsPolicy.shouldShow returns true.
            if (RateUsPolicy.shouldShow()) {
                x_2.L(this, ActionOnlyNavDirections(R.id.to_rateUsDialog))
            }
            binding.seeResultsButton.setOnClickListener {
                // When opened from courses, go back to the previous screen instead of opening the
                // graded test (the result dialog named here has no class; this action does its job).
                if (resultViewModel.fromCourses) {
                    findNavController().navigateUp()
                } else {
                    x_2.L(this, ResultToTestFragmentAction(resultViewModel.surveyWithResult, resultViewModel.testMode, false))
                }
            }
            binding.testResultTitle.text = String.format(
                getString(R.string.results_subject_title),
                getString(resultViewModel.surveyWithResult.subject.subjectNameResId)
            )
            // Any negative timeSpent, such as -1, hides the row; the text is still formatted and
            // assigned in that case.
            val showTime = resultViewModel.timeSpent > -1L
            val timeSpentText = String.format(
                getString(R.string.results_time_spent),
                e0_2.y(resultViewModel.timeSpent)
            )
            binding.resultTimeSpent.apply {
                text = timeSpentText
                isVisible = showTime
            }

            val title: AppCompatTextView = binding.surveyTypeTitle
            val resultText: AppCompatTextView = binding.testProgressAmount
            val progress: CircularProgressIndicator = binding.testProgress

            // Example: from courses with oneHundredSystem 73, the ring shows 73 of 100 and the
            // text reads "73/100".
            if (resultViewModel.fromCourses) {
                resultViewModel.surveyWithResult.run {
                    result?.run {
                        progress.max = 100
                        progress.progress = oneHundredSystem
                        resultText.text = "${oneHundredSystem}/100"
                    }
                    // The title is only replaced when getSurveyTitle returns non-null; otherwise
                    // the layout's text stays.
                    getSurveyTitle()?.let { title.text = it }
                }
            } else {
                // Example: twoHundredSystem 150 gives a ring at 150 of 200 and the text "150/200".
                if (resultViewModel.surveyWithResult.surveyType == SurveyType.SECTIONS) {
                    resultViewModel.surveyWithResult.getSurveyTitle()?.let { title.text = it }
                    resultViewModel.surveyWithResult.result?.run {
                        progress.max = 200
                        progress.progress = twoHundredSystem
                        resultText.text = "$twoHundredSystem/200"
                    }
                } else if (resultViewModel.surveyWithResult.surveyType == SurveyType.THEORY) {
                    resultViewModel.surveyWithResult.getSurveyTitle()?.let { title.text = it }
                    // When result is null, the progress ring and score text keep their layout
                    // values; the title is still set above.
                    resultViewModel.surveyWithResult.result?.run {
                        progress.max = maxPoints
                        progress.progress = rightPoints
                        resultText.text = formatScore(this)
                    }
                } else {
                    // Here the title comes from the test mode's name resource and is set even when
                    // result is null.
                    resultViewModel.surveyWithResult.result?.run {
                        progress.max = maxPoints
                        progress.progress = rightPoints
                        resultText.text = formatScore(this)
                    }
                    title.text = getString(resultViewModel.testMode.nameResId)
                }
            }
        }

        // Runs on the view's lifecycleScope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ResultLifecycleCollector(this@ResultFragment, ResultRewardCallbacks(this@ResultFragment)).collectResults() }
    }

    override fun releaseViews() {
        binding = null
    }

    companion object {
        /** The first position; ResultRewardCallbacks reads it as RateClickListener reads RateDialog's. */
        const val defaultValue = 0

        /**
         * Raw score as right over maximum points, for example 18 and 25 give "18/25"; the THEORY
         * branch and the fallback branch both use it.
         */
        fun formatScore(model: CalculatedResultModel): String {
            return "${model.rightPoints}/${model.maxPoints}"
        }
    }
}
