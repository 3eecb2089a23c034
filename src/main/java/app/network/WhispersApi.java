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

/** Retrofit endpoints under `api/whispers`. */
public interface WhispersApi {

  /** Calls [listWhispers], passing null for each query parameter whose bit is set in [mask]. */
  static java.lang.Object listWhispers$default(WhispersApi api, java.lang.String cursor, java.lang.String scope, java.lang.String author, kotlin.coroutines.jvm.internal.SuspendLambda $completion, int mask) {
    // Mask bits are 1 for cursor, 2 for scope and 4 for author. Retrofit leaves null @Query values
    // out of the URL, so mask 6 sends only cursor.
    return api.listWhispers((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? null : scope, (mask & 4) != 0 ? null : author, $completion);
  }

  /** Sends a raw request body for one whisper, tagged with a sequence number. */
  @PUT("api/whispers/{id}")
  public abstract java.lang.Object uploadWhisperChunk(@Path("id")
  java.lang.String id, @Query("seq")
  int seq, @Body()
  okhttp3.RequestBody body,
  Continuation<? super Response<app.network.UploadChunkResponse>> $completion);

  /**
   * Every call returns a Retrofit Response, so a non-2xx status reaches the caller as a value
   * rather than an exception.
   */
  @DELETE("api/whispers/{id}")
  public abstract java.lang.Object deleteWhisper(@Path("id")
  java.lang.String id,
  Continuation<? super Response<app.network.OkResponse>> $completion);

  @GET("api/whispers/contacts")
  public abstract java.lang.Object getContacts(
  Continuation<? super Response<app.network.WhisperContactsResponse>> $completion);

  /**
   * PATCH on the single-whisper path takes a WhisperPrivacyRequest. The POST at the same path
   * takes an EmptyDto, and both return WhisperOneResponse.
   */
  @PATCH("api/whispers/{id}")
  public abstract java.lang.Object editWhisper(@Path("id")
  java.lang.String id, @Body()
  app.network.WhisperPrivacyRequest body,
  Continuation<? super Response<app.network.WhisperOneResponse>> $completion);

  @POST("api/whispers/{id}/react")
  public abstract java.lang.Object reactToWhisper(@Path("id")
  java.lang.String id, @Body()
  app.network.WhisperReactRequest body,
  Continuation<? super Response<app.network.WhisperReactResponse>> $completion);

  /** Lists whispers; `cursor`, `scope` and `author` are optional query parameters. */
  @GET("api/whispers")
  public abstract java.lang.Object listWhispers(@Query("cursor")
  java.lang.String cursor, @Query("scope")
  java.lang.String scope, @Query("author")
  java.lang.String author,
  Continuation<? super Response<app.network.WhisperPageDto>> $completion);

  /**
   * Marks whispers as seen in one request, carried in the WhisperSeenRequest body.
   */
  @POST("api/whispers/seen")
  public abstract java.lang.Object markWhispersSeen(@Body()
  app.network.WhisperSeenRequest body,
  Continuation<? super Response<app.network.OkResponse>> $completion);

  /**
   * This route shares its path with the PATCH and DELETE routes and differs only by the HTTP verb.
   */
  @POST("api/whispers/{id}")
  public abstract java.lang.Object updateWhisper(@Path("id")
  java.lang.String id, @Body()
  app.network.EmptyDto body,
  Continuation<? super Response<app.network.WhisperOneResponse>> $completion);

  /**
   * "api/whispers/lists" is used for both writing (POST) and reading (GET, see getWhisperLists).
   */
  @POST("api/whispers/lists")
  public abstract java.lang.Object updateWhisperLists(@Body()
  app.network.WhisperListRequest body,
  Continuation<? super Response<app.network.OkResponse>> $completion);

  /** Records a view of one whisper. */
  @POST("api/whispers/{id}/views")
  public abstract java.lang.Object recordWhisperView(@Path("id")
  java.lang.String id, @Body()
  app.network.EmptyDto body,
  Continuation<? super Response<app.network.OkResponse>> $completion);

  /** The viewers of one whisper. */
  @GET("api/whispers/{id}/views")
  public abstract java.lang.Object getWhisperViews(@Path("id")
  java.lang.String id,
  Continuation<? super Response<app.network.WhisperViewersResponse>> $completion);

  /**
   * Creating a whisper returns a WhisperOpenResponse. uploadWhisperChunk is the separate PUT to
   * the per-whisper path, sent with a seq number.
   */
  @POST("api/whispers")
  public abstract java.lang.Object createWhisper(@Body()
  app.network.WhisperOpenRequest body,
  Continuation<? super Response<app.network.WhisperOpenResponse>> $completion);

  /**
   * Reads from the same path that updateWhisperLists posts to.
   */
  @GET("api/whispers/lists")
  public abstract java.lang.Object getWhisperLists(
  Continuation<? super Response<app.network.WhisperListsDto>> $completion);
}
