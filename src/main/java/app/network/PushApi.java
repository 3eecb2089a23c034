package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints declared as Kotlin suspend functions; each Continuation receives the whole
 * Response, error statuses included.
 */
public interface PushApi {

    @POST("api/push/register")
    Object registerPush(@Body PushRegisterRequest body, Continuation<? super Response<OkResponse>> c);

    @HTTP(path = "api/push/register", method = "DELETE", hasBody = true)
    Object unregisterPush(@Body PushUnregisterRequest body, Continuation<? super Response<OkResponse>> c);

    @GET("api/conversations")
    Object getConversations(Continuation<? super Response<InboxResponse>> c);

    @POST("api/conversations/{id}/read")
    Object markConversationRead(@Path("id") String id, Continuation<? super Response<OkResponse>> c);
}
