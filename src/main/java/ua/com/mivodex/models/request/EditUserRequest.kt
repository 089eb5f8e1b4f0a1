/*
 * Holds optional profile fields to change, each defaulting to null so a caller can set only some.
 * A Parcel carries them as four nullable strings.
 */
package ua.com.mivodex.models.request

import android.os.Parcel
import android.os.Parcelable

data class EditUserRequest(
    var email: String? = null,
    var nickname: String? = null,
    var name: String? = null,
    var bio: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<EditUserRequest> {
        override fun createFromParcel(parcel: Parcel): EditUserRequest {
            // Reads in write order; null strings come back as null, so fields left unset stay
            // unset after parceling.
            return EditUserRequest(
                email = parcel.readString(),
                nickname = parcel.readString(),
                name = parcel.readString(),
                bio = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EditUserRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(nickname)
        parcel.writeString(name)
        parcel.writeString(bio)
    }
}
