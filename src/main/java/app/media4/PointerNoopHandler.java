/*
 * Stateless pointer-input handler shared through INSTANCE. It passes a StateFlowCollector, built
 * with 2, null and 1, to CoroutineHelper.detectGestures and returns Unit unless the call suspends.
 */
package app.media4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import gestures.CoroutineHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pointer.PointerInputEvent;
import app.splash.StateFlowCollector;

public final class PointerNoopHandler implements PointerInputEventHandler {
   /**
    * The handler has no fields, so this one object can serve every caller.
    */
   public static final PointerNoopHandler INSTANCE = new PointerNoopHandler();

   @Override
   public final Object invoke(PointerInputEvent scope, Continuation continuation) {
      Object result = CoroutineHelper.detectGestures(scope, new StateFlowCollector(2, null, 1), continuation);
      // The suspension marker must be returned unchanged for the coroutine to resume.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
