/*
 * Holds the Firebase and device tokens, sent through Gson under snake_case JSON keys.
 */
package ua.com.mivodex.models.request

import com.google.gson.annotations.SerializedName as WireName

data class FirebaseTokenRequest(
    @WireName("firebase_token")
    val firebaseToken: String,
    @WireName("device_token")
    val deviceToken: String
)
