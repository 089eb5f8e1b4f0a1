package ua.com.mivodex.account

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs

/** A signed-in user on the replacement server, and an activity in the app's theme to show one screen in. */
object Host {
    fun signUp(email: String = "ann${System.nanoTime()}@example.com") = runBlocking {
        TestServer.url
        SharedPrefs.token = (UserRepository.userSignUp("Ann", email, "secret1") as Resource.Success).data!!.data.token
        UserRepository.getUser()
        email
    }

    fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.StandardTheme)
        return controller.setup().get()
    }

    /** A navigator that only keeps the back stack, so the app's graph runs without creating its screens. */
    private class BackStackOnly(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    /** Shows [fragment] as the last of the app's graph destinations [path], reached from the start. */
    fun <F : Fragment> show(fragment: F, vararg path: Int): Pair<F, NavController> {
        val activity = activity()
        val nav = NavController(activity)
        nav.navigatorProvider.addNavigator("fragment", BackStackOnly("fragment"))
        nav.navigatorProvider.addNavigator("dialog", BackStackOnly("dialog"))
        nav.setGraph(R.navigation.nav_graph)
        path.forEach { nav.navigate(it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    /** Runs the main looper, giving the server time to answer, until [until] holds. */
    fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
        error("timed out")
    }
}
