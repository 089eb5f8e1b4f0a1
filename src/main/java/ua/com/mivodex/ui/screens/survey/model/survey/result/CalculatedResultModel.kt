/*
 * Parcelable score summary: point totals for right, wrong and unanswered answers, the maximum, and
 * two scaled scores.
 */
package ua.com.mivodex.ui.screens.survey.model.survey.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculatedResultModel(
    val maxPoints: Int,
    val rightPoints: Int,
    val wrongPoints: Int,
    val notAnsweredPoints: Int,
    val oneHundredSystem: Int,
    val twoHundredSystem: Int
) : Parcelable
