package app.courses

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * x_2.L for the course screens: a direction the current destination can't take is ignored. (x_2
 * sits in kotlin.jvm.internal, which Robolectric loads outside its sandbox, so it can't reach Fragment there.)
 */
fun navigateSafely(fragment: Fragment, directions: NavDirections) {
    try {
        fragment.findNavController().navigate(directions)
    } catch (ignored: IllegalArgumentException) {
    }
}
