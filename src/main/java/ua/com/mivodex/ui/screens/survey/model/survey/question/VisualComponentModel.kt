/*
 * Parcelable pair of an optional image URL and optional text.
 */
package ua.com.mivodex.ui.screens.survey.model.survey.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisualComponentModel(
    val imageUrl: String?,
    val text: String?
) : Parcelable
