/*
 * Composable content for the trim timeline. On each pass it reads the frame list from the model's
 * speed state and the playback progress. It derives a clamped rate from the frame duration and
 * hands two seek callbacks to TrimComposablesKt.timeline. The callbacks are TrimSliderLambda
 * variants 0 and 1, kept in the composer's remembered slots. They are rebuilt only when the model,
 * the density, the player or the frame duration changes.
 */
package app.media4;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class PlaybackSyncContent implements Function2 {
   public final FrameCacheViewModel state;
   public final float startFraction;
   public final float endFraction;
   public final long frameDurationMs;
   public final float density;
   public final ExoPlayer player;

   public PlaybackSyncContent(FrameCacheViewModel state, float startFraction, float endFraction, long frameDurationMs, float density, ExoPlayer player) {
      this.state = state;
      this.startFraction = startFraction;
      this.endFraction = endFraction;
      this.frameDurationMs = frameDurationMs;
      this.density = density;
      this.player = player;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body is skipped only when the low two bits of changed equal 2 and the composer permits
      // skipping. skipToGroupEnd then keeps the previous output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         FrameCacheViewModel state = this.state;
         List frames = (List)state.speed.getValue();
         float progress = state.progress.getFloatValue();
         long frameDurationMs = this.frameDurationMs;
         // Frames per second, capped at 1. For example, 40 ms gives 25, which is clamped to 1, and
         // 2000 ms gives 0.5. A zero duration divides to Infinity and is also clamped to 1.
         float rate = 1000.0F / frameDurationMs;
         float clampedRate = rate > 1.0F ? 1.0F : rate;
         boolean stateChanged = composer.changedInstance(state);
         float density = this.density;
         // Uses | rather than ||, so every changed call runs on every pass and the composer's
         // comparison slots stay in step.
         boolean inputsChanged = stateChanged | composer.changed(density);
         ExoPlayer player = this.player;
         boolean invalid = inputsChanged | composer.changedInstance(player) | composer.changed(frameDurationMs);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The first composition finds the empty marker, so the callback is built at least once
         // even when nothing changed.
         if (invalid || remembered == empty) {
            TrimSliderLambda lambda = new TrimSliderLambda(state, density, player, frameDurationMs, 0);
            composer.updateRememberedValue(lambda);
            remembered = lambda;
         }

         Function1 onSeek = (Function1)remembered;
         // Repeats the same four checks in the same order for the second slot. Reordering them
         // would compare against values recorded for other inputs.
         boolean invalidDone = composer.changedInstance(state) | composer.changed(density) | composer.changedInstance(player) | composer.changed(frameDurationMs);
         Object rememberedDone = composer.rememberedValue();
         if (invalidDone || rememberedDone == empty) {
            TrimSliderLambda lambda = new TrimSliderLambda(state, density, player, frameDurationMs, 1);
            composer.updateRememberedValue(lambda);
            rememberedDone = lambda;
         }

         Function1 onSeekDone = (Function1)rememberedDone;
         // The last argument, 0, passes no change bits to the timeline.
         TrimComposablesKt.timeline(frames, this.startFraction, this.endFraction, progress, clampedRate, onSeek, onSeekDone, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
