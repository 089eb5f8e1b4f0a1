/*
 * Holds a section's uid, title and nullable original, copied from a SectionApiModel, with
 * list-diff checks and hand-written Parcelable support. Diffing treats two items as the same
 * section when their uid matches, and as unchanged only when all three fields are equal under the
 * data class equals.
 */
package ua.com.mivodex.ui.screens.subject.model

import android.os.Parcel
import android.os.Parcelable
import app.survey.ItemDiffCallback
import ua.com.mivodex.subject.api.model.sections.SectionApiModel

data class SectionModel(
    val uid: String,
    val title: String,
    val original: String?,
) : Parcelable, ItemDiffCallback<SectionModel> {
    constructor(sectionModel: SectionApiModel) : this(
        sectionModel.uid,
        sectionModel.title,
        sectionModel.original)

    override fun areItemsTheSame(other: SectionModel): Boolean {
        return other.uid == uid
    }

    override fun areContentsTheSame(other: SectionModel): Boolean {
        return other == this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order uid, title, original, and createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(original)
    }

    companion object CREATOR : Parcelable.Creator<SectionModel> {
        override fun createFromParcel(source: Parcel): SectionModel {
            // uid and title are asserted non-null to satisfy the constructor, while original may
            // stay null.
            return SectionModel(source.readString()!!, source.readString()!!, source.readString())
        }

        override fun newArray(size: Int): Array<SectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
