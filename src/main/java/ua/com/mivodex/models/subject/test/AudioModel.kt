/*
 * Carries an audio clip's uid, title and optional file URL between Android components as a
 * Parcelable; writeToParcel writes the three strings in the order createFromParcel reads them.
 */
package ua.com.mivodex.models.subject.test

import android.os.Parcel
import android.os.Parcelable

data class AudioModel(val audioUid: String, val title: String, val fileUrl: String?) : Parcelable {

    class Creator : Parcelable.Creator<AudioModel> {
        /**
         * audioUid and title are force-unwrapped, so a parcel holding null there throws on read;
         * fileUrl may stay null.
         */
        override fun createFromParcel(parcel: Parcel): AudioModel =
            AudioModel(
                audioUid = parcel.readString()!!,
                title = parcel.readString()!!,
                fileUrl = parcel.readString()
            )

        override fun newArray(size: Int): Array<AudioModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUid)
        parcel.writeString(title)
        parcel.writeString(fileUrl)
    }
}
