/*
 * Carries an order id and purchase token, sent through Gson under snake_case keys and parcelled as
 * an int followed by a string.
 */
package ua.com.mivodex.billing.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.sharing.ParcelableFactory as ModelCreator

data class ConfirmOrderRequest(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("purchase_token")
    val purchaseToken: String
) : Parcelable {

    companion object {
        /**
         * The unchecked cast holds only if the factory built from this argument returns
         * ConfirmOrderRequest objects.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmOrderRequest> =
            ModelCreator(17) as Parcelable.Creator<ConfirmOrderRequest>
    }

    override fun describeContents() = 0

    /**
     * Parcel fields are read back in write order, so a reader must take the int before the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderId)
        out.writeString(purchaseToken)
    }
}
