package ua.com.mivodex.theory

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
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

/** Test host for one screen of the graph: the fragment in an activity, its navigation recorded (no screen behind). */
class Screens {
    class Host : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: Bundle?) =
            android.widget.FrameLayout(inflater.context).apply { id = ID }

        companion object {
            const val ID = 0x7f7f0001
        }
    }

    class Recorder(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.StandardTheme) }.setup().get()
    val nav = NavHostController(activity).apply {
        navigatorProvider.addNavigator("fragment", Recorder("fragment"))
        navigatorProvider.addNavigator("dialog", Recorder("dialog"))
        setGraph(R.navigation.nav_graph)
    }

    /** Opens [fragment] as destination [id] with [args], as the graph would. */
    fun <F : Fragment> open(id: Int, fragment: F, args: Bundle): F {
        nav.navigate(id, args)
        fragment.arguments = args
        // Inside a host fragment, as under the app's NavHostFragment (some screens share its view models).
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        Navigation.setViewNavController(host.requireView(), nav)
        host.childFragmentManager.beginTransaction().add(Host.ID, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until [done] holds (server calls run on other threads). */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        error("timed out")
    }

    companion object {
        fun signUp() = runBlocking {
            TestServer.url
            val r = UserRepository.userSignUp("Ann", "s${System.nanoTime()}@example.com", "secret1")
            SharedPrefs.token = (r as Resource.Success).data!!.data.token
            UserRepository.getUser()
        }
    }
}
