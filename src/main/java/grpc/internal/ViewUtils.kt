@file:JvmName("ViewUtilsKt")

package grpc.internal

import android.view.View

/** Shows the view, or hides it: GONE when [gone], otherwise INVISIBLE. */
@JvmOverloads
fun View.setVisible(show: Boolean, gone: Boolean = true) {
    visibility = when {
        show -> View.VISIBLE
        gone -> View.GONE
        else -> View.INVISIBLE
    }
}

/** [setVisible] for each view given. */
fun setAllVisible(show: Boolean, gone: Boolean, vararg views: View?) = views.forEach { it?.setVisible(show, gone) }

/** [setVisible] for Kotlin callers that name it through this object. */
object ViewUtils {
    @JvmStatic
    fun setShown(view: View, show: Boolean, gone: Boolean) = view.setVisible(show, gone)
}
