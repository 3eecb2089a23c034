package app.sync;

import hh.c_2;
import app.sync2.ValueSource;

/** Suspend state of {@code InboxSyncer.runLocked}. */
public final class RunLockedState extends c_2 {
  public RunLockedState(InboxSyncer syncer, c_2 completion) {
    super(completion);
    this.syncer = syncer;
  }

  public final InboxSyncer syncer;

  /**
   * source and index are kept here, so runLocked can go on from the same point after resuming.
   */
  public ValueSource source;

  public int index;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    label |= 0x80000000; return syncer.runLocked(this);
  }
}
