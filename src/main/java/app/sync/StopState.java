package app.sync;

import hh.c_2;

/** Suspend state of {@code DeviceRegistrar.resolveState}. */
public final class StopState extends c_2 {
  public StopState(DeviceRegistrar registrar, c_2 completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    // Stores result and sets label's top bit, then re-enters resolveState with this state.
    label |= 0x80000000; return registrar.resolveState(this);
  }
}
