/*
 * Has the server create a section survey and maps it with toSurveyModel. It checks that uid, type
 * and question order carry over, and that a one-of-three question counts one answer per option. It
 * also turns two forms of YouTube link into their thumbnail URL.
 */
package app.util

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.question.QuestionType

/** The shared helpers that the test and course screens call. */
@RunWith(RobolectricTestRunner::class)
class BaseStreamTest {
    /**
     * This unwraps a Success response to its inner data; any other Resource fails the cast and
     * ends the test.
     */
    private fun <T> Resource<T>.data(): T = (this as Resource.Success<T>).data!!.data

    @Test
    fun aServerSurveyMapsToTheScreenModel() = runBlocking {
        TestServer.url
        // Signing up stores the token that the survey request on the next line needs.
        SharedPrefs.token = UserRepository.userSignUp("Ann", "map${System.nanoTime()}@example.com", "secret1").data().token
        val api = SurveyRepository.createSurveyBySection(Subject.UKRAINIAN, "ua-zno-1", true).data()
        val model = api.toSurveyModel(false)
        assertEquals(api.uid, model.uid)
        assertEquals(api.type, model.surveyType)
        // The question uids must come through in the same order, not just as the same set.
        assertEquals(api.surveyQuestions!!.map { it.question.uid }, model.surveyQuestions.map { it.questionModel.questionUid })
        val oneOfThree = model.surveyQuestions.first { it.questionType == QuestionType.ONE_OF_THREE }.questionModel
        // Graded over every row, not only the first one.
        assertEquals(oneOfThree.options!!.size, oneOfThree.actualAnswerCount)
    }

    @Test
    fun youtubeLinksGiveTheirThumbnail() {
        // Both the short youtu.be form and the watch?v= form give the video id, abc or xyz, inside
        // the same hqdefault path.
        assertEquals("https://img.youtube.com/vi/abc/hqdefault.jpg", "https://youtu.be/abc".youtubeThumbnailUrl())
        assertEquals("https://img.youtube.com/vi/xyz/hqdefault.jpg", "https://www.youtube.com/watch?v=xyz".youtubeThumbnailUrl())
    }
}
