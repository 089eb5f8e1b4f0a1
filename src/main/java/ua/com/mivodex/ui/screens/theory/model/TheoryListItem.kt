/*
 * Models one node of a theory list tree, built from an API item, and pairs fixed content with
 * mutable UI state: children, expansion, read flag and subscription. Children are attached through
 * addItemsToSublist, and isExpandable reports whether any exist. The diff callbacks treat equal
 * uid as the same item and full data-class equality as unchanged content.
 */
package ua.com.mivodex.ui.screens.theory.model

import android.os.Parcelable
import app.survey.ItemDiffCallback
import kotlinx.parcelize.Parcelize
import mapper.TypeMapper
import ua.com.mivodex.theory.api.model.TheoryListApiItem
import ua.com.mivodex.theory.api.model.TheoryType

@Parcelize
data class TheoryListItem(
    val uid: String,
    val parentId: String?,
    val title: String,
    val file: String?,
    val pointer: String,
    val isPremium: Boolean,
    val type: TheoryType,
    val questionCount: Int,
    val cardsCount: Int,
    var internalItemList: List<TheoryListItem> = emptyList(),
    var isExpanded: Boolean = false,
    var deepInternalItemCount: Int = 0,
    var isTheoryRead: Boolean = false,
    var hasSubscription: Boolean
) : ItemDiffCallback<TheoryListItem>, Parcelable {

    /**
     * An API type that TypeMapper cannot map falls back to FULL; children, expansion and the deep
     * count keep their empty defaults.
     */
    constructor(apiItem: TheoryListApiItem, isTheoryRead: Boolean, hasSubscription: Boolean) : this(
        uid = apiItem.uid,
        parentId = apiItem.parentId,
        title = apiItem.title,
        file = apiItem.file,
        pointer = apiItem.pointer,
        isPremium = apiItem.additionalParameters.isPremium,
        type = TypeMapper.map(apiItem.type) ?: TheoryType.FULL,
        questionCount = apiItem.questionCount,
        cardsCount = apiItem.cardsCount,
        isTheoryRead = isTheoryRead,
        hasSubscription = hasSubscription
    )

    /**
     * Replaces any existing children rather than appending to them.
     */
    fun addItemsToSublist(itemsToAdd: List<TheoryListItem>){
        internalItemList = itemsToAdd
    }

    fun isExpandable(): Boolean{
        return internalItemList.isNotEmpty()
    }

    /**
     * Data-class equality includes the mutable properties, so toggling isExpanded or isTheoryRead
     * makes the contents differ.
     */
    override fun areContentsTheSame(other: TheoryListItem): Boolean {
        return other == this
    }

    override fun areItemsTheSame(other: TheoryListItem): Boolean {
        return other.uid == uid
    }

}
