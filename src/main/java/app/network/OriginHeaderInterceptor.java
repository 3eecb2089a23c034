/*
 * Adds an Origin header, taken from ServerConfig.origin, to POST, PUT, PATCH and DELETE requests
 * aimed at the configured base URL's scheme, host and port. Requests with other methods, requests
 * to other servers and requests that already carry an Origin header pass on unchanged. Each
 * request leads to exactly one chain.proceed call.
 */
package app.network;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class OriginHeaderInterceptor implements okhttp3.Interceptor {
    public static final Set<String> unsafeMethods;
    public final ServerConfig config;

    static {
        // Matching is an exact string comparison, so only these upper-case method names lead to
        // the header.
        unsafeMethods = ArraysKt.toSet(new String[] { "POST", "PUT", "PATCH", "DELETE" });
    }

    public OriginHeaderInterceptor(final ServerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    @Override
    public final okhttp3.Response intercept(final okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        final okhttp3.Request request = chain.request();
        if (OriginHeaderInterceptor.unsafeMethods.contains(request.method())) {
            final okhttp3.HttpUrl url = request.url();
            final okhttp3.HttpUrl baseUrl = this.config.baseUrl;
            // Only requests to the configured server that carry no Origin header yet get one added.
            if (Intrinsics.areEqual(url.scheme(), baseUrl.scheme()) && Intrinsics.areEqual(url.host(), baseUrl.host()) && url.port() == baseUrl.port() && request.headers().get("Origin") == null) {
                final okhttp3.Request.Builder builder = request.newBuilder();
                // header() would replace an existing value, but the null check above means it only
                // ever adds one here.
                builder.header("Origin", this.config.origin);
                return chain.proceed(builder.build());
            }
        }
        // Every other request goes out exactly as it was received.
        return chain.proceed(request);
    }
}
