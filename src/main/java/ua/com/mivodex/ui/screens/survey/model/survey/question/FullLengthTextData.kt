/*
 * Holds a text block's uid and its visual components. It writes them to a Parcel as the uid, then
 * the component count, then each component through its own writeToParcel, in list order.
 */
package ua.com.mivodex.ui.screens.survey.model.survey.question

import android.os.Parcel
import android.os.Parcelable

import creators.CreatorFactory

data class FullLengthTextData(
    val uid: String,
    val text: List<VisualComponentModel>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeInt(text.size)
        text.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullLengthTextData> = CreatorFactory(29) as Parcelable.Creator<FullLengthTextData>
    }
}
