/*
 * Starts three coroutines on the given scope, one for each flow: the view model's load state, its
 * test session and the cards view model's card channel. Each collector runs only while the
 * fragment is at least RESUMED and turns events into UI work: a toast or a PDF render, navigation
 * to a survey, or the deck settings. Every collector reads fragment.binding at event time through
 * safe calls, so an event arriving without a view is skipped.
 */
package app.theory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import app.theory3.NotEnoughSpaceEvent
import app.theory3.TheoryLoadedEvent
import directions.TheoryContentFragmentDirections
import app.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.timer.c_2
import n4.f_2
import u2.i0_2
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment
import grpc.internal.setVisible as animateVisibility

class ContentScopeLauncher(private val fragment: TheoryContentFragment) {
    private fun launchTheoryCollector(scope: CoroutineScope) {
        scope.launch {
            // The state is a MutableStateFlow exposed read-only. flowWithLifecycle stops
            // collecting below RESUMED and starts again on resume, and a StateFlow replays its
            // current value, so a TheoryLoadedEvent still held there is handled again after each
            // resume.
            fragment.viewModel.loadManagerDelegate.state.asStateFlow().flowWithLifecycle(
                fragment.lifecycle, Lifecycle.State.RESUMED
            ).collect {
                when (it) {
                    is NotEnoughSpaceEvent -> {
                        fragment.requireContext()
                            .showToast(fragment.resources.getString(R.string.not_enough_space))
                        // The progress bar is hidden on this failure and after a load, so it never
                        // stays up once either event arrives.
                        fragment.binding?.progressBar?.animateVisibility(false, true)
                    }

                    is TheoryLoadedEvent -> {
                        fragment.binding?.let { binding ->
                            val pdfView = binding.pdfView
                            if (!pdfView.z) {
                                pdfView.p()
                            }
                            // Configure the viewer for the loaded file and start loading it
                            val configurator = f_2(pdfView, i0_2(it.file, 3))
                            // Two separate callback instances wrap the same fragment, so both act
                            // on its current state.
                            configurator.c = TheoryContentCallbacks(fragment)
                            configurator.b = TheoryContentCallbacks(fragment)
                            configurator.e = 0
                            configurator.f = true
                            configurator.h = 10
                            configurator.d = c_2(fragment.requireContext())
                            // a() runs only after every field above is set, so any new setting
                            // must be assigned before this call.
                            configurator.a()
                        }
                        fragment.binding?.progressBar?.animateVisibility(false, true)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun launchSurveyCollector(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.testSession.flowWithLifecycle(
                fragment.lifecycle, Lifecycle.State.RESUMED
            ).collect {
                when (it) {
                    is Progress -> fragment.showFullScreenProgress()
                    is StartSurvey -> {
                        // Progress dialogs are dismissed before navigating so none stay over the
                        // survey screen.
                        fragment.dismissProgressDialogs()
                        fragment.findNavController().navigate(
                            TheoryContentFragmentDirections.toSurvey(
                                it.surveyModel, AdditionalCategory.THEMED_TESTS, false
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    private fun launchCardDeckCollector(scope: CoroutineScope) {
        scope.launch {
            // Every item from the channel is passed straight to showDeckSettings while the
            // fragment is resumed.
            fragment.cardsViewModel.cardChannel.flowWithLifecycle(
                fragment.lifecycle, Lifecycle.State.RESUMED
            ).collect { fragment.showDeckSettings(it) }
        }
    }

    /**
     * Each call launches three more collectors on the scope, so calling it twice on one scope
     * handles every event twice.
     */
    fun start(scope: CoroutineScope) {
        launchTheoryCollector(scope)
        launchSurveyCollector(scope)
        launchCardDeckCollector(scope)
    }
}
