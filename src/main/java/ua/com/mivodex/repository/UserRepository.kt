/*
 * Exposes user account operations (social and email sign-in, sign-up, password reset, profile
 * edits, avatar upload, statistics, account deletion) as suspend calls on one shared object. Each
 * call builds its request body and passes the matching call to makeNetworkRequest, returning the
 * Resource it yields; getUser instead handles that Resource itself and reports through callbacks.
 */
package ua.com.mivodex.repository

import ua.com.mivodex.models.request.EditUserRequest
import ua.com.mivodex.models.request.GetUserStatisticResponse
import ua.com.mivodex.models.request.ResetPasswordRequest
import ua.com.mivodex.models.request.SignInRequest
import ua.com.mivodex.models.request.SignUpRequest
import ua.com.mivodex.models.request.SocialSignUpRequest
import ua.com.mivodex.models.response.ImageUploadResponse
import ua.com.mivodex.models.response.TokenData
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.repository.base.Repository.Resource.MivoDexError
import ua.com.mivodex.repository.prefs.SharedPrefs

object UserRepository : Repository() {
    suspend fun authorizeWithGoogle(
        authToken: String,
        uId: String
    ): Resource<TokenData> = makeNetworkRequest {
        // The request pairs the Google auth token and uId with the token currently held in
        // SharedPrefs, so it depends on whatever earlier login stored there.
        socialSignUp(
            SocialSignUpRequest(
                authToken,
                SharedPrefs.getTokenOld(),
                uId
            )
        )
    }

    //Delete
    suspend fun deleteUserAccount(): Resource<Unit> = makeNetworkRequest {
        deleteAccount()
    }


    suspend fun editUser(request: EditUserRequest): Resource<Unit> = makeNetworkRequest {
        editUser(request)
    }


    suspend fun editUserAvatar(): Resource<ImageUploadResponse> = makeNetworkRequest {
        editAvatar()
    }

    /**
     * @param onSuccess  UserModel model
     * @param onError error [MivoDexError]
     */
    suspend fun getUser(
        onSuccess: (UserModel) -> Any? = {},
        onError: (MivoDexError) -> Any? = {}
    ) {
        // The first destructured component of a successful result is written to SharedPrefs before
        // onSuccess runs, so callbacks read an already-updated cached user; failures go straight
        // to onError.
        makeNetworkRequest { getUser() }.processResult(onResult = { (user) ->
            SharedPrefs.saveUser(user)
            onSuccess.invoke(user)
        }, onError = onError)
    }


    suspend fun getUserStatistics(): Resource<GetUserStatisticResponse> = makeNetworkRequest {
        getUserStatistics()
    }

    // Reset Password
    suspend fun resetPassword(email: String): Resource<Unit> = makeNetworkRequest {
        resetPassword(ResetPasswordRequest(email))
    }

    //Authorization
    //SignUp
    suspend fun userSignUp(
        name: String,
        email: String,
        password: String
    ): Resource<TokenData> = makeNetworkRequest {
        // The name, email and password are sent as given; this call builds no other request data.
        signUp(SignUpRequest(name, email, password))
    }

    //Authentication
    //SignIn
    suspend fun userSingIn(
        email: String,
        password: String
    ): Resource<TokenData> = makeNetworkRequest {
        signIn(SignInRequest(email, password))
    }
}
