/*
 * Retrofit endpoints for push registration and for the conversation list and read markers that
 * push handling uses.
 */
package app.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface PushApi {
    @POST("api/push/register")
    suspend fun registerPush(@Body body: PushRegisterRequest): Response<OkResponse>

    @HTTP(path = "api/push/register", method = "DELETE", hasBody = true)
    suspend fun unregisterPush(@Body body: PushUnregisterRequest): Response<OkResponse>

    @GET("api/conversations")
    suspend fun getConversations(): Response<InboxResponse>

    @POST("api/conversations/{id}/read")
    suspend fun markConversationRead(@Path("id") id: String): Response<OkResponse>
}
