/*
 * Declares the upload and media endpoints as a Retrofit interface: chunked uploads under
 * api/uploads, streamed media downloads, multipart voice messages for conversations and groups,
 * and sticker creation and sending. Every call suspends and returns the raw Response, so error
 * statuses reach the caller rather than being thrown.
 */
package app.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody

interface UploadApi {
    @POST("api/uploads")
    suspend fun startUpload(@Body body: UploadOpenRequest): Response<UploadOpenResponse>

    /**
     * Each call sends one raw chunk, numbered by seq, as the PUT body; completeUpload uses the
     * same path with POST and a seal body.
     */
    @PUT("api/uploads/{id}")
    suspend fun uploadChunk(@Path("id") uploadId: String, @Query("seq") seq: Int, @Body chunk: RequestBody): Response<UploadChunkResponse>

    /**
     * Unlike the chunk calls, sealing answers with a SentMessageResponse.
     */
    @POST("api/uploads/{id}")
    suspend fun completeUpload(@Path("id") uploadId: String, @Body seal: UploadSealRequest): Response<SentMessageResponse>

    @DELETE("api/uploads/{id}")
    suspend fun deleteUpload(@Path("id") id: String): Response<OkResponse>

    @GET("api/media/file/{id}")
    @Streaming
    suspend fun downloadMedia(@Path("id") id: String, @Header("Range") rangeHeader: String?): Response<ResponseBody>

    /**
     * The file part is unnamed because a MultipartBody.Part carries its own name; any null part
     * among durationMs, peaks, mime and replyToId is left out of the form.
     */
    @POST("api/conversations/{id}/voice")
    @Multipart
    suspend fun sendConversationVoice(@Path("id") to: String, @Part file: MultipartBody.Part, @Part("durationMs") durationMs: RequestBody?, @Part("peaks") peaks: RequestBody?, @Part("mime") mime: RequestBody?, @Part("replyToId") replyToId: RequestBody?): Response<SentMessageResponse>

    @POST("api/groups/{id}/voice")
    @Multipart
    suspend fun sendGroupVoice(@Path("id") groupId: String, @Part file: MultipartBody.Part, @Part("durationMs") durationMs: RequestBody?, @Part("peaks") peaks: RequestBody?, @Part("mime") mime: RequestBody?, @Part("replyToId") replyToId: RequestBody?): Response<SentMessageResponse>

    /**
     * Same path and body type as ChatApi.createSticker.
     */
    @POST("api/stickers")
    suspend fun createSticker(@Body body: StickerCreateRequest): Response<StickerResponse>

    @POST("api/stickers/{id}/send")
    suspend fun sendSticker(@Path("id") packId: String, @Body body: StickerSendRequest): Response<SentMessageResponse>
}
