package ua.com.mivodex.repository

import app.billing.AppRepository
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import ua.com.mivodex.TestServer
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.base.ErrorCode
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject

/** The repositories' jobs against the replacement server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val email = "student${System.nanoTime()}@example.com"

    @Before
    fun server() {
        TestServer.url
    }

    private fun <T> Resource<T>.data(): T = (this as Resource.Success<T>).data!!.data

    private fun signUp() = runBlocking {
        SharedPrefs.token = UserRepository.userSignUp("Ann", email, "secret1").data().token
    }

    @Test
    fun signUpThenSignInAndLoadTheUser() = runBlocking {
        signUp()
        val token = UserRepository.userSingIn(email, "secret1").data().token
        assertTrue(token.isNotBlank())
        SharedPrefs.token = token
        UserRepository.getUser()
        assertEquals(email, SharedPrefs.email)
        assertEquals(false, SharedPrefs.subscriptionStatus)
    }

    @Test
    fun wrongPasswordGivesTheServersError() = runBlocking {
        signUp()
        val error = UserRepository.userSingIn(email, "wrong-password") as Resource.MivoDexError.ApiError
        assertEquals(ErrorCode.INCORRECT_PASSWORD_ERROR, error.errorCode)
    }

    @Test
    fun surveyResultsAreComputedFromTheAnswersSent() = runBlocking {
        signUp()
        val survey = SurveyRepository.createSurveyBySection(Subject.UKRAINIAN, "ua-zno-1", true).data()
        val questions = survey.surveyQuestions!!
        val answers = questions.mapIndexed { i, q ->
            UserAnswerShortModel(Subject.UKRAINIAN, survey.uid, q.uid, if (i == 0) "x" else q.question.correctAnswer!!)
        }
        val result = SurveyRepository.calculateResults(answers).data().survey.commonCalculatedResult!!
        assertTrue(result.wrongPoints > 0)
        assertEquals(0, result.notAnsweredPoints)
        assertEquals(result.maxPoints - result.wrongPoints, result.rightPoints)
    }

    @Test
    fun failuresMapToTheirErrors() = runBlocking {
        val body = """{"errorCode":"USER_NOT_FOUND_ERROR","errorMessage":"No such user"}"""
            .toResponseBody("application/json".toMediaType())
        val apiError = AppRepository.INSTANCE.makeNetworkRequest<Unit> { throw HttpException(Response.error<Unit>(404, body)) }
        assertEquals(Resource.MivoDexError.ApiError(ErrorCode.USER_NOT_FOUND_ERROR, "No such user"), apiError)
        assertEquals(Resource.MivoDexError.ServerIsNotReachable, AppRepository.INSTANCE.makeNetworkRequest<Unit> { throw ConnectException() })
        assertEquals(Resource.MivoDexError.UnknownError, AppRepository.INSTANCE.makeNetworkRequest<Unit> { throw IllegalStateException() })
    }
}
