/*
 * Bundles up to three captured values with an integer kind, and invoke casts the argument and the
 * captures to whatever that kind expects before running a single action. Kinds 0, 3 and 4 clean up
 * after cancellation by passing undelivered elements to their callbacks, and kinds 1 and 2 serve
 * fragment navigation. Kind 5 handles question dialog clicks, kind 6 launches a loading coroutine,
 * and kinds 7 and 8 post UI updates when a result is false. Kind 9 publishes test results, and
 * every remaining kind refreshes the theory cache. What each capture slot holds depends entirely
 * on the kind.
 */
package app.datastore

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.d_2
import androidx.appcompat.app.r0_2
import androidx.appcompat.widget.j4_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.actor.MessageActor
import app.adapter.CourseCardHolder
import app.survey.BaseViewModel
import app.survey.ShowLoadingThenCallback
import app.channel.ChannelMarkers
import app.channel.ElementChannel
import app.coroutines.CoroutineSupport
import dialog.ActionEvent
import dialog.CloseButtonClick
import dialog.MainActionButtonClick
import dialog.XButtonClick
import app.navigation.Destination
import app.navigation.DestinationNavigator
import app.navigation.NavEntry
import app.navigation.NavigationOptions
import app.navigation.fragment.FragmentDestinationNavigator
import app.question.QuestionViewModel
import app.survey.test.TestResultsReady
import app.survey.test.TestViewModel
import app.theory.cache.TheoryCache
import app.theory.list.TheoryListViewModel
import app.ui.binding.TeachersDetailsBinding
import app.util.handleCoroutineException
import app.util.toSurveyModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.SurveyResultsResponseApiModel
import ua.com.mivodex.theory.api.model.TheoryListApiResponseModel
import ua.com.mivodex.theory.api.model.TheoryType
import ua.com.mivodex.ui.screens.courses.TeachersDetailsFragment
import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel

/**
 * Lambda that carries captured values; [kind] selects the action.
 */
class MultiActionLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds kind 6 with the callback first, the scope second and the view model third, which is
     * the order invoke casts them back in.
     */
    constructor(scope: CoroutineScope, viewModel: BaseViewModel, callback: (Any?) -> Any?) :
        this(callback, scope, viewModel, 6)

    fun onCancellation(e1: Throwable?) {
        when (kind) {
            0 -> {
                (firstCapture as (Throwable?) -> Unit).invoke(e1)
                // Kind 0 calls the captured handler before closing the queue with the same cause.
                // Once the queue is closed, later sends fail, so the drain loop below ends when
                // the buffered messages run out.
                val actor = secondCapture as MessageActor<Any?>
                actor.messageQueue.close(e1)
                // Hand every message still queued to the undelivered-element callback.
                do {
                    val message = actor.messageQueue.tryReceive().getOrNull()
                    if (message != null) {
                        (thirdCapture as (Any?, Throwable?) -> Unit).invoke(message, e1)
                    }
                } while (message != null)
            }

            // Kind 3 holds the element in the first slot. The NO_VALUE marker means there is
            // nothing to hand back, so the channel's callback is skipped.
            3 -> if (firstCapture !== ChannelMarkers.NO_VALUE) {
                val onUndelivered = (secondCapture as ElementChannel).onUndeliveredElement as (Any?) -> Unit
                val context = thirdCapture as CoroutineContext
                val e3 = CoroutineSupport.callUndeliveredElementCatchingException(onUndelivered, firstCapture, null)
                // The helper returns the callback's exception instead of throwing it, and that
                // exception is then passed to handleCoroutineException on the captured context.
                if (e3 != null) {
                    context.handleCoroutineException(e3)
                }
            }
            else -> {
                // Kind 4, and any other kind routed here, keeps the callback in the first slot and
                // the element in the second.
                val onUndeliveredElement = firstCapture as (Any?) -> Unit
                val context = thirdCapture as CoroutineContext
                val e3 = CoroutineSupport.callUndeliveredElementCatchingException(onUndeliveredElement, secondCapture, null)
                if (e3 != null) {
                    context.handleCoroutineException(e3)
                }
            }
        }
    }

    /**
     * Work happens only when the flag is false. Both branches post to the main looper, so the view
     * update runs on the UI thread whatever thread calls this.
     */
    fun onResult(z: Boolean) {
        when (kind) {
            7 -> {
                if (!z) {
                    val fragment = firstCapture as TeachersDetailsFragment
                    val binding = secondCapture as TeachersDetailsBinding?
                    val photo = (thirdCapture as CourseTeacherModel).photo
                    Handler(Looper.getMainLooper()).post(r0_2(25, binding, photo))
                }
            }

            else -> {
                if (!z) {
                    val holder = firstCapture as CourseCardHolder
                    val widget = secondCapture as j4_2?
                    val text = thirdCapture as String?
                    Handler(Looper.getMainLooper()).post(r0_2(26, widget, text))
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                onCancellation(p1 as Throwable?)
                return Unit
            }

            1 -> {
                // Kind 1: an entry whose destination is not a Destination yields null without
                // navigating.
                val n1 = p1 as NavEntry
                val destination = n1.destination
                val h0 = if (destination is Destination) destination else null
                var result: Any? = null
                if (h0 != null) {
                    val navigator = firstCapture as DestinationNavigator
                    val arguments: Bundle? = n1.arguments
                    val options = secondCapture as NavigationOptions?
                    d_2.w(thirdCapture)
                    val h2 = navigator.navigate(h0, arguments, options)
                    // A null from navigate yields null. The same destination reuses the original
                    // entry, and a different one gets a new back stack entry built from that
                    // destination with its default arguments applied to the entry's arguments.
                    if (h2 != null) {
                        result =
                            if (h2 == h0) n1 else navigator.state.createBackStackEntry(h2, h2.withDefaultArguments(n1.arguments))
                    }
                }
                return result
            }

            2 -> {
                val owner = p1 as LifecycleOwner?
                val navigator = firstCapture as FragmentDestinationNavigator
                val pendingOps = navigator.pendingOps
                val fragment = secondCapture as Fragment
                // Kind 2 matches the fragment's tag against the first element of each pending pair
                // and stops at the first hit.
                var fragmentInHostStack = false
                for (item in pendingOps) {
                    if (item.first == fragment.tag) {
                        fragmentInHostStack = true; break
                    }
                }
                // Observe the view lifecycle only when no pending operation refers to this fragment.
                if (owner != null && !fragmentInHostStack) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer built for the captured entry is added only once the view
                    // lifecycle has reached CREATED; earlier states add nothing.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.observerFactory.invoke(thirdCapture as NavEntry) as LifecycleObserver)
                    }
                }
                return Unit
            }

            3 -> {
                onCancellation(p1 as Throwable?)
                return Unit
            }

            4 -> {
                onCancellation(p1 as Throwable?)
                return Unit
            }

            5 -> {
                val dialogClick = p1 as ActionEvent
                val viewModel = firstCapture as QuestionViewModel
                val onLeaveTest = secondCapture as () -> Unit
                val onOther = thirdCapture as () -> Unit
                // Close resets progress and blanks the question state with a placeholder model
                // before calling the leave callback. The main action runs the other callback, and
                // any further event does nothing.
                if (dialogClick == CloseButtonClick) {
                    viewModel.progress.reset()
                    val model = SimpleQuestionModel(Subject.UKRAINIAN, "", "", null, null, false)
                    (viewModel.questionState.flow as MutableStateFlow<SimpleQuestionModel>).update { model }
                    onLeaveTest.invoke()
                } else {
                    if (dialogClick == MainActionButtonClick) {
                        onOther.invoke()
                    } else {
                        if (dialogClick == XButtonClick) {}
                    }
                }
                return Unit
            }

            6 -> {
                val model = p1 as UserModel
                val scope = secondCapture as CoroutineScope
                // The loading block runs on Dispatchers.Main in the captured scope, with the view
                // model, callback and user model. invoke returns as soon as the block is launched.
                scope.launch(
                    Dispatchers.Main,
                    block = ShowLoadingThenCallback(thirdCapture as BaseViewModel, firstCapture as (Any?) -> Any?, model, null)
                )
                return Unit
            }

            7 -> {
                onResult(p1 as Boolean)
                return Unit
            }

            8 -> {
                onResult(p1 as Boolean)
                return Unit
            }

            9 -> {
                val surveyResultsResponse = p1 as SurveyResultsResponseApiModel
                val viewModel = firstCapture as TestViewModel
                val subject = secondCapture as Subject
                val cardId = thirdCapture as String
                // Stored answers for this subject and card are cleared before the results event is
                // sent.
                SharedPrefs.clearUserAnswersById(subject, cardId)
                val model = surveyResultsResponse.survey.toSurveyModel(true)
                viewModel.sendEvent(TestResultsReady(model))
                return Unit
            }

            else -> {
                val theoryListResponseApiModel = p1 as TheoryListApiResponseModel
                val theoryList = theoryListResponseApiModel.theory
                // Replace the cached theory list with the loaded one.
                TheoryCache.theories.clear()
                // The cache is refilled before loadTheories is called with the captured subject
                // and theory type.
                TheoryCache.theories.addAll(theoryList)
                (firstCapture as TheoryListViewModel).loadTheories(null, secondCapture as Subject, thirdCapture as TheoryType)
                return Unit
            }
        }
    }
}
