/*
 * Declares the group endpoints as a Retrofit interface: creating, reading, listing, searching,
 * joining, leaving and deleting groups, and managing members, admins, ownership, pins and message
 * history. Calls that change membership or roles answer with the updated GroupDetailsResponse.
 * Every method suspends and returns the raw Response, so the caller checks the status.
 */
package app.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupsApi {
    @POST("api/groups/{id}/admins")
    suspend fun addAdmins(@Path("id") id: String, @Body adminRequest: AdminRequest): Response<GroupDetailsResponse>

    @POST("api/groups/{id}/members")
    suspend fun addMembers(@Path("id") id: String, @Body addMembersRequest: AddMembersRequest): Response<GroupDetailsResponse>

    @POST("api/groups/{id}/clear")
    suspend fun clearGroupMessages(@Path("id") id: String): Response<ClearGroupResponse>

    @POST("api/groups")
    suspend fun createGroup(@Body createGroupRequest: CreateGroupRequest): Response<CreateGroupResponse>

    @HTTP(method = "DELETE", path = "api/groups/{id}")
    suspend fun deleteGroup(@Path("id") id: String): Response<OkResponse>

    @GET("api/groups/{id}")
    suspend fun getGroup(@Path("id") id: String): Response<GroupDetailsResponse>

    /**
     * before and after are both optional, and a null one is left out of the query string, so
     * passing neither asks for the messages with no cursor.
     */
    @GET("api/groups/{id}/messages")
    suspend fun getMessages(@Path("id") id: String, @Query("before") before: String?, @Query("after") after: String?): Response<GroupMessagesResponse>

    @POST("api/groups/{id}/join")
    suspend fun joinGroup(@Path("id") id: String): Response<JoinGroupResponse>

    @GET("api/groups")
    suspend fun listGroups(): Response<GroupsResponse>

    @POST("api/groups/{id}/leave")
    suspend fun leaveGroup(@Path("id") id: String): Response<OkResponse>

    @POST("api/groups/{id}/pin")
    suspend fun pinMessage(@Path("id") id: String, @Body pinRequest: PinRequest): Response<OkResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "api/groups/{id}/members")
    suspend fun removeMembers(@Path("id") id: String, @Body userIdRequest: UserIdRequest): Response<GroupDetailsResponse>

    @GET("api/groups/search")
    suspend fun searchGroups(@Query("q") query: String?): Response<GroupSearchResponse>

    /**
     * Ownership transfer takes the new owner in a UserIdRequest body and answers with the updated
     * group.
     */
    @POST("api/groups/{id}/owner")
    suspend fun transferOwnership(@Path("id") id: String, @Body userIdRequest: UserIdRequest): Response<GroupDetailsResponse>

    /**
     * The PATCH body is a free-form JsonObject, so only the fields the caller puts into it are
     * sent.
     */
    @PATCH("api/groups/{id}")
    suspend fun updateGroup(@Path("id") id: String, @Body body: kotlinx.serialization.json.JsonObject): Response<GroupDetailsResponse>
}
