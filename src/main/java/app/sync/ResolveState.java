package app.sync;

import hh.c_2;
import app.sync2.ValueSource;

/** Suspend state of {@code DeviceRegistrar.resolve}. */
public final class ResolveState extends c_2 {
  public ResolveState(DeviceRegistrar registrar, c_2 completion) {
    super(completion);
    this.registrar = registrar;
  }

  public final DeviceRegistrar registrar;

  /**
   * source and index are kept here, so resolve can go on from the same point after resuming.
   */
  public ValueSource source;

  public int index;

  public int label;

  public Object result;

  @Override
  public final Object t(Object o) {
    result = o;
    label |= 0x80000000; return registrar.resolve(this);
  }
}
