package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints written as suspend functions. The paths have no leading slash, so they
 * resolve under the base URL's path. Results come wrapped in Response, so non-2xx statuses are
 * returned to the caller rather than thrown.
 */
public interface GroupsApi {
    @POST("api/groups/{id}/admins")
    Object addAdmins(@Path("id") String id, @Body AdminRequest adminRequest, Continuation<? super Response<GroupDetailsResponse>> continuation);

    @POST("api/groups/{id}/members")
    Object addMembers(@Path("id") String id, @Body AddMembersRequest addMembersRequest, Continuation<? super Response<GroupDetailsResponse>> continuation);

    @POST("api/groups/{id}/clear")
    Object clearGroupMessages(@Path("id") String id, Continuation<? super Response<ClearGroupResponse>> continuation);

    @POST("api/groups")
    Object createGroup(@Body CreateGroupRequest createGroupRequest, Continuation<? super Response<CreateGroupResponse>> continuation);

    @HTTP(method = "DELETE", path = "api/groups/{id}")
    Object deleteGroup(@Path("id") String id, Continuation<? super Response<OkResponse>> continuation);

    @GET("api/groups/{id}")
    Object getGroup(@Path("id") String id, Continuation<? super Response<GroupDetailsResponse>> continuation);

    /**
     * A null before or after is left out of the query string.
     */
    @GET("api/groups/{id}/messages")
    Object getMessages(@Path("id") String id, @Query("before") String before, @Query("after") String after, Continuation<? super Response<GroupMessagesResponse>> continuation);

    @POST("api/groups/{id}/join")
    Object joinGroup(@Path("id") String id, Continuation<? super Response<JoinGroupResponse>> continuation);

    @GET("api/groups")
    Object listGroups(Continuation<? super Response<GroupsResponse>> continuation);

    @POST("api/groups/{id}/leave")
    Object leaveGroup(@Path("id") String id, Continuation<? super Response<OkResponse>> continuation);

    @POST("api/groups/{id}/pin")
    Object pinMessage(@Path("id") String id, @Body PinRequest pinRequest, Continuation<? super Response<OkResponse>> continuation);

    /**
     * Retrofit's DELETE shorthand cannot carry a body, so the generic HTTP form with hasBody is
     * used here.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "api/groups/{id}/members")
    Object removeMembers(@Path("id") String id, @Body UserIdRequest userIdRequest, Continuation<? super Response<GroupDetailsResponse>> continuation);

    @GET("api/groups/search")
    Object searchGroups(@Query("q") String query, Continuation<? super Response<GroupSearchResponse>> continuation);

    @POST("api/groups/{id}/owner")
    Object transferOwnership(@Path("id") String id, @Body UserIdRequest userIdRequest, Continuation<? super Response<GroupDetailsResponse>> continuation);

    @PATCH("api/groups/{id}")
    Object updateGroup(@Path("id") String id, @Body kotlinx.serialization.json.JsonObject body, Continuation<? super Response<GroupDetailsResponse>> continuation);
}
