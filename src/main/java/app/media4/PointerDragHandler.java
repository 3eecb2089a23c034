/*
 * Pointer-input handler for the trim drag. For every gesture it runs a SeekBarSyncJob through
 * awaitEachGesture, passing the stored start and end coordinates, the threshold and the drag and
 * release callbacks. The suspension marker is returned as is; any other result becomes Unit.
 */
package app.media4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerDragHandler implements PointerInputEventHandler {
   public final float startX;
   public final float startY;
   public final float endX;
   public final Function1 onDrag;
   /**
    * Passed to every SeekBarSyncJob unchanged, along with the coordinates.
    */
   public final float threshold;
   public final Function1 onRelease;

   public PointerDragHandler(float startX, float startY, float endX, Function1 onDrag, float threshold, Function1 onRelease) {
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.onDrag = onDrag;
      this.threshold = threshold;
      this.onRelease = onRelease;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Function1 onRelease = this.onRelease;
      float startX = this.startX;
      float startY = this.startY;
      float endX = this.endX;
      Function1 onDrag = this.onDrag;
      float threshold = this.threshold;
      // awaitEachGesture loops, starting a fresh SeekBarSyncJob block for each gesture with the
      // values captured by this handler.
      Object result = ForEachGestureKt.awaitEachGesture(scope, new SeekBarSyncJob(startX, startY, endX, onDrag, threshold, onRelease, null), continuation);
      // COROUTINE_SUSPENDED must go back unchanged so the caller's coroutine can resume later.
      // Only a finished gesture loop maps to Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
