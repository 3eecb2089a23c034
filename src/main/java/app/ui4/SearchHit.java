/*
 * Handles the end of a gesture, given its velocity. It either calls onDismiss or launches a
 * TimedFlagRunner coroutine with the offset Animatable and a MutableState. In mode 0 the generic
 * first to fourth fields hold the Animatable, the dismiss callback, the scope and the state, and
 * each call casts them.
 */
package app.ui4;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchHit implements Function1 {
   public final int mode;
   public final Object first;
   /**
    * Offset threshold in the Animatable's units. An offset whose absolute value is above it leads
    * to dismissal.
    */
   public final float limit;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public SearchHit(Object first, float limit, Object second, Object third, Object fourth, int mode) {
      this.mode = mode;
      this.first = first;
      this.limit = limit;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.mode) {
         case 0: {
            Animatable offset = (Animatable)this.first;
            Function0 onDismiss = (Function0)this.second;
            CoroutineScope scope = (CoroutineScope)this.third;
            MutableState state = (MutableState)this.fourth;
            float velocity = (Float)input;
            // Settles back unless the offset or the fling velocity passes its threshold.
            if (!(Math.abs(((Number)offset.getValue()).floatValue()) > this.limit) && !(Math.abs(velocity) > 2200.0F)) {
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimedFlagRunner(offset, state, null, 0));
            } else {
               onDismiss.invoke();
            }

            return Unit.INSTANCE;
         }
         default:
            // Any other mode (an animation frame of Compose's animation loop, built by nothing; its
            // h1.* helpers exist nowhere) stands in SearchHit.2.java.
            throw new IllegalStateException("SearchHit mode " + this.mode + " is built by nothing");
      }
   }
}
