package app.network;

import java.io.IOException;
import r.StringTemplate;
import rh.Intrinsics;
import rh.Reflection;
import s1.Chain;
import ui.Interceptor;
import ui.Request;
import ui.Response;

/**
 * Builds a one-line network log message per request: `L8 NET <METHOD>
 * <URL> <STATUS>` on success, or the exception's class name in place of
 * the status when the call throws.
 */
public final class NetworkLoggingInterceptor implements Interceptor {
    public static final NetworkLoggingInterceptor INSTANCE = new NetworkLoggingInterceptor();

    /**
     * The request proceeds first, and the message is built afterwards from the method, the URL and
     * either the response code or the exception class name.
     */
    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = (Request) chain.request;
            Response response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                response = chain.proceed(request);
            } catch (IOException e) {
                String method = request.method;
                String url = request.url.b();
                String errorType = Reflection.getOrCreateKotlinClass(e.getClass()).c();
                Intrinsics.checkNotNullParameter(
                        StringTemplate.builder("L8 NET ", method, " ", url, " ").append(errorType).toString(), "message");
                // The original IOException propagates unchanged after its message is built.
                throw e;
            }
            String method = request.method;
            String url = request.url.b();
            int code = response.code;
            Intrinsics.checkNotNullParameter(
                    StringTemplate.builder("L8 NET ", method, " ", url, " ").append(code).toString(), "message");
            return response;
        } catch (Throwable thrown) {
            // Every throwable, including the rethrown IOException, leaves as itself without being
            // wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
