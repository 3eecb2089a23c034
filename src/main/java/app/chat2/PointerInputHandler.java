package app.chat2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import app.pointer.PointerInputNode;
import app.pointer.PointerInputScope;
import app.playback.GestureScopes;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import feedback.ScrollState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import units.Density;

/**
 * Runs swipe gesture detection with settings captured when the pointer input was set up.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
   public final boolean $isEnabled;
   public final CoroutineScope $coroutineScope;
   public final boolean $isReversed;
   public final boolean $isVertical;
   public final ScrollState $scrollState;
   public final Density $density;
   public final MutableState $dragOffset;
   public final MutableState $pendingOffset;

   public PointerInputHandler(boolean isEnabled, CoroutineScope coroutineScope, boolean isReversed, boolean isVertical, ScrollState scrollState, Density density, MutableState dragOffset, MutableState pendingOffset) {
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
      // The scope must be a PointerInputNode, or the cast throws ClassCastException.
      PointerInputNode node = (PointerInputNode) $this$pointerInput;
      // Distances scale with screen density. At density 2.0 they are 96 px for the threshold, 128
      // px for activation and 16 px of jitter slop.
      float activationThreshold = node.getDensity() * 48.0F;
      float activationDistance = node.getDensity() * 64.0F;
      float jitterSlop = node.getDensity() * 8.0F;
      MutableState pendingOffset = this.$pendingOffset;
      boolean isEnabled = this.$isEnabled;
      CoroutineScope coroutineScope = this.$coroutineScope;
      boolean isReversed = this.$isReversed;
      boolean isVertical = this.$isVertical;
      ScrollState scrollState = this.$scrollState;
      Density density = this.$density;
      MutableState dragOffset = this.$dragOffset;
      Object result = GestureScopes.runGestures(node, new SwipeGestureCollector(isEnabled, coroutineScope, jitterSlop, isReversed, isVertical, activationDistance, activationThreshold, scrollState, density, dragOffset, pendingOffset, null), $completion);
      // The suspension marker must pass straight back so the caller can resume later. Any other
      // result means gesture handling finished.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
