package app.network;

import java.io.IOException;
import java.io.InterruptedIOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RetryInterceptor implements Interceptor {

    public final ReadRetryPolicy policy;
    public final Function1 sleeper;

    public RetryInterceptor(ReadRetryPolicy policy, Function1 sleeper) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.policy = policy;
        this.sleeper = sleeper;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            // Only GET and HEAD are retried. Any other method gets exactly one call through the
            // chain.
            if (!Intrinsics.areEqual(request.method(), "GET") && !Intrinsics.areEqual(request.method(), "HEAD")) {
                return chain.proceed(request);
            }
            // There are at most maxRetries + 1 calls in total. attempt also serves as the backoff
            // exponent.
            for (int attempt = 0; ; attempt++) {
                Response response;
                try {
                    // Lets the catch below compile: the call may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    response = chain.proceed(request);
                } catch (IOException e) {
                    // Rethrow on the last allowed attempt, or when the call is canceled; otherwise
                    // wait and try again.
                    if (attempt >= this.policy.maxRetries || chain.call().isCanceled()) {
                        throw e;
                    }
                    sleepBeforeRetry(attempt);
                    continue;
                }
                // The response is returned when its code is not in retryableStatusCodes, retries
                // are used up, or the call is canceled.
                if (!this.policy.retryableStatusCodes.contains(response.code()) || attempt >= this.policy.maxRetries || chain.call().isCanceled()) {
                    return response;
                }
                // The discarded response is closed before retrying; only the final one reaches the
                // caller open.
                response.close();
                sleepBeforeRetry(attempt);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void sleepBeforeRetry(int attempt) {
        try {
            // The delay doubles each attempt: an initial 250 ms gives 250, 500, then 1000 ms. A
            // zero or negative result skips sleeping.
            long delayMs = this.policy.initialBackoffMillis << attempt;
            if (delayMs <= 0) {
                return;
            }
            try {
                // Lets the catch below compile: the sleeper may throw InterruptedException without declaring it.
                if (false) {
                    throw (InterruptedException) null;
                }
                this.sleeper.invoke(delayMs);
                return;
            } catch (InterruptedException ie) {
                // Restores the interrupt flag and surfaces the interruption as an IOException
                // subtype, keeping the original exception as its cause.
                Thread.currentThread().interrupt();
                InterruptedIOException interrupted = new InterruptedIOException("أُلغيت إعادة المحاولة");
                interrupted.initCause(ie);
                throw interrupted;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions that the overridden signatures do not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
