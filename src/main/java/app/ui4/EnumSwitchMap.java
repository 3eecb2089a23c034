package app.ui4;

import app.media3.MediaOrigin;
import app.media3.MediaOriginCompanion;

// Ordinal lookup table used when switching over MediaOrigin.
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$app$media3$MediaOrigin;

   static {
      // One slot per MediaOrigin constant. A slot left at 0 matches no case.
      int[] ordinals = new int[MediaOrigin.values().length];

      try {
         MediaOriginCompanion companion = MediaOrigin.Companion;
         // The catch keeps the class loading if the constant is missing at run time.
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         MediaOriginCompanion companion = MediaOrigin.Companion;
         ordinals[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$media3$MediaOrigin = ordinals;
   }
}
