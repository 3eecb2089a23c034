/*
 * Retrofit endpoints for mutes: list them all, then set or clear one mute with PUT or DELETE on
 * the same api/mutes/{id} path.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface MutesApi {
    @DELETE("api/mutes/{id}")
    suspend fun deleteMute(@Path("id") id: String): retrofit2.Response<OkResponse>

    @GET("api/mutes")
    suspend fun getMutes(): retrofit2.Response<MutesResponse>

    @PUT("api/mutes/{id}")
    suspend fun updateMute(@Path("id") id: String, @Body request: MuteRequest): retrofit2.Response<MuteResponse>
}
