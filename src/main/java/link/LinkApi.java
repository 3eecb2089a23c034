package link;

/**
 * Every call sends the header "X-Hams-Protocol: 2". Each method is a Kotlin suspend function, so
 * it returns Object and takes the trailing Continuation. Results come wrapped in
 * retrofit2.Response, so an HTTP error status does not throw. Callers must check the status
 * themselves.
 */
public abstract interface LinkApi {
    
    /**
     * The link id goes into the URL path and the link token into the "X-Hams-Link" header. The
     * plan itself travels as the JSON body.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    @retrofit2.http.POST("api/link/{id}/plan")
    public abstract java.lang.Object sendPlan(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Header("X-Hams-Link")
    @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    link.PlanLinkRequest body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.LinkOkResponse>> $completion);
    
    /**
     * The cancel endpoint takes a body even though it carries no data. An EmptyLinkDto is sent in
     * place of a missing body.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST("api/link/{id}/cancel")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object cancelLink(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Header("X-Hams-Link")
    @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    link.EmptyLinkDto body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.LinkOkResponse>> $completion);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST("api/link/{id}/ack")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object ackLink(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Header("X-Hams-Link")
    @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    link.AckLinkRequest body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.AckLinkResponse>> $completion);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST("api/link/{id}/done")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object completeLink(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Header("X-Hams-Link")
    @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    link.EmptyLinkDto body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.LinkOkResponse>> $completion);
    
    /**
     * createLink, claimLink and approveLink are the only calls here without the "X-Hams-Link"
     * header. They run without a link token.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST("api/link")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object createLink(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    link.CreateLinkRequest body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.CreateLinkResponse>> $completion);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST("api/link/{id}/claim")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object claimLink(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    link.ClaimLinkRequest body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.ClaimLinkResponse>> $completion);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST("api/link/{id}/approve")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object approveLink(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    link.ApproveLinkRequest body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.LinkOkResponse>> $completion);
    
    /**
     * The chunk index goes in the "seq" query parameter. The body is a raw okhttp3.RequestBody, so
     * no converter touches the chunk bytes.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.PUT("api/link/{id}/chunk")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object uploadChunk(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Query("seq")
    int seq, @retrofit2.http.Header("X-Hams-Link")
    @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @retrofit2.http.Body
    @org.jetbrains.annotations.NotNull
    okhttp3.RequestBody body, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.PutLinkChunkResponse>> $completion);
    
    /**
     * The raw ResponseBody comes back unconverted. The caller reads the chunk bytes and must close
     * the body, or the connection is not released.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET("api/link/{id}/chunk")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object downloadChunk(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Query("seq")
    int seq, @retrofit2.http.Header("X-Hams-Link")
    @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<okhttp3.ResponseBody>> $completion);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET("api/link/{id}")
    @retrofit2.http.Headers({"X-Hams-Protocol: 2"})
    public abstract java.lang.Object getLink(@retrofit2.http.Path("id")
    @org.jetbrains.annotations.NotNull
    java.lang.String id, @retrofit2.http.Header("X-Hams-Link")
    @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super retrofit2.Response<link.LinkStatusResponse>> $completion);
    
    /**
     * Cancels the link with an empty request body.
     */
    @org.jetbrains.annotations.Nullable
    static java.lang.Object cancelLinkWithoutBody(@org.jetbrains.annotations.NotNull
    link.LinkApi $this, @org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    java.lang.String linkToken, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        // A new EmptyLinkDto is built for each call, so no shared body instance exists between
        // requests.
        return $this.cancelLink(id, linkToken, new link.EmptyLinkDto(), $completion);
    }
}
