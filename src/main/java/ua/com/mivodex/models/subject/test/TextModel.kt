/*
 * Carries a titled list of question components across Android Parcels. writeToParcel writes uid,
 * title, the list size and then each component, and CREATOR reads them back in exactly that order,
 * so both sides must change together.
 */
package ua.com.mivodex.models.subject.test

import android.os.Parcel
import android.os.Parcelable

data class TextModel(val uid: String, val title: String, val detail: List<TestQuestionComponentModel>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(title)
        // Size first, so the creator knows how many items to read back
        dest.writeInt(detail.size)
        detail.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextModel> = object : Parcelable.Creator<TextModel> {
            override fun createFromParcel(source: Parcel): TextModel = TextModel(
                source.readString()!!,
                source.readString()!!,
                mutableListOf<TestQuestionComponentModel>().apply {
                    // The count is read once when the range is built, then that many components
                    // follow; an empty list writes zero and reads back none.
                    for (i in 0 until source.readInt()) {
                        add(TestQuestionComponentModel.CREATOR.createFromParcel(source))
                    }
                }
            )

            override fun newArray(size: Int): Array<TextModel?> = arrayOfNulls(size)
        }
    }
}
