package app.sync;

import hh.c_2;
import app.sync2.ValueSource;

/** Suspend state of {@code DeviceRegistrar.attach}. */
public final class ReactionState extends c_2 {
  public ReactionState(DeviceRegistrar registrar, c_2 completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  /**
   * source and index hold values that must survive between a suspension and the resumption of
   * attach.
   */
  public ValueSource source;

  public int index;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    label |= 0x80000000; return registrar.attach(this);
  }
}
