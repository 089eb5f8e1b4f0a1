/*
 * Wraps the store_items list from the API and parcels it as a count followed by each item's fields
 * in list order.
 */
package ua.com.mivodex.billing.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.sharing.ParcelableFactory as ModelCreator

data class StoreItemsResponse(
    @SerializedName("store_items")
    val items: List<StoreItemApiModel>
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItemsResponse> =
            ModelCreator(22) as Parcelable.Creator<StoreItemsResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells a reader how many items to read back; an empty list writes only 0.
        out.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(out, flags)
        }
    }
}
