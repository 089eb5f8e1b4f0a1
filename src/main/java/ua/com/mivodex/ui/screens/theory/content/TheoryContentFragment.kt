/*
 * Shows one theory document as a PDF with a panel of actions that fades in and out over it.
 * onCreate copies the navigation arguments onto the view model and starts loading the document
 * through a loader stored in the view model, so the loader survives view recreation. onViewCreated
 * connects the buttons to view-model calls and then observes the PDF file, navigation events and
 * test-session states. The binding exists only between onCreateView and releaseViews, so callbacks
 * that can outlive the view read it through a nullable reference.
 */
package ua.com.mivodex.ui.screens.theory.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import com.google.android.gms.ads.AdRequest
import app.ui.binding.TheoryContentBinding
import app.dialog.ActionToTestFragment
import app.survey.result.ResultLifecycleCollector
import app.internal.x_2
import common.shouldAskForReview
import ua.com.mivodex.subject.api.AdditionalCategory
import kotlinx.coroutines.launch
import navigation.navigateTo
import app.theory.TheoryContentFragmentArgs
import app.theory.TheoryContentViewModel
import app.theory.StartSurvey
import app.theory.TheoryContentCallbacks
import app.theory.TheoryVisibilityListener
import app.theory3.TheoryManager as LoadManagerDelegate
import app.theory3.TheoryRequest
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

class TheoryContentFragment : BaseFragment<TheoryContentBinding>() {
    /**
     * Wall-clock time recorded each time the view is created in onViewCreated.
     */
    private var startTimeMillis: Long = 0

    /**
     * Set in onCreateView and cleared in releaseViews; it is null whenever no view exists, which
     * is why the observers below use a safe call.
     */
    var binding: TheoryContentBinding? = null

    val viewModel: TheoryContentViewModel by viewModels()
    val args: TheoryContentFragmentArgs by navArgs()

    override val toolbarType: ToolbarType
        get() = ToolbarType.TheoryContent(args.theoryTitle)

    override fun releaseViews() {
        binding = null
    }

    // Fades the action views in or out over the PDF.
    fun animateActions(binding: TheoryContentBinding, show: Boolean) {
        // Every view in this list gets the same 200 ms fade, so a new action button added here
        // stays in step with the menu toggle in onViewCreated.
        val views = listOf(
            binding.theoryStartTestAction,
            binding.theoryStartCardsAction,
            binding.theoryStartCardsActionText,
            binding.theoryStartCardsActionPremiumIcon,
            binding.theoryStartCardsActionIcon,
            binding.theoryReportErrorAction,
            binding.theoryNextThemeAction
        )
        for (view in views) {
            // Only alpha is animated here, so the menu click can read the panel's current state
            // from the test action's alpha.
            val animator = view.animate().alpha(if (show) 1.0f else 0.0f)
            animator.setDuration(200L)
            animator.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // A hidden view must be made visible before it fades in, or the rising alpha
                    // would never show; hiding is left to the end listener once the fade-out is
                    // over.
                    if (show) view.isVisible = true
                }

                // The cards actions stay hidden for a theme without cards (the premium mark also
                // for subscribers), the test action for one without questions.
                override fun onAnimationEnd(animation: Animator) =
                    TheoryVisibilityListener(this@TheoryContentFragment, binding, view, show).onAnimationEnd(animation)
            })
            animator.start()
        }
    }

    /** The rate-us dialog, when the review policy asks for it (so not once the app is reviewed). */
    fun showRateUsDialog() {
        if (shouldAskForReview()) x_2.L(this, ActionOnlyNavDirections(R.id.to_rateUsDialog))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ids and type are set on the view model before loadProgress runs and before the
        // theory request is built from them.
        val viewModel = viewModel
        val url = args.url
        val subjectId = args.subjectId
        val theoryId = args.theoryId
        // Counts each creation of this fragment, including recreation of the fragment itself.
        SharedPrefs.userResultCount += 1
        viewModel.subjectId = subjectId
        viewModel.theoryId = theoryId
        viewModel.theoryType = args.theoryType
        viewModel.loadProgress()
        // The loader is created only once per view model, so a fragment recreated with the same
        // view model reuses it together with the scope it was built on.
        if (viewModel.loadManagerDelegate == null) {
            viewModel.loadManagerDelegate = LoadManagerDelegate(viewModel.scope)
        }
        val loadManagerDelegate = viewModel.loadManagerDelegate
            ?: throw UninitializedPropertyAccessException(
                "lateinit property loadManagerDelegate has not been initialized"
            )
        // The request carries the subject's raw value, the theory id and the document url;
        // loadTheory is called on every onCreate, including when the loader was reused.
        loadManagerDelegate.loadTheory(TheoryRequest(subjectId.value, theoryId, url))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TheoryContentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The PDF viewer is recycled while the binding still refers to it, before the base class
        // tears the view down.
        binding?.fragmentTheoryContentPdfViewer?.recycle()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back navigates up the nav graph; because the callback is tied to the view lifecycle, it
        // is removed when the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        val binding = this.binding
        if (binding != null) {
            // Tapping the document always hides the actions, whatever their state.
            binding.fragmentTheoryContentPdfViewer.setOnClickListener {
                animateActions(binding, false)
            }
            binding.theoryNextThemeAction.setOnClickListener {
                viewModel.openNextTheme()
            }
            binding.theoryMenu.setOnClickListener {
                // If the test action is fully transparent the panel fades in, otherwise it fades
                // out; for example, a tap during a fade-out, with alpha at 0.4, starts another
                // fade-out.
                animateActions(binding, binding.theoryStartTestAction.alpha == 0.0f)
            }
            binding.theoryStartCardsAction.setOnClickListener {
                viewModel.startCards()
            }
            binding.theoryReportErrorAction.setOnClickListener {
                viewModel.reportError()
            }
            binding.theoryStartTestAction.setOnClickListener {
                viewModel.startTest()
            }

            val theoryContentAd = binding.theoryContentAd
            // Ads are shown only to non-premium users outside of courses.
            if (!viewModel.isPremium && !args.fromCourses) {
                theoryContentAd.visibility = View.VISIBLE
                theoryContentAd.loadAd(AdRequest.Builder().build())
            } else {
                theoryContentAd.visibility = View.GONE
            }
        }

        startTimeMillis = System.currentTimeMillis()

        // Each emitted file hides the progress indicator and loads the PDF from page 0 with
        // annotations rendered and spacing of 10; load and error results each go to a new
        // TheoryContentCallbacks instance.
        viewModel.pdfFile.observe(viewLifecycleOwner) { file ->
            this.binding?.apply {
                fragmentTheoryContentProgress.isVisible = false
                fragmentTheoryContentPdfViewer.fromFile(file)
                    .onLoad(TheoryContentCallbacks(this@TheoryContentFragment))
                    .onError(TheoryContentCallbacks(this@TheoryContentFragment))
                    .defaultPage(0).enableAnnotationRendering(true).spacing(10).load()
            }
        }

        // "Rate the app" on the rate-us dialog shown over this document starts the Play review flow.
        viewLifecycleOwner.lifecycleScope.launch {
            ResultLifecycleCollector(this@TheoryContentFragment, TheoryContentCallbacks(this@TheoryContentFragment)).collectResults()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { directions ->
                navigateTo(directions)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any session value other than StartSurvey shows the full-screen progress. A
            // StartSurvey first dismisses progress dialogs and then opens its survey model as a
            // themed test.
            viewModel.testSession.collect {
                if (it is StartSurvey) {
                    dismissProgressDialogs()
                    navigateTo(ActionToTestFragment(it.surveyModel, AdditionalCategory.THEMED_TESTS, false))
                } else showFullScreenProgress()
            }
        }
    }
}
