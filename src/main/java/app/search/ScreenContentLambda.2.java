// More of app.search.ScreenContentLambda (a piece: move it back once its names stand, then delete this file).
// Its kinds 1, 2 and the default are built by no file and name library classes under minified names (j2, h9, h1, k1, n1, y1): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.search;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.chat2.ActionDispatcher;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.index.HighlightSpan;
import app.layout.BoxAlignments;
import app.media5.ComposerUtils;
import app.story.Conversation;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Typography;
import app.util.AppUtils;
import app.dialog.BadgeComposables;
import graphics.Units;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of three composable bodies chosen by variant, all sharing first and second as captured
 * values. Each body reads its remembered slots in a fixed order, so the slots of one branch must
 * not be reordered.
 */
final class ScreenContentLambda {
    /**
     * Selects the branch. Variant 2 casts first to Function1 and second to k1.d_2, and the default
     * casts them to Function1 and n1.k_2.
     */
    public final int variant = 0;
    public final Object first = null;
    public final Object second = null;

    /**
     * Variant 1 and the default take a Modifier and return a new Modifier, while variant 2 takes a
     * ColumnScope and returns Unit.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (i) {
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                // Variant 1 needs first to be a kotlin.jvm.functions.Function0 and second a kotlin.jvm.functions.Function1. O() takes no key, so
                // stored values match by call order. Adding, removing or reordering the remember
                // blocks below shifts which value each one reads.
                composer2.startReplaceGroup(759876635);
                // The first slot holds a derived State built from first once, on the first
                // composition. Later passes get the same State back, so the derivation is not
                // rebuilt.
                Object rememberedValue = composer2.rememberedValue();
                // This is the value a slot holds before anything has been stored in it. Every
                // remember in the branch compares against it.
                Object composeSlotKey = Composer.Companion.getEmpty();
                if (rememberedValue == composeSlotKey) {
                    rememberedValue = SnapshotStateKt.derivedStateOf((Function0) obj4);
                    composer2.updateRememberedValue(rememberedValue);
                }
                State composeValueState = (State) rememberedValue;
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == composeSlotKey) {
                    // The Animatable starts from the derived offset as read once at creation.
                    // Later changes to the derived value do not recreate it, because the slot
                    // keeps the first instance.
                    rememberedValue2 = new Animatable(Units.offset(Units.offsetValue(((Offset) composeValueState.getValue()))), j2.u0_2.b, Units.offset(j2.u0_2.c), 8);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Animatable offsetAnimation = (Animatable) rememberedValue2;
                // If a different Animatable instance arrives, the effect block is rebuilt.
                // Otherwise the stored block is reused.
                boolean changedInstance = composer2.changedInstance(offsetAnimation);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedInstance || rememberedValue3 == composeSlotKey) {
                    rememberedValue3 = new h9.j_2(composeValueState, offsetAnimation, null, 6);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                // Keying on Unit.INSTANCE launches the effect once for the life of this group.
                // Replacing the block object later does not restart it.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue3, composer2, 0);
                h1.k_2 animationState = offsetAnimation.c;
                // The provider wrapping field c of the Animatable is recreated only when that
                // field's value changes.
                boolean changed = composer2.changed(animationState);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed || rememberedValue4 == composeSlotKey) {
                    rememberedValue4 = new j2.s0_2(animationState, 0);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                // second turns the remembered provider into a Modifier. The replace group is
                // closed before returning so that start and end stay paired.
                Modifier modifier22 = (Modifier) ((kotlin.jvm.functions.Function1) obj5).invoke((Function0) rememberedValue4);
                composer2.endReplaceGroup();
                return modifier22;
            case 2:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Mask 17 is 16+1, so the body is skipped only when bit 16 is set and bit 0 is
                // clear.
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Object rememberedValue5 = composer3.rememberedValue();
                    // One k1.h_2 instance is created on the first pass and kept across
                    // recompositions.
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new k1.h_2();
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    k1.h_2 itemRegistry = (k1.h_2) rememberedValue5;
                    kotlin.jvm.functions.Function1 builder = (kotlin.jvm.functions.Function1) obj4;
                    k1.d_2 colors = (k1.d_2) obj5;
                    // Rebuild the entries from scratch on every pass.
                    itemRegistry.a.clear();
                    // The order is clear, then fill, then call a. This means a receives only the
                    // entries the builder added in this pass, never leftovers from an earlier one.
                    builder.invoke(itemRegistry);
                    itemRegistry.a(colors, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier3 = (Modifier) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                n1.k_2 dragGestureState = (n1.k_2) obj5;
                composer4.startReplaceGroup(-102778667);
                Object rememberedValue6 = composer4.rememberedValue();
                Object composeSlotKey2 = Composer.Companion.getEmpty();
                if (rememberedValue6 == composeSlotKey2) {
                    // Creates the coroutine scope once, tied to the composition, so every
                    // recomposition launches in the same scope.
                    rememberedValue6 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer4);
                    composer4.updateRememberedValue(rememberedValue6);
                }
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedValue6;
                Object rememberedValue7 = composer4.rememberedValue();
                if (rememberedValue7 == composeSlotKey2) {
                    // Starts as null and uses structural equality, so writing an equal value does
                    // not notify readers.
                    rememberedValue7 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer4.updateRememberedValue(rememberedValue7);
                }
                MutableState mutableState = (MutableState) rememberedValue7;
                // The latest first function is kept in a State, so long-lived blocks read the
                // current callback without being recreated when it changes.
                MutableState rememberUpdated = SnapshotStateKt.rememberUpdatedState((kotlin.jvm.functions.Function1) obj4, composer4, 0);
                boolean changed2 = composer4.changed(dragGestureState);
                Object rememberedValue8 = composer4.rememberedValue();
                if (changed2 || rememberedValue8 == composeSlotKey2) {
                    rememberedValue8 = new ActionDispatcher(mutableState, dragGestureState, 10);
                    composer4.updateRememberedValue(rememberedValue8);
                }
                // Keyed by dragGestureState, so a new state disposes the previous effect before
                // the new one starts.
                EffectsKt.DisposableEffect(dragGestureState, (kotlin.jvm.functions.Function1) rememberedValue8, composer4, 0);
                // The non-short-circuit | makes all three checks run on every pass. Each changed
                // call records its value in the slot table, so a skipped check would leave that
                // slot stale.
                boolean changedInstance2 = composer4.changedInstance(coroutineScope) | composer4.changed(dragGestureState) | composer4.changed(rememberUpdated);
                Object rememberedValue9 = composer4.rememberedValue();
                if (changedInstance2 || rememberedValue9 == composeSlotKey2) {
                    rememberedValue9 = new y1.l1_2(coroutineScope, mutableState, dragGestureState, rememberUpdated);
                    composer4.updateRememberedValue(rememberedValue9);
                }
                // pointerInput is keyed by dragGestureState, so a new state restarts the handler
                // with the freshly remembered block.
                Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, dragGestureState, (PointerInputEventHandler) rememberedValue9);
                composer4.endReplaceGroup();
                return pointerInput;
        }
    }
}
