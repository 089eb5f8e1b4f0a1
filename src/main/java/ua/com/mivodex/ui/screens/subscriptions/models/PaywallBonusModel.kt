/*
 * Holds one paywall bonus row as icon, title and description resource ids plus an isLast flag. It
 * is parcelled as four ints in a fixed order that CREATOR reads back in the same order, and it is
 * diffed by icon id for identity and by full data-class equality for content.
 */
package ua.com.mivodex.ui.screens.subscriptions.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.survey.ItemDiffCallback

data class PaywallBonusModel(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResIs: Int,
    @StringRes val descriptionResId: Int,
    val isLast: Boolean = false
): Parcelable, ItemDiffCallback<PaywallBonusModel> {
    override fun areContentsTheSame(other: PaywallBonusModel): Boolean {
        return other == this
    }

    override fun areItemsTheSame(other: PaywallBonusModel): Boolean {
        // Two bonuses with the same icon count as the same item, even when their texts differ.
        return other.iconResId == this.iconResId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(iconResId)
            writeInt(titleResIs)
            writeInt(descriptionResId)
            // The Boolean travels as 1 or 0, and CREATOR treats only 1 as true.
            writeInt(if (isLast) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaywallBonusModel> = object : Parcelable.Creator<PaywallBonusModel> {
            // The reads must stay in the writeToParcel order, because the ints carry no field
            // tags.
            override fun createFromParcel(parcel: Parcel): PaywallBonusModel = parcel.run {
                PaywallBonusModel(
                    iconResId = readInt(),
                    titleResIs = readInt(),
                    descriptionResId = readInt(),
                    isLast = readInt() == 1,
                )
            }

            override fun newArray(size: Int): Array<PaywallBonusModel?> = arrayOfNulls(size)
        }
    }
}
