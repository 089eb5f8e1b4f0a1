/*
 * Holds one purchasable course item decoded from JSON, with snake_case keys mapped by the WireName
 * alias, and flattens it into a Parcel for passing between Android components.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as WireName

import app.parcelable.ModelCreator

data class CourseProductApiModel(
    @WireName("store_item_id") val storeItemId: String,
    val type: String,
    val benefits: List<String>?,
    val price: Int,
    @WireName("discount_price") val discountPrice: Int,
    @WireName("discount_percent") val discountPercent: Int,
    val currency: String,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(23) as Parcelable.Creator<CourseProductApiModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeItemId)
        parcel.writeString(type)
        // A null benefits list is written by Parcel as a -1 length marker, so null survives the
        // round trip distinct from an empty list.
        parcel.writeStringList(benefits)
        parcel.writeInt(price)
        parcel.writeInt(discountPrice)
        parcel.writeInt(discountPercent)
        parcel.writeString(currency)
    }
}
