package app.sync;

import hh.c_2;

/** Suspend state of {@code DeviceRegistrar.revokeSelf}. */
public final class RevokeSelfState extends c_2 {
  public RevokeSelfState(DeviceRegistrar registrar, c_2 completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    // Stores result and sets label's top bit, then re-enters revokeSelf with this state.
    label |= 0x80000000; return registrar.revokeSelf(this);
  }
}
