/*
 * Carries a course product, an optional video info URL and its subject between Android components
 * as a Parcelable, writing the three fields in a fixed order.
 */
package ua.com.mivodex.ui.screens.courses.model

import android.os.Parcel
import android.os.Parcelable
import creators.CreatorFactory
import ua.com.mivodex.courses.api.model.local.CourseProductModel
import ua.com.mivodex.subject.api.Subject

data class CourseInfoModel(
        val productModel: CourseProductModel,
        val videoInfoUrl: String?,
        val subject: Subject
) : Parcelable {
    override fun describeContents(): Int = 0
    companion object {
        // Shared creator; 19 selects this type
        @JvmField val CREATOR: Parcelable.Creator<CourseInfoModel> = CreatorFactory(19) as Parcelable.Creator<CourseInfoModel>
    }

    /**
     * The creator must read the fields back in this same order: product, nullable URL, subject.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(productModel, flags)
        out.writeString(videoInfoUrl)
        out.writeParcelable(subject, flags)
    }
}
