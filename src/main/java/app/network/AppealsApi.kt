/*
 * Retrofit endpoints for account notices and appeals; each suspend call hands back the raw
 * Response, so callers check the status themselves.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppealsApi {
    @GET("api/me/notices")
    suspend fun fetchNotices(): retrofit2.Response<NoticesResponse>

    @POST("api/appeals")
    suspend fun createAppeal(@Body appealRequest: AppealRequest): retrofit2.Response<AppealResponse>

    @POST("api/appeals/status")
    suspend fun updateAppealStatus(@Body appealStatusRequest: AppealStatusRequest): retrofit2.Response<AppealResponse>

    /**
     * Same path as fetchNotices, but a POST that carries a NoticeSeenRequest body.
     */
    @POST("api/me/notices")
    suspend fun submitNotice(@Body noticeSeenRequest: NoticeSeenRequest): retrofit2.Response<OkResponse>
}
