/*
 * Turns one observed State into drawing or a value, with the variant picking the use. Some
 * variants draw progress rings and circles on a canvas from a fraction between 0 and 1. Others set
 * rotation, scale, alpha or translation on a graphics layer. Others compute an integer offset,
 * draw a cached splash icon, or return the display name for a whisper person, a whisper's author
 * or a message sender. Each call reads the state, so Compose repeats the drawing or layer update
 * when the state changes.
 */
package app.ui4;

import graphics.Brushes;
import graphics.Draw;
import graphics.Units;
import kotlin.Unit;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import graphics.Color3;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.MultiFunction;
import app.chat.gallery.MemberState;
import app.story.Message;
import androidx.compose.runtime.State;
import app.splash.SplashDrawing;
import app.splash.SplashIcon;
import app.splash.SplashScreen;
import androidx.compose.ui.unit.Density;
import app.whisper.Whisper;
import app.whisper.WhisperPerson;
import app.whisper2.WhispersUi;
import kotlin.math.MathKt;

public final class ProgressCanvasDrawer implements Function1 {
    /**
     * Picks the branch in invoke; any value outside 0 to 14 is treated as a message-sender lookup.
     */
    public final int variant;
    /**
     * Its value type depends on the variant: a Number, a SplashIcon, a WhispersUi or a
     * MemberState, each cast at the point of use.
     */
    public final State state;

    public ProgressCanvasDrawer(State composeValueState, int variant) {
        this.variant = variant;
        this.state = composeValueState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The stroke is 10% of the shorter side. Insetting by half the stroke keeps the
                // stroke inside the canvas. Example: on 100 × 100 the stroke is 10, the inset is 5
                // and the arc box is 90 × 90.
                float strokeWidth = Units.minDimension(Draw.size(drawScope)) * 0.1f;
                float inset = strokeWidth / 2;
                float arcWidth = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (Draw.size(drawScope) & 4294967295L)) - strokeWidth;
                // Packs the two floats the way Compose packs Size and Offset: width or x in the
                // high 32 bits, height or y in the low 32 bits.
                long arcSize = ((((long) Float.floatToRawIntBits(arcWidth)) << 32) & -4294967296L) | (4294967295L & ((long) Float.floatToRawIntBits(arcHeight)));
                long color = Color3.White;
                // The full 360° track is drawn first in white at 22% alpha, so the progress arc is
                // painted on top of it.
                Draw.arc(drawScope, Color3.withAlpha(0.22f, color), 0.0f, 360.0f, (((long) Float.floatToRawIntBits(inset)) << 32) | (((long) Float.floatToRawIntBits(inset)) & 4294967295L), arcSize, Draw.stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
                // The arc starts at −90°, 12 o'clock, and sweeps value × 360; a value of 0.25
                // sweeps 90°, to 3 o'clock.
                Draw.arc(drawScope, color, -90.0f, ((Number) this.state.getValue()).floatValue() * 360.0f, (((long) Float.floatToRawIntBits(inset)) << 32) | (((long) Float.floatToRawIntBits(inset)) & 4294967295L), arcSize, Draw.stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                // Same ring as variant 0, but the stroke is 10.4% of the shorter side.
                float strokeWidth = Units.minDimension(Draw.size(drawScope2)) * 0.104f;
                float inset = strokeWidth / 2;
                float arcWidth = Float.intBitsToFloat((int) (Draw.size(drawScope2) >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (Draw.size(drawScope2) & 4294967295L)) - strokeWidth;
                long arcSize = ((((long) Float.floatToRawIntBits(arcWidth)) << 32) & -4294967296L) | (4294967295L & ((long) Float.floatToRawIntBits(arcHeight)));
                long color = Color3.White;
                Draw.arc(drawScope2, Color3.withAlpha(0.22f, color), 0.0f, 360.0f, (((long) Float.floatToRawIntBits(inset)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(inset))), arcSize, Draw.stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
                Draw.arc(drawScope2, color, -90.0f, ((Number) this.state.getValue()).floatValue() * 360.0f, (((long) Float.floatToRawIntBits(inset)) << 32) | (((long) Float.floatToRawIntBits(inset)) & 4294967295L), arcSize, Draw.stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
                return Unit.INSTANCE;
            }
            case 2: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The state value is used directly as the rotation in degrees.
                graphicsLayerScope.setRotationZ(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.setScaleX(((Number) this.state.getValue()).floatValue());
                // Scales horizontally around the origin given by the fractions (1, 0.5).
                Brushes.setTransformOrigin(graphicsLayerScope2, Brushes.transformOrigin(1.0f, 0.5f));
                return Unit.INSTANCE;
            }
            case 4: {
                CacheDrawScope drawCacheScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawCacheScope, "$this$drawWithCache");
                // Runs in drawWithCache, so the splash drawing is prepared once per cache pass and
                // reused by every draw until the size or the read state changes.
                SplashDrawing drawing = SplashScreen.prepare(drawCacheScope, Draw.size(drawCacheScope), (SplashIcon) this.state.getValue());
                return drawCacheScope.onDrawBehind(new MultiFunction(29, drawing));
            }
            case 5:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 6: {
                DrawScope drawScope3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                // The stroke is 3 dp in pixels, and the radius subtracts it so the stroke fits.
                // Example: with a shorter side of 48 px and a stroke of 6 px, the radius is 21,
                // and the arc box starts 21 px up-left of the centre and is 42 px wide.
                float strokeWidth = Draw.toPx(drawScope3, 3);
                float radius = (Units.minDimension(Draw.size(drawScope3)) - strokeWidth) / 2.0f;
                float left = Float.intBitsToFloat((int) (Draw.center(drawScope3) >> 32)) - radius;
                float top = Float.intBitsToFloat((int) (Draw.center(drawScope3) & 4294967295L)) - radius;
                long topLeft = ((((long) Float.floatToRawIntBits(left)) << 32) & -4294967296L) | (4294967295L & ((long) Float.floatToRawIntBits(top)));
                long color = Color3.White;
                Draw.circle(drawScope3, Color3.withAlpha(0.28f, color), radius, 0L, Draw.stroke(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                State progress = this.state;
                // At a progress of 0 or below only the faint 28% track is drawn; the bright arc
                // needs a value above 0.
                if (((Number) progress.getValue()).floatValue() > 0.0f) {
                    float sweep = ((Number) progress.getValue()).floatValue() * 360.0f;
                    float diameter = 2 * radius;
                    Draw.arc(drawScope3, color, -90.0f, sweep, topLeft, (((long) Float.floatToRawIntBits(diameter)) << 32) | (((long) Float.floatToRawIntBits(diameter)) & 4294967295L), Draw.stroke(strokeWidth, 0.0f, 1, 0, null, 26), 832);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                WhisperPerson whisperPerson = (WhisperPerson) obj;
                Intrinsics.checkNotNullParameter(whisperPerson, "it");
                // Variants 7 and 8 share one body: both ask the current WhispersUi for the
                // person's display name.
                return ((WhispersUi) this.state.getValue()).displayNameFor(whisperPerson);
            }
            case 8: {
                WhisperPerson whisperPerson2 = (WhisperPerson) obj;
                Intrinsics.checkNotNullParameter(whisperPerson2, "it");
                return ((WhispersUi) this.state.getValue()).displayNameFor(whisperPerson2);
            }
            case 9: {
                Whisper whisper = (Whisper) obj;
                Intrinsics.checkNotNullParameter(whisper, "it");
                // Uses the author's display name, resolved through the same WhispersUi lookup.
                return ((WhispersUi) this.state.getValue()).displayNameFor(whisper.getAuthor());
            }
            case 10: {
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                State fraction = this.state;
                graphicsLayerScope3.setAlpha(((Number) fraction.getValue()).floatValue());
                // The scale runs from 0.82 at a value of 0 to 1.0 at 1; for example, 0.5 gives
                // 0.91. scaleY copies scaleX, so the shrink is uniform.
                graphicsLayerScope3.setScaleX((((Number) fraction.getValue()).floatValue() * 0.18f) + 0.82f);
                graphicsLayerScope3.setScaleY(graphicsLayerScope3.getScaleX());
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Density) obj, "$this$absoluteOffset");
                // The rounded value becomes the x offset in the high 32 bits and y stays 0; for
                // example, 12.6 gives an offset of (13, 0).
                long offset = (((long) MathKt.roundToInt(((Number) this.state.getValue()).floatValue())) << 32) | (((long) 0) & 4294967295L);
                return Units.intOffset(offset);
            }
            case 12: {
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope4, "$this$graphicsLayer");
                // The alpha falls from 1 at a value of 0 to 0.35 at 1.
                graphicsLayerScope4.setAlpha(1.0f - (((Number) this.state.getValue()).floatValue() * 0.65f));
                return Unit.INSTANCE;
            }
            case 13: {
                GraphicsLayerScope graphicsLayerScope5 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope5, "$this$graphicsLayer");
                // Density times 3 converts 3 dp to pixels; the minus sign moves the layer up as
                // the value grows.
                float distance = -(graphicsLayerScope5.getDensity() * 3);
                State fraction = this.state;
                graphicsLayerScope5.setTranslationY(((Number) fraction.getValue()).floatValue() * distance);
                // The alpha rises from 0.45 at a value of 0 to 1.0 at 1.
                graphicsLayerScope5.setAlpha((((Number) fraction.getValue()).floatValue() * 0.55f) + 0.45f);
                return Unit.INSTANCE;
            }
            case 14: {
                GraphicsLayerScope graphicsLayerScope6 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope6, "$this$graphicsLayer");
                State fraction = this.state;
                float floatValue = ((Number) fraction.getValue()).floatValue();
                // Shifts right by up to 4 dp in pixels while the alpha goes from 0.5 to 1.
                graphicsLayerScope6.setTranslationX(graphicsLayerScope6.getDensity() * 4 * floatValue);
                graphicsLayerScope6.setAlpha((((Number) fraction.getValue()).floatValue() * 0.5f) + 0.5f);
                return Unit.INSTANCE;
            }
            default: {
                Message message2 = (Message) obj;
                Intrinsics.checkNotNullParameter(message2, "m");
                String senderId = message2.senderId;
                State memberState = this.state;
                String name;
                // A null selfId never matches, so the self label is used only when both IDs are
                // present and equal.
                if (((MemberState) memberState.getValue()).selfId != null && Intrinsics.areEqual(senderId, ((MemberState) memberState.getValue()).selfId)) {
                    name = "أنت";
                } else if (((MemberState) memberState.getValue()).isGroup) {
                    // A sender missing from memberNames gets the fixed fallback label; in a
                    // non-group chat every sender other than self is shown under the chat title.
                    name = (String) ((MemberState) memberState.getValue()).memberNames.get(senderId);
                    if (name == null) {
                        name = "عضو سابق";
                    }
                } else {
                    name = ((MemberState) memberState.getValue()).title;
                }
                return name;
            }
        }
    }
}
