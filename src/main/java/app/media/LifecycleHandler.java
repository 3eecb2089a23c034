package app.media;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.chat2.VoiceRecorderState;
import app.chat2.VoiceStopAction;
import app.chat2.VoiceNoteRecorder;



import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The kind value picks the behavior, and the target's type depends on that kind: 1 pauses the
 * player held in a state on ON_STOP, 3 ends a voice recording when the app goes to the background.
 * (The navigation controller's and saved-state holder's observers the minifier merged in, kinds 0
 * and 2, are built by nothing in the program and are not kept.)
 */
public final class LifecycleHandler implements LifecycleEventObserver {
   public final int kind;
   public final Object target;

   public LifecycleHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      switch (this.kind) {
      case 1: {
         State playerState = (MutableState) this.target;
         // Only ON_STOP acts, and only when a player is present.
         if (event == Lifecycle.Event.ON_STOP) {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null) {
               ((ExoPlayer) player).pause();
            }
         }

         return;
      }
      default: {
         VoiceNoteRecorder recorder = (VoiceNoteRecorder) this.target;
         // Recordings shorter than 800 ms are dropped when the app goes to the background
         if (event == Lifecycle.Event.ON_STOP && recorder.phase() == VoiceRecorderState.RECORDING) {
            // A recording of exactly 800 ms still goes to REVIEW. Outside the RECORDING state,
            // ON_STOP does nothing.
            recorder.stop(recorder.elapsedMs.getLongValue() >= 800L ? VoiceStopAction.REVIEW : VoiceStopAction.CANCEL);
         }

         return;
      }
      }
   }
}
