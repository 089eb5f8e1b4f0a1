/*
 * Backs a theory document screen: the download delegate's states put the file into pdfFile, and
 * user actions become one-shot NavDirections on navigationEvents. startTest puts Progress on
 * testSession before it requests the themed survey. subjectId and theoryId must be assigned before
 * any action runs. loadProgress fills TheoryCache with the subject's theory of theoryType when
 * this theory is missing from it, and openNextTheme reads that cache to pick the following theme.
 */
package app.theory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.dialog.ToErrorFoundDialogArgs
import app.dialog.ToSubscriptionPaywallDialog
import app.dialog.ToTheoryContentFragment
import app.survey.BaseViewModel
import app.theory.cache.TheoryCache
import app.theory3.NotEnoughSpaceEvent
import app.theory3.TheoryLoadedEvent
import app.theory3.TheoryManager
import app.util.showToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.mivodex.MivoDex
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.TheoryRepository
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.api.model.TheoryType
import java.io.File

/** A theory document: its download, the next theme, cards, a themed test and error reports on it. */
class TheoryContentViewModel : BaseViewModel() {
    /**
     * Reading either of these before it is assigned throws, so the screen sets both before calling
     * any action here.
     */
    lateinit var subjectId: Subject
    lateinit var theoryId: String
    var theoryType: TheoryType? = null
    val testSession = MutableSharedFlow<Call>(extraBufferCapacity = 1)
    /**
     * With one buffer slot and a busy collector, tryEmit keeps one event and returns false for a
     * second, which is lost; with no collector the event is not kept.
     */
    val navigationEvents = MutableSharedFlow<NavDirections>(extraBufferCapacity = 1)
    val pdfFile = MutableLiveData<File>()
    val isPremium get() = isSubscribed()

    /** The file the delegate downloads goes to [pdfFile]. */
    var loadManagerDelegate: TheoryManager? = null
        set(delegate) {
            field = delegate
            delegate ?: return
            // viewModelScope runs on the main thread, so pdfFile.value can be set directly; every
            // non-null assignment starts another collection that lasts as long as that scope.
            viewModelScope.launch {
                delegate.state.collect {
                    when (it) {
                        is TheoryLoadedEvent -> pdfFile.value = it.file
                        is NotEnoughSpaceEvent -> MivoDex.instance.showToast(MivoDex.instance.getString(R.string.not_enough_space))
                        else -> {}
                    }
                }
            }
        }

    /** Opened from a lesson the theme's list may not be loaded yet: the next theme and the actions need it. */
    fun loadProgress() {
        val type = theoryType ?: return
        // If this theory is already in the cache, the list is present and no request is made.
        if (TheoryCache.findByUid(theoryId) != null) return
        viewModelScope.launch {
            TheoryRepository.getSubjectTheory(subjectId.value, type.value).processResult(onResult = {
                TheoryCache.allItems.clear()
                TheoryCache.allItems.addAll(it.theory)
            })
        }
    }

    fun processError(error: Repository.Resource.MivoDexError) = showErrorDialog(error) {}

    suspend fun requestThemedSurvey() {
        SurveyRepository.createSurveyByTheory(subjectId, theoryId, true)
            .processResult(ProcessSurveyFunction(this), ProcessErrorFunction(this))
    }

    /** Marks this theme read and opens the next one of its type (after the last, the first). */
    fun openNextTheme() {
        // Marked read before the checks below, so this happens even when nothing opens next.
        TheoryRepository.markTheoryRead(theoryId, subjectId.value)
        val items = TheoryCache.filterList("", subjectId, theoryType)
        if (items.isEmpty()) {
            MivoDex.instance.showToast(MivoDex.instance.getString(R.string.no_more_theory))
            return
        }
        // The index wraps around. With 3 items and the current one at index 2, (2 + 1) % 3 = 0
        // gives the first item; a current theory not in the list gives -1 + 1 = 0, also the first.
        val item = items[(items.indexOfFirst { it.uid == theoryId } + 1) % items.size]
        // An item with no file opens nothing.
        val file = item.file ?: return
        navigationEvents.tryEmit(
            if (item.isPremium && !isPremium) ToSubscriptionPaywallDialog(SellingPoint.THEORY)
            else ToTheoryContentFragment(file, item.uid, subjectId, item.title, theoryType, false)
        )
    }

    fun startCards() {
        navigationEvents.tryEmit(ToRalsaViaDialogAction(subjectId, theoryId))
    }

    fun reportError() {
        navigationEvents.tryEmit(ToErrorFoundDialogArgs(subjectId.value, null, theoryId, null))
    }

    fun startTest() {
        scope.launch {
            // Progress goes out before the request starts, so the collector sees it first.
            testSession.emit(Progress.INSTANCE)
            requestThemedSurvey()
        }
    }
}
