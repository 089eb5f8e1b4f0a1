/*
 * Holds the display data for one subject and converts it to and from an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel is read back by position rather than by name. The CREATOR field is how the
 * framework rebuilds instances.
 */
package ua.com.mivodex.models.subject

import android.os.Parcel
import android.os.Parcelable
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.Subject

data class SubjectModel(
    val subjectId: Subject,
    val subjectNameResId: Int,
    val subjectImageResId: Int,
    val subjectDescription: String = "",
    val additionalCategories: List<AdditionalCategory> = listOf(),
    val theme: Int,
    val isActive: Boolean = true
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(subjectId, flags)
        writeInt(subjectNameResId)
        writeInt(subjectImageResId)
        writeString(subjectDescription)
        // Categories are written as a size followed by each element
        writeInt(additionalCategories.size)
        for (category in additionalCategories) {
            writeParcelable(category, flags)
        }
        writeInt(theme)
        // The flag is stored as an int, and the reader treats any nonzero value as true.
        writeInt((if(isActive) 1 else 0))
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SubjectModel> {
        override fun createFromParcel(parcel: Parcel): SubjectModel {
            // The !! throws if the parcel yields null for the subject.
            val subject = parcel.readParcelable<Subject>(SubjectModel::class.java.classLoader)!!
            val subjectNameResId = parcel.readInt()
            val subjectImageResId = parcel.readInt()
            val subjectDescription = parcel.readString()!!
            val size = parcel.readInt()
            // The list is preallocated to the written count, and exactly that many elements are
            // read, matching the size written before the categories.
            val additionalCategories = ArrayList<AdditionalCategory?>(size)
            var i = 0
            while (i != size) {
                additionalCategories.add(parcel.readParcelable(SubjectModel::class.java.classLoader))
                i++
            }
            val theme = parcel.readInt()
            val isActive = parcel.readInt() != 0
            @Suppress("UNCHECKED_CAST")
            return SubjectModel(
                subject,
                subjectNameResId,
                subjectImageResId,
                subjectDescription,
                additionalCategories as List<AdditionalCategory>,
                theme,
                isActive
            )
        }

        override fun newArray(size: Int): Array<SubjectModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectModel> = Creator()
    }
}
