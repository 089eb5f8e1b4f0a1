/*
 * Binds each child theory row and sends the tap to the click callback. Each row is a
 * TheoryListItem shown with the item_theory_list layout, with its own expand arrow and nested list
 * hidden. A tap on a row with a non-empty file sends OpenDocument. Any other row sends
 * LoadChildList for its uid, so the caller owns what happens next.
 */
package app.childtheory

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.survey.BaseListAdapter
import app.theory2.LoadChildList
import app.theory2.OpenDocument
import app.theory2.TheoryAction
import grpc.internal.setVisible
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem

/** The rows under an expanded theory item: a row with a file opens it, any other row loads its own level. */
open class ChildTheoryListAdapter(context: Context, private val click: (TheoryAction) -> Unit) : BaseListAdapter(context) {

    /**
     * Every view type gets the same layout, and the holder keeps no fields, so onBindViewHolder
     * finds each view by id on every bind.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_theory_list, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if the list holds anything but a TheoryListItem.
        val item = getItem(position) as TheoryListItem
        val view = holder.itemView
        view.findViewById<TextView>(R.id.theory_list_item_title)!!.apply {
            text = item.title
            isSelected = item.isTheoryRead
        }
        // A child row never expands, so its arrow and nested list stay hidden even when the view
        // is recycled from another row.
        view.findViewById<View>(R.id.theory_list_item_expand)!!.setVisible(false, false)
        view.findViewById<View>(R.id.theory_list_item_recycler)!!.setVisible(false, false)
        // The lock icon shows only for a premium item the user hasn't paid for: isPremium true and
        // hasSubscription false shows it; a subscriber never sees it.
        view.findViewById<View>(R.id.theory_list_item_premium_icon)!!.setVisible(item.isPremium && !item.hasSubscription, true)
        // The listener is set again on each bind, so a recycled view acts on the item it now
        // shows.
        view.setOnClickListener {
            val file = item.file
            // A null or empty file means the item is a folder: "" gives LoadChildList with the
            // item's uid and title.
            click(if (!file.isNullOrEmpty()) OpenDocument(file, item.title, item.uid, item.isPremium) else LoadChildList(item.uid, item.title))
        }
    }
}
