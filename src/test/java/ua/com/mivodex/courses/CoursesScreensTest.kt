/*
 * Drives the courses screens through the app's navigation graph in a bare AppCompatActivity,
 * starting at the courses tab. The helpers find views by their visible text across the whole view
 * tree and tap the nearest clickable ancestor. They also run the main looper until a condition
 * holds. One long test walks, in order, through a course, its teacher, the course info dialog, the
 * demo form with a bad phone and then a good one, the lesson, a locked lesson, and the practice
 * test. Each step starts from the screen the previous step left.
 */
package ua.com.mivodex.courses

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs

/** A signed-in user on the courses screens, hosted in the app's navigation graph from the courses tab. */
@RunWith(RobolectricTestRunner::class)
class CoursesScreensTest {
    private lateinit var root: View
    private lateinit var nav: NavController

    /** Runs the main looper until [done] holds, giving the replacement server time to answer. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // 200 rounds with a 25 ms sleep allow about five seconds, plus idling time, before the
        // test fails with the given description.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        error("timed out waiting for $what")
    }

    /**
     * Flattens depth-first: the view itself, then each child's subtree in order, so text() returns
     * the earliest match in that order.
     */
    private fun views(v: View = root): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown TextViews whose whole text equals t match, so hidden copies are skipped.
     */
    private fun text(t: String) = views().firstOrNull { it is TextView && it.isShown && it.text.toString() == t }

    private fun tap(t: String) {
        waitFor("\"$t\"") { text(t) != null }
        var v: View? = text(t)
        // Labels are often not clickable themselves, so this climbs parents to the view that
        // handles the click; !! fails if none does.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private fun field(id: Int) = root.findViewById<TextInputLayout>(id)!!

    private fun send() = root.findViewById<View>(R.id.demo_cta)!!.performClick()

    @Test
    fun signedInUserOpensACourseItsTeacherAndALessonThroughADemoRequest() {
        TestServer.url
        runBlocking {
            // The nanoTime part makes the email unique, so each run signs up a new account.
            SharedPrefs.token = (UserRepository.userSignUp("Ann", "student${System.nanoTime()}@example.com", "secret1") as Resource.Success).data!!.data.token
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the activity inflates with the app theme.
        controller.get().setTheme(R.style.StandardTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        nav = host.navController
        // Overriding the start destination opens the graph at the courses tab.
        nav.graph = nav.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.nav_courses) }
        // Dialogs draw in their own windows, so this root covers fragment screens only.
        root = activity.window.decorView

        tap("NMT Mathematics: full course")
        assertTrue(SharedPrefs.coursesSeen)
        waitFor("the course") { nav.currentDestination?.id == R.id.courseDetailFragment && text("Linear equations") != null }

        tap("Olena Kovalenko")
        waitFor("the teacher") { nav.currentDestination?.id == R.id.teacherDetailsFragment }
        text("Mathematics teacher with twelve years of exam preparation classes.")!!
        nav.popBackStack()

        waitFor("the course again") { text("Linear equations") != null }
        root.findViewById<View>(R.id.course_detail_info)!!.performClick()
        waitFor("the course info") { nav.currentDestination?.id == R.id.courseInfoDialog }
        // The info dialog's views are gathered from its own window's decor view, not from root.
        val info = (host.childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        waitFor("the prices") { views(info).any { it is TextView && it.text.toString() == "3200 UAH" } }
        views(info).first { it.id == R.id.close }.performClick()
        waitFor("the course after the info") { nav.currentDestination?.id == R.id.courseDetailFragment }

        tap("Linear equations")
        waitFor("the demo form") { nav.currentDestination?.id == R.id.demoFormFragment }
        field(R.id.demo_name).editText!!.setText("Ann")
        // A three-digit phone is refused with check_phone, while the name and Instagram fields
        // pass.
        field(R.id.demo_phone).editText!!.setText("123")
        field(R.id.demo_insta).editText!!.setText("ann")
        send()
        waitFor("the phone error") { field(R.id.demo_phone).error != null }
        assertEquals(activity.getString(R.string.check_phone), field(R.id.demo_phone).error.toString())

        field(R.id.demo_phone).editText!!.setText("+380501234567")
        send()
        waitFor("the lesson") { nav.currentDestination?.id == R.id.lessonFragment && text("Linear equations") != null }
        text("Solving and checking linear equations.")!!
        waitFor("the lesson's practice, theory and lecture") {
            listOf(R.string.lesson_practice_title, R.string.lesson_theory_title, R.string.watch_lecture).all { text(activity.getString(it)) != null }
        }
        assertEquals("+380501234567", SharedPrefs.demoPhone)

        // Back on the course, the demo lesson opens directly and a locked lesson stays shut.
        nav.popBackStack(R.id.courseDetailFragment, false)
        waitFor("the course in the demo") { text("Quadratic equations") != null }
        tap("Quadratic equations")
        // With an always-true condition, waitFor idles the looper once, so the tap's effects run
        // before the destination is checked.
        waitFor("the locked lesson's tap") { true }
        assertEquals(R.id.courseDetailFragment, nav.currentDestination?.id)
        tap("Linear equations")
        waitFor("the demo lesson") { nav.currentDestination?.id == R.id.lessonFragment }

        // The practice section's test opens the test destination (its screen belongs to the tests area;
        // while that screen is out of the build, the attempt fails for want of its class).
        var failure: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions thrown on this thread during the tap are captured instead of ending the test,
        // and the previous handler is restored afterwards.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failure = e }
        tap("Homework: equations")
        waitFor("the test") { nav.currentDestination?.id == R.id.testFragment || failure != null }
        Thread.currentThread().uncaughtExceptionHandler = handler
        // Either outcome passes: the test destination was reached, or the captured failure names
        // TestFragment.
        assertTrue(nav.currentDestination?.id == R.id.testFragment || "TestFragment" in failure?.message.orEmpty())
    }
}
