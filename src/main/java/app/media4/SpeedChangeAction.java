/*
 * Binds a fixed speed to a one-argument target, so it can be used where a no-argument callback is
 * needed. Each invoke passes the same boxed value.
 */
package app.media4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpeedChangeAction implements Function0 {
   public final Function1 target;
   public final float speed;

   public SpeedChangeAction(Function1 target, float speed) {
      this.target = target;
      this.speed = speed;
   }

   @Override
   public final Object invoke() {
      Float boxedSpeed = this.speed;
      // The target must accept a Float; its return value is dropped.
      this.target.invoke(boxedSpeed);
      return Unit.INSTANCE;
   }
}
