/*
 * Turns a target object, a boolean flag and a per-call argument into one of several UI or state
 * effects, chosen by variant. The effects are: keeping the screen on, recording the visible part
 * of a laid-out node, updating a delivery ledger state, creating a video renderer, computing a
 * horizontal offset, and setting accessibility descriptions. Every branch reads the same two
 * fields, so the flag changes its meaning from one variant to the next.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import app.call2.WebRtcCallSession;
import app.chat2.SettingsHolder;
import app.chat2.VoiceNoteRecorder;
import app.dialog.ArabicDates;
import app.ui.ViewDisposeResult;
import app.story.Message;

import delivery.DeliveryLedger;
import delivery.LedgerState;

import graphics.Units;
import java.util.Locale;

import kotlin.math.MathKt;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Each variant casts target and the argument to different types, so a variant paired with the
 * wrong target fails with ClassCastException. The variants that nothing in the program builds,
 * whose names exist nowhere (2 and 4), are gone. 0 is the keep-screen-on effect
 * (ChatScreens.KeepScreenOn), 1 the PDF page's visible part (PdfViewerUi), 7 the chat
 * microphone's description (ChatComposables.MicButton).
 */
public final class ChoiceLambda implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object target;
    public final /* synthetic */ boolean flag;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public ChoiceLambda(Object obj, boolean z, int i) {
        this.variant = i;
        this.target = obj;
        this.flag = z;
    }

    public ChoiceLambda(boolean z, Object obj, int i) {
        this.variant = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i2 = this.variant;
        Object obj2 = this.target;
        Object obj3 = Unit.INSTANCE;
        boolean z2 = this.flag;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                View view = (View) obj2;
                // The flag is applied when the effect starts. The returned ViewDisposeResult wraps
                // the same view for the effect's disposal step.
                view.setKeepScreenOn(z2);
                return new ViewDisposeResult(3, view);
            case 1:
                MutableState mutableState = (MutableState) obj2;
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "c");
                // A false flag clears the stored rectangle instead of measuring.
                if (!z2) {
                    mutableState.setValue(null);
                } else {
                    // The bounds are clipped to the window (the true argument). Subtracting the
                    // node's own window position gives the visible part in local coordinates. For
                    // example, position (100, 200) and bounds (100, 250, 400, 600) yield
                    // IntRect(0, 50, 300, 400).
                    Rect bounds = LayoutCoordinatesKt.boundsInWindow(coordinates, true);
                    long e = LayoutCoordinatesKt.positionInWindow(coordinates);
                    // The position is packed into a long: the high 32 bits hold x and the low 32
                    // bits hold y, each as float bits.
                    float intBitsToFloat = Float.intBitsToFloat((int) (e >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (e & 0xffffffffL));
                    mutableState.setValue(new IntRect(MathKt.roundToInt(bounds.getLeft() - intBitsToFloat), MathKt.roundToInt(bounds.getTop() - intBitsToFloat2), MathKt.roundToInt(bounds.getRight() - intBitsToFloat), MathKt.roundToInt(bounds.getBottom() - intBitsToFloat2)));
                }
                return obj3;
            case 3:
                DeliveryLedger deliveryLedger = (DeliveryLedger) obj2;
                LedgerState ledgerState = (LedgerState) obj;
                Intrinsics.checkNotNullParameter(ledgerState, "it");
                deliveryLedger.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // With the flag set, the first field is filled with the current time only while it
                // is still null, so an earlier timestamp is kept. With the flag cleared, the third
                // field becomes an empty list.
                if (z2 && ledgerState.pushSinceMsValue() == null) {
                    ledgerState = LedgerState.copyWithDefaults(ledgerState, currentTimeMillis, null, null, null, null, null, null, 126, null);
                } else if (!z2) {
                    ledgerState = LedgerState.copyWithDefaults(ledgerState, null, null, EmptyList.INSTANCE, null, null, null, null, 122, null);
                }
                return ledgerState;
            case 5:
                WebRtcCallSession webRtcCallSession = (WebRtcCallSession) obj2;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(context);
                // The renderer shares the call session's EGL context, so it must be created after
                // that context exists.
                surfaceViewRenderer.init(webRtcCallSession.eglContext(), null);
                surfaceViewRenderer.setEnableHardwareScaler(true);
                surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                if (z2) {
                    // With the flag set, the surface is ordered above other media surfaces so it
                    // can sit over a full-size video.
                    surfaceViewRenderer.setZOrderMediaOverlay(true);
                }
                return surfaceViewRenderer;
            case 6:
                SettingsHolder settingsHolder = (SettingsHolder) obj2;
                Density densityScope = (Density) obj;
                Intrinsics.checkNotNullParameter(densityScope, "$this$absoluteOffset");
                // The flag picks the direction: a setting of 12.4 gives x = 12 when true and x =
                // -12 when false.
                float f2 = !z2 ? -1 : 1;
                // Packs the x offset into the high 32 bits, y stays 0
                return Units.intOffset((long) MathKt.roundToInt(((Number) settingsHolder.settings.getValue()).floatValue() * f2) << 32);
            case 7:
                VoiceNoteRecorder voiceNoteRecorder = (VoiceNoteRecorder) obj2;
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                String str;
                // The hold state takes priority: while held, the description announces sending,
                // whatever the flag says.
                if (voiceNoteRecorder.isHold()) {
                    str = "إرسال الرسالة الصوتية";
                } else if (!z2) {
                    str = "تسجيل رسالة صوتية";
                } else {
                    str = "جارٍ التسجيل";
                }
                SemanticsPropertiesKt.setContentDescription(semanticsScope2, str);
                return obj3;
            default:
                Message message2 = (Message) obj2;
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                String str2;
                // The flag picks between a photo and a video prefix. The message's creation time
                // is then appended as day, month name and year.
                if (!z2) {
                    str2 = "صورة، ";
                } else {
                    str2 = "فيديو، ";
                }
                Locale locale = ArabicDates.arabicLocale;
                SemanticsPropertiesKt.setContentDescription(semanticsScope3, str2.concat(ArabicDates.formatWithPattern(message2.createdAtMs, "d MMMM yyyy")));
                return obj3;
        }
    }
}
