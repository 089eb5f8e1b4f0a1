/*
 * Bundles a name, a phone, an optional Instagram handle and email, and UTM data. Gson uses the
 * WireName keys where given, and the parcel carries the four strings followed by UtmRequest's own
 * fields.
 */
package ua.com.mivodex.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as WireName

data class CoursesRequest(
    @WireName("name")
    val fullName: String,
    val phone: String,
    @WireName("instagram")
    val insta: String?,
    val email: String?,
    val utm: UtmRequest
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CoursesRequest> {
        override fun createFromParcel(parcel: Parcel): CoursesRequest {
            // The !! throws if fullName or phone was written as null; insta and email may come
            // back null.
            return CoursesRequest(
                fullName = parcel.readString()!!,
                phone = parcel.readString()!!,
                insta = parcel.readString(),
                email = parcel.readString(),
                utm = UtmRequest.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CoursesRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(phone)
        parcel.writeString(insta)
        parcel.writeString(email)
        // Written with no presence flag because utm is never null.
        utm.writeToParcel(parcel, flags)
    }
}
