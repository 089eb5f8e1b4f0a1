/*
 * Carries one string of extra error detail and moves it through an Android Parcel as that single
 * string.
 */
package ua.com.mivodex.models.request

import android.os.Parcel
import android.os.Parcelable

data class AdditionalErrorData(
    val someInfo: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AdditionalErrorData> {
        override fun createFromParcel(parcel: Parcel): AdditionalErrorData {
            // The !! throws if the parcel holds a null string here, because someInfo cannot be
            // null.
            return AdditionalErrorData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdditionalErrorData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(someInfo)
    }
}
