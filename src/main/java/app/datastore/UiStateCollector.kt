package app.datastore

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.j4_2
import androidx.fragment.app.Fragment
import app.profile.ProfileEvent
import app.profile.ProfileSaved
import app.profile.ProfileValidationError
import app.profile.ProfileValidationFailed
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.assetpacks.p0_2
import app.courses.CourseDetailClickListener
import coursedetail.CourseModelClickListener
import guide.GuideDismissed
import guide.GuideHidden
import guide.GuideState
import guide.GuideSwipe
import guide.GuideTestExplanation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import review.ReviewEvent
import review.ReviewRequested
import theming.ThemeUtils
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseModel
import ua.com.mivodex.ui.main.MainActivity
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment
import ua.com.mivodex.ui.screens.main.SubjectListFragment
import ua.com.mivodex.ui.screens.settings.SettingsFragment
import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment
import ua.com.mivodex.ui.screens.survey.results.ResultFragment
import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment
import viewext.ViewExtensions

/**
 * Flow collectors sharing one class; [id] selects what an emitted value is applied to.
 */
class UiStateCollector(val target: Any, val id: Int) : FlowCollector<Any?> {

    /**
     * Id 7 uses the ResultFragment target, any other id the TheoryContentFragment target; events
     * other than ReviewRequested are ignored.
     */
    fun handleReviewEvent(event: ReviewEvent) {
        when (id) {
            7 -> if (event is ReviewRequested) (target as ResultFragment).requestReview()
            else -> if (event is ReviewRequested) {
                val fragment: Fragment = target as TheoryContentFragment
                val context = fragment.requireContext()
                val applicationContext = context.applicationContext
                val reviewContext = applicationContext ?: context
                val reviewManager = com.google.android.play.core.review.b_2(
                    com.google.android.play.core.review.e_2(reviewContext))
                reviewManager.b().c(androidx.fragment.app.d_2(12, fragment, reviewManager))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val target = this.target
        when (id) {
            0 -> {
                // Unwraps a data store state into its value or its failure.
                val downstream = target as FlowCollector<Any?>
                // Error states rethrow their exception into the collecting flow and end it; only
                // DataState values reach downstream.
                when (val state = value as DataStoreState<*>) {
                    is ReadErrorState -> throw state.readException
                    is FinalState -> throw state.finalException
                    is DataState -> downstream.emit(state.value)
                    is UninitializedState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // Suspends while the channel cannot take the value.
            1 -> (target as SendChannel<Any?>).send(value)
            2 -> {
                val state = value as GuideState
                val activity = target as MainActivity
                val layoutTestGuide = activity.viewBinding.e as j4_2
                val guideContainer = layoutTestGuide.c as FrameLayout
                // The container shows for any state except hidden or dismissed.
                ViewExtensions.setVisible(guideContainer, state !is GuideHidden && state !is GuideDismissed, true)
                val guideSwipeRoot = layoutTestGuide.e as LinearLayout
                // Both roots are hidden first so only the one matching the state ends up visible.
                ViewExtensions.setVisible(guideSwipeRoot, false, true)
                val guideTestExplanationRoot = layoutTestGuide.f as LinearLayout
                ViewExtensions.setVisible(guideTestExplanationRoot, false, true)
                when (state) {
                    GuideSwipe -> {
                        ViewExtensions.setVisible(layoutTestGuide.e as LinearLayout, true, true)
                        // Posting defers this to a later main-thread message, after this emit
                        // returns.
                        Handler(Looper.getMainLooper()).post(androidx.activity.d_2(activity, 23))
                    }
                    GuideTestExplanation -> ViewExtensions.setVisible(layoutTestGuide.f as LinearLayout, true, true)
                    GuideHidden, GuideDismissed -> {}
                }
            }
            3 -> {
                val model = value as CourseModel
                val fragment = target as CourseDetailFragment
                val binding = fragment.binding
                // Nothing is applied while binding is null, and the value is then lost.
                if (binding != null) {
                    val mainColor = ThemeUtils.resolveColor(fragment.requireContext(), model.subject.mainColorAttrId)
                    binding.courseHeader.setBackgroundColor(mainColor)
                    binding.courseLabel.setTextColor(mainColor)
                    val colorStateList = ThemeUtils.resolveColorStateList(
                        fragment.requireContext(), model.subject.mainColorAttrId)
                    if (colorStateList != null) {
                        binding.courseIcon.setImageTintList(colorStateList)
                    }
                    binding.courseName.setText(model.name)
                    binding.courseDescription.setText(model.description)
                    val courseTeacherImage = binding.courseTeacherImage
                    val avatar = model.teacher.photo.avatar
                    ViewExtensions.loadImage(
                        courseTeacherImage,
                        if (avatar != null) "https://cdn.example/".plus(avatar) else null
                    )
                    val teacherName = binding.courseTeacherName
                    teacherName.setText(model.teacher.name)
                    binding.backButton.setOnClickListener(CourseDetailClickListener(fragment, 0))
                    courseTeacherImage.setOnClickListener(CourseModelClickListener(fragment, model, 0))
                    teacherName.setOnClickListener(CourseModelClickListener(fragment, model, 1))
                    binding.courseTeacherMore.setOnClickListener(CourseModelClickListener(fragment, model, 2))
                    val buyButton = binding.courseBuyButton
                    // The buy button is shown only for courses not yet bought.
                    buyButton.visibility = if (!model.bought) View.VISIBLE else View.GONE
                    // The label comes from the view model's current course, not from the emitted
                    // model.
                    val orderModel = fragment.viewModel.currentCourse.orderModel
                    val string = fragment.getString(
                        if (orderModel != null && orderModel.signedForDemo) R.string.buy_course else R.string.sign_for_demo)
                    buyButton.setText(string)
                    buyButton.setOnClickListener(CourseDetailClickListener(fragment, 1))
                }
            }
            4 -> {
                val list = value as List<*>
                val adapter = (target as SubjectListFragment).adapter
                // With no adapter the list is dropped.
                adapter?.setItems(list)
            }
            5 -> {
                val activity = (target as SettingsFragment).activity
                (activity as? MainActivity)?.refresh(true)
            }
            6 -> {
                val event = value as ProfileEvent
                val fragment = target as SettingsProfileFragment
                val binding = fragment.binding
                if (binding != null) {
                    if (event is ProfileValidationFailed) {
                        val error = event.error
                        // This when is exhaustive, so every new validation error needs an input
                        // layout here.
                        val inputLayout: TextInputLayout = when (error) {
                            ProfileValidationError.EmailValidationError,
                            ProfileValidationError.EmailEmptyValidationError -> binding.emailInputLayout
                            ProfileValidationError.NameEmptyValidationError,
                            ProfileValidationError.NameLengthValidationError -> binding.nameInputLayout
                            ProfileValidationError.NicknameValidationError,
                            ProfileValidationError.NicknameEmptyValidationError,
                            ProfileValidationError.NicknameLengthValidationError -> binding.nicknameInputLayout
                            ProfileValidationError.BioLengthValidationError -> binding.bioInputLayout
                        }
                        inputLayout.error = fragment.getString(error.errorResId)
                        // The message is set before enabling the error so the layout shows text at
                        // once.
                        inputLayout.isErrorEnabled = true
                    } else if (event == ProfileSaved) {
                        p0_2.e(fragment).popBackStack(R.id.profileFragment, false)
                    }
                }
            }
            // Ids 7 and above both delegate; handleReviewEvent picks the fragment by id.
            7 -> handleReviewEvent(value as ReviewEvent)
            else -> handleReviewEvent(value as ReviewEvent)
        }
    }
}
