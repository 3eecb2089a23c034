package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link System#currentTimeMillis()}. */
public final class ClockMillis extends FunctionReferenceImpl implements Function0 {
  public static final ClockMillis INSTANCE = new ClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  public ClockMillis(int arity0, java.lang.Class owner0, java.lang.String name0, java.lang.String signature0, int flags0) {
    super(arity0, owner0, name0, signature0, flags0);
  }

  @Override
  public final Object invoke() {
    // Autoboxes the long to Long because invoke() returns Object; each call reads the clock afresh.
    return System.currentTimeMillis();
  }
}
