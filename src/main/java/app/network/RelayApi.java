package app.network;

/**
 * Every method here sends X-Hams-Protocol: 2, and only getInbox also sends X-Hams-Caps. Annotation
 * order on a method does not matter.
 */
public interface RelayApi {
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.GET("api/relay/hydrate")
    Object getHydrate(@retrofit2.http.Query("conversation") String conversation, @retrofit2.http.Query("after") String after, @retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("since") String since, kotlin.coroutines.Continuation<? super retrofit2.Response<HydratePageResponse>> continuation);

    /**
     * Here after is a long, whereas the hydrate calls take after as a String.
     */
    @retrofit2.http.Headers({"X-Hams-Protocol: 2", "X-Hams-Caps: media,sticker"})
    @retrofit2.http.GET("api/relay/inbox")
    Object getInbox(@retrofit2.http.Query("after") long after, @retrofit2.http.Query("limit") int limit, kotlin.coroutines.Continuation<? super retrofit2.Response<InboxPullResponse>> continuation);

    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.GET("api/relay/hydrate/manifest")
    Object getHydrateManifest(@retrofit2.http.Query("groups") Integer groups, kotlin.coroutines.Continuation<? super retrofit2.Response<HydrateManifestResponse>> continuation);

    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/relay/ack")
    Object ackRelay(@retrofit2.http.Body AckRequest ackRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<AckResponse>> continuation);

    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/devices/attach")
    Object attachDevice(@retrofit2.http.Body AttachDeviceRequest attachDeviceRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<AttachDeviceResponse>> continuation);

    /**
     * id fills the {id} path segment, and seq goes in the query alongside the chunk body.
     */
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.PUT("api/relay/media/{id}")
    Object uploadMediaChunk(@retrofit2.http.Path("id") String id, @retrofit2.http.Query("seq") int seq, @retrofit2.http.Body okhttp3.RequestBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<UploadChunkResponse>> continuation);

    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/relay/media/done")
    Object finishMedia(@retrofit2.http.Body MediaDoneRequest mediaDoneRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<MediaDoneResponse>> continuation);

    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/relay/events")
    Object postRelayEvents(@retrofit2.http.Body EventsRequest eventsRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<RelayEventsResponse>> continuation);

    /**
     * Same path as getHydrate. The two differ only in the first query key, group versus
     * conversation.
     */
    @retrofit2.http.GET("api/relay/hydrate")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    Object getGroupHydrate(@retrofit2.http.Query("group") String group, @retrofit2.http.Query("after") String after, @retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("since") String since, kotlin.coroutines.Continuation<? super retrofit2.Response<HydratePageResponse>> continuation);

    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/relay/hydrate/complete")
    Object completeHydrate(@retrofit2.http.Body HydrateCompleteRequest hydrateCompleteRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<HydrateCompleteResponse>> continuation);

    @retrofit2.http.POST("api/devices")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    Object registerDevice(@retrofit2.http.Body RegisterDeviceRequest registerDeviceRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<RegisterDeviceResponse>> continuation);

    @retrofit2.http.DELETE("api/relay/media/{id}")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    Object deleteMedia(@retrofit2.http.Path("id") String id, kotlin.coroutines.Continuation<? super retrofit2.Response<OkResponse>> continuation);

    @retrofit2.http.DELETE("api/devices/{id}")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    Object deleteDevice(@retrofit2.http.Path("id") String id, kotlin.coroutines.Continuation<? super retrofit2.Response<RevokeDeviceResponse>> continuation);

    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/relay/media")
    Object createMediaUpload(@retrofit2.http.Body OpenRelayMediaRequest openRelayMediaRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<OpenRelayMediaResponse>> continuation);

    /**
     * Same path as completeHydrate, but the body is a GroupsCompleteRequest carrying asOf and
     * scope instead of an empty request.
     */
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/relay/hydrate/complete")
    Object completeGroupsHydrate(@retrofit2.http.Body GroupsCompleteRequest groupsCompleteRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<HydrateCompleteResponse>> continuation);
}
