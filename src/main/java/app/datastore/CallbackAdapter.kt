package app.datastore

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.h_2
import androidx.lifecycle.viewModelScope
import app.survey.BaseViewModel
import app.base.PhotoPicker
import app.cards.model.ReadyState
import app.dialog.PhotoAction
import app.event.OneTimeEvent
import app.navigation.NavEntry
import app.navigation.NavigationController
import app.navigation.NavigatorStateHolder
import app.navigation.fragment.FragmentDestinationNavigator
import app.profile.stats.ProfileViewModel
import app.profile.stats.StatisticsUpdate
import app.profile.stats.SubjectCatalog
import app.subject.sections.SectionsViewModel
import app.survey.test.TestViewModel
import app.sync.Cancelable
import grpc.internal.ViewUtils
import app.view.EntryLifecycleObserver
import app.view.ViewCompatHelper
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardSessionShort
import ua.com.mivodex.models.request.GetUserStatisticResponse
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.model.sections.SectionsResponseApiModel
import ua.com.mivodex.ui.screens.auth.AuthFragment
import ua.com.mivodex.ui.screens.auth.ResetPasswordFragment
import ua.com.mivodex.ui.screens.cards.CardsFragment
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultsPremiumFragment
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment
import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel
import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment
import ua.com.mivodex.ui.screens.subject.model.SectionModel
import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment

/**
 * Adapter implementing a handful of SAM-style callbacks as Kotlin lambdas.
 */
class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 0 publishes only a non-null cause, but always removes the file path from the active set
     * under the shared lock.
     */
    fun onFailure(e: Throwable?) {
        when (kind) {
            0 -> {
                if (e != null) {
                    (target as FileDataStore<*>).downstreamFlow.publish(Failure(e))
                }
                val lock = FileDataStore.activeFilesLock
                val dataStore = target as FileDataStore<*>
                synchronized(lock) {
                    FileDataStore.activeFiles.remove(dataStore.file.absolutePath)
                }
            }

            // Kind 6 resumes the suspended caller with Unit, whatever the cause.
            6 -> (target as Continuation<Unit>).resume(Unit)
            7 -> (target as Cancelable).cancel()
            else -> (target as CancellationTokenSource).cancel()
        }
    }

    /**
     * takeContent is called once per event. Kinds 11, 13 and 15 hide loading even without content;
     * kind 16 hides it only when there is content.
     */
    fun dispatchValue(event: OneTimeEvent<*>) {
        when (kind) {
            10 -> {
                val alert = OneTimeEvent.takeContent(event) as Pair<*, *>?
                if (alert != null) {
                    val fragment = target as AuthFragment
                    fragment.showAlert(alert)
                }
            }

            11 -> {
                val fragment = target as ResetPasswordFragment
                // A missing binding or overlay skips hiding.
                fragment.binding?.let { binding -> binding.progressOverlay?.let { ViewUtils.setShown(it, false, true) } }
                val alert = OneTimeEvent.takeContent(event) as Pair<*, *>?
                if (alert != null) {
                    fragment.showAlert(alert)
                }
            }

            13 -> {
                val fragment = target as CardsFragment
                fragment.hideLoading()
                val alert = OneTimeEvent.takeContent(event) as Pair<*, *>?
                if (alert != null) {
                    fragment.showAlert(alert)
                }
            }

            15 -> {
                val fragment = target as CardsRoundResultsPremiumFragment
                fragment.hideLoading()
                val alert = OneTimeEvent.takeContent(event) as Pair<*, *>?
                if (alert != null) {
                    fragment.showAlert(alert)
                }
            }

            16 -> {
                val alert = OneTimeEvent.takeContent(event) as Pair<*, *>?
                if (alert != null) {
                    val fragment = target as CourseDetailFragment
                    fragment.hideLoading()
                    fragment.showAlert(alert)
                }
            }

            else -> {
                val alert = OneTimeEvent.takeContent(event) as Pair<*, *>?
                if (alert != null) {
                    val fragment = target as TheoryContentFragment
                    fragment.showAlert(alert)
                }
            }
        }
    }

    /**
     * Kind 14 shows the image for true and makes it GONE for false; other kinds toggle the
     * progress overlay, doing nothing without a binding.
     */
    fun onToggle(z: Boolean) {
        when (kind) {
            14 -> {
                (target as ImageView).visibility = if (z) View.VISIBLE else View.GONE
            }

            else -> {
                val binding = (target as SettingsProfileFragment).binding
                if (binding != null) {
                    binding.progressOverlay?.let { ViewUtils.setShown(it, z, true) }
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                onFailure(p1 as Throwable?)
                return Unit
            }

            1 -> {
                // The entry value must be a View; the result is whether its transition name is in
                // the target collection.
                val view = (p1 as Map.Entry<*, *>).value as View
                return (target as Collection<Any?>).contains(ViewCompatHelper.transitionName(view))
            }

            2 -> {
                val key = p1 as String
                val controller = target as NavigationController
                val backQueue = controller.backQueue
                val stateEntries = ArrayList<Any?>()
                val states = (controller.navigatorStates.value as Map<*, *>).values.iterator()
                while (states.hasNext()) {
                    stateEntries.addAll((states.next() as NavigatorStateHolder).entries)
                }
                val combined = stateEntries + backQueue
                val visible = controller.visibleEntries.value as List<Any?>
                // True only when no visible entry, navigator-state entry or back-queue entry
                // equals the key.
                return !(visible + combined).contains(key)
            }

            3 -> {
                val entry = p1 as NavEntry
                return EntryLifecycleObserver(1, target as FragmentDestinationNavigator, entry)
            }

            // A collection that contains itself prints a placeholder instead of recursing.
            4 -> return if (p1 === target) "(this Collection)" else p1.toString()
            5 -> {
                // The range end is inclusive: "abcde" with 1..3 gives "bcd"; a range outside the
                // text throws.
                return (target as CharSequence).substring(p1 as IntRange)
            }

            6,
            7,
            8 -> {
                onFailure(p1 as Throwable?)
                return Unit
            }

            9 -> {
                val cardSession = target as CardSessionShort
                SharedPrefs.removeCardSession(cardSession)
                return Unit
            }

            10,
            11,
            13,
            15,
            16 -> {
                dispatchValue(p1 as OneTimeEvent<*>)
                return Unit
            }

            12 -> {
                val action = p1 as PhotoAction
                if (action == PhotoAction.MAKE) {
                    (target as PhotoPicker).cameraPermissionLauncher.launch("android.permission.CAMERA")
                } else {
                    (target as PhotoPicker).imagePickerLauncher.launch("image/*")
                }
                return Unit
            }

            14,
            18 -> {
                onToggle(p1 as Boolean)
                return Unit
            }

            17 -> {
                val getUserStatisticResponse = p1 as GetUserStatisticResponse
                val profileViewModel = target as ProfileViewModel
                val statistic = getUserStatisticResponse.statistic
                // Three passes total wrong, right and all answers over every subject; subjects
                // with 2/5/7 and 1/3/4 give a general row of 3, 8 and 11.
                var wrongAnswers = 0
                for (stat in statistic.values) {
                    wrongAnswers += stat.wrongAnswers
                }
                var rightAnswers = 0
                for (stat in statistic.values) {
                    rightAnswers += stat.rightAnswers
                }
                var allAnswers = 0
                for (stat in statistic.values) {
                    allAnswers += stat.allAnswers
                }
                val generalStatistic = SubjectStatisticModel(
                    R.string.general_statistic,
                    null,
                    wrongAnswers,
                    rightAnswers,
                    allAnswers,
                    true
                )
                val subjectStatistics = ArrayList<SubjectStatisticModel>(statistic.size)
                for (entry in statistic.entries) {
                    // first throws NoSuchElementException when a statistic key matches no known
                    // subject.
                    val subject = SubjectCatalog.subjects.first { it.value == entry.key }
                    subjectStatistics.add(
                        SubjectStatisticModel(
                            subject.subjectNameResId,
                            subject,
                            entry.value.wrongAnswers,
                            entry.value.rightAnswers,
                            entry.value.allAnswers
                        )
                    )
                }
                // The general row is appended last, then the comparator decides the final order.
                val statsList = (subjectStatistics + listOf(generalStatistic)).sortedWith(h_2(13))
                profileViewModel.viewModelScope.launch(block = StatisticsUpdate(profileViewModel, statsList, null))
                return Unit
            }

            19 -> {
                (target as SectionsViewModel).showSections(p1 as SectionsResponseApiModel)
                return Unit
            }

            20 -> {
                val comparison = p1 as ActualAnswerData
                val result = TestViewModel.toUserAnswerShort(comparison)
                // Answers that convert to null are not stored.
                if (result != null) {
                    SurveyRepository.addAnswer(result)
                }
                return Unit
            }

            else -> {
                // Any unlisted kind expects a one-time event and shows its alert on a
                // TheoryContentFragment.
                dispatchValue(p1 as OneTimeEvent<*>)
                return Unit
            }
        }
    }
}
