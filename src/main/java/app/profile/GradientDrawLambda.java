/*
 * Provides four drawing routines for a themed surface, chosen by kind and coloured from one
 * HamsPalette. Kinds 0 and 3 are drawWithCache blocks: they size their brushes from the cache
 * scope once and return an onDrawBehind lambda (DrawBehindLambda or ActionLambda) that reuses
 * those brushes on every draw. Kinds 1 and 2 are drawBehind blocks that compute everything per
 * draw. Kind 1 draws a tapering one-dp line along the bottom edge, and kind 2 draws a dashed
 * rounded outline just outside the bounds. Sizes are read from the packed size long, and positions
 * are packed back the same way before each call.
 */
package app.profile;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.AndroidPathEffect;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import graphics.Draw;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.dialog.LinearGradientBrush;

import app.theme.ColorPalettes;
import app.theme.HamsPalette;

import app.ui4.ActionLambda;

import androidx.compose.ui.draw.CacheDrawScope;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GradientDrawLambda implements Function1 {
    public final int kind;
    public final HamsPalette palette;

    /**
     * kind must match the scope the lambda is attached to: 0 and 3 (and any value above 2) expect
     * a CacheDrawScope, while 1 and 2 expect a DrawScope. A mismatch makes the cast in invoke
     * fail.
     */
    public GradientDrawLambda(int i, HamsPalette themePalette) {
        this.kind = i;
        this.palette = themePalette;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
    	
        switch (this.kind) {

            case 0: {
            
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                
                Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
                
                // Offsets are packed into a long: x in the high 32 bits, y in the low 32 bits.
                Brush radial1 = Brushes.radial(CollectionsKt.listOf(new Color[]{Color3.box(palette.ambientA), Color3.box(Color3.TRANSPARENT)}), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(cacheDrawScope) >> 32)) * 0.82f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), Float.intBitsToFloat((int) (Draw.size(cacheDrawScope) >> 32)) * 0.62f);
                // Second glow: ambientB fading to transparent, centred at 6% of width and 4% of
                // height, with a radius of half the width. A 1000×2000 area gives centre (60, 80)
                // and radius 500. The first glow sits on the top edge at 82% of width, with a
                // radius of 62% of width.
                List listB = CollectionsKt.listOf(new Color[]{Color3.box(palette.ambientB), Color3.box(Color3.TRANSPARENT)});
                float centerX = Float.intBitsToFloat((int) (Draw.size(cacheDrawScope) >> 32)) * 0.06f;
                float centerY = Float.intBitsToFloat((int) (Draw.size(cacheDrawScope) & 4294967295L)) * 0.04f;
                Brush radial2 = Brushes.radial(listB, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), Float.intBitsToFloat((int) (Draw.size(cacheDrawScope) >> 32)) * 0.5f);
                
                // Both brushes are built once per cache pass and captured here. They are rebuilt
                // only when drawWithCache invalidates, not on every draw. Kind 0 tells
                // DrawBehindLambda to paint radial1 and then radial2.
                return cacheDrawScope.onDrawBehind(new DrawBehindLambda(radial1, radial2, 0));
            }
                
            case 1: {
            
                DrawScope drawScope = (DrawScope) obj;
                
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                
                Pair[] pair2Arr = new Pair[4];
                
                // The line colour mixes brand and glassBorder with factor 0.16. Which colour the
                // factor weights is decided inside ColorPalettes.blend.
                long blend = ColorPalettes.blend(0.16f, palette.brand, palette.glassBorder);
                
                // The stops fade in from transparent at 0 to full colour by 0.22, hold until 0.78,
                // and fade out by 1.0. The line is solid over its middle 56% and tapers at both
                // ends.
                pair2Arr[0] = new Pair(Float.valueOf(0.0f), Color3.box(Color3.TRANSPARENT));
                
                Float valueOf = Float.valueOf(0.22f);
                
                pair2Arr[1] = new Pair(valueOf, Color3.box(blend));
                pair2Arr[2] = new Pair(Float.valueOf(0.78f), Color3.box(blend));
                pair2Arr[3] = new Pair(Float.valueOf(1.0f), Color3.box(Color3.TRANSPARENT));
                
                Brush linearStops = Brushes.horizontalStops(pair2Arr);
                float one = 1;
                // The line is 1dp tall and flush with the bottom edge, so top = height − 1dp in
                // pixels. For example, a height of 120 px at density 2 gives top 118 and
                // lineHeight 2.
                float top = Float.intBitsToFloat((int) (Draw.size(drawScope) & 4294967295L)) - Draw.toPx(drawScope, one);
                float lineWidth = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32));
                float lineHeight = Draw.toPx(drawScope, one);
                // Offset (0, top) and size (width, 1dp) are each packed into one long, with x or
                // width in the high 32 bits and y or height in the low 32 bits.
                Draw.rect(drawScope, linearStops, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(lineWidth) << 32) | (Float.floatToRawIntBits(lineHeight) & 4294967295L), 0.0f, null, 0, 120);
                return Unit.INSTANCE;
            }
                
            case 2: {
            
                DrawScope drawScope2 = (DrawScope) obj;
                
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                
                float three = 3;
                // gap is 3dp, and pxFloatValue adds 0.75dp, half of the 1.5dp stroke. The stroke,
                // centred on the path, therefore keeps its inner edge 3dp clear of the bounds on
                // every side.
                float gap = Draw.toPx(drawScope2, three);
                float pxFloatValue = Draw.toPx(drawScope2, (float) 0.75) + gap;
                // The outline colour is brand blended with transparent at factor 0.4.
                long blend2 = ColorPalettes.blend(0.4f, palette.brand, Color3.TRANSPARENT);
                float offset = -pxFloatValue;
                float grow = 2 * pxFloatValue;
                // The size grows by 2·pxFloatValue per axis, matching the negative offset, so the
                // outline extends pxFloatValue past every edge. At density 2, pxFloatValue = 7.5
                // px, and a 100×40 px area becomes a 115×55 rectangle starting at (−7.5, −7.5).
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(drawScope2) >> 32)) + grow) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(drawScope2) & 4294967295L)) + grow) & 4294967295L);
                float cornerWidth = Float.intBitsToFloat((int) (Draw.size(drawScope2) >> 32));
                // Both corner radii are set to the unscaled content width and packed into one long
                // in the same layout as the sizes.
                long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(cornerWidth) << 32) | (Float.floatToRawIntBits(cornerWidth) & 4294967295L);
                float strokeWidth = Draw.toPx(drawScope2, (float) 1.5);
                // The dashes are 4dp drawn and 3dp gap, starting at phase 0.
                DashPathEffect effect = new DashPathEffect(new float[]{Draw.toPx(drawScope2, 4), Draw.toPx(drawScope2, three)}, 0.0f);
                
                Draw.roundRect(drawScope2, blend2, ((long) Float.floatToRawIntBits(offset) << 32) | (Float.floatToRawIntBits(offset) & 4294967295L), floatToRawIntBits, floatToRawIntBits2, Draw.stroke(strokeWidth, 0.0f, 0, 0, new AndroidPathEffect(effect), 14), 224);
                
                return Unit.INSTANCE;
            }
                
            default: {
            
                // Every kind above 2 builds the background layer. It uses a fixed three-colour
                // linear gradient plus two glows tinted from the palette, and all three brushes
                // are captured once for ActionLambda.
                CacheDrawScope cacheDrawScope2 = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheDrawScope2, "$this$drawWithCache");
                Color[] colors = new Color[3];
                // These three ARGB constants are fixed, unlike both glows, which follow the
                // palette.
                colors[0] = Color3.box(Color2.fromArgb(4281993756L));
                colors[1] = Color3.box(Color2.fromArgb(4280092432L));
                colors[2] = Color3.box(Color2.fromArgb(4279370761L));
                List listOf = CollectionsKt.listOf(colors);
                Pair[] pair2Arr2 = new Pair[2];
                Pair[] pair2Arr3 = new Pair[2];
                Float zero = Float.valueOf(0.0f);
                // Stop positions pair with the three colours above at 0, 0.62 and 1.0.
                // LinearGradientBrush receives them together with the angle 168.
                Float[] elements = {zero, Float.valueOf(0.62f), Float.valueOf(1.0f)};
                
                List listOf2 = CollectionsKt.listOf(elements);
                LinearGradientBrush linearGradientBrush = new LinearGradientBrush(168.0f, listOf, listOf2);
                // First glow: brandLift blended with transparent at 0.62, fading out by 70% of the
                // radius. It is centred at 78% of width and 12% of height, with a radius of 62% of
                // width.
                long blend3 = ColorPalettes.blend(0.62f, palette.brandLift, Color3.TRANSPARENT);
                pair2Arr3[0] = new Pair(zero, Color3.box(blend3));
                pair2Arr3[1] = new Pair(Float.valueOf(0.7f), Color3.box(Color3.TRANSPARENT));
                float center3X = Float.intBitsToFloat((int) (Draw.size(cacheDrawScope2) >> 32)) * 0.78f;
                float center3Y = Float.intBitsToFloat((int) (Draw.size(cacheDrawScope2) & 4294967295L)) * 0.12f;
                Brush radial3 = Brushes.radialStops(pair2Arr3, (Float.floatToRawIntBits(center3Y) & 4294967295L) | ((long) Float.floatToRawIntBits(center3X) << 32), Float.intBitsToFloat((int) (Draw.size(cacheDrawScope2) >> 32)) * 0.62f);
                // Second glow: gold blended with transparent at 0.26, fading out by 72% of the
                // radius. It is centred at 14% of width and 6% of height, with a radius of 55% of
                // width. A 400×800 area gives centre (56, 48) and radius 220.
                pair2Arr2[0] = new Pair(zero, Color3.box(ColorPalettes.blend(0.26f, palette.gold, Color3.TRANSPARENT)));
                pair2Arr2[1] = new Pair(Float.valueOf(0.72f), Color3.box(Color3.TRANSPARENT));
                float circularX = Float.intBitsToFloat((int) (Draw.size(cacheDrawScope2) >> 32)) * 0.14f;
                float circularY = Float.intBitsToFloat((int) (Draw.size(cacheDrawScope2) & 4294967295L)) * 0.06f;
                Brush circular = Brushes.radialStops(pair2Arr2, (Float.floatToRawIntBits(circularY) & 4294967295L) | ((long) Float.floatToRawIntBits(circularX) << 32), Float.intBitsToFloat((int) (Draw.size(cacheDrawScope2) >> 32)) * 0.55f);
                
                // Code 21 selects ActionLambda's handling of these three brushes, and the order
                // they are painted in is decided there.
                return cacheDrawScope2.onDrawBehind(new ActionLambda(21, linearGradientBrush, radial3, circular));
            }
                
        }
    }
}
