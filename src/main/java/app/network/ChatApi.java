package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit suspend endpoints. Each returns a Response wrapper, so non-2xx replies do not throw.
 * Callers must check isSuccessful and the body themselves.
 */
public interface ChatApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path. A
     * leading slash would drop any path segment of the base URL.
     */
    @POST("api/stickers")
    Object createSticker(@Body StickerCreateRequest createStickerRequest, Continuation<? super Response<StickerResponse>> continuation);

    /** Keeps the sticker of a received message; same path as createSticker, with the message id. */
    @POST("api/stickers")
    Object uploadSticker(@Body KeepStickerRequest keepStickerRequest, Continuation<? super Response<StickerResponse>> continuation);

    @GET("api/contacts/names")
    Object getContactNames(Continuation<? super Response<ContactNamesResponse>> continuation);

    @POST("api/conversations/{id}/pin")
    Object pinConversation(@Path("id") String id, @Body PinRequest pinRequest, Continuation<? super Response<OkResponse>> continuation);

    @POST("api/reports")
    Object report(@Body ReportRequest reportRequest, Continuation<? super Response<OkResponse>> continuation);

    @PATCH("api/messages/{id}")
    Object editMessage(@Path("id") String id, @Body EditRequest editMessageRequest, Continuation<? super Response<kotlinx.serialization.json.JsonElement>> continuation);

    @POST("api/blocks")
    Object block(@Body BlockRequest blockRequest, Continuation<? super Response<OkResponse>> continuation);

    @GET("api/stickers")
    Object getStickers(Continuation<? super Response<StickersResponse>> continuation);

    /**
     * The text goes out as the "q" query parameter, URL-encoded by Retrofit. A null value leaves
     * the parameter out.
     */
    @GET("api/users/search")
    Object searchUsers(@Query("q") String query, Continuation<? super Response<UserSearchResponse>> continuation);

    @GET("api/blocks")
    Object getBlocks(Continuation<? super Response<BlocksResponse>> continuation);

    @POST("api/conversations")
    Object createConversation(@Body HandleRequest createConversationRequest, Continuation<? super Response<OpenConversationResponse>> continuation);

    /**
     * Shares TypingRequest and its response type with sendTyping, and only the path differs. A
     * change to that body or response type affects both calls.
     */
    @POST("api/groups/{id}/typing")
    Object sendGroupTyping(@Path("id") String id, @Body TypingRequest typingRequest, Continuation<? super Response<kotlin.Unit>> continuation);

    @DELETE("api/conversations/{id}")
    Object deleteConversation(@Path("id") String id, Continuation<? super Response<OkResponse>> continuation);

    @POST("api/requests/{id}")
    Object respondToRequest(@Path("id") String id, @Body RequestAction requestDecision, Continuation<? super Response<OkResponse>> continuation);

    @DELETE("api/messages/{id}")
    Object deleteMessage(@Path("id") String id, Continuation<? super Response<OkResponse>> continuation);

    @PUT("api/contacts/names")
    Object updateContactNames(@Body ContactNameRequest contactNameRequest, Continuation<? super Response<ContactNameResponse>> continuation);

    @POST("api/messages/{id}/reaction")
    Object react(@Path("id") String id, @Body ReactRequest reactionRequest, Continuation<? super Response<ReactionResponse>> continuation);

    @POST("api/conversations/{id}/receipt")
    Object sendReceipt(@Path("id") String id, @Body ReceiptRequest receiptRequest, Continuation<? super Response<OkResponse>> continuation);

    @POST("api/conversations/{id}/typing")
    Object sendTyping(@Path("id") String id, @Body TypingRequest typingRequest, Continuation<? super Response<kotlin.Unit>> continuation);

    @DELETE("api/stickers/{id}")
    Object deleteSticker(@Path("id") String id, Continuation<? super Response<OkResponse>> continuation);
}
