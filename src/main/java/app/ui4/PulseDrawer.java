/*
 * Draw callback whose mode is chosen by the constructor used. The (enabled, color, pulse) form
 * sets mode 0 and draws behind the content. The (color, action, enabled) form sets mode 1 and
 * registers a content drawer from a cache scope. target holds the pulse State in mode 0 and the
 * Function0 action in mode 1, and invoke casts it according to mode.
 */
package app.ui4;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import graphics.Brushes;
import graphics.Color3;
import graphics.Draw;
import graphics.Units;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PulseDrawer implements Function1 {
   public final int mode;
   public final long color;
   public final Object target;
   public final boolean enabled;

   public PulseDrawer(long color, Function0 action, boolean enabled) {
      this.mode = 1;
      this.color = color;
      this.target = action;
      this.enabled = enabled;
   }

   public PulseDrawer(boolean enabled, long color, State pulse) {
      this.mode = 0;
      this.enabled = enabled;
      this.color = color;
      this.target = pulse;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.mode) {
         case 0: {
            State pulse = (State)this.target;
            DrawScope drawScope = (DrawScope)input;
            Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
            if (this.enabled) {
               // Pulsing ring that grows and fades with the animated value.
               float scale = ((Number)pulse.getValue()).floatValue() * 0.35999995F + 0.92F;
               float halfSize = Units.minDimension(Draw.size(drawScope)) / 2;
               float ringRadius = (Draw.toPx(drawScope, 3) + halfSize) * scale;
               // The alpha reduces to (1 - pulse) * 0.55. It is 0.55 at pulse 0, 0.275 at 0.5 and
               // 0 at 1, so the ring fades as it grows.
               Draw.circle(drawScope, Color3.withAlpha((0.6F - ((Number)pulse.getValue()).floatValue() * 0.6F) * 0.55F / 0.6F, this.color), ringRadius, 0L, Draw.stroke(Draw.toPx(drawScope, (float)1.5), 0.0F, 0, 0, null, 30), 108);
            }

            // Soft shadow circle slightly below the center.
            long shadowColor = Color3.withAlpha(0.18F, Color3.BLACK);
            float minSize = Units.minDimension(Draw.size(drawScope));
            float two = 2;
            float shadowRadius = minSize / two - Draw.toPx(drawScope, 1);
            // Width is read from the high 32 bits and height from the low 32 bits of the packed
            // size. Each is halved to get the center.
            float centerX = Float.intBitsToFloat((int)(Draw.size(drawScope) >> 32)) / two;
            float centerY = Float.intBitsToFloat((int)(Draw.size(drawScope) & 0xffffffffL)) / two;
            float shadowY = Draw.toPx(drawScope, two) + centerY;
            // The center is repacked the same way, with x in the high bits and y in the low bits.
            // y is shifted down by two converted units, so the shadow sits below the center.
            Draw.circle(drawScope, shadowColor, shadowRadius, (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(shadowY) & 0xffffffffL, null, 120);
            return Unit.INSTANCE;
         }
         default: {
            Function0 action = (Function0)this.target;
            CacheDrawScope cacheScope = (CacheDrawScope)input;
            // This runs in the cache phase. The bitmap and the color filter are built here and
            // reused by each content draw until the cache is rebuilt.
            ImageBitmap shape = j2.b1_2.r(cacheScope, Float.intBitsToFloat((int)(Draw.size(cacheScope) >> 32)) / 2.0F);
            ColorFilter colorFilter = Brushes.colorFilter(this.color, 5);
            return cacheScope.onDrawWithContent(new j2.g_2(action, this.enabled, shape, colorFilter));
         }
      }
   }
}
