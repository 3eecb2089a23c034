/*
 * Kotlin continuation that stores the resume label and result for InboxSyncer.pullWindow.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code InboxSyncer.pullWindow}. */
public final class ReceiptState extends ContinuationImpl {
  public ReceiptState(InboxSyncer syncer, ContinuationImpl completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Re-enters pullWindow with 0L and this state after bit 31 of label is set.
    label |= 0x80000000; return syncer.pullWindow(0L, this);
  }
}
