/*
 * Kotlin continuation for DeviceRegistrar.resolve that holds a ValueSource and an int index across
 * suspension, besides the resume label and result.
 */
package app.sync;

import app.sync2.ValueSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code DeviceRegistrar.resolve}. */
public final class ResolveState extends ContinuationImpl {
  public ResolveState(DeviceRegistrar registrar, ContinuationImpl completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  public ValueSource source;

  public int index;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Only bit 31 is added to label, then resolve runs again with this object.
    label |= 0x80000000; return registrar.resolve(this);
  }
}
