package app.network;

public interface AuthApi {
    @retrofit2.http.POST("api/auth/forgot")
    Object forgotPassword(@retrofit2.http.Body ForgotRequest forgotRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<ForgotDto>> continuation);

    /**
     * The handle is sent as query parameter "h". Renaming the Java parameter does not change that
     * key.
     */
    @retrofit2.http.GET("api/auth/handle")
    Object handleAuth(@retrofit2.http.Query("h") String handle, kotlin.coroutines.Continuation<? super retrofit2.Response<HandleCheckDto>> continuation);

    @retrofit2.http.POST("api/auth/reset")
    Object resetPassword(@retrofit2.http.Body ResetRequest resetRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<ResetDto>> continuation);

    @retrofit2.http.POST("api/auth/verify-email")
    Object verifyEmail(@retrofit2.http.Body TokenRequest tokenRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<OkResponse>> continuation);
}
