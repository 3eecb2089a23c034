package app.network;

public interface AuthApi {
    @oj.o_2("api/auth/forgot")
    Object forgotPassword(@oj.a_2 ForgotRequest forgotRequest, fh.c_2<? super mj.q0_2<ForgotDto>> continuation);

    /**
     * The handle is sent as query parameter "h". Renaming the Java parameter does not change that
     * key.
     */
    @oj.f_2("api/auth/handle")
    Object handleAuth(@oj.t_2("h") String handle, fh.c_2<? super mj.q0_2<HandleCheckDto>> continuation);

    @oj.o_2("api/auth/reset")
    Object resetPassword(@oj.a_2 ResetRequest resetRequest, fh.c_2<? super mj.q0_2<ResetDto>> continuation);

    @oj.o_2("api/auth/verify-email")
    Object verifyEmail(@oj.a_2 TokenRequest tokenRequest, fh.c_2<? super mj.q0_2<OkResponse>> continuation);
}
