/*
 * Retrofit interface whose single suspend call issues GET api/contacts and returns the whole
 * Response.
 */
package app.network;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;

public interface Reader {
    @GET("api/contacts")
    Object getContacts(Continuation<? super Response<ContactsResponse>> continuation);
}
