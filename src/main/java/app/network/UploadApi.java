package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * Upload lifecycle: POST api/uploads opens an upload, PUT sends each chunk with its seq, POST to
 * the same id seals it, and DELETE discards it.
 */
public interface UploadApi {

    @POST("api/uploads")
    Object startUpload(@Body UploadOpenRequest body, Continuation<? super Response<UploadOpenResponse>> c);

    @PUT("api/uploads/{id}")
    Object uploadChunk(@Path("id") String uploadId, @Query("seq") int seq, @Body RequestBody chunk, Continuation<? super Response<UploadChunkResponse>> c);

    @POST("api/uploads/{id}")
    Object completeUpload(@Path("id") String uploadId, @Body UploadSealRequest seal, Continuation<? super Response<SentMessageResponse>> c);

    @DELETE("api/uploads/{id}")
    Object deleteUpload(@Path("id") String id, Continuation<? super Response<OkResponse>> c);

    @GET("api/media/file/{id}")
    @Streaming
    Object downloadMedia(@Path("id") String id, @Header("Range") String rangeHeader, Continuation<? super Response<ResponseBody>> c);

    /**
     * The file part has no name in its annotation, so its name comes from the value passed. A null
     * replyToId omits that part.
     */
    @POST("api/conversations/{id}/voice")
    @Multipart
    Object sendConversationVoice(@Path("id") String to, @Part MultipartBody.Part file, @Part("durationMs") RequestBody durationMs, @Part("peaks") RequestBody peaks, @Part("mime") RequestBody mime, @Part("replyToId") RequestBody replyToId, Continuation<? super Response<SentMessageResponse>> c);

    @POST("api/groups/{id}/voice")
    @Multipart
    Object sendGroupVoice(@Path("id") String groupId, @Part MultipartBody.Part file, @Part("durationMs") RequestBody durationMs, @Part("peaks") RequestBody peaks, @Part("mime") RequestBody mime, @Part("replyToId") RequestBody replyToId, Continuation<? super Response<SentMessageResponse>> c);

    @POST("api/stickers")
    Object createSticker(@Body StickerCreateRequest body, Continuation<? super Response<StickerResponse>> c);

    /**
     * The path id is named packId here but fills the same {id} placeholder.
     */
    @POST("api/stickers/{id}/send")
    Object sendSticker(@Path("id") String packId, @Body StickerSendRequest body, Continuation<? super Response<SentMessageResponse>> c);
}
