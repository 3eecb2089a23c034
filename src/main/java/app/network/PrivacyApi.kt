/*
 * Retrofit endpoints for privacy settings: read the state, page through people for a feature,
 * patch settings and edit lists.
 */
package app.network

import java.util.Map
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface PrivacyApi {
    @GET("api/me/privacy")
    suspend fun getPrivacy(): Response<PrivacyStateDto>

    /**
     * offset is an Int and is always sent, while a null feature or q is left out of the URL.
     */
    @GET("api/me/privacy/people")
    suspend fun getPeople(@Query("feature") feature: String?, @Query("q") query: String?, @Query("offset") offset: Int): Response<PeoplePageDto>

    /**
     * Only the keys given in changes are sent, and the answer is the full PrivacyStateDto.
     */
    @PATCH("api/me/privacy")
    suspend fun updatePrivacy(@Body changes: Map<String, String>): Response<PrivacyStateDto>

    @POST("api/me/privacy/lists")
    suspend fun editLists(@Body listEditRequest: ListEditRequest): Response<ListEditResponse>
}
