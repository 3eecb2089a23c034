/*
 * Declares the relay endpoints as a Retrofit interface: pulling and acking the inbox, paging
 * hydrate data for conversations and groups, registering, attaching and revoking devices, chunked
 * media upload and relay events. Each method sends the static header X-Hams-Protocol: 2, and
 * getInbox adds a caps header as well. Calls are suspend functions that return the raw Response,
 * so an error status does not throw.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RelayApi {
    /**
     * conversation, after and since are left out of the URL when null, while limit is an Int and
     * is always sent.
     */
    @Headers("X-Hams-Protocol: 2")
    @GET("api/relay/hydrate")
    suspend fun getHydrate(@Query("conversation") conversation: String?, @Query("after") after: String?, @Query("limit") limit: Int, @Query("since") since: String?): retrofit2.Response<HydratePageResponse>

    /**
     * after and limit are primitives and always sent; this is the only method that also declares
     * X-Hams-Caps.
     */
    @Headers("X-Hams-Protocol: 2", "X-Hams-Caps: media,sticker")
    @GET("api/relay/inbox")
    suspend fun getInbox(@Query("after") after: Long, @Query("limit") limit: Int): retrofit2.Response<InboxPullResponse>

    /**
     * A null groups leaves the parameter out of the query string.
     */
    @Headers("X-Hams-Protocol: 2")
    @GET("api/relay/hydrate/manifest")
    suspend fun getHydrateManifest(@Query("groups") groups: Int?): retrofit2.Response<HydrateManifestResponse>

    /**
     * The AckResponse reports how many envelopes the ack covered and the sequence number acked up
     * to.
     */
    @Headers("X-Hams-Protocol: 2")
    @POST("api/relay/ack")
    suspend fun ackRelay(@Body ackRequest: AckRequest): retrofit2.Response<AckResponse>

    @Headers("X-Hams-Protocol: 2")
    @POST("api/devices/attach")
    suspend fun attachDevice(@Body attachDeviceRequest: AttachDeviceRequest): retrofit2.Response<AttachDeviceResponse>

    /**
     * One media chunk per call: the raw RequestBody goes as the PUT body, with its seq in the
     * query string.
     */
    @Headers("X-Hams-Protocol: 2")
    @PUT("api/relay/media/{id}")
    suspend fun uploadMediaChunk(@Path("id") id: String, @Query("seq") seq: Int, @Body body: okhttp3.RequestBody): retrofit2.Response<UploadChunkResponse>

    @Headers("X-Hams-Protocol: 2")
    @POST("api/relay/media/done")
    suspend fun finishMedia(@Body mediaDoneRequest: MediaDoneRequest): retrofit2.Response<MediaDoneResponse>

    @Headers("X-Hams-Protocol: 2")
    @POST("api/relay/events")
    suspend fun postRelayEvents(@Body eventsRequest: EventsRequest): retrofit2.Response<RelayEventsResponse>

    /**
     * Same path and header as getHydrate, but it filters with the group query parameter instead of
     * conversation.
     */
    @GET("api/relay/hydrate")
    @Headers("X-Hams-Protocol: 2")
    suspend fun getGroupHydrate(@Query("group") group: String?, @Query("after") after: String?, @Query("limit") limit: Int, @Query("since") since: String?): retrofit2.Response<HydratePageResponse>

    /**
     * completeHydrate and completeGroupsHydrate POST to this same path and differ only in the body
     * type, HydrateCompleteRequest or GroupsCompleteRequest.
     */
    @Headers("X-Hams-Protocol: 2")
    @POST("api/relay/hydrate/complete")
    suspend fun completeHydrate(@Body hydrateCompleteRequest: HydrateCompleteRequest): retrofit2.Response<HydrateCompleteResponse>

    @POST("api/devices")
    @Headers("X-Hams-Protocol: 2")
    suspend fun registerDevice(@Body registerDeviceRequest: RegisterDeviceRequest): retrofit2.Response<RegisterDeviceResponse>

    /**
     * deleteMedia and uploadMediaChunk use the same api/relay/media/{id} path, with DELETE and
     * PUT.
     */
    @DELETE("api/relay/media/{id}")
    @Headers("X-Hams-Protocol: 2")
    suspend fun deleteMedia(@Path("id") id: String): retrofit2.Response<OkResponse>

    /**
     * Revoking a device is a DELETE on api/devices/{id}, answered with a RevokeDeviceResponse.
     */
    @DELETE("api/devices/{id}")
    @Headers("X-Hams-Protocol: 2")
    suspend fun deleteDevice(@Path("id") id: String): retrofit2.Response<RevokeDeviceResponse>

    @Headers("X-Hams-Protocol: 2")
    @POST("api/relay/media")
    suspend fun createMediaUpload(@Body openRelayMediaRequest: OpenRelayMediaRequest): retrofit2.Response<OpenRelayMediaResponse>

    @Headers("X-Hams-Protocol: 2")
    @POST("api/relay/hydrate/complete")
    suspend fun completeGroupsHydrate(@Body groupsCompleteRequest: GroupsCompleteRequest): retrofit2.Response<HydrateCompleteResponse>
}
