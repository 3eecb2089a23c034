package app.network;

/**
 * Each call takes a continuation last. deleteMute and updateMute fill {id} in the path from the id
 * argument.
 */
public interface MutesApi {
    @retrofit2.http.DELETE("api/mutes/{id}")
    Object deleteMute(@retrofit2.http.Path("id") final String id, final kotlin.coroutines.Continuation<? super retrofit2.Response<OkResponse>> continuation);

    @retrofit2.http.GET("api/mutes")
    Object getMutes(final kotlin.coroutines.Continuation<? super retrofit2.Response<MutesResponse>> continuation);

    @retrofit2.http.PUT("api/mutes/{id}")
    Object updateMute(@retrofit2.http.Path("id") final String id, @retrofit2.http.Body final MuteRequest request, final kotlin.coroutines.Continuation<? super retrofit2.Response<MuteResponse>> continuation);
}
