/*
 * Runs one test: a ViewPager2 of question cards plus a horizontal strip of question numbers, both
 * fed from the navigation args. onCreate seeds the view model's questions, results and
 * answersByUid, and the repository's answers, and it builds both adapters. onViewCreated attaches
 * those adapters, the buttons and the back callback, then starts the collectors. A page change
 * stores the position, refreshes the end and immediate-answer buttons and publishes the shown
 * question through mainViewModel. The shared test timer in mainViewModel is started in onResume
 * for unfinished surveys, reset in onStop and cleared in onDestroy.
 */
package ua.com.mivodex.ui.screens.survey

import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel
import app.adapter.MultiItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.survey.BaseFragment
import databinding.FragmentTestBinding
import grpc.internal.setVisible
import items.QuestionAnswerItem
import items.QuestionItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.events.ScopeLauncher
import app.quiz.ui.AudioQuestionsAdapter
import app.survey.test.ProgressEvent
import app.survey.test.TestClickHandler
import app.survey.test.TestEventHandler
import app.survey.test.TestFragmentClickListener
import app.survey.test.launchTestCoroutines
import app.survey.test.sendAnswers
import app.survey.BaseViewModel
import app.common.Event
import dialog.ActionEvent
import ua.com.mivodex.models.SimpleDialogModel
import app.quiz.ui.TestQuestionAdapter
import app.survey.test.TestFragmentArgs
import app.survey.test.TestViewModel
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.survey.api.model.response.SurveyStatus
import ua.com.mivodex.survey.api.model.response.question.QuestionType

class TestFragment : BaseFragment<FragmentTestBinding>() {
    val args: TestFragmentArgs by navArgs()
    val viewModel: TestViewModel by viewModels()
    var pagerAdapter: TestQuestionAdapter? = null
    var answerAdapter: MultiItemAdapter? = null
    var backCallback: OnBackPressedCallback? = null
    /**
     * Set in onCreateView and nulled in releaseViews, so most view code reaches it through safe
     * calls.
     */
    var quizBinding: FragmentTestBinding? = null

    /**
     * Starts on the first page and is overwritten by each onPageSelected.
     */
    var currentPosition = INITIAL_POSITION

    override val toolbarType: ToolbarType = ToolbarType.Test(-1)

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
            // The buttons depend on the page, so they are recomputed on every page change.
            quizBinding?.updateButtons()
            // The shown question, for the toolbar's explanation and info items.
            getCurrentQuestion()?.questionModel?.let {
                mainViewModel.discountStore.flow.value = SimpleQuestionModel(args.survey.subject, it.questionUid,
                    args.survey.getSurveyTitle() ?: "", args.survey.getSurveyDescription(position), it.explanation, args.fromCourses)
            }
        }
    }

    override fun releaseViews() {
        quizBinding = null
    }

    /**
     * The end button shows only on the last page of an unfinished survey; with 10 cards it shows
     * at index 9. With no adapter the target index is -1, which no page matches.
     */
    fun FragmentTestBinding.updateButtons() {
        fragmentTestEndButton.setVisible(
            getCurrentItem() == (pagerAdapter?.itemCount ?: 0) - 1 && args.survey.status != SurveyStatus.FINISHED,
            true
        )

        // With no uid for the page, the function returns here and leaves the immediate-answer
        // button as it was.
        val currentQUid = getCurrentQuestionUid(this) ?: return
        val answerData = viewModel.answersByUid[currentQUid]
        val currentQuestion = getCurrentQuestion()
        // This button shows only if the question is ungraded, the survey is unfinished, the
        // question is not single-answer and it has a correct answer.
        fragmentTestImmediateAnswer.setVisible(
            answerData?.isRight == null &&
                    args.survey.status != SurveyStatus.FINISHED &&
                    currentQuestion?.questionModel?.questionType != QuestionType.SINGLE_ANSWER &&
                    !currentQuestion?.questionModel?.correctAnswer.isNullOrEmpty(),
            true
        )
    }

    /**
     * Back press lands here. If there are no non-empty stored answers, the callback is disabled
     * before popping, so back is no longer routed to this method. Otherwise a progress state is
     * set and the answers are sent from the view model's scope.
     */
    fun submitTest() {
        val userAnswers = getUserAnswers()
        if (userAnswers.isEmpty()) {
            backCallback?.run {
                isEnabled = false
                findNavController().popBackStack()
            }
            return
        }
        val subject = args.survey.subject
        val surveyUid = args.survey.uid
        viewModel.setState(ProgressEvent.INSTANCE)
        viewModel.scope.launch {
            viewModel.sendAnswers(userAnswers, subject, surveyUid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val survey = args.survey
        val testMode = args.testMode
        // Each card starts with no user answer. Its actual answer comes from the variant that can
        // yield null.
        val questions =
            survey.surveyQuestions.map { surveyQModel ->
                val surveyTestInfo = TestViewModel.createTestInfo(survey, surveyQModel)
                QuestionItem(
                    surveyQuestionUid = surveyQModel.surveyQuestionUid,
                    number = surveyQModel.number,
                    testInfo = surveyTestInfo,
                    questionModel = surveyQModel.questionModel,
                    testMode = testMode,
                    userAnswer = null,
                    actualAnswer = ActualAnswerData.Companion.parseFromSurveyQModelWithNull(
                        surveyQuestionModel = surveyQModel,
                        info = surveyTestInfo,
                    ),
                    isRight = surveyQModel.isRight
                )
            }

        // The emit runs in viewModelScope, so the collectors started in onViewCreated receive the
        // list.
        viewModel.viewModelScope.launch {
            viewModel.questionsState.emit(questions)
        }

        // first() throws when the survey has no questions, so a non-empty question list is
        // required.
        val firstQuestion = survey.surveyQuestions.first()
        // Only the number matching the first question is marked current, which fits the pager's
        // start at INITIAL_POSITION.
        viewModel.emitResults(survey.surveyQuestions.map {
            QuestionAnswerItem(
                isCurrent = it.number == firstQuestion.number,
                surveyQuestionUid = it.surveyQuestionUid,
                number = it.number,
                isRight = it.isRight,
            )
        })

        // associate keeps the last entry for a repeated uid.
        val answers = survey.surveyQuestions.associate { surveyQModel ->
            val surveyTestInfo = TestViewModel.createTestInfo(survey, surveyQModel)
            surveyQModel.surveyQuestionUid to ActualAnswerData.Companion.parseFromSurveyQModel(
                surveyQuestionModel = surveyQModel,
                info = surveyTestInfo
            )
        }
        // The pager adapter receives this same map, so its cards and updateButtons read the seeded
        // answers.
        viewModel.answersByUid.putAll(answers)

        // Answers that toUserAnswerShort turns into null are skipped, so only convertible ones
        // reach the repository.
        SurveyRepository.addAnswers(buildList {
            answers.values.forEach {
                val shortModel = TestViewModel.toUserAnswerShort(it)
                if (shortModel != null) {
                    add(shortModel)
                }
            }
        })

        pagerAdapter = TestQuestionAdapter(requireContext(), viewModel.answersByUid, TestClickHandler(this))

        // A tapped number hands its question's uid to TestEventHandler, which turns the page.
        answerAdapter = MultiItemAdapter(requireContext(), TestEventHandler(this, 0), 8)

        // Billing is prepared only for an unfinished test opened outside courses and only for
        // non-subscribers. An existing helper is reloaded; otherwise a new one is initialised.
        if (args.survey.result == null && !args.fromCourses) {
            with(mainViewModel) {
                val activity = requireActivity()
                if (!BaseViewModel.isSubscribed()) {
                    val session = billingHelper
                    if (session == null) {
                        initBillingHelper(true, activity)
                    } else {
                        session.load(true)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTestBinding.inflate(inflater, container, false)
        quizBinding = binding
        return binding.root
    }

    override fun onDestroy() {
        with(mainViewModel) {
            // Nulling the timer after the reset makes the next onResume build a fresh
            // ScopeLauncher instead of relaunching this one.
            resetTestTimer()
            testTimer = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The player is released and dropped so the adapter keeps no released instance.
        pagerAdapter?.mediaPlayer?.release()
        pagerAdapter?.mediaPlayer = null

        (quizBinding?.testViewPager?.getChildAt(0) as? RecyclerView)?.run {
            repeat(pagerAdapter?.itemCount ?: 0) {
                val viewHolder = findViewHolderForAdapterPosition(it) as? AudioQuestionsAdapter
                if (viewHolder != null) {
                    viewHolder.handler.removeCallbacks(viewHolder.progressUpdater)
                }
            }
        }

        // The back callback is disabled and unregistered together with the view.
        backCallback?.run {
            isEnabled = false
            remove()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (args.survey.status != SurveyStatus.FINISHED) {
            with(mainViewModel) {
                // The timer is started only when its job is not already active. A missing timer is
                // reset and created with a one-second (1000 ms) period; an existing one is
                // relaunched.
                if (testTimer?.job?.isActive != true) {
                    val timer = testTimer
                    if (timer == null) {
                        resetTestTimer()
                        ScopeLauncher(this, TimeUnit.SECONDS.toMillis(1), scope)
                            .also { testTimer = it }
                            .launch()
                    } else {
                        timer.launch()
                    }
                }
            }
        }

        // Answers may have changed while paused, so the buttons are refreshed on each resume.
        quizBinding?.updateButtons()
    }

    override fun onStop() {
        super.onStop()

        with(mainViewModel) {
            // The reset runs on every stop; onResume relaunches the existing timer once its job is
            // no longer active.
            resetTestTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press submits the given answers instead of leaving right away
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                submitTest()
            }
        }
        // Registered with viewLifecycleOwner, so it is tied to the view's lifecycle as well as
        // being removed in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        backCallback = callback

        quizBinding?.run {
            // The end button asks first when something is unanswered; the immediate answer grades
            // the current question.
            fragmentTestEndButton.setOnClickListener(TestFragmentClickListener(this@TestFragment, 0))
            fragmentTestImmediateAnswer.setOnClickListener(TestFragmentClickListener(this@TestFragment, 1))

            // Horizontal padding combined with clipToPadding=false lets neighbouring cards show at
            // the edges. offscreenPageLimit 2 keeps two pages on each side bound, and
            // MarginPageTransformer adds the gap between cards.
            testViewPager.run {
                adapter = pagerAdapter
                with(this) {
                    clipToPadding = false
                    clipChildren = false
                    offscreenPageLimit = 2
                    registerOnPageChangeCallback(pageChangeCallback)
                    val horizontalMargin = resources.getDimension(R.dimen.test_card_margin_horizontal).toInt()
                    setPadding(
                        horizontalMargin,
                        0,
                        horizontalMargin,
                        0,
                    )
                    setPageTransformer(MarginPageTransformer(resources.getDimension(R.dimen.small_margin).toInt()))
                }
            }

            numberOfTestRecycler.run {
                layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
                adapter = answerAdapter
            }
        }

        // For a finished survey the callback is disabled, so back behaves normally instead of
        // submitting.
        backCallback?.run { this.isEnabled = args.survey.status != SurveyStatus.FINISHED }

        // Questions, events (progress, results, keyboard) and the numbers strip. (progress, results, keyboard) and the numbers strip.
        viewLifecycleOwner.lifecycleScope.launchTestCoroutines(this)

        // A change in results can grade a question, which affects the immediate-answer button.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { quizBinding!!.updateButtons() }
        // The view model's dialogs: the end dialog, server errors.
        viewModel.dialogState.observe(viewLifecycleOwner) { event ->
            @Suppress("UNCHECKED_CAST")
            (event as Event<Pair<SimpleDialogModel, (ActionEvent) -> Unit>>).getContentIfNotHandled()?.let {
                dismissProgressDialogs()
                showDialog(it)
            }
        }
    }

    /**
     * Reads every stored answer and keeps those with this survey's subject and uid and a non-empty
     * answer.
     */
    fun getUserAnswers(): ArrayList<UserAnswerShortModel> {
        val subject = args.survey.subject
        val surveyUid = args.survey.uid

        return SharedPrefs.userAnswersMap.values.filterTo(ArrayList()) {
            it.subjectId == subject && it.surveyUid == surveyUid && it.answer.isNotEmpty()
        }
    }

    fun getCurrentItem() = quizBinding?.testViewPager?.currentItem

    /**
     * Pages are 0-based and question numbers 1-based, so page index 2 looks up number 3 in
     * questionsState.
     */
    fun getCurrentQuestionUid(binding: FragmentTestBinding): String? {
        val position = binding.testViewPager.currentItem + 1
        return viewModel.questionsState.value.firstOrNull { it.number == position }?.surveyQuestionUid
    }

    fun getCurrentQuestion(): QuestionItem? {
        val currentItem = getCurrentItem() ?: return null
        val adapter = pagerAdapter ?: return null

        // Out-of-range or negative indexes yield null rather than calling getItemAt.
        val item = if (currentItem < adapter.itemCount && currentItem >= 0) adapter.getItemAt(currentItem) else null
        return item as QuestionItem?
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
