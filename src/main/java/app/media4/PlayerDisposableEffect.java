/*
 * Effect body for a Compose DisposableEffect that attaches a player listener. Each branch builds a
 * PlayerListener over the shared listenerHolder state, registers it with addListener and returns a
 * Challenge built from the player and that listener. The two branches differ only in the listener
 * variant (0 or 1) and in the number passed to Challenge (9 or 13).
 */
package app.media4;

import androidx.media3.exoplayer.ExoPlayer;
import effects.Challenge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class PlayerDisposableEffect implements Function1 {
   public final int variant;
   public final ExoPlayer player;
   /**
    * State handed to every listener created here; both variants share the same holder.
    */
   public final MutableState listenerHolder;

   public PlayerDisposableEffect(ExoPlayer player, MutableState listenerHolder, int variant) {
      this.variant = variant;
      this.player = player;
      this.listenerHolder = listenerHolder;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      DisposableEffectScope scope = (DisposableEffectScope)value;
      // Only 0 selects the first branch; every other value takes the default branch.
      switch (variant) {
         case 0: {
            Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
            final PlayerListener listener = new PlayerListener(this.listenerHolder, 0);
            ExoPlayer player = this.player;
            player.addListener(listener);
            // Compose keeps this return value as the effect's result until the effect leaves the
            // composition. It carries the same player and listener that were just joined.
            return new Challenge(9, player, listener);
         }
         default: {
            Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
            final PlayerListener listener = new PlayerListener(this.listenerHolder, 1);
            ExoPlayer player = this.player;
            player.addListener(listener);
            return new Challenge(13, player, listener);
         }
      }
   }
}
