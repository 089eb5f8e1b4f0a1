package app.theory.list

import app.theory.cache.TheoryCache
import app.tracking.EventTracker
import ua.com.mivodex.repository.TheoryRepository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.api.model.TheoryType

/** Loads a subject's theory of one type from the server into [TheoryCache] and shows its top level. */
suspend fun TheoryListViewModel.loadTheories(subject: Subject, type: TheoryType) {
    this.subject = subject
    theoryType = type
    TheoryRepository.getSubjectTheory(subject.value, type.value).processResult(
        onResult = {
            TheoryCache.allItems.clear()
            TheoryCache.allItems.addAll(it.theory)
            loadTheories(null, subject, type)
        },
        onError = {
            EventTracker.logTheoryEvent("theory_list_load_failed", subject.value)
            showErrorDialog(it) {}
        }
    )
}
