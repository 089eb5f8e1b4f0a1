/*
 * Carries a question's audio id, optional file URL and optional subtitles. They go into a Parcel
 * as three strings in that fixed order, which the shared CREATOR's reader has to mirror.
 */
package ua.com.mivodex.ui.screens.survey.model.survey.question

import android.os.Parcel
import android.os.Parcelable

import app.parcel.ModelCreator

data class QuestionAudioModel(
    val uid: String,
    val fileUrl: String?,
    val subtitles: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(fileUrl)
        out.writeString(subtitles)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAudioModel> = ModelCreator(0) as Parcelable.Creator<QuestionAudioModel>
    }
}
