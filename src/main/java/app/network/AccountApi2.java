package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit interface of suspend functions, each taking Continuation as its last parameter. Results
 * are wrapped in Response, so callers see the HTTP status and can handle non-2xx replies.
 */
public interface AccountApi2 {
    @GET("api/me")
    Object me(Continuation<? super Response<MeResponse>> continuation);

    @POST("api/auth/register")
    Object register(@Body RegisterRequest registerRequest, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * Returns the same LoginResponse type as register and uploadAvatar.
     */
    @POST("api/auth/login")
    Object login(@Body LoginRequest account, Continuation<? super Response<LoginResponse>> continuation);

    @POST("api/auth/logout")
    Object logout(Continuation<? super Response<OkResponse>> continuation);

    @POST("api/me/avatar")
    Object uploadAvatar(@Body AvatarRequest avatarRequest, Continuation<? super Response<LoginResponse>> continuation);
}
