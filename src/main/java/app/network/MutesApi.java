package app.network;

/**
 * Each call takes a continuation last. deleteMute and updateMute fill {id} in the path from the id
 * argument.
 */
public interface MutesApi {
    @oj.b_2("api/mutes/{id}")
    Object deleteMute(@oj.s_2("id") final String id, final fh.c_2<? super mj.q0_2<OkResponse>> continuation);

    @oj.f_2("api/mutes")
    Object getMutes(final fh.c_2<? super mj.q0_2<MutesResponse>> continuation);

    @oj.p_2("api/mutes/{id}")
    Object updateMute(@oj.s_2("id") final String id, @oj.a_2 final MuteRequest request, final fh.c_2<? super mj.q0_2<MuteResponse>> continuation);
}
