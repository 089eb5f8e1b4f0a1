/*
 * Theory item linked to a test, decoded from JSON by Gson and parcelable.
 */
package ua.com.mivodex.theory.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as WireName

/**
 * The JSON key file fills fileUrl.
 */
@Parcelize
data class TestRelatedTheoryApiModel(
    val uid: String,
    val title: String,
    @WireName("file") val fileUrl: String,
    val type: TheoryType
) : Parcelable
