/*
 * Setter callback into FrameCacheViewModel. Variant 0 stores a Boolean into the playing state. Any
 * other variant stores a Float into the pan state.
 */
package app.media4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
   public final int variant;
   public final FrameCacheViewModel state;

   public StateSetter(FrameCacheViewModel state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            Boolean playing = (Boolean)value;
            // getClass throws on a null Boolean before the state is written.
            playing.getClass();
            this.state.playing.setValue(playing);
            break;
         }
         default: {
            // Unboxing a null Float throws here, so pan is never set to null.
            float pan = (Float)value;
            this.state.pan.setFloatValue(pan);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
