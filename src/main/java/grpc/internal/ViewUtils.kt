package grpc.internal

import android.view.View

/** Shows [view], or hides it as GONE when [gone] is set and as INVISIBLE otherwise. */
fun setVisible(view: View, show: Boolean, gone: Boolean) {
    view.visibility = if (show) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}

fun setAllVisible(show: Boolean, gone: Boolean, vararg views: View) {
    for (view in views) setVisible(view, show, gone)
}
