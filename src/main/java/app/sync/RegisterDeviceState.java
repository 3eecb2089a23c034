package app.sync;

import hh.c_2;
import app.sync4.DeviceStateEntity;

/** Suspend state of {@code DeviceRegistrar.registerDevice}. */
public final class RegisterDeviceState extends c_2 {
  public RegisterDeviceState(DeviceRegistrar registrar, c_2 completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  /**
   * deviceId and entity are kept here, so registerDevice still has them after resuming.
   */
  public String deviceId;

  public DeviceStateEntity entity;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    label |= 0x80000000; return registrar.registerDevice(null, this);
  }
}
