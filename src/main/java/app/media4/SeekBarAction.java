/*
 * Restartable wrapper that re-invokes one of two composables with saved arguments. The constructor
 * used fixes the variant. Variant 0 calls TrimComposablesKt.seekBar with two Function1 callbacks.
 * Variant 1 calls AppHelpers.playbackBar with a label and a Function0 click handler. first and
 * second are stored loosely typed and cast back in invoke according to the variant.
 */
package app.media4;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util2.AppHelpers;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;

public final class SeekBarAction implements Function2 {
   public final int variant;
   public final boolean enabled;
   public final float position;
   public final boolean seeking;
   /**
    * Holds a Function1 for variant 0 and a String for variant 1.
    */
   public final Object first;
   /**
    * Holds a Function1 for variant 0 and a Function0 for variant 1. A mismatched cast in invoke
    * would throw ClassCastException.
    */
   public final Function second;

   public SeekBarAction(boolean enabled, boolean seeking, float position, Function1 first, Function1 second, int changed) {
      this.variant = 0;
      this.enabled = enabled;
      this.seeking = seeking;
      this.position = position;
      this.first = first;
      this.second = second;
   }

   /**
    * Here position comes before seeking, unlike the first constructor. Each variant passes its
    * values on in the order its target composable takes them.
    */
   public SeekBarAction(boolean enabled, float position, boolean seeking, String first, Function0 second, int changed) {
      this.variant = 1;
      this.enabled = enabled;
      this.position = position;
      this.seeking = seeking;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Function1 onFirst = (Function1)this.first;
            Function1 onSecond = (Function1)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The caller's change bits are not forwarded; the flags are rebuilt from the constant
            // 1.
            int changed = ComposerUtils.updateChangedFlags(1);
            TrimComposablesKt.seekBar(this.enabled, this.seeking, this.position, onFirst, onSecond, composer, changed);
            break;
         }
         default: {
            String label = (String)this.first;
            Function0 onClick = (Function0)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ComposerUtils.updateChangedFlags(1);
            // Position comes before seeking here, the reverse of the seekBar call above.
            AppHelpers.playbackBar(this.enabled, this.position, this.seeking, label, onClick, composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
