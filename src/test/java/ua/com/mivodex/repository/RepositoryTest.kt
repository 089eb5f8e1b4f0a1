/*
 * Exercises the user, survey, subject, theory, cards, courses, store and system repositories over
 * the network against TestServer, plus the error mapping of AppRepository's makeNetworkRequest.
 * Most tests first sign up an account and store its token in SharedPrefs, so that the later calls
 * in the same test run as that user. The data helper unwraps a success and fails the test on any
 * other result. The failure-mapping test needs no account because its requests throw before any
 * network call.
 */
package ua.com.mivodex.repository

import android.provider.Settings
import app.billing.AppRepository
import app.billing.StoreRepository
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import ua.com.mivodex.TestServer
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.models.request.EditUserRequest
import ua.com.mivodex.subject.api.model.sections.SectionType
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.base.ErrorCode
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject

/** The repositories' jobs against the replacement server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own address and its
     * sign-up cannot collide with an account from another test or an earlier run.
     */
    private val email = "student${System.nanoTime()}@example.com"

    @Before
    fun server() {
        // The value is discarded; only the access to TestServer.url matters here, and it happens
        // before each test.
        TestServer.url
    }

    /**
     * Two levels of data: the Success carries a wrapper whose own data is the payload. Any other
     * Resource fails the cast, and a null wrapper fails the non-null assertion, so either one
     * fails the test at this point.
     */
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
        // getUser's return value is not checked; its effect is checked through the email and
        // subscription status it writes to SharedPrefs, and a new account starts without a
        // subscription.
        assertEquals(email, SharedPrefs.email)
        assertEquals(false, SharedPrefs.subscriptionStatus)
    }

    @Test
    fun wrongPasswordGivesTheServersError() = runBlocking {
        signUp()
        // The cast itself fails the test if a wrong password gives anything other than an
        // ApiError.
        val error = UserRepository.userSingIn(email, "wrong-password") as Resource.MivoDexError.ApiError
        assertEquals(ErrorCode.INCORRECT_PASSWORD_ERROR, error.errorCode)
    }

    @Test
    fun surveyResultsAreComputedFromTheAnswersSent() = runBlocking {
        signUp()
        val survey = SurveyRepository.createSurveyBySection(Subject.UKRAINIAN, "ua-zno-1", true).data()
        val questions = survey.surveyQuestions!!
        // Only the first answer is set to "x", which is expected to be wrong; every other question
        // gets its own correct answer. The server must therefore count some wrong points and no
        // unanswered ones. For example, with a maximum of 12 points and 2 wrong, it must report 10
        // right.
        val answers = questions.mapIndexed { i, q ->
            UserAnswerShortModel(Subject.UKRAINIAN, survey.uid, q.uid, if (i == 0) "x" else q.question.correctAnswer!!)
        }
        val result = SurveyRepository.calculateResults(answers).data().survey.commonCalculatedResult!!
        assertTrue(result.wrongPoints > 0)
        assertEquals(0, result.notAnsweredPoints)
        assertEquals(result.maxPoints - result.wrongPoints, result.rightPoints)
    }

    @Test
    fun editedProfileAndStatisticsComeBackFromTheServer() = runBlocking {
        signUp()
        UserRepository.editUser(EditUserRequest(nickname = "ann_1", bio = "Hi"))
        UserRepository.getUser()
        assertEquals("ann_1", SharedPrefs.nickname)
        assertTrue(UserRepository.getUserStatistics().data().statistic.containsKey(Subject.UKRAINIAN.value))
        // The reset and delete calls only have to succeed. The proof that the account is gone is
        // the ApiError on the next sign-in.
        assertTrue(UserRepository.resetPassword(email) is Resource.Success)
        assertTrue(UserRepository.deleteUserAccount() is Resource.Success)
        assertTrue(UserRepository.userSingIn(email, "secret1") is Resource.MivoDexError.ApiError)
    }

    @Test
    fun sectionsAndTheoryOfASubject() = runBlocking {
        signUp()
        val sections = SubjectRepository.getSections(Subject.UKRAINIAN.value, SectionType.ZNO_SECTIONS).data().sections
        assertTrue(sections.isNotEmpty() && sections.all { it.type == SectionType.ZNO_SECTIONS })
        assertTrue(TheoryRepository.getSubjectTheory(Subject.UKRAINIAN.value, "full").data().theory.isNotEmpty())
        assertTrue(SubjectRepository.sendQuestionErrorMessage(Subject.UKRAINIAN.value, "Typo", "ua-q-1") is Resource.Success)
    }

    @Test
    fun cardRoundIsCountedByTheServer() = runBlocking {
        signUp()
        val session = CardsRepository.createCardsSession(Subject.UKRAINIAN, AvailableCardsMethod.LEARNING, 20).data().session
        val cards = session.cards!!
        // Marks every card learned except the first one. For example, with 5 cards the round must
        // report a maximum of 5, with 4 learned and 1 not learned.
        val statuses = cards.mapIndexed { i, card -> card.uid to (i != 0) }.toMap()
        val round = CardsRepository.saveCardsSession(Subject.UKRAINIAN, session.uid, statuses).data().round
        assertEquals(cards.size, round.calculatedResult.max)
        assertEquals(cards.size - 1, round.calculatedResult.learned)
        assertEquals(1, round.calculatedResult.notLearned)
    }

    @Test
    fun coursesStoreAndDeviceToken() = runBlocking {
        signUp()
        val courses = CoursesRepository.fetchCourses().data().courses
        // These exact counts, two courses and three store items, depend on the data the test
        // server holds.
        assertEquals(2, courses.size)
        assertEquals(courses[0].uid, CoursesRepository.getCourseByUid(courses[0].uid).data().course.uid)
        assertEquals(3, StoreRepository.getStoreItems().data().items.size)
        // A device has an id; Robolectric's starts without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        assertTrue(SystemRepository.addFirebaseToken("token-1") is Resource.Success)
    }

    @Test
    fun failuresMapToTheirErrors() = runBlocking {
        val body = """{"errorCode":"USER_NOT_FOUND_ERROR","errorMessage":"No such user"}"""
            .toResponseBody("application/json".toMediaType())
        // A 404 response with a JSON error body must map to an ApiError carrying the parsed error
        // code and message.
        val apiError = AppRepository.INSTANCE.makeNetworkRequest<Unit> { throw HttpException(Response.error<Unit>(404, body)) }
        assertEquals(Resource.MivoDexError.ApiError(ErrorCode.USER_NOT_FOUND_ERROR, "No such user"), apiError)
        // A ConnectException maps to ServerIsNotReachable, and any other exception falls through
        // to UnknownError.
        assertEquals(Resource.MivoDexError.ServerIsNotReachable, AppRepository.INSTANCE.makeNetworkRequest<Unit> { throw ConnectException() })
        assertEquals(Resource.MivoDexError.UnknownError, AppRepository.INSTANCE.makeNetworkRequest<Unit> { throw IllegalStateException() })
    }
}
