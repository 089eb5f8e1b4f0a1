package app.theory3

import android.os.Environment
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import app.tracking.EventTracker
import ua.com.mivodex.MivoDex
import ua.com.mivodex.repository.prefs.SharedPrefs
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class TheoryManager(val scope: CoroutineScope) {
    val state = MutableStateFlow<TheoryState>(TheoryStates)
    private var category = ""
    private var theoryName = ""
    val flow get() = state

    /** Loads a document by its url alone (teacher explanations). */
    suspend fun load(url: String) = loadTheory(TheoryRequest("", url, url))

    fun loadTheory(theoryRequest: TheoryRequest) {
        // Clear the documents directory
        val documentsDir = MivoDex.instance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // The documents directory is emptied on every load, even when a cached file is reused.
        // getExternalFilesDir returns null when external storage is unavailable, and then this
        // step is skipped.
        if (documentsDir != null) {
            val files = documentsDir.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (file in files) {
                    file.delete()
                }
            }
        }
        // A stored path for this subject means the file was downloaded before, so no fetch
        // happens. Only a file in filesDir whose path equals the stored one is reported; a stored
        // path whose file is gone is dropped and the document fetched again.
        val existedFile = SharedPrefs.getTheoryFile(theoryRequest.subject)
        if (existedFile != null) {
            try {
                updateState(TheoryLoadedEvent(MivoDex.instance.filesDir.listFiles()?.firstOrNull { it.path == existedFile }
                    ?: throw java.io.FileNotFoundException(existedFile)))
            } catch (e: Exception) {
                SharedPrefs.removeTheoryFile(theoryRequest.subject)
                loadTheory(theoryRequest)
            }
            return
        }

        // These fields are set before the launch so that failure logs refer to this request; the
        // saved path takes the request's own subject.
        category = theoryRequest.category
        theoryName = theoryRequest.name
        scope.launch {
            val response = try {
                AppConfig.api.fetch(theoryRequest.subject)
            } catch (e: Exception) {
                e.printStackTrace()
                // A network failure is only logged. The state is left unchanged.
                logLoadFailure("loading_failed")
                null
            }

            if (response != null) {
                val body = response.body()
                if (body == null) {
                    logLoadFailure("body_null")
                } else {
                    try {
                        body.use { copyBodyToFile(it, theoryRequest.subject) }
                    } catch (e: Exception) {
                        // This catches errors from opening the body or creating the file. Errors
                        // during the copy itself are caught inside copyBodyToFile.
                        logLoadFailure("not_enough_space")
                        updateState(NotEnoughSpaceEvent())
                    }
                }
            }
        }
    }

    fun logLoadFailure(errorText: String) {
        // Nothing is logged until a request has set theoryName.
        if (theoryName.isNotEmpty()) {
            EventTracker.logTheoryEvent(eventId = "theory_file_load_failed", subjectId = category, theoryId = theoryName, failedOnStep = errorText)
        }
    }

    private fun copyBodyToFile(body: ResponseBody, subject: String) {
        val source = body.source().inputStream()
        // A random name gives each download its own file. The path saved in SharedPrefs is what
        // finds it again.
        val file = File(MivoDex.instance.filesDir, "Theory_${UUID.randomUUID()}.pdf")
        FileOutputStream(file).use { sink ->
            try {
                source.copyTo(sink)
                updateState(TheoryLoadedEvent(file))
                SharedPrefs.saveTheoryFile(file, subject)
            } catch (e: Exception) {
                // On a copy failure the path is not saved, so the next load for this subject
                // fetches again.
                logLoadFailure(e.message ?: "copying_failed")
                file.delete()
                updateState(NotEnoughSpaceEvent())
            }
        }
    }

    private fun updateState(newState: TheoryState) {
        state.update { newState }
    }
}
