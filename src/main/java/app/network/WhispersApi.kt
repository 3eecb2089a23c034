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

/** Retrofit endpoints under `api/whispers`. */
interface WhispersApi {
    /** Sends a raw request body for one whisper, tagged with a sequence number. */
    @PUT("api/whispers/{id}")
    suspend fun uploadWhisperChunk(@Path("id") id: String, @Query("seq") seq: Int, @Body body: okhttp3.RequestBody): Response<app.network.UploadChunkResponse>

    /**
     * Every call returns a Retrofit Response, so a non-2xx status reaches the caller as a value
     * rather than an exception.
     */
    @DELETE("api/whispers/{id}")
    suspend fun deleteWhisper(@Path("id") id: String): Response<app.network.OkResponse>

    @GET("api/whispers/contacts")
    suspend fun getContacts(): Response<app.network.WhisperContactsResponse>

    /**
     * PATCH on the single-whisper path takes a WhisperPrivacyRequest. The POST at the same path
     * takes an EmptyDto, and both return WhisperOneResponse.
     */
    @PATCH("api/whispers/{id}")
    suspend fun editWhisper(@Path("id") id: String, @Body body: app.network.WhisperPrivacyRequest): Response<app.network.WhisperOneResponse>

    @POST("api/whispers/{id}/react")
    suspend fun reactToWhisper(@Path("id") id: String, @Body body: app.network.WhisperReactRequest): Response<app.network.WhisperReactResponse>

    /**
     * Lists whispers; `cursor`, `scope` and `author` are optional query parameters. Each left out
     * is null, and Retrofit leaves null @Query values out of the URL.
     */
    @GET("api/whispers")
    suspend fun listWhispers(@Query("cursor") cursor: String? = null, @Query("scope") scope: String? = null, @Query("author") author: String? = null): Response<app.network.WhisperPageDto>

    /**
     * Marks whispers as seen in one request, carried in the WhisperSeenRequest body.
     */
    @POST("api/whispers/seen")
    suspend fun markWhispersSeen(@Body body: app.network.WhisperSeenRequest): Response<app.network.OkResponse>

    /**
     * This route shares its path with the PATCH and DELETE routes and differs only by the HTTP verb.
     */
    @POST("api/whispers/{id}")
    suspend fun updateWhisper(@Path("id") id: String, @Body body: app.network.EmptyDto): Response<app.network.WhisperOneResponse>

    /**
     * "api/whispers/lists" is used for both writing (POST) and reading (GET, see getWhisperLists).
     */
    @POST("api/whispers/lists")
    suspend fun updateWhisperLists(@Body body: app.network.WhisperListRequest): Response<app.network.OkResponse>

    /** Records a view of one whisper. */
    @POST("api/whispers/{id}/views")
    suspend fun recordWhisperView(@Path("id") id: String, @Body body: app.network.EmptyDto): Response<app.network.OkResponse>

    /** The viewers of one whisper. */
    @GET("api/whispers/{id}/views")
    suspend fun getWhisperViews(@Path("id") id: String): Response<app.network.WhisperViewersResponse>

    /**
     * Creating a whisper returns a WhisperOpenResponse. uploadWhisperChunk is the separate PUT to
     * the per-whisper path, sent with a seq number.
     */
    @POST("api/whispers")
    suspend fun createWhisper(@Body body: app.network.WhisperOpenRequest): Response<app.network.WhisperOpenResponse>

    /**
     * Reads from the same path that updateWhisperLists posts to.
     */
    @GET("api/whispers/lists")
    suspend fun getWhisperLists(): Response<app.network.WhisperListsDto>
}
