/*
 * Carries an optional task string for a question and is Parcelable through Parcelize.
 */
package ua.com.mivodex.survey.api.model.response.question

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalQuestionModelInfoApiModel(
    val task: String?,
) : Parcelable
