/*
 * Holds one piece of question content, an image URL keyed "img" and text, both nullable. It writes
 * them to a Parcel in that order, and the reader behind CreatorFactory must match that order.
 */
package ua.com.mivodex.survey.api.model.response.question

import android.os.Parcel
import android.os.Parcelable
import creators.CreatorFactory
import com.google.gson.annotations.SerializedName as WireName

data class QuestionComponentApiModel(
    @field:WireName("img") val imageUrl: String?,
    val text: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(text)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionComponentApiModel> =
            CreatorFactory(9) as Parcelable.Creator<QuestionComponentApiModel>
    }
}
