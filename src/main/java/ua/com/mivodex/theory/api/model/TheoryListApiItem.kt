/*
 * One theory list entry as Gson decodes it from JSON, made Parcelable so it can travel in Android
 * bundles.
 */
package ua.com.mivodex.theory.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as WireName

/**
 * Several properties read differently named JSON keys through WireName; only parentId, file and
 * subtitle may be null, and type stays a raw string.
 */
@Parcelize
data class TheoryListApiItem(
    val uid: String,
    @WireName("parent_uid") val parentId: String?,
    val pointer: String,
    val title: String,
    val file: String?,
    val type: String,
    @WireName("questions_count") val questionCount: Int,
    val subtitle: String?,
    @WireName("cards_count") val cardsCount: Int,
    @WireName("json_attributes") val additionalParameters: TheoryListApiItemAdditionalParameters
) : Parcelable
