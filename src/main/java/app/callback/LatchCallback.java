/*
 * Turns each kind of callback into a single countDown on a CountDownLatch. A thread awaiting that
 * latch resumes once enough callbacks of any kind have fired.
 */
package app.callback;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements CompletionCallback, ErrorCallback, SuccessCallback, ResultListener {
    public final CountDownLatch latch;

    /**
     * With a count of one, the first callback of any kind releases waiters. Later callbacks do
     * nothing, since countDown at zero has no effect.
     */
    public LatchCallback() {
        this.latch = new CountDownLatch(1);
    }

    @Override // app.callback.ResultListener
    public void onResult(Task taskResult) {
        this.latch.countDown();
    }

    /**
     * With a shared latch of count n, n callbacks across all holders are needed before waiters
     * resume.
     */
    public LatchCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // app.callback.CompletionCallback
    public void onComplete() {
        this.latch.countDown();
    }

    @Override // app.callback.ErrorCallback
    public void onError(Exception exc) {
        this.latch.countDown();
    }

    @Override // app.callback.SuccessCallback
    public void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
