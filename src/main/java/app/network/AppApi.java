package app.network;

/**
 * Every call takes a continuation as its last parameter and yields a wrapped response.
 */
public interface AppApi {
    @retrofit2.http.GET("api/app/config")
    Object getAppConfig(final kotlin.coroutines.Continuation<? super retrofit2.Response<AppConfigResponse>> continuation);

    @retrofit2.http.POST("api/crash")
    Object reportCrash(@retrofit2.http.Body final CrashRequest request, final kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.POST("api/feedback")
    Object sendFeedback(@retrofit2.http.Body final FeedbackRequest request, final kotlin.coroutines.Continuation<? super retrofit2.Response<OkResponse>> continuation);
}
