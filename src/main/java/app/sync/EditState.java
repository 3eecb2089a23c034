/*
 * Kotlin continuation for DeviceRegistrar.attachInternal that keeps a device id and a
 * DeviceStateEntity across suspension, alongside the resume label and result.
 */
package app.sync;

import app.sync4.DeviceStateEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code DeviceRegistrar.attachInternal}. */
public final class EditState extends ContinuationImpl {
  public EditState(DeviceRegistrar registrar, ContinuationImpl completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  /**
   * Values stored here outlive a suspension of attachInternal; deviceId and entity both start
   * null.
   */
  public String deviceId;

  public DeviceStateEntity entity;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // label keeps its resume bits; only bit 31 is added before attachInternal runs again.
    label |= 0x80000000; return registrar.attachInternal(this);
  }
}
