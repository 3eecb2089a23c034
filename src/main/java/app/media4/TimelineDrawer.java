/*
 * Canvas draw body for the trim timeline, with the fractions measured along the canvas width. It
 * shades the regions outside the start and end fractions and outlines the kept span with a rounded
 * stroke. It draws a handle with a white grip at each end of the span. Last, it draws a white
 * playhead line, but only when the playhead falls inside the span, so later shapes paint over
 * earlier ones.
 */
package app.media4;

import app.common.CommonUtils;
import graphics.Color3;
import graphics.Draw;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.theme.HamsPalette;

public final class TimelineDrawer implements Function1 {
   public final float startFraction;
   public final float endFraction;
   public final HamsPalette palette;
   public final float playheadFraction;

   public TimelineDrawer(float startFraction, float endFraction, HamsPalette palette, float playheadFraction) {
      this.startFraction = startFraction;
      this.endFraction = endFraction;
      this.palette = palette;
      this.playheadFraction = playheadFraction;
   }

   @Override
   public final Object invoke(Object value) {
      DrawScope scope = (DrawScope)value;
      Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      // Offsets and sizes are two floats packed into one long: x or width in the high half, y or height in the low half.
      float width = Float.intBitsToFloat((int)(Draw.size(scope) >> 32));
      float height = Float.intBitsToFloat((int)(Draw.size(scope) & 4294967295L));
      // One translucent black shade is used for both outside regions.
      long shade = Color3.withAlpha(0.55F, Color3.BLACK);
      float startX = width * this.startFraction;
      // The left shade runs from the origin for startX across the full height. For example, width
      // 400 and start fraction 0.25 give a block 100 wide.
      Draw.rect(scope, shade, 0L, (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L, 0.0F, 120);
      float endX = width * this.endFraction;
      // The right shade starts at endX and covers the remaining (1 - endFraction) of the width.
      // With width 400 and end fraction 0.75, it starts at 300 and is 100 wide.
      Draw.rect(scope, shade, (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L, (long)Float.floatToRawIntBits((1.0F - this.endFraction) * width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L, 0.0F, 120);
      float border = Draw.toPx(scope, 3);
      // The outline is inset vertically. It starts border/2 down and is border shorter, so a
      // stroke of width border centred on its edge stays inside the canvas height.
      long frameSize = (long)Float.floatToRawIntBits((this.endFraction - this.startFraction) * width) << 32 | (long)Float.floatToRawIntBits(height - border) & 4294967295L;
      float radius = Draw.toPx(scope, 8);
      // The corners use the same radius on both axes, packed into one long like the sizes.
      Draw.roundRect(scope, this.palette.brandLift, (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(border / 2.0F) & 4294967295L, frameSize, (long)Float.floatToRawIntBits(radius) << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L, Draw.stroke(border, 0.0F, 0, 0, null, 30), 224);
      float handleWidth = Draw.toPx(scope, 12);

      // Two handles, both inside the kept span. The left one starts at startX; the right one is
      // shifted left by its own width, so it ends exactly at endX.
      for (Number handle : (List<Number>)(List)CommonUtils.listOf(new Float[]{startX, endX - handleWidth})) {
         float handleX = handle.floatValue();
         float corner = Draw.toPx(scope, 6);
         Draw.roundRect(scope, this.palette.brandLift, (long)Float.floatToRawIntBits(handleX) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L, (long)Float.floatToRawIntBits(handleWidth) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L, (long)Float.floatToRawIntBits(corner) << 32 | (long)Float.floatToRawIntBits(corner) & 4294967295L, null, 240);
         // The grip is a vertical line through the handle's centre, from 32% to 68% of the height.
         float gripX = handleWidth / 2.0F + handleX;
         Draw.line(scope, Color3.WHITE, (long)Float.floatToRawIntBits(gripX) << 32 | (long)Float.floatToRawIntBits(0.32F * height) & 4294967295L, (long)Float.floatToRawIntBits(gripX) << 32 | (long)Float.floatToRawIntBits(0.68F * height) & 4294967295L, Draw.toPx(scope, 2.0F), 0, 496);
      }

      float playhead = this.playheadFraction;
      // The bounds are inclusive, so a playhead exactly at either trim edge is still drawn.
      if (this.startFraction <= playhead && playhead <= this.endFraction) {
         float playheadX = width * playhead;
         // The line reaches toPx(4) above the top and below the bottom, so it sticks out past the
         // timeline.
         float top = -Draw.toPx(scope, 4.0F);
         float bottom = Draw.toPx(scope, 4.0F) + height;
         Draw.line(scope, Color3.WHITE, (long)Float.floatToRawIntBits(playheadX) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L, (long)Float.floatToRawIntBits(playheadX) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L, Draw.toPx(scope, 2.0F), 0, 496);
      }

      return Unit.INSTANCE;
   }
}
