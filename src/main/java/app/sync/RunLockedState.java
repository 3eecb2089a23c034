/*
 * Kotlin continuation for InboxSyncer.runLocked that keeps a ValueSource and an int index across
 * suspension, along with the resume label and result.
 */
package app.sync;

import app.sync2.ValueSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code InboxSyncer.runLocked}. */
public final class RunLockedState extends ContinuationImpl {
  public RunLockedState(InboxSyncer syncer, ContinuationImpl completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public ValueSource source;

  public int index;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // ORing sets only bit 31, so label 2 becomes 0x80000002, before runLocked is re-entered.
    label |= 0x80000000; return syncer.runLocked(this);
  }
}
