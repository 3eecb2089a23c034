/*
 * Kotlin continuation for InboxSyncer.syncFeatures that keeps two booleans, first and second,
 * across suspension.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code InboxSyncer.syncFeatures}. */
public final class FlagPairState extends ContinuationImpl {
  public FlagPairState(InboxSyncer syncer, ContinuationImpl completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public boolean first;

  public boolean second;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Re-enters syncFeatures with false, false and this state once bit 31 of label is set, e.g. 1
    // becomes 0x80000001.
    label |= 0x80000000; return syncer.syncFeatures(false, false, this);
  }
}
