package app.network;

import fh.Continuation;
import mj.Response;
import oj.Body;
import oj.GET;
import oj.HTTP;
import oj.POST;
import oj.Path;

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
