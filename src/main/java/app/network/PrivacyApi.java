package app.network;

import java.util.Map;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the user's privacy settings. Each call suspends and returns a Response, so
 * HTTP error statuses come back as values rather than exceptions.
 */
public interface PrivacyApi {
    @GET("api/me/privacy")
    Object getPrivacy(Continuation<? super Response<PrivacyStateDto>> continuation);

    /**
     * offset pages through the people list for one feature, filtered by q.
     */
    @GET("api/me/privacy/people")
    Object getPeople(@Query("feature") String feature, @Query("q") String query, @Query("offset") int offset, Continuation<? super Response<PeoplePageDto>> continuation);

    @PATCH("api/me/privacy")
    Object updatePrivacy(@Body Map<String, String> changes, Continuation<? super Response<PrivacyStateDto>> continuation);

    @POST("api/me/privacy/lists")
    Object editLists(@Body ListEditRequest listEditRequest, Continuation<? super Response<ListEditResponse>> continuation);
}
