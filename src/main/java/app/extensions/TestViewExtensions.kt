package app.extensions

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Question texts come with HTML tags (bold, italics, line breaks). */
fun String.parseHTMLTags(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

fun TextView.bindText(text: String) = setText(text.parseHTMLTags(), TextView.BufferType.SPANNABLE)

/** Shows or hides (gone) a view; fill also stretches it to its parent's width. */
fun View.setOnlyVisibility(show: Boolean, fill: Boolean = false) {
    visibility = if (show) View.VISIBLE else View.GONE
    if (fill && show) layoutParams?.let { it.width = -1; layoutParams = it }
}
