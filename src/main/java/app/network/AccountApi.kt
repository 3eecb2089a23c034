/*
 * Declares the account endpoints that Retrofit implements: listing and ending sessions, reading,
 * changing and removing the email, requesting and withdrawing verification, changing the password,
 * patching the profile, listing linked devices and deleting the account. Each reply comes as a DTO
 * inside a Response, so a caller checks the status before reading the body, which Retrofit leaves
 * null on an error reply.
 */
package app.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Account endpoints under api/me and api/devices, all suspend functions delivering the whole
 * Response.
 */
interface AccountApi {
    @GET("api/me/sessions")
    suspend fun getSessions(): Response<SessionsDto>

    /**
     * Ends one session by id; deleteAllSessions targets the collection path with no id.
     */
    @DELETE("api/me/sessions/{id}")
    suspend fun deleteSession(@Path("id") id: String): Response<OkResponse>

    @DELETE("api/me/sessions")
    suspend fun deleteAllSessions(): Response<OkResponse>

    @GET("api/me/email")
    suspend fun getEmail(): Response<EmailStateDto>

    @POST("api/me/email")
    suspend fun updateEmail(@Body body: EmailRequest): Response<EmailStateDto>

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody sends the password confirmation.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "api/me/email")
    suspend fun deleteEmail(@Body body: PasswordConfirm): Response<EmailStateDto>

    @GET("api/me/verification")
    suspend fun getVerification(): Response<VerificationDto>

    @POST("api/me/verification")
    suspend fun requestVerification(@Body body: VerificationRequest): Response<OkResponse>

    @DELETE("api/me/verification")
    suspend fun deleteVerification(): Response<OkResponse>

    @POST("api/me/password")
    suspend fun changePassword(@Body body: PasswordChange): Response<OkResponse>

    @PATCH("api/me")
    suspend fun updateProfile(@Body body: ProfilePatch): Response<MeResponse>

    @GET("api/devices")
    suspend fun getDevices(): Response<LinkedDevicesDto>

    /**
     * Same form as deleteEmail: the DELETE on api/me carries a PasswordConfirm body.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "api/me")
    suspend fun deleteAccount(@Body body: PasswordConfirm): Response<OkResponse>
}
