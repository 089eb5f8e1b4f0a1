/*
 * Runs one of two actions, chosen by kind. Kind 0 sets a shared boolean flag and navigates the
 * controller to a destination, using the given bundle or else the back-stack entry's arguments.
 * Any other kind stores the demoName, demoPhone and demoInsta strings in SharedPrefs and then
 * posts OnSuccess.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.jvm.internal.Ref
import app.state.EventViewModel
import app.state.OnSuccess
import ua.com.mivodex.repository.prefs.SharedPrefs

class DemoPrefsLambda(val owner: Any?, val demoName: Any?, val demoPhone: Any?, val demoInsta: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                (owner as Ref.BooleanRef).element = true
                // The controller's own back-stack insertion is private; navigating to the destination adds the entry.
                (demoName as NavController).navigate((demoPhone as NavDestination).id, demoInsta as Bundle? ?: entry.arguments)
            }
            else -> {
                val eventViewModel = owner as EventViewModel
                val name = demoName as String
                val phone = demoPhone as String
                val insta = demoInsta as String

                SharedPrefs.demoName = name
                SharedPrefs.demoInsta = insta
                SharedPrefs.demoPhone = phone
                // This runs after all three assignments, so the success event follows the writes.
                eventViewModel.post(OnSuccess.INSTANCE)
            }
        }
        // Both kinds return Unit, so callers get no data back.
        return Unit
    }
}
