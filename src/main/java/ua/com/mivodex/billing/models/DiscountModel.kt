/*
 * Discount on a store item: an optional sale item id and a percentage, mapped from
 * discount-prefixed JSON keys and parcelled as a nullable string then an int.
 */
package ua.com.mivodex.billing.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.sharing.ParcelableFactory as ModelCreator

data class DiscountModel(
    @SerializedName("discount_store_item_id")
    val saleItemId: String?,
    @SerializedName("discount_percentage")
    val percentage: Int
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountModel> =
            ModelCreator(19) as Parcelable.Creator<DiscountModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so a missing saleItemId needs no separate presence
        // flag.
        out.writeString(saleItemId)
        out.writeInt(percentage)
    }
}
