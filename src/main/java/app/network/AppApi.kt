/*
 * Retrofit endpoints for the app config, crash reports and feedback; an HTTP error status comes
 * back inside the Response rather than as an exception.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppApi {
    @GET("api/app/config")
    suspend fun getAppConfig(): retrofit2.Response<AppConfigResponse>

    @POST("api/crash")
    suspend fun reportCrash(@Body request: CrashRequest): retrofit2.Response<Unit>

    @POST("api/feedback")
    suspend fun sendFeedback(@Body request: FeedbackRequest): retrofit2.Response<OkResponse>
}
