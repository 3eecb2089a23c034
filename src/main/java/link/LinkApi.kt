package link

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call sends the header "X-Hams-Protocol: 2". Each method is a Kotlin suspend function, so
 * it returns Object and takes the trailing Continuation. Results come wrapped in
 * retrofit2.Response, so an HTTP error status does not throw. Callers must check the status
 * themselves.
 */
interface LinkApi {
    /**
     * The link id goes into the URL path and the link token into the "X-Hams-Link" header. The
     * plan itself travels as the JSON body.
     */
    @Headers("X-Hams-Protocol: 2")
    @POST("api/link/{id}/plan")
    suspend fun sendPlan(@Path("id") id: String, @Header("X-Hams-Link") linkToken: String, @Body body: link.PlanLinkRequest): retrofit2.Response<link.LinkOkResponse>

    /**
     * The cancel endpoint takes a body even though it carries no data. An EmptyLinkDto is sent in
     * place of a missing body.
     */
    @POST("api/link/{id}/cancel")
    @Headers("X-Hams-Protocol: 2")
    suspend fun cancelLink(@Path("id") id: String, @Header("X-Hams-Link") linkToken: String, @Body body: link.EmptyLinkDto): retrofit2.Response<link.LinkOkResponse>

    @POST("api/link/{id}/ack")
    @Headers("X-Hams-Protocol: 2")
    suspend fun ackLink(@Path("id") id: String, @Header("X-Hams-Link") linkToken: String, @Body body: link.AckLinkRequest): retrofit2.Response<link.AckLinkResponse>

    @POST("api/link/{id}/done")
    @Headers("X-Hams-Protocol: 2")
    suspend fun completeLink(@Path("id") id: String, @Header("X-Hams-Link") linkToken: String, @Body body: link.EmptyLinkDto): retrofit2.Response<link.LinkOkResponse>

    /**
     * createLink, claimLink and approveLink are the only calls here without the "X-Hams-Link"
     * header. They run without a link token.
     */
    @POST("api/link")
    @Headers("X-Hams-Protocol: 2")
    suspend fun createLink(@Body body: link.CreateLinkRequest): retrofit2.Response<link.CreateLinkResponse>

    @POST("api/link/{id}/claim")
    @Headers("X-Hams-Protocol: 2")
    suspend fun claimLink(@Path("id") id: String, @Body body: link.ClaimLinkRequest): retrofit2.Response<link.ClaimLinkResponse>

    @POST("api/link/{id}/approve")
    @Headers("X-Hams-Protocol: 2")
    suspend fun approveLink(@Path("id") id: String, @Body body: link.ApproveLinkRequest): retrofit2.Response<link.LinkOkResponse>

    /**
     * The chunk index goes in the "seq" query parameter. The body is a raw okhttp3.RequestBody, so
     * no converter touches the chunk bytes.
     */
    @PUT("api/link/{id}/chunk")
    @Headers("X-Hams-Protocol: 2")
    suspend fun uploadChunk(@Path("id") id: String, @Query("seq") seq: Int, @Header("X-Hams-Link") linkToken: String, @Body body: okhttp3.RequestBody): retrofit2.Response<link.PutLinkChunkResponse>

    /**
     * The raw ResponseBody comes back unconverted. The caller reads the chunk bytes and must close
     * the body, or the connection is not released.
     */
    @GET("api/link/{id}/chunk")
    @Headers("X-Hams-Protocol: 2")
    suspend fun downloadChunk(@Path("id") id: String, @Query("seq") seq: Int, @Header("X-Hams-Link") linkToken: String): retrofit2.Response<okhttp3.ResponseBody>

    @GET("api/link/{id}")
    @Headers("X-Hams-Protocol: 2")
    suspend fun getLink(@Path("id") id: String, @Header("X-Hams-Link") linkToken: String): retrofit2.Response<link.LinkStatusResponse>

    /**
     * Cancels the link with an empty request body.
     */
    suspend fun cancelLinkWithoutBody(id: String, linkToken: String): retrofit2.Response<link.LinkOkResponse> =
        // A new EmptyLinkDto is built for each call, so no shared body instance exists between
        // requests.
        cancelLink(id, linkToken, link.EmptyLinkDto())

    /**
     * The calls LinkManager makes under the signed-in session, without the link token: the
     * server lets the link's own account through, and an empty header carries no token.
     * The shown code asks for a "pair" link whose showing device receives (as createPairLink
     * asks), so the device that scans it sends the history.
     */
    suspend fun createLink(): retrofit2.Response<link.CreateLinkResponse> =
        createLink(link.CreateLinkRequest("pair", "receive", null, null))

    suspend fun getLinkStatus(id: String): retrofit2.Response<link.LinkStatusResponse> = getLink(id, "")

    suspend fun cancelLink(id: String): retrofit2.Response<link.LinkOkResponse> = cancelLinkWithoutBody(id, "")

    /** Claims a scanned link with this device's public key. */
    suspend fun claimLink(parsed: linkcode.ParsedLink, keys: app.dispatch3.KeyBundle): retrofit2.Response<link.ClaimLinkResponse> =
        claimLink(parsed.id, link.ClaimLinkRequest(LinkCrypto.encodeKey(keys.pubValue)))

    /** Approves a claimed link: the transfer side, whether media goes along, and the approval tag. */
    suspend fun approveLink(id: String, transfer: String, media: Boolean, tag: String): retrofit2.Response<link.LinkOkResponse> =
        approveLink(id, link.ApproveLinkRequest(transfer, media, tag))
}
