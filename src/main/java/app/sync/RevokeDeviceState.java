package app.sync;

import hh.c_2;

/** Suspend state of {@code DeviceRegistrar.revokeDevice}. */
public final class RevokeDeviceState extends c_2 {
  public RevokeDeviceState(DeviceRegistrar registrar, c_2 completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    // Stores result and sets label's top bit, then re-enters revokeDevice with this state.
    label |= 0x80000000; return registrar.revokeDevice(null, this);
  }
}
