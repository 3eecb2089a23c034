// Stand-in for the completion listener of kotlinx-coroutines-play-services' Task.await() (served,
// but that listener is private to the library, so TokenProvider's inlined await cannot name it).
// It resumes the awaiting coroutine with the task's outcome: the exception if the task failed,
// cancellation if it was canceled, else its result.
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements OnCompleteListener {
    public final CancellableContinuation continuation;
    /** The minified listener group's kind; the program uses only 1, this await listener. */
    public final int kind;

    public ContinuationResumer(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
