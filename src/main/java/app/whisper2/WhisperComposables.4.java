package app.whisper2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.dispatch.Bits;
import app.settings.FieldUpdater;
import app.theme.Typography;
import app.ui2.SwitchLambda2;
import app.ui4.ActionRunnable;
import app.util.AppUtils;
import app.whisper.Whisper;
import delivery.DefaultProviders;
import app.dialog.Icons;

/**
 * Reply composables for whispers; AudienceContent is a shared constant initialised elsewhere in
 * the class.
 */
public abstract class WhisperComposables {
    public static final w2.c_2 AudienceContent;

    /**
     * Draws one reply row: a text field that takes the remaining width and a 44-size send button.
     * Only onSend is called when a reply is sent.
     */
    public static final void composeReply(final Whisper whisper, final String name, final qh.c_2 onSend, o2.s_2 composer, final int $changed) {
        rh.k_2.g(whisper, "w");
        rh.k_2.g(onSend, "onSend");
        composer.b0(-1597632779);
        int $dirty = $changed;
        // Each parameter takes two bits of $dirty. The stored value is compared only when the
        // caller has not already reported it; a set 4/32/256 bit marks it changed.
        if (($changed & 6) == 0) {
            $dirty |= composer.f(whisper) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(name) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onSend) ? 256 : 128;
        }
        // Masking with 0x93 and comparing with 146 (2+16+128) checks that all three arguments are
        // unchanged. If they are and skipping is allowed, the whole body is skipped.
        if (composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            // The whisper id is the key, so the saved reply text starts over when a different
            // whisper is shown.
            final Object[] keys = {whisper.getId()};
            Object value = composer.O();
            o2.w0_2 emptySlot = o2.n_2.a;
            if (value == emptySlot) {
                value = new DefaultProviders(7);
                composer.k0(value);
            }
            // The reply text is restored by key across recreation, so the draft survives a
            // configuration change.
            final o2.b1_2 replyText = (o2.b1_2) x2.j_2.c(keys, (qh.a_2) value, composer, 48);
            boolean blank = zh.m_2.J0((String) replyText.getValue());
            a3.o_2 companion = a3.o_2.b;
            a3.r_2 fill = androidx.compose.foundation.layout.d_2.c(companion, 1.0f);
            float spacing = 8;
            a3.r_2 replyRow = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(fill, 0.0f, spacing, 0.0f,
                    0.0f, 13), "viewer_reply");
            a3.h_2 verticalAlignment = a3.d_2.e0;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(spacing), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            o2.p1_2 rowLocals = composer.l();
            a3.r_2 rowModifier = a3.a_2.c(replyRow, composer);
            z3.k_2.T.getClass();
            final boolean enabled = !blank;
            z3.i applierSlot = z3.j_2.b;
            composer.d0();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and only its changed properties are set.
            if (composer.S) {
                composer.k(applierSlot);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(rowLocals, composer, setLocals);
            z3.h_2 setKeyHash = z3.j_2.g;
            // The key hash is written only on insert or when it differs from the stored one, to
            // avoid redundant updates.
            if (composer.S || !rh.k_2.c(composer.O(), rowKeyHash)) {
                Bits.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(rowModifier, composer, setModifier);
            if (!(1.0f > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill, the field takes whatever width the send button and the 8
            // spacing leave.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            float controlSize = 44;
            // A corner of 22 is half the minimum height of 44, which gives the field pill-shaped
            // ends.
            a3.r_2 fieldClipped = y9.p_2.P(androidx.compose.foundation.layout.d_2.g(controlSize, 0.0f, 2, element), x1.e_2.b(22));
            long baseColor = h3.r_2.c;
            long fieldBackground = h3.r_2.b(0.1f, baseColor);
            h3.h0_2 shape = h3.i0_2.a_3;
            a3.r_2 fieldModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(fieldClipped, fieldBackground, shape), 16,
                    10);
            x3.o0_2 boxPlacement = p1.m_2.d(a3.d_2.X, false);
            int fieldKeyHash = Long.hashCode(composer.T);
            o2.p1_2 fieldLocals = composer.l();
            a3.r_2 placed = a3.a_2.c(fieldModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(applierSlot);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPlacement, composer, setMeasurePolicy);
            o2.b_2.C(fieldLocals, composer, setLocals);
            if (composer.S || !rh.k_2.c(composer.O(), fieldKeyHash)) {
                Bits.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            o2.b_2.C(placed, composer, setModifier);
            // Placeholder shown while the reply is empty.
            if (((String) replyText.getValue()).length() == 0) {
                // Each branch opens its own group key, and both groups are closed by the p(false)
                // that follows.
                composer.a0(1330034350);
                String hint = "\u0631\u062f\u0651 \u0639\u0644\u0649 " + name + "\u2026";
                k4.q0_2 hintStyle = k4.q0_2.a(Typography.subhead, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                l2.d2_2.b(hint, null, h3.r_2.b(0.55f, baseColor), 0L, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, composer, 384, 24960,
                        110586);
            } else {
                composer.a0(1298963267);
            }
            composer.p(false);
            String text = (String) replyText.getValue();
            k4.q0_2 textStyle = k4.q0_2.a(Typography.subhead, h3.i0_2.d(4294373104L), 0L, null, null, null, 0L, 0, 3, 0L, null,
                    16711678);
            h3.o0_2 cursorBrush = new h3.o0_2(h3.i0_2.d(4294169995L));
            a3.r_2 fieldTagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                    "viewer_reply_field");
            boolean changed = composer.f(replyText);
            Object nextSlot = composer.O();
            // The updater is rebuilt only when the state object changes, so typing does not
            // allocate a new callback.
            if (changed || nextSlot == emptySlot) {
                nextSlot = new FieldUpdater(replyText, 6);
                composer.k0(nextSlot);
            }
            y1.i.a(text, (qh.c_2) nextSlot, fieldTagged, false, textStyle, null, null, false, 4, 0, null, null, cursorBrush, null, composer, 805306752,
                    24576, 48600);
            composer.p(true);
            a3.r_2 sendClipped = y9.p_2.P(androidx.compose.foundation.layout.d_2.i(companion, controlSize), x1.e_2.a);
            a3.r_2 sendBackgroundModifier = androidx.compose.foundation.a_2.b(sendClipped, enabled ? h3.i0_2.d(4289207109L) : h3.r_2.b(0.08f, baseColor), shape);
            // (0x380 == 256) means onSend changed. The action is rebuilt when enabled, onSend or
            // the text state changes, so it never holds a stale enabled flag.
            boolean changed2 = composer.g(enabled) | ($dirty & 0x380) == 256 | composer.f(replyText);
            Object nextSlot2 = composer.O();
            if (changed2 || nextSlot2 == emptySlot) {
                ActionRunnable sendAction = new ActionRunnable(enabled, onSend, replyText, 1);
                composer.k0(sendAction);
                nextSlot2 = sendAction;
            }
            a3.r_2 sendModifier = androidx.compose.ui.platform.a_2.a(AppUtils.pressScaleModifier(sendBackgroundModifier, (qh.a_2) nextSlot2, enabled, 0.9f, 0,
                    "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u062f\u0651", composer, 8), "viewer_reply_send");
            x3.o0_2 boxPlacement2 = p1.m_2.d(a3.d_2.Y, false);
            int sendKeyHash = Long.hashCode(composer.T);
            o2.p1_2 sendLocals = composer.l();
            a3.r_2 placed2 = a3.a_2.c(sendModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(applierSlot);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPlacement2, composer, setMeasurePolicy);
            o2.b_2.C(sendLocals, composer, setLocals);
            if (composer.S || !rh.k_2.c(composer.O(), sendKeyHash)) {
                Bits.applyKeyHash(sendKeyHash, composer, sendKeyHash, setKeyHash);
            }
            o2.b_2.C(placed2, composer, setModifier);
            n3.f_2 sendIcon = Icons.send;
            long tint = enabled ? baseColor : h3.r_2.b(0.4f, baseColor);
            l2.n_2.b(sendIcon, "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u062f\u0651",
                    androidx.compose.foundation.layout.d_2.i(companion, 19), tint, composer, 438, 0);
            // These two calls close the send box node and the row node, in that order.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The registered lambda re-runs this function with the same arguments when a state it
            // reads changes.
            endRestartGroup.d = new SwitchLambda2(whisper, name, onSend, $changed, 15);
        }
    }
}
