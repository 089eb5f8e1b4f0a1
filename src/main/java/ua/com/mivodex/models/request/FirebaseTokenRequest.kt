package ua.com.mivodex.models.request

import serialization.WireName

/**
 * Unlike the other request models here, this one is not Parcelable.
 */
data class FirebaseTokenRequest(
    @WireName("firebase_token")
    val firebaseToken: String,
    @WireName("device_token")
    val deviceToken: String
)
