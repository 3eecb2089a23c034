/*
 * Kotlin continuation for DeviceRegistrar.registerDevice that keeps a device id and a
 * DeviceStateEntity across suspension, along with the resume label and result.
 */
package app.sync;

import app.sync4.DeviceStateEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code DeviceRegistrar.registerDevice}. */
public final class RegisterDeviceState extends ContinuationImpl {
  public RegisterDeviceState(DeviceRegistrar registrar, ContinuationImpl completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public String deviceId;

  public DeviceStateEntity entity;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // ORing keeps the low resume bits, so 3 becomes 0x80000003, before registerDevice is
    // re-entered with null and this.
    label |= 0x80000000; return registrar.registerDevice(null, this);
  }
}
