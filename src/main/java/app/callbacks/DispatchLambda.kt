/*
 * Routes many unrelated callbacks through one function object, where kind decides how target and
 * payload are cast and used. invoke is the entry point. Kinds 8, 9, 10 and 12 pass an ActionEvent
 * to onAction, and kinds 1, 5 and 6 pass a Throwable to onCompletion. The other kinds act directly
 * on navigation options, a login activity result, a user model, a profile bitmap or an image
 * view's loaded state. A wrong kind for the given target or payload fails with a
 * ClassCastException at the first cast.
 */
package app.callbacks

import android.graphics.Bitmap
import android.net.Uri
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import androidx.work.StartDestinations
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginFragment
import dialog.ActionEvent
import dialog.CloseButtonClick
import dialog.MainActionButtonClick
import dialog.XButtonClick
import grpc.internal.setVisible
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.FragmentNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import lambdas.NavOptionLambdas
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.models.request.FileToUpload
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.model.sections.SectionType
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment
import ua.com.mivodex.ui.screens.courses.lesson.LessonFragment
import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment
import ua.com.mivodex.ui.screens.subject.sections.SectionsFragment
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel
import ua.com.mivodex.ui.views.ImageViewWithError
import util.AnalyticsHelper

class DispatchLambda(val kind: Int, val target: Any?, val payload: Any?) : (Any?) -> Any? {
    /**
     * Handles dialog buttons for four screens. XButtonClick does nothing, MainActionButtonClick
     * starts a session or opens a survey, and CloseButtonClick reloads data. Kind 12 lands in the
     * else branch, so target must be a SectionsFragment.
     */
    fun onAction(action: ActionEvent) {
        when (kind) {
            8 -> {
                val f = target as RalsaViaFragment
                val cardsModel = payload as CardsSessionModel
                when (action) {
                    XButtonClick -> {
                    }
                    MainActionButtonClick -> f.startSession(cardsModel)
                    // The subject uid is forced non-null, so a null uid throws here instead of
                    // starting a session.
                    CloseButtonClick -> f.cardsViewModel.startSession(
                        f.settingsViewModel.subject,
                        (f.settingsViewModel.subjectUid)!!,
                        true
                    )
                }
            }
            9 -> {
                val f = target as CourseDetailFragment
                val survey = payload as SurveyModel
                when (action) {
                    XButtonClick -> {
                    }
                    MainActionButtonClick -> FragmentNavigation.navigate(
                        f,
                        AnalyticsHelper.sendSurvey(survey, AdditionalCategory.THEMED_TESTS, true)
                    )
                    CloseButtonClick -> {
                        // Without a section uid there is nothing to reload, so the close click is
                        // ignored.
                        val sectionUid = survey.additionalData.sectionUid ?: return
                        val viewModel = f.viewModel
                        val subject = survey.subject
                        viewModel.scope.launch { viewModel.loadSurvey(subject, sectionUid) }
                    }
                }
            }
            10 -> {
                val f = target as LessonFragment
                val survey = payload as SurveyModel
                when (action) {
                    XButtonClick -> {
                    }
                    MainActionButtonClick -> FragmentNavigation.navigate(
                        f,
                        AnalyticsHelper.sendSurvey(survey, AdditionalCategory.THEMED_TESTS, true)
                    )
                    CloseButtonClick -> {
                        val sectionUid = survey.additionalData.sectionUid ?: return
                        // Unlike kind 9, the subject comes from the lesson in the fragment's
                        // arguments, not from the survey.
                        val viewModel = f.lessonViewModel.value
                        val subject = f.args.lesson.subject
                        viewModel.scope.launch { viewModel.loadSurveyBySection(subject, sectionUid) }
                    }
                }
            }
            else -> {
                val f = target as SectionsFragment
                val survey = payload as SurveyModel
                when (action) {
                    XButtonClick -> {
                    }
                    MainActionButtonClick -> FragmentNavigation.navigate(
                        f,
                        AnalyticsHelper.sendSurvey(
                            survey,
                            if (f.argsDelegate.value.sectionType == SectionType.ZNO_SECTIONS) AdditionalCategory.ZNO else AdditionalCategory.MULTI_TEST,
                            false
                        )
                    )
                    CloseButtonClick -> {
                        val sectionUid = survey.additionalData.sectionUid ?: return
                        val viewModel = f.viewModel
                        viewModel.scope.launch { viewModel.refresh(sectionUid) }
                    }
                }
            }
        }
    }

    /**
     * Called when a watched job or deferred finishes; e is null on normal completion. Kind 1
     * settles a future, kind 5 removes a posted runnable, and any other kind unlocks a mutex with
     * payload as the owner.
     */
    fun onCompletion(e: Throwable?) {
        when (kind) {
            1 -> {
                // Completes the future with the deferred's outcome, then releases the completer's references
                @Suppress("UNCHECKED_CAST")
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                if (e != null) {
                    if (e is CancellationException) {
                        // attemptedSetting is raised even if the future turns out to be already
                        // done.
                        completer.attemptedSetting = true
                        val future = completer.future
                        // The references are cleared only when this call actually cancels the
                        // future. If the future was already resolved, cancel returns false and the
                        // fields stay set.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(e)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // getCompleted throws unless the deferred has already completed, so this
                    // relies on being called after completion with no exception.
                    val value = (payload as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }
            5 -> {
                (target as HandlerContext).handler.removeCallbacks(payload as Runnable)
            }
            else -> {
                (target as Mutex).unlock(payload)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Fills in navigation options: kind 0 applies the shared enter and exit animations
                // and may pop back to the graph's start destination.
                val builder = p1 as NavOptionsBuilder
                val anim = AnimBuilder()
                NavOptionLambdas.anim.invoke(anim)
                val options = builder.builder
                options.enterAnim = anim.enter
                options.exitAnim = anim.exit
                // -1 leaves the pop animations without an animation resource.
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = target as NavDestination
                // A graph outside the current destination's parent pops back to the start destination
                if (destination is NavGraph &&
                    generateSequence<NavDestination>(destination) { it.parent }
                        .none { it == (payload as NavController).currentDestination?.parent }
                ) {
                    val startId = StartDestinations.findStartDestination((payload as NavController).graph).id
                    val popUpTo = NavOptionLambdas.popUpTo
                    builder.popUpToId = startId
                    val popUpToBuilder = PopUpToBuilder()
                    popUpTo.invoke(popUpToBuilder)
                    // Only inclusive is copied from the popUpTo builder; the id always comes from
                    // the start destination of the root graph.
                    builder.inclusive = popUpToBuilder.inclusive
                }
            }
            1 -> onCompletion(p1 as Throwable?)
            4 -> {
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK. Only a successful result is passed to the login
                // client, under the Login request code; any other result finishes the host
                // activity.
                if (result.resultCode == -1) {
                    (target as LoginFragment).loginClient.onActivityResult(
                        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                        result.resultCode,
                        result.data
                    )
                } else {
                    (payload as FragmentActivity).finish()
                }
            }
            5 -> onCompletion(p1 as Throwable?)
            6 -> onCompletion(p1 as Throwable?)
            7 -> {
                val model = p1 as UserModel
                val scope = target as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (UserModel) -> Unit
                // The callback always runs on the main dispatcher, whatever thread delivered the
                // model.
                scope.launch(Dispatchers.Main) { callback(model) }
            }
            8 -> onAction(p1 as ActionEvent)
            9 -> onAction(p1 as ActionEvent)
            10 -> onAction(p1 as ActionEvent)
            11 -> {
                val bitmap = p1 as Bitmap
                val f = target as SettingsProfileFragment
                // Pairs the picked bitmap with its source uri so the view model has both for the
                // upload.
                f.viewModel.fileToUpload = FileToUpload(bitmap, payload as Uri)
            }
            // Goes to onAction's else branch, the SectionsFragment handler.
            12 -> onAction(p1 as ActionEvent)
            else -> {
                // Kinds not listed above, such as 2 and 3, end up here and expect a Boolean load
                // result.
                val booleanValue = p1 as Boolean
                (target as ImageViewWithError).isLoaded = booleanValue
                val imageViewErrorLoading = (payload as ImageViewWithErrorBinding).imageViewErrorLoading as LinearLayout
                // The error layout is shown when loading failed (false) and hidden when it
                // succeeded (true).
                imageViewErrorLoading.setVisible(!booleanValue, true)
            }
        }
        return Unit
    }
}
