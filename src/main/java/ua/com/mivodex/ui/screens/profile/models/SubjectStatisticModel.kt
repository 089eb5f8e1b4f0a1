/*
 * Holds one subject's wrong, right and total counts plus a picked flag as a list item that can be
 * compared for list diffing and passed through a Parcel. The Parcel constructor reads the fields
 * in the same order that writeToParcel writes them, and CREATOR delegates to that constructor.
 */
package ua.com.mivodex.ui.screens.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.survey.ItemDiffCallback
import ua.com.mivodex.subject.api.Subject

data class SubjectStatisticModel(
    @StringRes val nameResId: Int,
    val subjectId: Subject?,
    val wrongCount: Int,
    val rightCount: Int,
    val allCount: Int,
    val picked: Boolean = false,
) : Parcelable, ItemDiffCallback<SubjectStatisticModel> {

    /**
     * The fields must be read in exactly the order writeToParcel writes them. Picked is true only
     * when the stored int is 1.
     */
    constructor(p: Parcel) : this(nameResId = p.readInt(),
                                  subjectId = p.readParcelable(Subject::class.java.classLoader),
                                  wrongCount = p.readInt(),
                                  rightCount = p.readInt(),
                                  allCount = p.readInt(),
                                  picked = p.readInt() == 1)

    override fun areItemsTheSame(other: SubjectStatisticModel): Boolean {
        // Identity rests on nameResId alone, so a model with the same name but new counts is
        // treated as the same item with changed content.
        return other.nameResId == this.nameResId
    }

    override fun areContentsTheSame(other: SubjectStatisticModel): Boolean {
        // Uses data-class equality over all six properties, so a change to picked alone also
        // counts as changed content.
        return this == other
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(nameResId)
        p.writeParcelable(subjectId, flags)
        p.writeInt(wrongCount)
        p.writeInt(rightCount)
        p.writeInt(allCount)
        p.writeInt(if (picked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SubjectStatisticModel> {
        override fun createFromParcel(p: Parcel): SubjectStatisticModel {
            return SubjectStatisticModel(p)
        }

        override fun newArray(size: Int): Array<SubjectStatisticModel?> {
            return arrayOfNulls(size)
        }
    }
}
