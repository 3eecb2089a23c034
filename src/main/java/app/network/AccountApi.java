package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Account endpoints under api/me and api/devices, all suspend functions delivering the whole
 * Response.
 */
public interface AccountApi {

    @GET("api/me/sessions")
    Object getSessions(Continuation<? super Response<SessionsDto>> c);

    /**
     * Ends one session by id; deleteAllSessions targets the collection path with no id.
     */
    @DELETE("api/me/sessions/{id}")
    Object deleteSession(@Path("id") String id, Continuation<? super Response<OkResponse>> c);

    @DELETE("api/me/sessions")
    Object deleteAllSessions(Continuation<? super Response<OkResponse>> c);

    @GET("api/me/email")
    Object getEmail(Continuation<? super Response<EmailStateDto>> c);

    @POST("api/me/email")
    Object updateEmail(@Body EmailRequest body, Continuation<? super Response<EmailStateDto>> c);

    @HTTP(method = "DELETE", hasBody = true, path = "api/me/email")
    Object deleteEmail(@Body PasswordConfirm body, Continuation<? super Response<EmailStateDto>> c);

    @GET("api/me/verification")
    Object getVerification(Continuation<? super Response<VerificationDto>> c);

    @POST("api/me/verification")
    Object requestVerification(@Body VerificationRequest body, Continuation<? super Response<OkResponse>> c);

    @DELETE("api/me/verification")
    Object deleteVerification(Continuation<? super Response<OkResponse>> c);

    @POST("api/me/password")
    Object changePassword(@Body PasswordChange body, Continuation<? super Response<OkResponse>> c);

    @PATCH("api/me")
    Object updateProfile(@Body ProfilePatch body, Continuation<? super Response<MeResponse>> c);

    @GET("api/devices")
    Object getDevices(Continuation<? super Response<LinkedDevicesDto>> c);

    @HTTP(method = "DELETE", hasBody = true, path = "api/me")
    Object deleteAccount(@Body PasswordConfirm body, Continuation<? super Response<OkResponse>> c);
}
