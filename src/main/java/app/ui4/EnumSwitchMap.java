package app.ui4;

import app.media3.MediaKind;

// Ordinal lookup table used when switching over MediaKind (the pager: VIDEO is branch 1, IMAGE 2).
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$app$media3$MediaKind;

   static {
      // One slot per MediaKind constant. A slot left at 0 matches no case.
      int[] ordinals = new int[MediaKind.values().length];

      try {
         // The catch keeps the class loading if the constant is missing at run time.
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$media3$MediaKind = ordinals;
   }
}
