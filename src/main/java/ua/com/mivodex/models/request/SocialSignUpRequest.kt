package ua.com.mivodex.models.request

import com.google.gson.annotations.SerializedName as WireName

/** token: the Google id token; oldToken: a token kept from an earlier sign-in; uid: the Firebase user id. */
data class SocialSignUpRequest(
    val token: String,
    @WireName("old_token")
    val oldToken: String?,
    val uid: String
)
