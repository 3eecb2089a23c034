/*
 * Installs swipe detection on a pointer-input node. It converts fixed dp distances into pixels
 * using the node's density. It then has awaitEachGesture run a SwipeGestureCollector for each
 * gesture in turn; the collector is built once from those distances and the captured flags, scope,
 * feedback, animatable and offset states. The call stays suspended for as long as the pointer
 * input is active.
 */
package app.chat2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.Animatable;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final boolean $isEnabled;
   public final CoroutineScope $coroutineScope;
   public final boolean $isReversed;
   public final boolean $isVertical;
   public final HapticFeedback $scrollState;
   public final Animatable $density;
   public final MutableState $dragOffset;
   public final MutableState $pendingOffset;

   public PointerInputHandler(boolean isEnabled, CoroutineScope coroutineScope, boolean isReversed, boolean isVertical, HapticFeedback scrollState, Animatable density, MutableState dragOffset, MutableState pendingOffset) {
      this.$isEnabled = isEnabled;
      this.$coroutineScope = coroutineScope;
      this.$isReversed = isReversed;
      this.$isVertical = isVertical;
      this.$scrollState = scrollState;
      this.$density = density;
      this.$dragOffset = dragOffset;
      this.$pendingOffset = pendingOffset;
   }

   @Override
   public final Object invoke(PointerInputScope $this$pointerInput, Continuation $completion) {
      PointerInputScope node = (PointerInputScope) $this$pointerInput;
      // Distances scale with density: at density 2.0 the threshold is 96 px, the activation
      // distance 128 px and the jitter slop 16 px.
      float activationThreshold = node.getDensity() * 48.0F;
      float activationDistance = node.getDensity() * 64.0F;
      float jitterSlop = node.getDensity() * 8.0F;
      MutableState pendingOffset = this.$pendingOffset;
      boolean isEnabled = this.$isEnabled;
      CoroutineScope coroutineScope = this.$coroutineScope;
      boolean isReversed = this.$isReversed;
      boolean isVertical = this.$isVertical;
      HapticFeedback scrollState = this.$scrollState;
      Animatable density = this.$density;
      MutableState dragOffset = this.$dragOffset;
      // The collector takes these values by position, with jitterSlop before the flags and
      // activationDistance before activationThreshold. Swapping them would change the swipe's
      // trigger points without a type error.
      Object result = ForEachGestureKt.awaitEachGesture(node, new SwipeGestureCollector(isEnabled, coroutineScope, jitterSlop, isReversed, isVertical, activationDistance, activationThreshold, scrollState, density, dragOffset, pendingOffset, null), $completion);
      // A suspended result is passed up so the caller can resume later; only completion maps to
      // Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
