/*
 * Kotlin continuation for DeviceRegistrar.attach that keeps a ValueSource and an int index across
 * suspension, together with the resume label and result.
 */
package app.sync;

import app.sync2.ValueSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code DeviceRegistrar.attach}. */
public final class ReactionState extends ContinuationImpl {
  public ReactionState(DeviceRegistrar registrar, ContinuationImpl completion) {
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
    // Bit 31 is added to label without touching the resume point, then attach runs again with this
    // object.
    label |= 0x80000000; return registrar.attach(this);
  }
}
