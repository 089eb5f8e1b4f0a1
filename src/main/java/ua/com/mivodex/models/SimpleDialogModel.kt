/*
 * Describes a generic dialog as a Parcelable: its tag, title, description, two button labels and
 * an optional DialogAdditionalInfo. Empty-string defaults let callers set only the fields they
 * need.
 */
package ua.com.mivodex.models

import android.os.Parcel
import android.os.Parcelable

data class SimpleDialogModel(
    val dialogTag: String = "",
    val title: String = "",
    val description: String = "",
    val buttonOkText: String = "",
    val buttonCancelText: String = "",
    val additionalInfo: DialogAdditionalInfo? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(dialogTag)
        writeString(title)
        writeString(description)
        writeString(buttonOkText)
        writeString(buttonCancelText)
        // writeParcelable writes a class name and then the contents, or a null marker, so a null
        // additionalInfo comes back as null.
        writeParcelable(additionalInfo, flags)
    }

    class Creator : Parcelable.Creator<SimpleDialogModel> {
        /**
         * The five strings come from non-null fields, so the !! assertions hold for any parcel
         * that writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel) = SimpleDialogModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<DialogAdditionalInfo>(SimpleDialogModel::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<SimpleDialogModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleDialogModel> = Creator()
    }
}
