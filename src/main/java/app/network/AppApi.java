package app.network;

/**
 * Every call takes a continuation as its last parameter and yields a wrapped response.
 */
public interface AppApi {
    @oj.f_2("api/app/config")
    Object getAppConfig(final fh.c_2<? super mj.q0_2<AppConfigResponse>> continuation);

    @oj.o_2("api/crash")
    Object reportCrash(@oj.a_2 final CrashRequest request, final fh.c_2<? super mj.q0_2<bh.c0_2>> continuation);

    @oj.o_2("api/feedback")
    Object sendFeedback(@oj.a_2 final FeedbackRequest request, final fh.c_2<? super mj.q0_2<OkResponse>> continuation);
}
