/*
 * Request naming one store item by its id, sent under store_item_id and parcelled as that single
 * string.
 */
package ua.com.mivodex.billing.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.sharing.ParcelableFactory as ModelCreator

data class CreateOrderRequest(
    @SerializedName("store_item_id")
    val storeItemId: String
) : Parcelable {

    companion object {
        /**
         * The unchecked cast assumes the factory built from this argument yields
         * CreateOrderRequest objects.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CreateOrderRequest> =
            ModelCreator(18) as Parcelable.Creator<CreateOrderRequest>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeItemId)
    }
}
