/*
 * Parcelable tally of wrong and right answers for a session, out of cardsAmount cards.
 */
package ua.com.mivodex.cards.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSessionResultsInfoModel(
    val wrongCount: Int, val rightCount: Int, val cardsAmount: Int
) : Parcelable {
    /**
     * Cards answered so far; for example, 3 wrong plus 5 right gives 8.
     */
    val cardNumber: Int
        get() = wrongCount + rightCount
}
