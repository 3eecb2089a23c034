/*
 * Kotlin continuation that keeps the resume label and result for DeviceRegistrar.revokeDevice and
 * calls it again on resume.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code DeviceRegistrar.revokeDevice}. */
public final class RevokeDeviceState extends ContinuationImpl {
  public RevokeDeviceState(DeviceRegistrar registrar, ContinuationImpl completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // label 0 becomes 0x80000000 and any low bits stay unchanged; revokeDevice is re-entered with
    // null and this.
    label |= 0x80000000; return registrar.revokeDevice(null, this);
  }
}
