/*
 * Parcelable slide holding resource ids for a day-theme and a night-theme drawable, a title and
 * button text.
 */
package ua.com.mivodex.cards.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardsFtueSlideModel(
    val drawableResIdDayTheme: Int,
    val drawableResIdNightTheme: Int,
    val titleResId: Int,
    val buttonTextResId: Int
) : Parcelable
