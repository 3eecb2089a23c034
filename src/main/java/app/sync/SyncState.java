/*
 * Kotlin continuation for InboxSyncer.syncInbox that keeps the method's working values across
 * suspension: a cursor, since and now times, stored and current device state, the pulled response
 * with its envelopes and apply report, and loop counters.
 */
package app.sync;

import java.util.List;
import app.sync4.ApplyReport;
import app.sync4.DeviceStateEntity;
import app.network.InboxPullResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code InboxSyncer.syncInbox}. */
public final class SyncState extends ContinuationImpl {
  public SyncState(InboxSyncer syncer, ContinuationImpl completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public String cursor;

  public long sinceMs;

  public long nowMs;

  public DeviceStateEntity stored;

  public Long timestampMs;

  public DeviceStateEntity device;

  public rh.s_2 gate;

  public rh.u_2 window;

  public InboxPullResponse response;

  public List envelopes;

  public ApplyReport report;

  /**
   * index, count, pending and attempt are ints that start at 0.
   */
  public int index;

  public int count;

  public int pending;

  public int attempt;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // ORing keeps the resume point in the low bits, so 5 becomes 0x80000005, before syncInbox is
    // re-entered.
    label |= 0x80000000; return syncer.syncInbox(this);
  }
}
