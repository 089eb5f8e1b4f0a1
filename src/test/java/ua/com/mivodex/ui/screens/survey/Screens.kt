/*
 * Hosts a fragment under test in a freshly set-up Robolectric activity and gives it a
 * NavHostController whose graph holds plain destinations of the Screens navigator, so tests can
 * check navigation through the controller's current destination and back stack. Tests call
 * navigation in openScreen's before block, which sets the controller on the content view before
 * the fragment is added. The text and shown extensions look views up by id and throw when the id
 * is absent.
 */
package ua.com.mivodex.ui.screens.survey

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows a fragment with its navigation arguments in a plain activity (the app's theme), and returns it. */
fun <F : Fragment> openScreen(fragment: F, args: Bundle, before: (AppCompatActivity) -> Unit = {}): F {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    before(activity)
    fragment.arguments = args
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    // Robolectric's main looper runs posted work only when idled, so this lets what the fragment
    // posted while starting run before it is returned.
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id)!!.text.toString()
fun Fragment.shown(id: Int) = requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

@Navigator.Name("screen")
class Screens : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

/** A navigation controller over plain destinations (the first is the start), set on the activity's content view. */
fun navigation(activity: AppCompatActivity, vararg destinations: Int, actions: Map<Int, Int> = emptyMap()): NavHostController {
    val nav = NavHostController(activity)
    // Screens is added before the graph is set, since setting the graph opens the start
    // destination through that navigator.
    val screens = Screens().also { nav.navigatorProvider.addNavigator(it) }
    nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
        destinations.forEach { id -> addDestination(NavDestination(screens).apply { this.id = id }) }
        actions.forEach { (action, destination) -> putAction(action, NavAction(destination)) }
        setStartDestination(destinations.first())
    }
    Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, nav)
    return nav
}
