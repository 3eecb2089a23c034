/*
 * Kotlin continuation that stores the resume label and result for InboxSyncer.handleFailure and
 * re-enters it on resume.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code InboxSyncer.handleFailure}. */
public final class ProgressState extends ContinuationImpl {
  public ProgressState(InboxSyncer syncer, ContinuationImpl completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Re-enters handleFailure with null and this state; the OR keeps label's low bits, so 1
    // becomes 0x80000001.
    label |= 0x80000000; return syncer.handleFailure(null, this);
  }
}
