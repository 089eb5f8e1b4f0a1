/*
 * Runs the courses area's view models, loaders and repository calls directly against the server,
 * with no screens involved. Before each test a new account signs up and its token is stored. The
 * collect helper subscribes to a flow before its action runs, then spins the main looper until the
 * wanted number of values arrives. The tests cover the course list before and after registering, a
 * course's modules and lessons, how an order's status sets lesson access, and starting a lesson's
 * test. They also cover the demo form's field checks and sending a demo request.
 */
package ua.com.mivodex.courses

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.courses.CourseDetailViewModel
import app.courses.Loaded
import app.courses.SaveCourseCoroutine
import app.courses.list.AvailableCourseItem
import app.courses.list.DemoCourseItem
import app.courses.list.HeaderItem
import app.courses.loadCourses
import app.courses.ui.CoursesLoaded
import app.courses.ui.CoursesLoader
import app.courses.ui.CoursesViewModel
import app.mappers.toModel
import app.screens.survey.AskToProceedWithTest
import app.screens.survey.LessonSurveyViewModel
import app.screens.survey.Progress
import app.screens.survey.StartLessonSurvey
import app.screens.survey.SurveyStartLoader
import app.state.DemoFormModel.Companion.demoFormError
import app.state.EventViewModel
import app.state.OnError
import app.state.OnProgress
import app.state.OnSuccess
import course.access.AccessStatus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tasks.AskTeacher
import tasks.Lesson
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.courses.api.model.CourseOrderApiModel
import ua.com.mivodex.courses.api.model.CourseOrderStatus
import ua.com.mivodex.models.utm.UtmTerm
import ua.com.mivodex.repository.CoursesRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.courses.details.model.ModuleItemModel

/** The courses area's jobs against the replacement server, and its rules. */
@RunWith(RobolectricTestRunner::class)
class CoursesTest {
    /**
     * A valid phone, used wherever the phone check must pass.
     */
    private val phone = "+380501234567"

    @Before
    fun signUp() = runBlocking {
        TestServer.url
        val email = "student${System.nanoTime()}@example.com"
        // The nanoTime in the email gives every test its own new account.
        SharedPrefs.token = (UserRepository.userSignUp("Ann", email, "secret1") as Resource.Success).data!!.data.token
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Casts to Success and unwraps twice; any other resource fails with ClassCastException, and a
     * null data fails with NullPointerException.
     */
    private fun <T> Resource<T>.data(): T = (this as Resource.Success<T>).data!!.data

    /** Starts collecting [count] values of [flow] before [action] runs, and returns them. */
    private fun <T> collect(flow: Flow<T>, count: Int, action: suspend () -> Unit) = runBlocking {
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before action emits; with the default start inside runBlocking it would wait
        // until action suspended.
        val values = async(start = CoroutineStart.UNDISPATCHED) { flow.take(count).toList() }
        action()
        // The view models answer on the main looper, which this test thread runs between waits.
        withTimeout(20_000) { while (!values.isCompleted) { idle(); delay(10) } }
        values.await()
    }

    @Test
    fun courseListOffersCoursesToBuyThenPutsTheDemoCourseFirst() = runBlocking {
        val viewModel = CoursesViewModel()
        CoursesLoader(viewModel)()
        // Idling lets the loader's result reach the view model's state before it is read.
        idle()
        val offered = (viewModel.state.value as CoursesLoaded).list
        assertEquals(HeaderItem(R.string.promo_courses), offered.first())
        assertTrue(offered.drop(1).isNotEmpty() && offered.drop(1).all { it is AvailableCourseItem })

        // Registering for a course creates an order; after a reload the list starts with "My
        // courses" and the demo course, and the promo header follows them.
        CoursesRepository.registerForCourses("Ann", phone, "ann", "course-math-2027", UtmTerm.COURSES_PAGE)
        CoursesLoader(viewModel)()
        idle()
        val list = (viewModel.state.value as CoursesLoaded).list
        assertEquals(HeaderItem(R.string.my_courses), list[0])
        assertEquals("course-math-2027", (list[1] as DemoCourseItem).uid)
        assertEquals(HeaderItem(R.string.promo_courses), list[2])
    }

    @Test
    fun courseDetailShowsModulesAndTheFirstModulesLessonsWithAskTeacher() = runBlocking {
        val viewModel = CourseDetailViewModel()
        SaveCourseCoroutine(viewModel, CoursesRepository.getCourseByUid("course-math-2027").data().course.toModel()).run()
        loadCourses(viewModel)
        idle()
        val loaded = viewModel.surveyState.value as Loaded
        assertEquals(listOf("Algebra", "Geometry"), loaded.modules.map { (it as ModuleItemModel).name })
        // Only the first module is picked, and the lessons listed are that module's.
        assertEquals(listOf(true, false), loaded.modules.map { (it as ModuleItemModel).picked })
        val lessons = loaded.lessons
        assertEquals(listOf("Linear equations", "Quadratic equations"), lessons.take(2).map { (it as Lesson).title })
        assertEquals(listOf(AccessStatus.AVAILABLE_FOR_DEMO, AccessStatus.LOCKED), lessons.take(2).map { (it as Lesson).status })
        // The ask-teacher item always closes the lesson list.
        assertTrue(lessons.last() is AskTeacher)
    }

    @Test
    fun lessonStatusFollowsTheUsersOrderAndTheLessonsFlags() = runBlocking {
        val course = CoursesRepository.getCourseByUid("course-math-2027").data().course
        // Builds the course with an order of the given status (id 1), or with no order, then
        // flattens every module's lessons into their statuses in order.
        fun statuses(order: CourseOrderStatus?) = course.copy(order = order?.let { CourseOrderApiModel(1, it) }).toModel()
            .modules.flatMap { it.lessons }.map { it.status }
        // Lessons: free, paid, paid, paid test.
        assertEquals(listOf(AccessStatus.AVAILABLE_FOR_DEMO, AccessStatus.LOCKED, AccessStatus.LOCKED, AccessStatus.LOCKED), statuses(null))
        // A CREATED order turns the free lesson into IN_DEMO, while the paid ones stay locked.
        assertEquals(listOf(AccessStatus.IN_DEMO, AccessStatus.LOCKED, AccessStatus.LOCKED, AccessStatus.LOCKED), statuses(CourseOrderStatus.CREATED))
        // A FINISHED order unlocks every lesson; the test lesson becomes TEST_REGULAR.
        assertEquals(listOf(AccessStatus.BOUGHT, AccessStatus.BOUGHT, AccessStatus.BOUGHT, AccessStatus.TEST_REGULAR), statuses(CourseOrderStatus.FINISHED))
    }

    @Test
    fun aLessonsTestStartsThenAsksToProceedOnceStarted() {
        val viewModel = CourseDetailViewModel()
        // Two events are expected: Progress, then StartLessonSurvey with the survey for section
        // math-hw-1.
        val first = collect(viewModel.eventFlow, 2) { loadCourses(viewModel, Subject.MATH, "math-hw-1") }
        assertEquals(Progress.INSTANCE, first[0])
        assertEquals("math-hw-1", (first[1] as StartLessonSurvey).survey.additionalData.sectionUid)
        val survey = (first[1] as StartLessonSurvey).survey
        val question = survey.surveyQuestions.first()
        // After one answer is saved, loading the same section again asks to proceed with the same
        // survey uid.
        runBlocking { SurveyRepository.saveAnswers(listOf(UserAnswerShortModel(Subject.MATH, survey.uid, question.surveyQuestionUid, "1"))) }
        val again = collect(viewModel.eventFlow, 2) { loadCourses(viewModel, Subject.MATH, "math-hw-1") }
        assertEquals(survey.uid, (again[1] as AskToProceedWithTest).survey.uid)
    }

    @Test
    fun aLessonsPracticeSectionOpensItsTest() {
        val viewModel = LessonSurveyViewModel()
        val states = collect(viewModel.surveyChannel, 2) { viewModel.SurveyStartLoader(Subject.MATH, "math-hw-2") }
        assertEquals(Progress.INSTANCE, states[0])
        assertEquals(Subject.MATH, (states[1] as StartLessonSurvey).survey.subject)
    }

    @Test
    fun demoFormChecksNamePhoneAndInstagramInThatOrder() {
        // Each case fills the earlier fields so the next check is reached: a blank name, then an
        // empty phone, then a five-digit phone, then an empty Instagram.
        assertEquals(R.string.check_name, demoFormError(" ", "", ""))
        assertEquals(R.string.check_phone_empty, demoFormError("Ann", "", ""))
        assertEquals(R.string.check_phone, demoFormError("Ann", "12345", ""))
        // A phone written with spaces passes the phone check, so only the empty Instagram fails.
        assertEquals(R.string.check_insta, demoFormError("Ann", "050 123 45 67", ""))
        assertNull(demoFormError("Ann", phone, "ann"))
    }

    @Test
    fun demoRequestRefusesABadPhoneThenIsSentAndSaved() {
        // The saved state supplies the course uid and the UTM source for the request.
        val viewModel = EventViewModel(SavedStateHandle(mapOf("courseUid" to "course-en-2027", "source" to UtmTerm.COURSE_INFO)))
        val refused = collect(viewModel.events, 1) { viewModel.sendDemoRequest("Ann", "ann", "123") }
        // A bad phone produces a single error event, with no progress event before it.
        assertEquals(OnError(R.string.check_phone), refused[0])
        val sent = collect(viewModel.events, 2) { viewModel.sendDemoRequest("Ann", "ann", phone) }
        assertEquals(listOf(OnProgress.INSTANCE, OnSuccess.INSTANCE), sent)
        assertEquals(phone, SharedPrefs.demoPhone)
        val list = runBlocking { CoursesRepository.fetchCourses().data().courses }
        // Sending the request leaves a CREATED order for that course on the server.
        assertEquals(CourseOrderStatus.CREATED, list.first { it.uid == "course-en-2027" }.order?.status)
    }
}
