package ua.com.mivodex.theory.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.WireName

/**
 * isPremium is a non-null Boolean with no default value.
 */
@Parcelize
data class TheoryListApiItemAdditionalParameters(@WireName("is_premium") val isPremium: Boolean) : Parcelable
