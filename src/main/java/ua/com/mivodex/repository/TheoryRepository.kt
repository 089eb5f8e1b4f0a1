/*
 * Loads subject theory from the server, reports theory errors and tracks which theory items the
 * user has read. Read status is keyed by subject name followed by theory id. It is stored in
 * SharedPrefs and copied into an in-memory list that is filled on the first lookup.
 */
package ua.com.mivodex.repository

import ua.com.mivodex.models.request.ErrorRequestModel
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.theory.api.model.TheoryListApiResponseModel

object TheoryRepository : Repository() {

    private val theoryReadStatusList = arrayListOf<String>()

    suspend fun getSubjectTheory(subjectId: String, theoryType: String) = makeNetworkRequest {
        getSubjectTheory(subjectId, theoryType)
    }

    fun fillTheoryReadStatusList() {
        theoryReadStatusList.apply {
            // The empty entry keeps the list non-empty once loaded, even with nothing stored
            add("")
            addAll(SharedPrefs.getTheoryStatusList())
        }
    }

    /**
     * When the list is empty it is filled and the check runs once more; the empty entry added
     * while filling makes sure the second call does not recurse again.
     */
    fun isTheoryRead(theoryId: String, subjectName: String): Boolean {
        return if (theoryReadStatusList.isEmpty()) {
            fillTheoryReadStatusList()
            isTheoryRead(theoryId, subjectName)
        }
        else theoryReadStatusList.contains(subjectName + theoryId)
    }

    /**
     * The key is written to SharedPrefs and to the in-memory list, so a later isTheoryRead sees it
     * without reloading.
     */
    fun markTheoryRead(theoryId: String, subjectName: String) {
        val theoryToRead = subjectName + theoryId
        SharedPrefs.markTheoryRead(theoryToRead)
        theoryReadStatusList.add(theoryToRead)
    }

    suspend fun reportTheoryError(subjectName: String, errorMessage: String, theoryId: String) =
        makeNetworkRequest {
            val model = ErrorRequestModel(errorMessage)
            reportTheoryError(subjectName, theoryId, model)
        }
}
