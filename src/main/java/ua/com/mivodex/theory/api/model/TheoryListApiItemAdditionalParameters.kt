/*
 * Extra flags read from the json_attributes object of a theory list entry.
 */
package ua.com.mivodex.theory.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as WireName

@Parcelize
data class TheoryListApiItemAdditionalParameters(@WireName("is_premium") val isPremium: Boolean) : Parcelable
