package app.network;

import java.util.Set;

/**
 * Adds an Origin header to state-changing requests bound for the configured server.
 */
public final class OriginHeaderInterceptor implements ui.r_2 {
    public static final Set<String> unsafeMethods;
    public final ServerConfig config;

    static {
        // Only these four methods get the header; GET and other methods pass through unchanged.
        unsafeMethods = ch.l_2.I0(new String[] { "POST", "PUT", "PATCH", "DELETE" });
    }

    public OriginHeaderInterceptor(final ServerConfig config) {
        rh.k_2.g(config, "config");
        this.config = config;
    }

    @Override
    public final ui.e0_2 a(final s1.w chain) {
        final ui.y_2 request = (ui.y_2) chain.i;
        // contains is case-sensitive, so a method written in lower case is not matched.
        if (OriginHeaderInterceptor.unsafeMethods.contains(request.b)) {
            final ui.q_2 url = request.a;
            final ui.q_2 baseUrl = this.config.baseUrl;
            // Only requests to the configured server that carry no Origin header yet get one added.
            if (rh.k_2.c(url.a, baseUrl.a) && rh.k_2.c(url.d, baseUrl.d) && url.e == baseUrl.e && request.c.a("Origin") == null) {
                final a0.i builder = request.a();
                builder.K("Origin", this.config.origin);
                // A rebuilt request with the header goes on. Every other request proceeds
                // untouched.
                return chain.f(new ui.y_2(builder));
            }
        }
        return chain.f(request);
    }
}
