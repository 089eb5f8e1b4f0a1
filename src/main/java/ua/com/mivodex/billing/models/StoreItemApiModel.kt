/*
 * One store item from the API; only the id has an explicit JSON key, while type, sort, description
 * and discount match by property name under Gson's default naming.
 */
package ua.com.mivodex.billing.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.sharing.ParcelableFactory as ModelCreator

data class StoreItemApiModel(
    @SerializedName("store_item_id")
    val storeItemId: String,
    val type: String,
    val sort: Int,
    val description: String,
    val discount: DiscountModel?
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItemApiModel> =
            ModelCreator(21) as Parcelable.Creator<StoreItemApiModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeItemId)
        out.writeString(type)
        out.writeInt(sort)
        out.writeString(description)
        // A flag int comes before the discount: 0 means null with nothing after it, 1 means the
        // discount's fields follow inline, so a reader checks the flag first.
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            discount.writeToParcel(out, flags)
        }
    }
}
