package app.network;

public interface AppealsApi {
    @oj.f_2("api/me/notices")
    Object fetchNotices(fh.c_2<? super mj.q0_2<NoticesResponse>> continuation);

    @oj.o_2("api/appeals")
    Object createAppeal(@oj.a_2 AppealRequest appealRequest, fh.c_2<? super mj.q0_2<AppealResponse>> continuation);

    @oj.o_2("api/appeals/status")
    Object updateAppealStatus(@oj.a_2 AppealStatusRequest appealStatusRequest, fh.c_2<? super mj.q0_2<AppealResponse>> continuation);

    /**
     * Shares the api/me/notices path with fetchNotices. The two differ by annotation and by
     * carrying a request body.
     */
    @oj.o_2("api/me/notices")
    Object submitNotice(@oj.a_2 NoticeSeenRequest noticeSeenRequest, fh.c_2<? super mj.q0_2<OkResponse>> continuation);
}
