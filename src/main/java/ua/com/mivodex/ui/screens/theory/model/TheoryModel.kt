/*
 * Parcelable carrier of a theory's id and title, whose subject defaults to null when omitted.
 */
package ua.com.mivodex.ui.screens.theory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.subject.api.Subject

@Parcelize
data class TheoryModel(
    val theoryId: String,
    val theoryTitle: String,
    val subjectId: Subject? = null
) : Parcelable
