/*
 * A course module row that a list can diff and that can be written to and read back from a Parcel.
 * Two rows count as the same item when their uids match, and as having the same content only when
 * all three fields are equal.
 */
package ua.com.mivodex.ui.screens.courses.details.model

import android.os.Parcel
import android.os.Parcelable
import app.survey.ItemDiffCallback

data class ModuleItemModel(
    val uid: String,
    val name: String,
    val picked: Boolean = false,
) : Parcelable, ItemDiffCallback<ModuleItemModel> {

    override fun areItemsTheSame(other: ModuleItemModel): Boolean = uid == other.uid

    override fun areContentsTheSame(other: ModuleItemModel): Boolean = other == this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(name)
        out.writeInt(if (picked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ModuleItemModel> {
        override fun createFromParcel(parcel: Parcel): ModuleItemModel {
            // Fields are read in the order writeToParcel wrote them; a null string becomes empty,
            // and only 1 reads back as picked.
            return ModuleItemModel(
                uid = parcel.readString() ?: "",
                name = parcel.readString() ?: "",
                picked = parcel.readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<out ModuleItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
