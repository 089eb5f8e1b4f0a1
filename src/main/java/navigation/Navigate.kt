package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates from this fragment; a direction the current destination can't take is ignored (as x_2.L, which lives in a kotlin.* package that Robolectric loads outside its sandbox). */
fun Fragment.navigateTo(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (ignored: IllegalArgumentException) {
    }
}

/** Navigates on; the screen left stays on the back stack with its saved state, to be shown again on back. */
fun Fragment.navigate(model: NavDirections, withStateSaving: Boolean) = navigateTo(model)
