package app.network;

import app.dispatch.Bits;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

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
            Request request = chain.request();
            Response response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                response = chain.proceed(request);
            } catch (IOException e) {
                String method = request.method();
                String url = request.url().toString();
                String errorType = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                Intrinsics.checkNotNullParameter(
                        Bits.builderOf("L8 NET ", method, " ", url, " ").append(errorType).toString(), "message");
                // The original IOException propagates unchanged after its message is built.
                throw e;
            }
            String method = request.method();
            String url = request.url().toString();
            int code = response.code();
            Intrinsics.checkNotNullParameter(
                    Bits.builderOf("L8 NET ", method, " ", url, " ").append(code).toString(), "message");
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
