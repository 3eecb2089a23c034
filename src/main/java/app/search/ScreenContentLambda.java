package app.search;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.chat2.ActionDispatcher;

import app.index.HighlightSpan;

import app.story.Conversation;

import app.theme.AppPalette;
import app.theme.AppTypography;
import app.theme.Typography;

import app.util.AppUtils;

import app.dialog.BadgeComposables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each variant casts first, second and the f arguments to its own types, so an instance must be
 * built with the types its variant expects, or f throws ClassCastException.
 */
public final class ScreenContentLambda implements Function3 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    // Several unrelated composable bodies share this class; the variant selects one.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (i) {
            case 0:
                // Variant 0 needs first to be a ChatResult and second an AppPalette; obj3 carries
                // flag bits.
                p1.b1_2 rowScope = (p1.b1_2) obj;
                o2.s_2 composer = (o2.s_2) obj2;
                int intValue = ((Number) obj3).intValue();
                ChatResult chatResult = (ChatResult) obj4;
                Conversation conversation = chatResult.conversation;
                Intrinsics.checkNotNullParameter(rowScope, "$this$ResultRow");
                // Bits 1 and 2 (mask 6) are filled in only when the caller left them clear: 4 when
                // composer.f(rowScope) is true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                // The body runs unless the masked value is exactly 18 (16 + 2). For example, 18
                // takes the U() path, while 19 or 20 draws.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    AppUtils.NameInitialBadge(conversation.peerName, conversation.peerAvatar, 44, null, null, composer, 384, 24);
                    a3.r_2 m2 = rowScope.b(1.0f, true);
                    AppPalette appPalette = (AppPalette) obj5;
                    p1.s_2 m3 = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0);
                    // i2 is the hash of composer.T taken before this node starts. It is compared
                    // and written further down.
                    int i2 = Long.hashCode(composer.T);
                    o2.p1_2 currentCompositionLocalMap = composer.l();
                    a3.r_2 resolveModifier = a3.a_2.c(m2, composer);
                    z3.k_2.T.getClass();
                    z3.i applierSlot = z3.j_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(applierSlot);
                    } else {
                        composer.n0();
                    }
                    z3.h_2 nodeSetter = z3.j_2.f;
                    o2.b_2.C(m3, composer, nodeSetter);
                    z3.h_2 nodeSetter2 = z3.j_2.e;
                    o2.b_2.C(currentCompositionLocalMap, composer, nodeSetter2);
                    z3.h_2 nodeSetter3 = z3.j_2.g;
                    // The hash is written only when S is set or the stored value differs from i2,
                    // so an unchanged value costs no write.
                    if (composer.S || !Intrinsics.areEqual(composer.O(), i2)) {
                        a0.h_2.v(i2, composer, i2, nodeSetter3);
                    }
                    z3.h_2 nodeSetter4 = z3.j_2.d;
                    o2.b_2.C(resolveModifier, composer, nodeSetter4);
                    p1.a1_2 m4 = p1.z0_2.a(p1.i.g(4), a3.d_2.e0, composer, 54);
                    int i3 = Long.hashCode(composer.T);
                    o2.p1_2 currentCompositionLocalMap2 = composer.l();
                    a3.r_2 resolveModifier2 = a3.a_2.c(a3.o_2.b, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(applierSlot);
                    } else {
                        composer.n0();
                    }
                    o2.b_2.C(m4, composer, nodeSetter);
                    o2.b_2.C(currentCompositionLocalMap2, composer, nodeSetter2);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), i3)) {
                        a0.h_2.v(i3, composer, i3, nodeSetter3);
                    }
                    o2.b_2.C(resolveModifier2, composer, nodeSetter4);
                    // Name spans index peerName directly and need no shift, unlike the handle
                    // spans below.
                    k4.g_2 highlightMatches = SearchComposablesKt.highlightMatches(conversation.peerName, (List) chatResult.nameSpans, null, composer, 4);
                    k4.q0_2 textStyleOf = AppTypography.textStyleOf(Typography.title3);
                    long j = appPalette.text;
                    if (!(1.0f > 0.0)) {
                        q1.a_2.a("invalid weight; must be greater than zero");
                    }
                    l2.d2_2.c(highlightMatches, new LayoutWeightElement(1.0f, false), j, 0L, 0L, 0L, 2, false, 1, 0, null, null, textStyleOf, composer, 0, 24960, 241656);
                    BadgeComposables.showBadge(conversation.peerVerified, 14, null, composer, 48, 4);
                    // This p(true) balances the d0() at 83. The handle text below is emitted after
                    // it, and the p(true) at 115 balances the d0() at 63.
                    composer.p(true);
                    String withPrefix = a0.h_2.y("@", conversation.peerHandle);
                    Object handleSpans = chatResult.handleSpans;
                    // Spans are rebuilt into a new list rather than changed in place, so
                    // chatResult.handleSpans keeps offsets into the bare handle.
                    ArrayList arrayList = new ArrayList(ch.n_2.u((Iterable) handleSpans, 10));
                    Iterator it = ((Iterable) handleSpans).iterator();
                    // Shift each span by one to account for the "@" prefix.
                    while (it.hasNext()) {
                        HighlightSpan highlightSpan = (HighlightSpan) it.next();
                        // For example, a match on the first three characters, 0 to 3, becomes 1 to
                        // 4 in the prefixed text.
                        arrayList.add(new HighlightSpan(highlightSpan.start + 1, highlightSpan.endExclusive + 1));
                    }
                    k4.g_2 highlightMatches2 = SearchComposablesKt.highlightMatches(withPrefix, arrayList, null, composer, 4);
                    l2.d2_2.c(highlightMatches2, null, appPalette.muted, 0L, 0L, 0L, 0, false, 0, 0, null, null, k4.q0_2.a(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679), composer, 0, 0, 262138);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                a3.r_2 modifier2 = (a3.r_2) obj;
                o2.s_2 composer2 = (o2.s_2) obj2;
                ((Number) obj3).intValue();
                // Variant 1 needs first to be a Function0 and second a Function1. O() takes no key, so
                // stored values match by call order. Adding, removing or reordering the remember
                // blocks below shifts which value each one reads.
                composer2.a0(759876635);
                Object rememberedValue = composer2.O();
                o2.w0_2 composeSlotKey = o2.n_2.a;
                if (rememberedValue == composeSlotKey) {
                    rememberedValue = o2.b_2.s((Function0) obj4);
                    composer2.k0(rememberedValue);
                }
                o2.r2_2 composeValueState = (o2.r2_2) rememberedValue;
                Object rememberedValue2 = composer2.O();
                if (rememberedValue2 == composeSlotKey) {
                    // offsetAnimation is seeded from composeValueState only when its slot is first
                    // filled. Later passes reuse it without reading that value again.
                    rememberedValue2 = new h1.c_2(new g3.b_2(((g3.b_2) composeValueState.getValue()).a), j2.u0_2.b, new g3.b_2(j2.u0_2.c), 8);
                    composer2.k0(rememberedValue2);
                }
                h1.c_2 offsetAnimation = (h1.c_2) rememberedValue2;
                boolean changedInstance = composer2.h(offsetAnimation);
                Object rememberedValue3 = composer2.O();
                // This is rebuilt whenever offsetAnimation is a different instance, so it never
                // holds an old animation.
                if (changedInstance || rememberedValue3 == composeSlotKey) {
                    rememberedValue3 = new h9.j_2(composeValueState, offsetAnimation, null, 6);
                    composer2.k0(rememberedValue3);
                }
                o2.b_2.i(Unit.INSTANCE, composer2, (Function2) rememberedValue3);
                h1.k_2 animationState = offsetAnimation.c;
                boolean changed = composer2.f(animationState);
                Object rememberedValue4 = composer2.O();
                // This is rebuilt when animationState changes, so second always receives a lambda
                // over the current state.
                if (changed || rememberedValue4 == composeSlotKey) {
                    rememberedValue4 = new j2.s0_2(animationState, 0);
                    composer2.k0(rememberedValue4);
                }
                a3.r_2 modifier22 = (a3.r_2) ((Function1) obj5).invoke((Function0) rememberedValue4);
                composer2.p(false);
                return modifier22;
            case 2:
                p1.t_2 columnScope = (p1.t_2) obj;
                o2.s_2 composer3 = (o2.s_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // The skip rule matches variant 0 but uses mask 17: a value of exactly 16 takes
                // the U() path.
                if (composer3.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Object rememberedValue5 = composer3.O();
                    if (rememberedValue5 == o2.n_2.a) {
                        // The registry is created once per slot and reused on every later pass.
                        rememberedValue5 = new k1.h_2();
                        composer3.k0(rememberedValue5);
                    }
                    k1.h_2 itemRegistry = (k1.h_2) rememberedValue5;
                    Function1 builder = (Function1) obj4;
                    k1.d_2 colors = (k1.d_2) obj5;
                    // Rebuild the entries from scratch on every pass.
                    itemRegistry.a.clear();
                    // builder must run after the clear and before itemRegistry.a draws. Otherwise
                    // entries from the previous pass would repeat, or this pass would draw none.
                    builder.invoke(itemRegistry);
                    itemRegistry.a(colors, composer3, 0);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            default:
                a3.r_2 modifier3 = (a3.r_2) obj;
                o2.s_2 composer4 = (o2.s_2) obj2;
                ((Number) obj3).intValue();
                n1.k_2 dragGestureState = (n1.k_2) obj5;
                composer4.a0(-102778667);
                Object rememberedValue6 = composer4.O();
                o2.w0_2 composeSlotKey2 = o2.n_2.a;
                if (rememberedValue6 == composeSlotKey2) {
                    rememberedValue6 = o2.b_2.p(composer4);
                    composer4.k0(rememberedValue6);
                }
                ci.z_2 coroutineScope = (ci.z_2) rememberedValue6;
                Object rememberedValue7 = composer4.O();
                if (rememberedValue7 == composeSlotKey2) {
                    // mutableState starts as null. ActionDispatcher and y1.l1_2 both receive this
                    // same instance.
                    rememberedValue7 = o2.b_2.w(null);
                    composer4.k0(rememberedValue7);
                }
                o2.b1_2 mutableState = (o2.b1_2) rememberedValue7;
                o2.b1_2 rememberUpdated = o2.b_2.B((Function1) obj4, composer4);
                boolean changed2 = composer4.f(dragGestureState);
                Object rememberedValue8 = composer4.O();
                if (changed2 || rememberedValue8 == composeSlotKey2) {
                    // This is rebuilt only when dragGestureState changes, so the lambda given to e
                    // always refers to the current state.
                    rememberedValue8 = new ActionDispatcher(mutableState, dragGestureState, 10);
                    composer4.k0(rememberedValue8);
                }
                o2.b_2.e(dragGestureState, (Function1) rememberedValue8, composer4);
                // The | operator, not ||, makes all three checks run on every pass.
                // Short-circuiting would skip the later calls once one returns true.
                boolean changedInstance2 = composer4.h(coroutineScope) | composer4.f(dragGestureState) | composer4.f(rememberUpdated);
                Object rememberedValue9 = composer4.O();
                if (changedInstance2 || rememberedValue9 == composeSlotKey2) {
                    rememberedValue9 = new y1.l1_2(coroutineScope, mutableState, dragGestureState, rememberUpdated);
                    composer4.k0(rememberedValue9);
                }
                a3.r_2 pointerInput = t3.b0_2.a(a3.o_2.b, dragGestureState, (PointerInputEventHandler) rememberedValue9);
                composer4.p(false);
                return pointerInput;
        }
    }
}
