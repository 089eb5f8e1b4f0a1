/*
 * Top-level theory list response, whose JSON key theory holds the entries.
 */
package ua.com.mivodex.theory.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TheoryListApiResponseModel(val theory: List<TheoryListApiItem>) : Parcelable
