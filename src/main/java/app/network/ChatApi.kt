/*
 * Declares the one-to-one chat endpoints as a Retrofit interface: stickers, contact names,
 * conversations, messages, reactions, receipts, typing, blocks, reports and message requests. Each
 * method is a suspend call whose Response carries the status and the converted body, so an HTTP
 * error does not throw. The {id} path values are URL-encoded by Retrofit, so an id holding a slash
 * stays one path segment.
 */
package app.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {
    @POST("api/stickers")
    suspend fun createSticker(@Body createStickerRequest: StickerCreateRequest): Response<StickerResponse>

    /** Keeps the sticker of a received message; same path as createSticker, with the message id. */
    @POST("api/stickers")
    suspend fun uploadSticker(@Body keepStickerRequest: KeepStickerRequest): Response<StickerResponse>

    @GET("api/contacts/names")
    suspend fun getContactNames(): Response<ContactNamesResponse>

    /**
     * Pinning is a POST to a sub-path of the conversation, and its state goes in the PinRequest
     * body.
     */
    @POST("api/conversations/{id}/pin")
    suspend fun pinConversation(@Path("id") id: String, @Body pinRequest: PinRequest): Response<OkResponse>

    @POST("api/reports")
    suspend fun report(@Body reportRequest: ReportRequest): Response<OkResponse>

    /**
     * The edit answer is not bound to a DTO: it arrives as a kotlinx JsonElement, and the caller
     * reads whatever fields it needs from it.
     */
    @PATCH("api/messages/{id}")
    suspend fun editMessage(@Path("id") id: String, @Body editMessageRequest: EditRequest): Response<kotlinx.serialization.json.JsonElement>

    @POST("api/blocks")
    suspend fun block(@Body blockRequest: BlockRequest): Response<OkResponse>

    @GET("api/stickers")
    suspend fun getStickers(): Response<StickersResponse>

    /**
     * A null query leaves q out of the URL rather than sending it empty.
     */
    @GET("api/users/search")
    suspend fun searchUsers(@Query("q") query: String?): Response<UserSearchResponse>

    @GET("api/blocks")
    suspend fun getBlocks(): Response<BlocksResponse>

    /**
     * Opens a conversation with a HandleRequest body and is answered with an
     * OpenConversationResponse.
     */
    @POST("api/conversations")
    suspend fun createConversation(@Body createConversationRequest: HandleRequest): Response<OpenConversationResponse>

    /**
     * Unit as the body type means Retrofit discards the response body, and only the status is left
     * to check; the same holds for sendTyping.
     */
    @POST("api/groups/{id}/typing")
    suspend fun sendGroupTyping(@Path("id") id: String, @Body typingRequest: TypingRequest): Response<Unit>

    @DELETE("api/conversations/{id}")
    suspend fun deleteConversation(@Path("id") id: String): Response<OkResponse>

    /**
     * The decision on a request goes in the RequestAction body, with the request's id in the path.
     */
    @POST("api/requests/{id}")
    suspend fun respondToRequest(@Path("id") id: String, @Body requestDecision: RequestAction): Response<OkResponse>

    @DELETE("api/messages/{id}")
    suspend fun deleteMessage(@Path("id") id: String): Response<OkResponse>

    /**
     * Contact names are read with GET and replaced with PUT on the same path.
     */
    @PUT("api/contacts/names")
    suspend fun updateContactNames(@Body contactNameRequest: ContactNameRequest): Response<ContactNameResponse>

    @POST("api/messages/{id}/reaction")
    suspend fun react(@Path("id") id: String, @Body reactionRequest: ReactRequest): Response<ReactionResponse>

    @POST("api/conversations/{id}/receipt")
    suspend fun sendReceipt(@Path("id") id: String, @Body receiptRequest: ReceiptRequest): Response<OkResponse>

    @POST("api/conversations/{id}/typing")
    suspend fun sendTyping(@Path("id") id: String, @Body typingRequest: TypingRequest): Response<Unit>

    @DELETE("api/stickers/{id}")
    suspend fun deleteSticker(@Path("id") id: String): Response<OkResponse>
}
