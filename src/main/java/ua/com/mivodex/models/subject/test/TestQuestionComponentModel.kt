/*
 * Describes one piece of a test question, an optional image URL with optional width and height
 * plus optional text, and parcels it between Android components. Each nullable size is written as
 * a 0/1 flag followed by the value only when present, and createFromParcel reads the flag first to
 * decide whether to consume another int.
 */
package ua.com.mivodex.models.subject.test

import android.os.Parcel
import android.os.Parcelable

data class TestQuestionComponentModel(
    val imageUrl: String?,
    val text: String?,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
) : Parcelable {

    class Creator : Parcelable.Creator<TestQuestionComponentModel> {
        override fun createFromParcel(parcel: Parcel): TestQuestionComponentModel {
            return TestQuestionComponentModel(
                imageUrl = parcel.readString(),
                text = parcel.readString(),
                // each size is preceded by a presence flag
                imageWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                imageHeight = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<TestQuestionComponentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestQuestionComponentModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(text)
        // Example: width 320 with a null height writes 1, 320, 0, so the reader consumes three
        // ints, and the flag order must match the read order.
        if (imageWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageWidth)
        }
        if (imageHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageHeight)
        }
    }
}
