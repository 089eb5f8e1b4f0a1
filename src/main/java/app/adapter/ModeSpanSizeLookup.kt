package app.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.cards.model.ItemType

/** Subject-details grid: additional modes take one of the two columns, every other item the full row. */
class ModeSpanSizeLookup(private val adapter: MultiItemAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == ItemType.ADDITIONAL.ordinal) 1 else 2
}
