/*
 * Kotlin continuation for InboxSyncer.recordStale that keeps three longs, sinceMs, untilMs and
 * nowMs, across suspension with the resume label and result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code InboxSyncer.recordStale}. */
public final class TimeState extends ContinuationImpl {
  public TimeState(InboxSyncer syncer, ContinuationImpl completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public long sinceMs;

  public long untilMs;

  public long nowMs;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Re-enters recordStale with null, null, 0L, 0L and this after bit 31 is set on label.
    label |= 0x80000000; return syncer.recordStale(null, null, 0L, 0L, this);
  }
}
