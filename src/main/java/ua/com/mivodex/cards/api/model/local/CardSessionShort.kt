/*
 * Parcelable short view of a card session: its uid, its subject and a map from String key to
 * Boolean status.
 */
package ua.com.mivodex.cards.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.subject.api.Subject

@Parcelize
data class CardSessionShort(
    val sessionUid: String,
    val subjectId: Subject,
    val cardsStatuses: Map<String, Boolean>
) : Parcelable {

    // subjectId is not part of equality
    override fun equals(other: Any?): Boolean {
        if (other is CardSessionShort) {
            // Map equality compares entries, so two sessions with the same uid and the same
            // entries match whatever the map type or order.
            if (other.sessionUid == sessionUid && other.cardsStatuses == cardsStatuses) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal objects keep equal hash codes.
        return sessionUid.hashCode() * 31 + cardsStatuses.hashCode()
    }
}
