package app.config

import config.retrofit
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/** Puts a file's raw bytes at an upload slot the server handed out (ImageUploadResponse.uploadUrl). */
interface UploadApi {
    @PUT
    suspend fun uploadFile(@Url url: String?, @Body body: RequestBody)
}

/** Holds the avatar upload service. */
object CourseDetailUiCollector {
    val uploadApi: UploadApi = retrofit.create(UploadApi::class.java)
}
