/*
 * Kotlin continuation for InboxSyncer.applyFreeze that saves one boolean flag plus the resume
 * label and result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code InboxSyncer.applyFreeze}. */
public final class FlagState extends ContinuationImpl {
  public FlagState(InboxSyncer syncer, ContinuationImpl completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public boolean flag;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Setting bit 31 leaves the low resume bits unchanged, so 0 becomes 0x80000000.
    label |= 0x80000000; return syncer.applyFreeze(null, this);
  }
}
