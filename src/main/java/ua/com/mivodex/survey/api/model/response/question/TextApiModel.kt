/*
 * Represents a titled text block built from question components and parcels it as the uid, the
 * title, the item count, then each component.
 */
package ua.com.mivodex.survey.api.model.response.question

import android.os.Parcel
import android.os.Parcelable
import creators.CreatorFactory

data class TextApiModel(
    val uid: String,
    val title: String,
    val detail: List<QuestionComponentApiModel>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(title)
        dest.writeInt(detail.size)
        // Each item is written through its own writeToParcel rather than writeParcelable, so no
        // class name precedes it, unlike the condition list in QuestionApiModel.
        detail.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TextApiModel> =
            CreatorFactory(12) as Parcelable.Creator<TextApiModel>
    }
}
