package ua.com.mivodex.ui.screens.survey.model.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both UIDs are nullable; a null matches only an item whose id is also null.
 */
@Parcelize
data class AdditionalSurveyDataModel(
    /**
     * UID секції, яка проходиться у цьому тесті
     */
    val sectionUid: String?,
    /**
     * UID теорії, яка проходиться у цьому тесті
     */
    val theoryUid: String?,
) : Parcelable
