package app.network;

import java.io.IOException;
import java.io.InterruptedIOException;
import ui.r_2;

public final class RetryInterceptor implements r_2 {

    public final ReadRetryPolicy policy;
    public final qh.c_2 sleeper;

    public RetryInterceptor(ReadRetryPolicy policy, qh.c_2 sleeper) {
        rh.k_2.g(policy, "policy");
        this.policy = policy;
        this.sleeper = sleeper;
    }

    @Override
    public final ui.e0_2 a(s1.w chain) {
        try {
            ui.y_2 request = (ui.y_2) chain.i;
            // Only GET and HEAD are retried. Any other method gets exactly one call through the
            // chain.
            if (!rh.k_2.c(request.b, "GET") && !rh.k_2.c(request.b, "HEAD")) {
                return chain.f(request);
            }
            // There are at most maxRetries + 1 calls in total. attempt also serves as the backoff
            // exponent.
            for (int attempt = 0; ; attempt++) {
                ui.e0_2 response;
                try {
                    // Lets the catch below compile: the call may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    response = chain.f(request);
                } catch (IOException e) {
                    // Rethrow on the last allowed attempt, or when g0 on chain.g is set; otherwise
                    // wait and try again.
                    if (attempt >= this.policy.maxRetries || ((yi.p_2) chain.g).g0) {
                        throw e;
                    }
                    sleepBeforeRetry(attempt);
                    continue;
                }
                // The response is returned when response.X is not in retryableStatusCodes, retries
                // are used up, or g0 is set.
                if (!this.policy.retryableStatusCodes.contains(response.X) || attempt >= this.policy.maxRetries || ((yi.p_2) chain.g).g0) {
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
                this.sleeper.b(delayMs);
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
