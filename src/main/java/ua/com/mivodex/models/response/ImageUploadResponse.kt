/*
 * Holds two URLs read from the JSON keys upload_url and file_url, and is made Parcelable by the
 * Parcelize plugin.
 */
package ua.com.mivodex.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageUploadResponse(
    @SerializedName("upload_url")
    val uploadUrl: String,
    @SerializedName("file_url")
    val fileUrl: String,
) : Parcelable
