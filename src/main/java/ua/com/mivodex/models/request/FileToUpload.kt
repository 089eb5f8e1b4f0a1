/*
 * Pairs an optional bitmap with its Uri and parcels both via writeParcelable, which records each
 * object's class so readParcelable can rebuild it with this class's loader.
 */
package ua.com.mivodex.models.request

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FileToUpload(
    val bitmap: Bitmap?,
    val uri: Uri
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FileToUpload> {
        override fun createFromParcel(parcel: Parcel): FileToUpload {
            return FileToUpload(
                bitmap = parcel.readParcelable<Bitmap>(FileToUpload::class.java.classLoader),
                uri = parcel.readParcelable<Uri>(FileToUpload::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<FileToUpload?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bitmap, flags)
        parcel.writeParcelable(uri, flags)
    }
}
