package app.sync;

import kotlin.coroutines.Continuation;

/** Suspend state of {@code Tasks.run}. */
public final class DeleteState extends hh.c_2 {
  public DeleteState(Continuation completion) {
    super(completion);
  }

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    // Stores result first, then sets label's top bit and re-enters run.
    label |= 0x80000000; return app.media.ui.Tasks.run(null, null, this);
  }
}
