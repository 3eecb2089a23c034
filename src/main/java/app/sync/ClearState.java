package app.sync;

import hh.c_2;

/** Suspend state of {@code InboxSyncer.refreshDevice}. */
public final class ClearState extends c_2 {
  public ClearState(InboxSyncer syncer, c_2 completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    // Stores result and sets label's top bit, then re-enters refreshDevice with this state.
    label |= 0x80000000; return syncer.refreshDevice(this);
  }
}
