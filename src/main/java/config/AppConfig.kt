package config

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Downloads of documents (theory and explanation PDFs); a relative url resolves on the API base URL. */
interface FileApi {
    @Streaming
    @GET
    suspend fun fetch(@Url url: String): Response<ResponseBody>
}

object AppConfig {
    val api: FileApi = retrofit.create(FileApi::class.java)
}
