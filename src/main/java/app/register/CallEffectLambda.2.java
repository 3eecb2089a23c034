// More of app.register.CallEffectLambda (a piece: move it back into CallEffectLambda.invoke's
// switch once its names stand, then delete this file). No file builds kind 0 (a ring drawn behind
// a call's avatar through drawWithCache): the program's call screens build kind 1
// (app.call3.CallScreenKt) and kind 2 (app.call3.CallScreenKt2) only, and the names it needs
// (app.register.Styles.ringBrush, app.register.RingDrawer) exist nowhere. Kept verbatim; kind,
// mirrored, active, value and owner are the lambda's fields. The class around it is only a frame
// that keeps this file parseable.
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

final class CallEffectLambdaPiece implements Function1 {
    int kind;
    boolean mirrored;
    boolean active;
    Object value;
    Object owner;

    @Override
    public final Object invoke(Object obj) {
        Object objB;
        switch (this.kind) {
            case 0: {
                State valueState = (State) this.value;
                State ownerState = (State) this.owner;
                CacheDrawScope cacheScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                Brush brush = Styles.ringBrush(Draw.size(cacheScope));
                objB = cacheScope.onDrawBehind(new RingDrawer(brush, this.mirrored, this.active, valueState, ownerState));
                break;
            }
            default:
                objB = null;
        }
        return objB;
    }
}
