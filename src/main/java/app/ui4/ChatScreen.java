/*
 * Click handler that applies a chosen playback speed. It records the speed in a Compose float
 * state and pushes it to the ExoPlayer held in playerState, if there is one. It then sets
 * visibleState to false.
 */
package app.ui4;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatScreen implements Function0 {
   public final float speed;
   public final MutableFloatState speedState;
   public final MutableState playerState;
   public final MutableState visibleState;

   public ChatScreen(float speed, MutableFloatState speedState, MutableState playerState, MutableState visibleState) {
      this.speed = speed;
      this.speedState = speedState;
      this.playerState = playerState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      MutableFloatState speedState = this.speedState;
      float speed = this.speed;
      speedState.setFloatValue(speed);
      ExoPlayer player = (ExoPlayer)this.playerState.getValue();
      // A null player is skipped. The speed is then only remembered in speedState, and the visible
      // flag is still reset.
      if (player != null) {
         // Applies the new speed while keeping the current pitch.
         PlaybackParameters current = player.getPlaybackParameters();
         player.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
      }

      Boolean hidden = Boolean.FALSE;
      this.visibleState.setValue(hidden);
      return Unit.INSTANCE;
   }
}
