/*
 * Server reply holding only the numeric order_id, parcelled as one int.
 */
package ua.com.mivodex.billing.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.sharing.ParcelableFactory as ModelCreator

data class OrderIdResponse(
    @SerializedName("order_id")
    val orderId: Int
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderIdResponse> =
            ModelCreator(20) as Parcelable.Creator<OrderIdResponse>
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents() = 0

    /**
     * The parcel holds exactly one int, so a reader takes nothing after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderId)
    }
}
