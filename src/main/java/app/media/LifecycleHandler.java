package app.media;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.navigation.NavBackStackEntry;
import app.chat2.RecordState;
import app.chat2.StopAction;
import app.chat2.VoiceNoteRecorder;


import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The kind value picks the behavior, and the target's type depends on that kind.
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
      case 0: {
         b9.i controller = (b9.i) this.target;
         // The target state is recorded even when controller.c is null; the entries are updated
         // only when it is set.
         controller.q = event.getTargetState();
         if (controller.c != null) {
            ArrayList entries = ch.m_2.Z0(controller.f);
            int size = entries.size();
            int index = 0;
            while (index < size) {
               Object item = entries.get(index);
               index++;
               NavBackStackEntry entry = (NavBackStackEntry) item;
               b9.d_2 entryState = entry.b0;
               entryState.a.X = event.getTargetState();
               entryState.d = event.getTargetState();
               entryState.b();
            }
         }

         return;
      }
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
      case 2: {
         o9.a_2 holder = (o9.a_2) this.target;
         // holder.h is true between ON_START and ON_STOP; other events leave it unchanged.
         if (event == Lifecycle.Event.ON_START) {
            holder.h = true;
         } else if (event == Lifecycle.Event.ON_STOP) {
            holder.h = false;
         }

         return;
      }
      default: {
         VoiceNoteRecorder recorder = (VoiceNoteRecorder) this.target;
         // Recordings shorter than 800 ms are dropped when the app goes to the background
         if (event == Lifecycle.Event.ON_STOP && recorder.getRecordState() == RecordState.RECORDING) {
            // A recording of exactly 800 ms still goes to REVIEW. Outside the RECORDING state,
            // ON_STOP does nothing.
            recorder.finish(recorder.timer.elapsedMillis() >= 800L ? StopAction.REVIEW : StopAction.CANCEL);
         }

         return;
      }
      }
   }
}
