/*
 * Declares the app's REST endpoints as Retrofit suspend functions and builds the single client
 * that serves them. Every request passes through an interceptor that reads the stored session
 * token at send time and adds it as a bearer header. Calls made after sign-in therefore carry the
 * token without anything being rebuilt. Paths are relative and resolve against apiBaseUrl, and
 * Gson converts request bodies and the wrapped replies.
 */
package config

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.mivodex.billing.models.ConfirmOrderRequest
import ua.com.mivodex.billing.models.CreateOrderRequest
import ua.com.mivodex.billing.models.OrderIdResponse
import ua.com.mivodex.billing.models.StoreItemsResponse
import ua.com.mivodex.cards.api.model.reponse.CardSessionResponse
import ua.com.mivodex.cards.api.model.reponse.SaveRoundResponse
import ua.com.mivodex.cards.api.model.request.CreateCardSessionRequest
import ua.com.mivodex.cards.api.model.request.SaveCardsStatusRequest
import ua.com.mivodex.courses.api.model.CourseOrderApiModel
import ua.com.mivodex.courses.api.model.CourseResponse
import ua.com.mivodex.courses.api.model.CoursesListResponse
import ua.com.mivodex.models.request.CoursesRequest
import ua.com.mivodex.models.request.EditUserRequest
import ua.com.mivodex.models.request.ErrorRequestModel
import ua.com.mivodex.models.request.FirebaseTokenRequest
import ua.com.mivodex.models.request.GetUserStatisticResponse
import ua.com.mivodex.models.request.ResetPasswordRequest
import ua.com.mivodex.models.request.SignInRequest
import ua.com.mivodex.models.request.SignUpRequest
import ua.com.mivodex.models.request.SocialSignUpRequest
import ua.com.mivodex.models.response.BaseResponse
import ua.com.mivodex.models.response.ImageUploadResponse
import ua.com.mivodex.models.response.TokenData
import ua.com.mivodex.models.response.UserModelResponse
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.model.sections.SectionsResponseApiModel
import ua.com.mivodex.survey.api.model.request.CreateSurveyRequest
import ua.com.mivodex.survey.api.model.request.SaveSurveyAnswersRequest
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyResultsResponseApiModel
import ua.com.mivodex.theory.api.model.TheoryListApiResponseModel

/**
 * The app's REST API. Every reply is wrapped as {"data": ..., "result": true}; calls typed
 * BaseResponse<Unit> get "data": null. A subject path segment is Subject.value.
 */
interface Config {

    /**
     * The three auth calls return TokenData. While no token is stored, the interceptor sends them
     * without an Authorization header.
     */
    @POST("auth/sign-in")
    suspend fun signIn(@Body request: SignInRequest): BaseResponse<TokenData>

    @POST("auth/sign-up")
    suspend fun signUp(@Body request: SignUpRequest): BaseResponse<TokenData>

    @POST("auth/google")
    suspend fun socialSignUp(@Body request: SocialSignUpRequest): BaseResponse<TokenData>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): BaseResponse<Unit>

    @GET("user")
    suspend fun getUser(): BaseResponse<UserModelResponse>

    @PATCH("user")
    suspend fun editUser(@Body request: EditUserRequest): BaseResponse<Unit>

    /**
     * Declares no parameters, so Retrofit sends this POST with an empty body.
     */
    @POST("user/avatar")
    suspend fun editAvatar(): BaseResponse<ImageUploadResponse>

    /**
     * Uses the same path as getUser and differs only in the HTTP method.
     */
    @DELETE("user")
    suspend fun deleteAccount(): BaseResponse<Unit>

    @GET("user/statistics")
    suspend fun getUserStatistics(): BaseResponse<GetUserStatisticResponse>

    /**
     * Each {subject} is filled from the subject argument, URL-encoded, and type goes into the
     * query string. For example, subject s with type t gives subjects/s/sections?type=t.
     */
    @GET("subjects/{subject}/sections")
    suspend fun getSections(
        @Path("subject") subject: String,
        @Query("type") type: String
    ): BaseResponse<SectionsResponseApiModel>

    @POST("subjects/{subject}/questions/{uid}/errors")
    suspend fun sendQuestionErrorMessage(
        @Path("subject") subject: String,
        @Path("uid") questionUid: String,
        @Body request: ErrorRequestModel
    ): BaseResponse<Unit>

    @POST("subjects/{subject}/surveys")
    suspend fun createSurvey(
        @Path("subject") subject: String,
        @Body request: CreateSurveyRequest
    ): BaseResponse<SurveyResponseApiModel>

    /**
     * saveAnswers stores the answers with PUT and gets no data back. calculateResults below posts
     * the same request type and returns the results.
     */
    @PUT("subjects/{subject}/surveys/{uid}/answers")
    suspend fun saveAnswers(
        @Path("subject") subject: String,
        @Path("uid") surveyUid: String,
        @Body request: SaveSurveyAnswersRequest
    ): BaseResponse<Unit>

    @POST("subjects/{subject}/surveys/{uid}/results")
    suspend fun calculateResults(
        @Path("subject") subject: String,
        @Path("uid") surveyUid: String,
        @Body request: SaveSurveyAnswersRequest
    ): BaseResponse<SurveyResultsResponseApiModel>

    @GET("subjects/{subject}/theory")
    suspend fun getSubjectTheory(
        @Path("subject") subject: String,
        @Query("type") type: String
    ): BaseResponse<TheoryListApiResponseModel>

    /**
     * Error reports for a theory item and for a card take the same ErrorRequestModel as question
     * reports, with the item's uid in the path.
     */
    @POST("subjects/{subject}/theory/{uid}/errors")
    suspend fun reportTheoryError(
        @Path("subject") subject: String,
        @Path("uid") theoryUid: String,
        @Body request: ErrorRequestModel
    ): BaseResponse<Unit>

    /**
     * Creating a session returns a CardSessionResponse. saveSessionResult then posts a round under
     * a session uid given in the path and gets a SaveRoundResponse back.
     */
    @POST("subjects/{subject}/card-sessions")
    suspend fun createSession(
        @Path("subject") subject: String,
        @Body request: CreateCardSessionRequest
    ): BaseResponse<CardSessionResponse>

    @POST("subjects/{subject}/card-sessions/{uid}/rounds")
    suspend fun saveSessionResult(
        @Path("subject") subject: String,
        @Path("uid") sessionUid: String,
        @Body request: SaveCardsStatusRequest
    ): BaseResponse<SaveRoundResponse>

    @POST("subjects/{subject}/cards/{uid}/errors")
    suspend fun reportCardError(
        @Path("subject") subject: String,
        @Path("uid") cardUid: String,
        @Body request: ErrorRequestModel
    ): BaseResponse<Unit>

    @GET("courses")
    suspend fun fetchCourses(): BaseResponse<CoursesListResponse>

    @GET("courses/{uid}")
    suspend fun getCourseByUid(@Path("uid") courseUid: String): BaseResponse<CourseResponse>

    /**
     * The course uid goes in the path, and the CoursesRequest body carries the rest of the
     * registration.
     */
    @POST("courses/{uid}/registrations")
    suspend fun registerForCourses(
        @Path("uid") courseUid: String,
        @Body request: CoursesRequest
    ): BaseResponse<CourseOrderApiModel>

    /**
     * Sends a FirebaseTokenRequest to the devices endpoint; the reply carries no data.
     */
    @POST("devices")
    suspend fun addFirebaseToken(@Body request: FirebaseTokenRequest): BaseResponse<Unit>

    /**
     * Lists the store items. createOrder returns an OrderIdResponse, and confirmOrder replies with
     * no data.
     */
    @GET("store/items")
    suspend fun getStoreItems(): BaseResponse<StoreItemsResponse>

    @POST("store/orders")
    suspend fun createOrder(@Body request: CreateOrderRequest): BaseResponse<OrderIdResponse>

    @POST("store/orders/confirm")
    suspend fun confirmOrder(@Body request: ConfirmOrderRequest): BaseResponse<Unit>
}

/** The server's address: the system property mivodex.api.url, else a server on this machine. */
val apiBaseUrl: String = System.getProperty("mivodex.api.url", "http://localhost:8080/")

/** Sends the saved session token, when there is one, as a bearer token. */
private val httpClient: OkHttpClient = OkHttpClient.Builder()
    .addInterceptor { chain ->
        val token = SharedPrefs.token
        // The token is read per request just above, so a token saved or cleared in SharedPrefs
        // takes effect on the next call.
        val request = chain.request()
        // A null or blank token leaves the request as it is. Otherwise a copy is built with the
        // header, and header() replaces any Authorization value already set.
        chain.proceed(
            if (token.isNullOrBlank()) request
            else request.newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
    .build()

/** One Retrofit for every service of the app: the API, file downloads and uploads. */
val retrofit: Retrofit = Retrofit.Builder()
    .baseUrl(apiBaseUrl)
    .client(httpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build()

/**
 * Created once when the file's properties initialize, so every call shares the same Retrofit
 * instance, client and interceptor.
 */
val instance: Config = retrofit.create(Config::class.java)
