// More of app.chat2.DeferredAction (a piece: move it back once its names stand, then delete this file).
// No file builds this class (ReportSheet, RegisterPanelContent and CallScreenKt build app.whisper2.DeferredAction); its kinds 4, 6, 8, 13 and the default name classes that exist nowhere or minified ones (MessageInputState, DialogState, ui.ResolveContext/CandidateSource/ResolveParams, w1, z3, a4, l1, o1, j2, d0): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.chat2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import graphics.Units;
import editor.EditDoc;
import editor.Adjust;
import ui.ResolveContext;
import ui.CandidateSource;
import ui.ResolveParams;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.chat.StickerLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of several small actions picked by selector and returns its value; what first, second
 * and third hold depends on the selector, so each branch casts them to its own types.
 */
abstract class DeferredActionPiece {
    public final int selector;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Arguments come as selector, first, second, third, and each branch of invoke casts them, so
     * the objects passed must match the types that selector's branch expects.
     */
    DeferredActionPiece(int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object invoke() {
        Object value2;
        Object copy$default;
        switch (this.selector) {
            case 4:
                MessageInputState messageInputState = (MessageInputState) this.first;
                Density density = (Density) this.second;
                State maxChatWidthPx$delegate = (MutableState) this.third;
                // No input state, or one that is not expanded, yields null rather than a width.
                if (messageInputState == null || !((Boolean) messageInputState.expanded.getValue()).booleanValue()) {
                    return null;
                }
                float floatValue = ((Number) maxChatWidthPx$delegate.getValue()).floatValue();
                // Worked example: if the width state holds 1080 and Units.toPx(density, 64) gives
                // 168, the result is 912.
                floatValue = floatValue - Units.toPx(density, 64);
                return Float.valueOf(floatValue);
            case 6:
                DialogState dialogState = (DialogState) this.first;
                MutableState actionHandledState2 = (MutableState) this.third;
                MutableState actionSelectedState2 = (MutableState) this.second;
                // The dialog state is recorded in third before the state in second is cleared to
                // null.
                actionHandledState2.setValue(dialogState);
                actionSelectedState2.setValue(null);
                return Unit.INSTANCE;
            case 8:
                w1.f_2 chatEvents = (w1.f_2) this.first;
                Rect focusState = w1.f_2.W0(chatEvents, (z3.d1_2) this.second, (a4.t_2) this.third);
                Rect offsetRect;
                // Without a rect from W0 this branch returns null and no shift is applied.
                if (focusState != null) {
                    l1.i composeNode = chatEvents.i0;
                    if (Units.intSizeEquals(composeNode.q0, 0L)) {
                        o1.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Shift by the negated offset (sign bits of both packed floats flipped)
                    offsetRect = focusState.i(composeNode.a1(focusState, composeNode.q0) ^ 0x8000000080000000L);
                } else {
                    offsetRect = null;
                }
                return offsetRect;
            case 13:
                final CoroutineScope coroutineScope = (CoroutineScope) this.first;
                final MutableState stepMutableState = (MutableState) this.third;
                final j2.x1_2 dateTime = (j2.x1_2) this.second;
                // CoroutineStart.UNDISPATCHED runs the lambda on the current thread up to its
                // first suspension point before launch returns; invoke then returns Unit without
                // waiting for the rest.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) new StickerLambda(stepMutableState, dateTime, null, 17));
                return Unit.INSTANCE;
            default:
                ResolveContext this$0 = (ResolveContext) this.first;
                CandidateSource source = (CandidateSource) this.second;
                ResolveParams resolveParams = (ResolveParams) this.third;
                d0.i appHelpers = this$0.helpers;
                // Intrinsics.checkNotNull throws a NullPointerException when helpers is null, so
                // this branch needs the ResolveContext to have helpers set before invoke.
                Intrinsics.checkNotNull(appHelpers);
                List list2 = source.candidates();
                String text = resolveParams.query.d;
                copy$default = appHelpers.M(text, list2);
                break;
        }
        // Only the default branch reaches this line; every other case returns from inside the
        // switch.
        return copy$default;
   }
}
