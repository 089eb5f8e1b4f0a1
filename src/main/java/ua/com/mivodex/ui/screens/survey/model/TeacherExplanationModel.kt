/*
 * A Parcelable explanation reference held inside SimpleQuestionModel, whose fileUrl may be null.
 */
package ua.com.mivodex.ui.screens.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherExplanationModel(
    val uid: String,
    val fileUrl: String?
) : Parcelable
