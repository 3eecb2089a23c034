package app.network;

public interface AppealsApi {
    @retrofit2.http.GET("api/me/notices")
    Object fetchNotices(kotlin.coroutines.Continuation<? super retrofit2.Response<NoticesResponse>> continuation);

    @retrofit2.http.POST("api/appeals")
    Object createAppeal(@retrofit2.http.Body AppealRequest appealRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<AppealResponse>> continuation);

    @retrofit2.http.POST("api/appeals/status")
    Object updateAppealStatus(@retrofit2.http.Body AppealStatusRequest appealStatusRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<AppealResponse>> continuation);

    /**
     * Shares the api/me/notices path with fetchNotices. The two differ by annotation and by
     * carrying a request body.
     */
    @retrofit2.http.POST("api/me/notices")
    Object submitNotice(@retrofit2.http.Body NoticeSeenRequest noticeSeenRequest, kotlin.coroutines.Continuation<? super retrofit2.Response<OkResponse>> continuation);
}
