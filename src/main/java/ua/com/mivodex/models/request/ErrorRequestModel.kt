/*
 * Describes an error message with optional extra data under the hyphenated WireName JSON keys. The
 * parcel holds the message, then an int flag, then the nested AdditionalErrorData only when the
 * flag is 1.
 */
package ua.com.mivodex.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as WireName

data class ErrorRequestModel(
    @WireName("error-message")
    val errorMessage: String,
    @WireName("additional-data")
    val additionalErrorData: AdditionalErrorData? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ErrorRequestModel> {
        override fun createFromParcel(parcel: Parcel): ErrorRequestModel {
            // A nonzero flag means nested data follows; with flag 0 nothing more is read, so null
            // data comes back as null.
            return ErrorRequestModel(parcel.readString()!!, if (parcel.readInt() != 0) AdditionalErrorData.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ErrorRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        if (additionalErrorData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalErrorData.writeToParcel(parcel, flags)
        }
    }
}
