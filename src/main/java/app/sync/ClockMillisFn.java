/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference, shared through the
 * INSTANCE singleton, so the clock can be passed around as a Function0.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link System#currentTimeMillis()}. */
public final class ClockMillisFn extends FunctionReferenceImpl implements Function0 {
  /**
   * Arity 0 and the "currentTimeMillis()J" signature describe a static method that takes nothing
   * and returns long.
   */
  public static final ClockMillisFn INSTANCE = new ClockMillisFn(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  public ClockMillisFn(int arity0, java.lang.Class owner0, java.lang.String name0, java.lang.String signature0, int flags0) {
    super(arity0, owner0, name0, signature0, flags0);
  }

  @Override
  public final Object invoke() {
    return System.currentTimeMillis();
  }
}
