package mainscreen

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import android.os.Bundle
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

/** Registered on the main nav controller; the toolbar follows each screen's own type instead. */
class MainDestinationChangedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) = Unit
}
