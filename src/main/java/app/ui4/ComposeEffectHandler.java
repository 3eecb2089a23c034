/*
 * Packs five Compose callbacks into one Function1, chosen by kind. They are an orientation effect
 * for portrait activities, two drawBehind painters (pulsing circle with ripple rings, and a glow
 * ring) and two semantics blocks. Each constructor stores two untyped objects, a flag and a kind,
 * in a different argument order. invoke casts primary and secondary to whatever types its case
 * expects, so a wrong pairing fails with ClassCastException only when the callback runs.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import app.gradient.GradientFactory;
import app.register.OnboardingColors;
import app.theme.HamsPalette;
import graphics.Draw;
import graphics.Units;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ComposeEffectHandler implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    public ComposeEffectHandler(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.flag = z;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object objH;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        boolean z = this.flag;
        // kind selects which effect, draw or semantics callback this instance performs.
        switch (i) {
            case 0:
                Context context = (Context) obj3;
                State lockedState = (MutableState) obj2;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                Activity activityD = MediaViewerKt.findActivity(context);
                // The orientation work needs three things: lockedState is false, flag is true, and
                // the context resolves to an Activity. Otherwise a BadgeState(2) is returned, so
                // DisposableEffect still receives a result object.
                if (!((Boolean) lockedState.getValue()).booleanValue() && z && activityD != null) {
                    // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so any other
                    // requested orientation is left untouched.
                    if (activityD.getRequestedOrientation() == 1) {
                        OrientationEventListener orientationLocker = new OrientationLocker(context, activityD);
                        // If the sensor can't report orientation, the listener is never enabled.
                        // Instead the request drops to -1, SCREEN_ORIENTATION_UNSPECIFIED, which
                        // lets the system choose.
                        if (orientationLocker.canDetectOrientation()) {
                            orientationLocker.enable();
                        } else {
                            activityD.setRequestedOrientation(-1);
                        }
                        objH = new androidx.compose.runtime.DisposableEffectResult() {
                            @Override
                            public void dispose() {
                                // Leaving stops following the device's orientation.
                                orientationLocker.disable();
                            }
                        };
                    } else {
                        objH = new BadgeState(2);
                    }
                } else {
                    objH = new BadgeState(2);
                }
                break;
            case 1:
                State pulseState = (State) obj3;
                State rippleState = (State) obj2;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                long center = Draw.center(drawScope);
                // fC is half the shorter side. The halo radius grows from 1.55 to 1.63 times fC as
                // pulse goes from 0 to 1. For example, a 200 by 100 area gives fC 50 and a radius
                // of 77.5 to 81.5.
                float fC = Units.minDimension(Draw.size(drawScope)) / 2.0f;
                float fFloatValue = ((((Number) pulseState.getValue()).floatValue() * 0.08f) + 1.55f) * fC;
                Color[] colors = new Color[2];
                // The centre alpha rises from 0.26 to 0.34 with pulse, and the radial gradient
                // fades it to transparent at the halo's edge.
                colors[0] = graphics.Color3.box(graphics.Color3.withAlpha((0.08f * ((Number) pulseState.getValue()).floatValue()) + 0.26f, OnboardingColors.gradientStop1));
                colors[1] = graphics.Color3.box(graphics.Color3.TRANSPARENT);
                Draw.circle(drawScope, GradientFactory.radial(CollectionsKt.listOf(colors), center, fFloatValue), fFloatValue, center, 120);
                // The three ripple rings, phased a third apart, are drawn only when flag is set.
                if (z) {
                    for (int i2 = 0; i2 < 3; i2++) {
                        // Each ring's phase is its offset plus the ripple value, wrapped into 0 to
                        // 1. With ripple 0.5, the rings sit at 0.5, 0.833 and 0.167.
                        float fFloatValue2 = (((i2 / 3.0f) + ((Number) rippleState.getValue()).floatValue()) % 1.0f);
                        // The radius runs from 1.04 to 2.29 times fC as phase goes from 0 to 1.
                        // Meanwhile the alpha, 0.5 times (1 minus phase) squared, fades the ring
                        // from 0.5 to 0. At phase 0.5 with fC 50, the radius is 83.25 and the
                        // alpha 0.125.
                        float fB = ((fFloatValue2) * (1.25f) + (1.04f)) * (fC);
                        float f = 1.0f - fFloatValue2;
                        // Rings are stroked, not filled, with a width of 1.2 passed through toPx.
                        Draw.circle(drawScope, graphics.Color3.withAlpha(f * f * 0.5f, OnboardingColors.gradientStop1), fB, center, Draw.stroke(Draw.toPx(drawScope, 1.2f), 0.0f, 0, 0, null, 30), 104);
                    }
                }
                objH = unit;
                break;
            case 2:
                State glowState = (State) obj3;
                HamsPalette appPalette = (HamsPalette) obj2;
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                // With flag off, nothing is drawn behind the content.
                if (z) {
                    float fG0 = Draw.toPx(drawScope2, 6);
                    // The glow reaches past the half-size radius by 0.6 to 1.0 times toPx of 6 as
                    // glowState goes from 0 to 1. For example, if toPx gives 12 and glow is 0.5,
                    // the extra is 0.8 times 12, which is 9.6.
                    float fFloatValue3 = (((Number) glowState.getValue()).floatValue() * 0.4f) + 0.6f;
                    Draw.circle(drawScope2, graphics.Color3.withAlpha(0.16f, appPalette.callAccept), (fFloatValue3 * fG0) + (Units.minDimension(Draw.size(drawScope2)) / 2.0f), 0L, null, 124);
                }
                objH = unit;
                break;
            case 3:
                String str = (String) obj3;
                Color color = (Color) obj2;
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                // The state description is set only when color is null, to one of two fixed labels
                // chosen by flag. With a colour present, only the content description is set.
                if (color == null) {
                    SemanticsPropertiesKt.setStateDescription(semanticsScope, z ? "متوقف" : "يعمل");
                }
                objH = unit;
                break;
            case 4:
                Map map = (Map) obj3;
                String str2 = (String) obj2;
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semanticsScope2, z);
                // MapsKt.getValue throws NoSuchElementException when str2 is not a key, so the map
                // must cover every key a handler is built with.
                SemanticsPropertiesKt.setContentDescription(semanticsScope2, (String) MapsKt.getValue(map, str2));
                objH = unit;
                break;
            default:
                // Kind 5 (a pager's own scroll accessibility actions) and the rest (a navigation
                // host's back stack listener) were the libraries' own; no file builds them.
                throw new IllegalStateException("ComposeEffectHandler kind " + i + " is built by nothing");
        }
        return objH;
    }

    /**
     * This constructor always uses kind 3, so it only builds the content-description semantics
     * callback.
     */
    public ComposeEffectHandler(String str, Color color, boolean z) {
        this.kind = 3;
        this.primary = str;
        this.secondary = color;
        this.flag = z;
    }

    /**
     * Same fields as the first constructor, with the flag taken first.
     */
    public ComposeEffectHandler(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.primary = obj;
        this.secondary = obj2;
    }
}
