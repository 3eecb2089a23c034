/*
 * Pointer-input handler that runs CoroutineHelper.detectGestures with a block wrapping the stored
 * action. Variant 0 wraps the action in a PendingUpload (extra arguments null and 1). Any other
 * variant wraps it in a SettingsState (null and 5).
 */
package app.media4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import gestures.CoroutineHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pointer.PointerInputEvent;
import settings.SettingsState;
import taps.PendingUpload;

public final class PointerTapHandler implements PointerInputEventHandler {
   public final int variant;
   /**
    * Not called here; it is only handed on inside the gesture block.
    */
   public final Function0 action;

   public PointerTapHandler(int variant, Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke(PointerInputEvent scope, Continuation continuation) {
      // Only 0 selects the PendingUpload branch; every other value uses SettingsState.
      switch (this.variant) {
         case 0: {
            Object result = CoroutineHelper.detectGestures(scope, new PendingUpload(this.action, null, 1), continuation);
            // Unit is returned only when detection finished without suspending; otherwise the
            // marker goes back unchanged.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            Object result = CoroutineHelper.detectGestures(scope, new SettingsState(this.action, null, 5), continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
