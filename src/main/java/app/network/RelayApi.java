package app.network;

/**
 * Every method here sends X-Hams-Protocol: 2, and only getInbox also sends X-Hams-Caps. Annotation
 * order on a method does not matter.
 */
public interface RelayApi {
    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.f_2("api/relay/hydrate")
    Object getHydrate(@oj.t_2("conversation") String conversation, @oj.t_2("after") String after, @oj.t_2("limit") int limit, @oj.t_2("since") String since, fh.c_2<? super mj.q0_2<HydratePageResponse>> continuation);

    /**
     * Here after is a long, whereas the hydrate calls take after as a String.
     */
    @oj.k_2({"X-Hams-Protocol: 2", "X-Hams-Caps: media,sticker"})
    @oj.f_2("api/relay/inbox")
    Object getInbox(@oj.t_2("after") long after, @oj.t_2("limit") int limit, fh.c_2<? super mj.q0_2<InboxPullResponse>> continuation);

    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.f_2("api/relay/hydrate/manifest")
    Object getHydrateManifest(@oj.t_2("groups") Integer groups, fh.c_2<? super mj.q0_2<HydrateManifestResponse>> continuation);

    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.o_2("api/relay/ack")
    Object ackRelay(@oj.a_2 AckRequest ackRequest, fh.c_2<? super mj.q0_2<AckResponse>> continuation);

    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.o_2("api/devices/attach")
    Object attachDevice(@oj.a_2 AttachDeviceRequest attachDeviceRequest, fh.c_2<? super mj.q0_2<AttachDeviceResponse>> continuation);

    /**
     * id fills the {id} path segment, and seq goes in the query alongside the chunk body.
     */
    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.p_2("api/relay/media/{id}")
    Object uploadMediaChunk(@oj.s_2("id") String id, @oj.t_2("seq") int seq, @oj.a_2 ui.c0_2 body, fh.c_2<? super mj.q0_2<UploadChunkResponse>> continuation);

    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.o_2("api/relay/media/done")
    Object finishMedia(@oj.a_2 MediaDoneRequest mediaDoneRequest, fh.c_2<? super mj.q0_2<MediaDoneResponse>> continuation);

    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.o_2("api/relay/events")
    Object postRelayEvents(@oj.a_2 EventsRequest eventsRequest, fh.c_2<? super mj.q0_2<RelayEventsResponse>> continuation);

    /**
     * Same path as getHydrate. The two differ only in the first query key, group versus
     * conversation.
     */
    @oj.f_2("api/relay/hydrate")
    @oj.k_2({"X-Hams-Protocol: 2"})
    Object getGroupHydrate(@oj.t_2("group") String group, @oj.t_2("after") String after, @oj.t_2("limit") int limit, @oj.t_2("since") String since, fh.c_2<? super mj.q0_2<HydratePageResponse>> continuation);

    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.o_2("api/relay/hydrate/complete")
    Object completeHydrate(@oj.a_2 HydrateCompleteRequest hydrateCompleteRequest, fh.c_2<? super mj.q0_2<HydrateCompleteResponse>> continuation);

    @oj.o_2("api/devices")
    @oj.k_2({"X-Hams-Protocol: 2"})
    Object registerDevice(@oj.a_2 RegisterDeviceRequest registerDeviceRequest, fh.c_2<? super mj.q0_2<RegisterDeviceResponse>> continuation);

    @oj.b_2("api/relay/media/{id}")
    @oj.k_2({"X-Hams-Protocol: 2"})
    Object deleteMedia(@oj.s_2("id") String id, fh.c_2<? super mj.q0_2<OkResponse>> continuation);

    @oj.b_2("api/devices/{id}")
    @oj.k_2({"X-Hams-Protocol: 2"})
    Object deleteDevice(@oj.s_2("id") String id, fh.c_2<? super mj.q0_2<RevokeDeviceResponse>> continuation);

    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.o_2("api/relay/media")
    Object createMediaUpload(@oj.a_2 OpenRelayMediaRequest openRelayMediaRequest, fh.c_2<? super mj.q0_2<OpenRelayMediaResponse>> continuation);

    /**
     * Same path as completeHydrate, but the body is a GroupsCompleteRequest carrying asOf and
     * scope instead of an empty request.
     */
    @oj.k_2({"X-Hams-Protocol: 2"})
    @oj.o_2("api/relay/hydrate/complete")
    Object completeGroupsHydrate(@oj.a_2 GroupsCompleteRequest groupsCompleteRequest, fh.c_2<? super mj.q0_2<HydrateCompleteResponse>> continuation);
}
