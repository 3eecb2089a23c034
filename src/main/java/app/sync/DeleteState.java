/*
 * Kotlin continuation that holds the resume label and result for the static app.media.ui.Tasks.run
 * suspend function.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code Tasks.run}. */
public final class DeleteState extends ContinuationImpl {
  public DeleteState(Continuation completion) {
    super(completion);
  }

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Tasks.run is static, so no owner reference is kept; setting bit 31 leaves the label's low
    // bits unchanged.
    label |= 0x80000000; return app.media.ui.Tasks.run(null, null, this);
  }
}
