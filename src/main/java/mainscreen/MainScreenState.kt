package mainscreen

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import android.os.Bundle
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.ui.main.MainActivity

/** One update of the main screen: toolbar type, an error to show, and whether to restart. */
data class SimpleUiState(val type: ToolbarType?, val error: SpecificErrorState?, val isRestart: Boolean)

/** An error the main screen shows as a snackbar. */
abstract class SpecificErrorState {
    abstract fun getMessage(context: Context): String
}

/** A card error, reported through the cards screen rather than a snackbar. */
object CardErrorEvent : SpecificErrorState() {
    override fun getMessage(context: Context) = ""
}

/**
 * Registered on the main nav controller: the bottom bar checks the tab of the shown destination (back included).
 * Screens outside the tabs' own graphs keep the tab they were opened from.
 */
class MainDestinationChangedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val tab = when (destination.parent?.id) {
            R.id.nav_courses -> R.id.bottom_courses
            R.id.nav_community -> R.id.bottom_community
            R.id.nav_profile -> R.id.bottom_profile
            else -> if (destination.id == R.id.subjectListFragment) R.id.bottom_subject_list else return
        }
        // Checked on the menu, not selected: the bar's listener would navigate again.
        activity.viewBinding.bottomNavigation.menu.findItem(tab).isChecked = true
    }
}
