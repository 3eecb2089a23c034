/*
 * Implements one-argument callbacks for a call screen, with kind choosing the branch. Kind 1 binds
 * a WebRTC SurfaceViewRenderer to the session's local or remote video track. Kind 2 draws halo
 * rings behind a composable, using a progress State and a palette colour. The constructor with two
 * flags always builds kind 2, the general constructor takes any kind, and kind 0 throws. Every
 * field is final and read on each invoke, so an instance keeps one behaviour for its whole life.
 */
package app.register;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.call2.CallVideoTracks;
import app.call2.WebRtcCallSession;
import graphics.Color3;
import graphics.Draw;
import graphics.Units;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.theme.HamsPalette;
import app.theme.ColorPalettes;

import java.util.List;

import androidx.compose.runtime.State;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;
import kotlin.collections.CollectionsKt;

public final class CallEffectLambda implements Function1 {
    /**
     * Chooses the branch in invoke; every value other than 0 and 1 goes to the drawing branch.
     */
    public final int kind;

    public final boolean mirrored;

    public final boolean active;

    /**
     * In kind 1 this is the VideoTrack, and only whether it is null matters; in the drawing branch
     * it is the progress State, read as a Number.
     */
    public final Object value;

    /**
     * A WebRtcCallSession in kind 1 and a HamsPalette in the drawing branch; the casts in invoke
     * fail if another type is passed.
     */
    public final Object owner;

    public CallEffectLambda(boolean z, HamsPalette palette, boolean z2, State progress) {
        this.kind = 2;
        this.mirrored = z;
        this.owner = palette;
        this.active = z2;
        this.value = progress;
    }

    public CallEffectLambda(boolean z, boolean z2, Object obj, Object obj2, int i) {
        this.kind = i;
        this.mirrored = z;
        this.active = z2;
        this.value = obj;
        this.owner = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object objB;
        switch (this.kind) {
            case 0:
                // Kind 0 (in the piece CallEffectLambda.2.java) is built by nothing.
                throw new IllegalStateException("CallEffectLambda kind 0 is built by nothing");
            case 1: {
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
                Intrinsics.checkNotNullParameter(surfaceViewRenderer, "renderer");
                // Mirroring is set before any binding, and only when both flags hold, so a view
                // that is mirrored but inactive renders unflipped.
                surfaceViewRenderer.setMirror(this.mirrored && this.active);
                VideoTrack videoTrack = (VideoTrack) this.value;
                WebRtcCallSession webRtcCallSession = (WebRtcCallSession) this.owner;
                // A null track only unbinds the renderer. Otherwise the captured track is not
                // attached itself; the track is read from the session's current state instead.
                if (videoTrack == null) {
                    webRtcCallSession.removeSink(surfaceViewRenderer);
                } else {
                    // Holding the session lock keeps the sinks map and the actual track bindings
                    // in step.
                    synchronized (webRtcCallSession.lock) {
                        VideoTrack videoTrack2 = this.mirrored
                                ? ((CallVideoTracks) webRtcCallSession.stateFlow.getValue()).local
                                : ((CallVideoTracks) webRtcCallSession.stateFlow.getValue()).remote;
                        // Rebinds only when the renderer's recorded track differs, so repeated
                        // calls with the same track do nothing. If the new track is null, the old
                        // one is detached and no entry is kept.
                        if (webRtcCallSession.sinks.get(surfaceViewRenderer) != videoTrack2) {
                            VideoTrack videoTrack3 = (VideoTrack) webRtcCallSession.sinks.remove(surfaceViewRenderer);
                            if (videoTrack3 != null) {
                                videoTrack3.removeSink(surfaceViewRenderer);
                            }
                            if (videoTrack2 != null) {
                                videoTrack2.addSink(surfaceViewRenderer);
                                webRtcCallSession.sinks.put(surfaceViewRenderer, videoTrack2);
                            }
                        }
                    }
                }
                objB = Unit.INSTANCE;
                break;
            }
            default: {
                State progressState = (State) this.value;
                HamsPalette palette = (HamsPalette) this.owner;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // fC is half the smaller side of the draw area, fG0 is a base radius 6 units
                // beyond it, and fG02 is a stroke 2 units wide.
                float fC = Units.minDimension(Draw.size(drawScope)) / 2.0f;
                float fG0 = Draw.toPx(drawScope, 6) + fC;
                float fG02 = Draw.toPx(drawScope, 2);
                if (this.mirrored) {
                    // Two rings half a cycle apart grow outward and fade as their progress advances
                    for (Number number : (List<Number>) (List) CollectionsKt.listOf(new Float[]{((Number) progressState.getValue()).floatValue(),
                            (((Number) progressState.getValue()).floatValue() + 0.5f) % 1.0f})) {
                        // Each phase p gives f3 = min(p/0.7, 1) and f4 = (1 - f3) * 0.7, so a ring
                        // is drawn only while p < 0.7. For example, p = 0.35 gives f3 = 0.5, alpha
                        // 0.275 and radius 1.21 * fG0, while its partner phase 0.85 is skipped.
                        float f3 = number.floatValue() / 0.7f;
                        if (f3 > 1.0f) {
                            f3 = 1.0f;
                        }
                        float f4 = (1.0f - f3) * 0.7f;
                        if (f4 > 0.0f) {
                            Draw.circle(drawScope, Color3.withAlpha((f4 * 0.55f) / 0.7f, ColorPalettes.blend(0.55f, palette.gold, Color3.TRANSPARENT)), ((f3) * (0.42f) + (1.0f)) * (fG0), 0L, Draw.stroke(fG02, 0.0f, 0, 0, null, 30), 108);
                        }
                    }
                } else if (this.active) {
                    // When not mirrored but active, one steady ring sits 1 unit outside the base
                    // radius at alpha 0.55.
                    Draw.circle(drawScope, Color3.withAlpha(0.55f, ColorPalettes.blend(0.7f, palette.gold, Color3.TRANSPARENT)), Draw.toPx(drawScope, 1) + fG0, 0L, Draw.stroke(fG02, 0.0f, 0, 0, null, 30), 108);
                }
                objB = Unit.INSTANCE;
                break;
            }
        }
        return objB;
    }
}
