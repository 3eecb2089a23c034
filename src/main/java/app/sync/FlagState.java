package app.sync;

import hh.c_2;

/** Suspend state of {@code InboxSyncer.applyFreeze}. */
public final class FlagState extends c_2 {
  public FlagState(InboxSyncer syncer, c_2 completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  /**
   * Keeps its value across suspensions of applyFreeze.
   */
  public boolean flag;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    label |= 0x80000000; return syncer.applyFreeze(null, this);
  }
}
