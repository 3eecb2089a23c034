/*
 * Declares the account endpoints for Retrofit to implement: reading the signed-in account,
 * sign-up, sign-in, sign-out and the avatar upload, each a suspend call that returns the raw
 * Response.
 */
package app.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountApi2 {
    @GET("api/me")
    suspend fun me(): Response<MeResponse>

    @POST("api/auth/register")
    suspend fun register(@Body registerRequest: RegisterRequest): Response<LoginResponse>

    @POST("api/auth/login")
    suspend fun login(@Body account: LoginRequest): Response<LoginResponse>

    @POST("api/auth/logout")
    suspend fun logout(): Response<OkResponse>

    /**
     * Answered with the same LoginResponse type as register and login.
     */
    @POST("api/me/avatar")
    suspend fun uploadAvatar(@Body avatarRequest: AvatarRequest): Response<LoginResponse>
}
