package app.sync;

import hh.c_2;
import app.sync4.DeviceStateEntity;

/** Suspend state of {@code DeviceRegistrar.attachInternal}. */
public final class EditState extends c_2 {
  public EditState(DeviceRegistrar registrar, c_2 completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public String deviceId;

  public DeviceStateEntity entity;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    // result is stored before attachInternal is re-entered; deviceId and entity keep their values
    // across that re-entry.
    label |= 0x80000000; return registrar.attachInternal(this);
  }
}
