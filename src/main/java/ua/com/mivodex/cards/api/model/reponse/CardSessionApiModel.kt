/*
 * Card study session parsed from JSON by Gson, made Parcelable by Parcelize so it can be passed
 * between Android components.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import ua.com.mivodex.cards.api.model.local.CardsSessionStatus
import ua.com.mivodex.subject.api.Subject

import app.parcelable.StudyMode

/**
 * Only cards, createdAt and updatedAt map to snake_case JSON keys; cards is nullable, so a session
 * may come without its card list.
 */
@Parcelize
data class CardSessionApiModel(
	val uid: String,
	val subject: Subject,
	val type: StudyMode,
	val status: CardsSessionStatus,
	val conditions: CardsSessionConditionsApiModel,
	@SerializedName("session_cards") val cards: List<CardBelongToSessionApiModel>?,
	@SerializedName("created_at") val createdAt: Long,
	@SerializedName("updated_at") val updatedAt: Long
) : Parcelable
