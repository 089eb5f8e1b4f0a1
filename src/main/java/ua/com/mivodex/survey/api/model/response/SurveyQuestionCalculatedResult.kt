/*
 * Max and right points for one question; equal values mean it was fully correct.
 */
package ua.com.mivodex.survey.api.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyQuestionCalculatedResult(
    val max: Int,
    val right: Int
) : Parcelable
