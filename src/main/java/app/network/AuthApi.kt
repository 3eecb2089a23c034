/*
 * Retrofit endpoints for password recovery, handle checks and email verification, each a suspend
 * call that returns the raw Response.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    @POST("api/auth/forgot")
    suspend fun forgotPassword(@Body forgotRequest: ForgotRequest): retrofit2.Response<ForgotDto>

    @GET("api/auth/handle")
    suspend fun handleAuth(@Query("h") handle: String?): retrofit2.Response<HandleCheckDto>

    @POST("api/auth/reset")
    suspend fun resetPassword(@Body resetRequest: ResetRequest): retrofit2.Response<ResetDto>

    @POST("api/auth/verify-email")
    suspend fun verifyEmail(@Body tokenRequest: TokenRequest): retrofit2.Response<OkResponse>
}
