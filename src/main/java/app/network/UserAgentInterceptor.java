package app.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives every request the app's User-Agent (kind 0, the only one the client builder adds), in
 * place of OkHttp's own.
 */
public final class UserAgentInterceptor implements okhttp3.Interceptor {
    public final int kind;
    public final String userAgent;

    public UserAgentInterceptor(int kind, String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.kind = kind;
        this.userAgent = userAgent;
    }

    @Override
    public final okhttp3.Response intercept(final okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        // header() replaces any User-Agent already set, so each request carries exactly one.
        okhttp3.Request.Builder builder = request.newBuilder();
        builder.header("User-Agent", this.userAgent);
        return chain.proceed(builder.build());
    }
}
