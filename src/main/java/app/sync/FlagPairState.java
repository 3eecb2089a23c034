package app.sync;

import hh.c_2;

/** Suspend state of {@code InboxSyncer.syncFeatures}. */
public final class FlagPairState extends c_2 {
  public FlagPairState(InboxSyncer syncer, c_2 completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  /**
   * first and second keep both flags across suspensions of syncFeatures.
   */
  public boolean first;

  public boolean second;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    label |= 0x80000000; return syncer.syncFeatures(false, false, this);
  }
}
