/*
 * Kotlin continuation that holds the resume label and result for DeviceRegistrar.revokeSelf, which
 * receives only this state.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code DeviceRegistrar.revokeSelf}. */
public final class RevokeSelfState extends ContinuationImpl {
  public RevokeSelfState(DeviceRegistrar registrar, ContinuationImpl completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // The resumed value is stored first, then bit 31 of label is set and revokeSelf is re-entered.
    label |= 0x80000000; return registrar.revokeSelf(this);
  }
}
