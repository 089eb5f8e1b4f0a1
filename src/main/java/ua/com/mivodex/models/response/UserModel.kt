/*
 * User profile whose five text fields may all be null while id, premium and cards are required;
 * both nested models are Parcelable, which Parcelize needs to write them.
 */
package ua.com.mivodex.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserModel(
    val id: Int,
    val name: String?,
    val email: String?,
    val nickname: String?,
    val bio: String?,
    val avatar: String?,
    val premium: PremiumStatusModel,
    val cards: UserCardsStatus,
) : Parcelable
