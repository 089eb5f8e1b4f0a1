/*
 * A Parcelable summary of a survey question, generated with @Parcelize, which TestInfoFragment
 * reads from its navigation arguments.
 */
package ua.com.mivodex.ui.screens.survey.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.subject.api.Subject

@Parcelize
data class SimpleQuestionModel(
    val subjectId: Subject,
    val questionUid: String,
    val surveyTitle: String,
    val surveyDescription: String?,
    val explanation: TeacherExplanationModel?,
    val fromCourses: Boolean
) : Parcelable {

    /**
     * Only the uid is tested, so a model that has a title but an empty uid still counts as empty.
     */
    fun checkIfEmpty(): Boolean = questionUid.isEmpty()

    fun isExplanationAvailable(): Boolean = explanation != null
}
