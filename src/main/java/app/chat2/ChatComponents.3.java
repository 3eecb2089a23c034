package app.chat2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.interaction.Pressable;
import app.register.MultiScreenLambda;
import app.story.DeliveryStatus;
import app.story.Message2;
import app.text.ArabicPlurals;
import app.theme.AppTypography;
import app.theme.ColorUtils;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.CallbackTask;
import app.ui3.ChoiceLambda;
import app.whisper2.ContentLambda2;
import com.ixsator.hams.ui.common.TextComposables;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import java.util.Map;

/**
 * Composables for the chat screen: the message row, the message-request bar, the selection bar and
 * a status line. Each method gives every parameter a three-bit slot in an int flag word, starting
 * at bit 1. When two or more slots are set, the lower one means "same as last time".
 */
public abstract class ChatComponents {
    public static final float ListHeight;

    /**
     * Lays out one message row: an optional selection check, a bubble column capped at maxWidth, a
     * retry pill when delivery failed, and a reactions row when the message has any. Parameters 11
     * onward keep their slots in $dirty1, and the last parameter is in $dirty2.
     */
    public static final void MessageBubble(Message2 message, BubbleRun run, boolean isMe, String usernameLabel,
            float maxWidth, SenderTag senderTag, String messageContent, String timestamp, qh.c_2 onPress,
            qh.c_2 onLongPress, boolean isSelected, boolean isSelectionMode, boolean suppressBubbleChrome,
            boolean suppressTimestamp, boolean suppressUsernameHint, qh.a_2 onOpenMedia, qh.a_2 onOpenFile,
            qh.a_2 onOpenLink, qh.a_2 onAddReaction, qh.c_2 onSelectReaction, qh.a_2 onToggleRecipientProfile,
            o2.s_2 composer, int $changed) {
        a3.g_2 start = a3.d_2.g0;
        a3.g_2 end = a3.d_2.i0;
        composer.b0(1595504121);
        int $dirty = $changed;
        $dirty |= composer.h(message) ? 4 : 2;
        $dirty |= composer.f(run) ? 32 : 16;
        $dirty |= composer.g(isMe) ? 256 : 128;
        $dirty |= composer.f(usernameLabel) ? 2048 : 1024;
        $dirty |= composer.c(maxWidth) ? 16384 : 8192;
        $dirty |= composer.f(senderTag) ? 131072 : 65536;
        $dirty |= composer.f(messageContent) ? 1048576 : 524288;
        $dirty |= composer.f(timestamp) ? 8388608 : 4194304;
        $dirty |= composer.h(onPress) ? 67108864 : 33554432;
        $dirty |= composer.h(onLongPress) ? 536870912 : 268435456;
        int $dirty1 = (composer.g(isSelected) ? 4 : 2) | (composer.g(isSelectionMode) ? 32 : 16)
                | (!composer.g(suppressBubbleChrome) ? 128 : 256) | (composer.g(suppressTimestamp) ? 2048 : 1024)
                | (composer.g(suppressUsernameHint) ? 16384 : 8192) | (composer.h(onOpenMedia) ? 131072 : 65536)
                | (composer.h(onOpenFile) ? 1048576 : 524288) | (composer.h(onOpenLink) ? 8388608 : 4194304)
                | (composer.h(onAddReaction) ? 67108864 : 33554432)
                | (composer.h(onSelectReaction) ? 536870912 : 268435456);
        int $dirty2 = composer.h(onToggleRecipientProfile) ? 4 : 2;
        // Skip recomposition when nothing changed and the previous result can be reused.
        if (composer.R($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 3) != 2)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.palette);
            String clientId = message.clientId;
            // Null unless delivery failed. This single value controls whether the retry pill is
            // drawn further down.
            String failedClientId = message.status == DeliveryStatus.FAILED ? clientId : null;
            h1.r_2 bubbleShape = BubbleParts.shape;
            // TapSettings is created on the first composition and reused afterwards. The swipe
            // modifier and the offset lambda both receive this same instance.
            Object remembered = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (remembered == empty) {
                remembered = new TapSettings();
                composer.k0(remembered);
            }
            TapSettings tapSettings = (TapSettings) remembered;
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            float bottomPadding;
            // Messages inside a run sit 2 apart, and the last message of a run, or a message with
            // no run, gets 10 below it. This groups consecutive bubbles visually.
            if (run != null && !run.last) {
                bottomPadding = 2;
            } else {
                bottomPadding = 10;
            }
            a3.r_2 padded = androidx.compose.foundation.layout.a_2.r(fullWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            boolean deleted = message.deleted;
            // Reply-by-swipe needs a live message, suppressUsernameHint set and the bubble chrome
            // shown. Holding needs only the first and last of these.
            boolean canReply = !deleted && suppressUsernameHint && !suppressBubbleChrome;
            boolean canHold = !deleted && !suppressBubbleChrome;
            a3.r_2 swipeable = a3.a_2.a(padded,
                    new SwipeToReplyModifier(canReply, canHold, tapSettings, onAddReaction, onOpenLink, isMe));
            a3.r_2 clickModifier;
            // With the chrome suppressed, tapping the row runs onToggleRecipientProfile instead of
            // the bubble handlers. Both branches call their open and close pair so the group
            // structure matches either way.
            if (suppressBubbleChrome) {
                composer.a0(-738551035);
                Object interactionSource = composer.O();
                clickModifier = androidx.compose.foundation.a_2.e(modifierCompanion,
                        (n1.k_2) (interactionSource == empty ? j.b_2.k(composer) : interactionSource), null, false,
                        null, onToggleRecipientProfile, 28);
                composer.p(false);
            } else {
                composer.a0(-738385991);
                composer.p(false);
                clickModifier = modifierCompanion;
            }
            a3.r_2 rowModifier = swipeable.d(clickModifier);
            p1.c_2 arrangement = p1.i.a;
            // Children are spaced 8 apart and pushed to the end edge for the sender's own
            // messages, or the start edge for others.
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.i(8, isMe ? end : start), a3.d_2.e0, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(rowModifier, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocalMap = z3.j_2.e;
            o2.b_2.C(localMap, composer, setLocalMap);
            z3.h_2 setKeyHash = z3.j_2.g;
            // The key hash is written only when inserting, or when the stored value differs from
            // the current one.
            if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
                a0.h_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);
            // The selection check is shown only in the suppressed-chrome mode. The shift moves
            // suppressTimestamp's bits 10-12 down into bits 1-3.
            if (suppressBubbleChrome) {
                composer.a0(671353352);
                BubbleParts.SelectionCheck($dirty1 >> 9 & 0xe, composer, suppressTimestamp);
            } else {
                composer.a0(-735210867);
            }
            composer.p(false);
            // The bubble is no wider than maxWidth and has no minimum.
            a3.r_2 widthLimited = androidx.compose.foundation.layout.d_2.m(0.0F, maxWidth, 1, modifierCompanion);
            a3.r_2 offsetModifier = androidx.compose.foundation.layout.a_2.c(widthLimited,
                    new ChoiceLambda(isMe, tapSettings, 6));
            a3.g_2 columnAlignment = isMe ? end : start;
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            o2.p1_2 columnLocalMap = composer.l();
            a3.r_2 columnMaterialized = a3.a_2.c(offsetModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
            o2.b_2.C(columnLocalMap, composer, setLocalMap);
            if (composer.S || !rh.k_2.c(composer.O(), columnKeyHash)) {
                a0.h_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            o2.b_2.C(columnMaterialized, composer, setModifier);
            // A message with no run counts as last in its run.
            boolean lastInRun = run == null || run.last;
            // The sender tag appears only on the first bubble of a run, or when there is no run at
            // all. Later bubbles in the run get null.
            SenderTag shownTag = senderTag != null && (run == null || run.first) ? senderTag : null;
            int shifted = $dirty >> 6;
            int shiftedFlags = $dirty1 << 24;
            // The flags are remapped to BubbleContent's parameter order. For example, isMe moves
            // from bits 7-9 down to 4-6 (>>3 & 0x70), and messageContent moves from 19-21 to 13-15
            // (>>6 & 0xe000). isSelected and isSelectionMode move up by 24 into slots 8 and 9, and
            // onOpenMedia and onOpenFile land at bits 7-12 of the second word. Slots for values
            // computed here stay 0.
            BubbleContent(message, isMe, lastInRun, shownTag, messageContent, timestamp, onPress, onLongPress,
                    isSelected, isSelectionMode, suppressBubbleChrome && suppressTimestamp, !suppressBubbleChrome,
                    onOpenMedia, onOpenFile, composer,
                    $dirty & 0xe | $dirty >> 3 & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                    | shifted & 0x1c00000 | shiftedFlags & 0xe000000 | shiftedFlags & 0x70000000,
                    $dirty1 >> 9 & 0x1f80);
            if (failedClientId != null) {
                composer.a0(-386060421);
                k4.q0_2 textStyle = Typography.meta;
                long dangerColor = palette.danger;
                a3.r_2 topPadded = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0F, 4, 0.0F, 0.0F,
                        13);
                x1.d_2 pillShape = x1.e_2.a;
                a3.r_2 bordered = ga.f_2.o(y9.p_2.P(topPadded, pillShape), 1, palette.danger, pillShape);
                // onPress occupies bits 25-27, and 67108864 is bit 26, the higher value of its
                // slot. The cached retry callback is rebuilt when that value is present, when
                // failedClientId changed, or when nothing is cached yet.
                boolean retryChanged = ($dirty & 0xe000000) == 67108864 | composer.f(failedClientId);
                Object retryAction = composer.O();
                if (retryChanged || retryAction == empty) {
                    retryAction = new CallbackTask(2, failedClientId, onPress);
                    composer.k0(retryAction);
                }
                a3.r_2 retryModifier = androidx.compose.foundation.layout.a_2.o(Pressable.pressable(bordered,
                        (qh.a_2) retryAction, false, 0.96F, 0, null, composer, 26), 10, 2);
                // The retry text carries a test tag built from "msg_retry_" and the message id, so
                // each failed message has its own tag.
                l2.d2_2.b("\u0644\u0645 \u062a\u064f\u0631\u0633\u0644 \u2014 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0625\u0631\u0633\u0627\u0644",
                        TestTags.withId("msg_retry_", message.id, retryModifier), dangerColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131064);
                composer.p(false);
            } else {
                composer.a0(-459397245);
                composer.p(false);
            }
            if (!message.reactions.isEmpty()) {
                composer.a0(-385367509);
                Map reactions = message.reactions;
                // Reactions line up on the side opposite the bubble.
                a3.g_2 reactionsAlignment = isMe ? start : end;
                BubbleParts.ReactionsRow(reactions, usernameLabel, isMe, onSelectReaction,
                        new HorizontalAlignElement(reactionsAlignment), composer,
                        shifted & 0x70 | $dirty & 0x380 | $dirty1 >> 18 & 0x1c00);
            } else {
                composer.a0(-459397245);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        // Whether the body ran or was skipped, a restart is registered that repeats the call with
        // the same arguments and the original $changed.
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageBubbleRestart(message, run, isMe, usernameLabel, maxWidth, senderTag,
                    messageContent, timestamp, onPress, onLongPress, isSelected, isSelectionMode,
                    suppressBubbleChrome, suppressTimestamp, suppressUsernameHint, onOpenMedia, onOpenFile, onOpenLink,
                    onAddReaction, onSelectReaction, onToggleRecipientProfile, $changed);
        }
    }

    /**
     * Shows the request prompt with the sender's name, followed by three equal-width buttons for
     * accept, decline and block.
     */
    public static final void RequestBar(String name, qh.a_2 onAccept, qh.a_2 onDecline, qh.a_2 onBlock,
            o2.s_2 composer, int $changed) {
        composer.b0(-1095458990);
        int $dirty = $changed;
        $dirty |= composer.f(name) ? 4 : 2;
        $dirty |= composer.h(onAccept) ? 32 : 16;
        $dirty |= composer.h(onDecline) ? 256 : 128;
        $dirty |= composer.h(onBlock) ? 2048 : 1024;
        // This is the same skip test used in MessageBubble, here over four slots: 0x493 against
        // 0x492.
        if (composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.palette);
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            float padding = 12;
            a3.r_2 barModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.o(fullWidth, padding, padding), "request_bar");
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(barModifier, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(columnPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocalMap = z3.j_2.e;
            o2.b_2.C(localMap, composer, setLocalMap);
            z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
                a0.h_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);
            String prompt = "\u0637\u0644\u0628 \u0645\u0631\u0627\u0633\u0644\u0629 \u0645\u0646 " + name
                    + ".\n\u0644\u0646 \u064a\u0639\u0631\u0641 \u0623\u0646\u0651\u0643 \u0642\u0631\u0623\u062a \u0631\u0633\u0627\u0626\u0644\u0647 \u0642\u0628\u0644 \u0627\u0644\u0642\u0628\u0648\u0644.";
            k4.q0_2 textStyle = Typography.meta;
            long textColor = palette.textMuted;
            l2.d2_2.b(prompt,
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(
                    modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 10, 7), textColor, 0L, null, 0L, new v4.k_2(3), 0L,
                    0, false, 0, 0, textStyle, composer, 48, 0, 130040);
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(8), a3.d_2.d0, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            o2.p1_2 rowLocalMap = composer.l();
            a3.r_2 rowMaterialized = a3.a_2.c(modifierCompanion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
            o2.b_2.C(rowLocalMap, composer, setLocalMap);
            if (composer.S || !rh.k_2.c(composer.O(), rowKeyHash)) {
                a0.h_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o2.b_2.C(rowMaterialized, composer, setModifier);
            p1.c1_2 rowScope = p1.c1_2.a;
            // Each button has weight 1, so the three split the row width into thirds.
            y9.p_2.f("\u0642\u0628\u0648\u0644", onAccept,
                    androidx.compose.ui.platform.a_2.a(rowScope.b(1.0F, true), "request_accept"), null, null, false,
                    false, false, null, composer, $dirty & 0x70 | 6, 504);
            ButtonVariant secondary = ButtonVariant.Secondary;
            y9.p_2.f("\u0631\u0641\u0636", onDecline,
                    androidx.compose.ui.platform.a_2.a(rowScope.b(1.0F, true), "request_decline"), secondary, null,
                    false, false, false, null, composer, $dirty >> 3 & 0x70 | 0xc06, 496);
            y9.p_2.f("\u062d\u0638\u0631", onBlock,
                    androidx.compose.ui.platform.a_2.a(rowScope.b(1.0F, true), "request_block"), secondary, null,
                    false, false, true, null, composer, $dirty >> 6 & 0x70 | 0xc00c06, 368);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MultiScreenLambda(name, onAccept, onDecline, onBlock, $changed, 13);
        }
    }

    /**
     * Shows a cancel button, the pluralised selection count, and three actions. The react action
     * is enabled by canDeleteForEveryone and runs onTapAt. Copy runs onAddReaction. Delete is
     * enabled by replyAction and runs onRemoveReaction.
     */
    public static final void SelectionBar(int selectedCount, boolean canDeleteForEveryone, boolean replyAction,
            qh.a_2 onReplyAction, qh.a_2 onTapAt, qh.a_2 onAddReaction, qh.a_2 onRemoveReaction, o2.s_2 composer,
            int $changed) {
        composer.b0(545695275);
        int $dirty = $changed;
        $dirty |= composer.d(selectedCount) ? 4 : 2;
        $dirty |= composer.g(canDeleteForEveryone) ? 32 : 16;
        $dirty |= composer.g(replyAction) ? 256 : 128;
        $dirty |= composer.h(onReplyAction) ? 2048 : 1024;
        $dirty |= composer.h(onTapAt) ? 16384 : 8192;
        $dirty |= composer.h(onAddReaction) ? 131072 : 65536;
        $dirty |= composer.h(onRemoveReaction) ? 1048576 : 524288;
        // This is the same skip test over seven slots: 0x92493 against 0x92492.
        if (composer.R($dirty & 1, (0x92493 & $dirty) != 599186)) {
            HamsPalette palette = (HamsPalette) composer.j(ThemeLocal.palette);
            a3.o_2 modifierCompanion = a3.o_2.b;
            // The bar is filled with the surface colour at 0.97 alpha.
            a3.r_2 background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F),
                    ColorUtils.withAlpha(0.97F, palette.surface, h3.r_2.f), h3.i0_2.a_3);
            float padding = 12;
            a3.r_2 barModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.o(background, padding, padding), "selection_bar");
            a3.h_2 centerVertically = a3.d_2.e0;
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(4), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(barModifier, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(rowPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocalMap = z3.j_2.e;
            o2.b_2.C(localMap, composer, setLocalMap);
            z3.h_2 setKeyHash = z3.j_2.g;
            if (composer.S || !rh.k_2.c(composer.O(), keyHash)) {
                a0.h_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);
            // The cancel target is 38 square, clipped to the pill shape, and holds a 20-sized
            // icon.
            a3.r_2 clipped = y9.p_2.P(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 38), x1.e_2.a);
            int shifted = $dirty >> 6;
            a3.r_2 cancelModifier = Pressable.pressable(clipped, onReplyAction, false, 0.0F, 0,
                    "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062d\u062f\u064a\u062f", composer, 14);
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            o2.p1_2 boxLocalMap = composer.l();
            a3.r_2 boxMaterialized = a3.a_2.c(cancelModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
            o2.b_2.C(boxLocalMap, composer, setLocalMap);
            if (composer.S || !rh.k_2.c(composer.O(), boxKeyHash)) {
                a0.h_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            o2.b_2.C(boxMaterialized, composer, setModifier);
            n3.f_2 closeIcon = Icons.Close;
            long iconTint = palette.textMuted;
            l2.n_2.b(closeIcon, "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062d\u062f\u064a\u062f",
                    androidx.compose.foundation.layout.d_2.i(modifierCompanion, 20), iconTint, composer, 438, 0);
            composer.p(true);
            // The plural form depends on selectedCount, so the label text changes as the count
            // changes.
            String countLabel = ArabicPlurals.pluralize(selectedCount, ArabicPlurals.messages);
            k4.q0_2 countStyle = AppTypography.toTextStyle(Typography.subhead);
            long countColor = palette.textPrimary;
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            l2.d2_2.b(countLabel, new LayoutWeightElement(1.0F, true), countColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, countStyle, composer, 0, 0, 131064);
            ChatIconLabel("\u062a\u0641\u0627\u0639\u0644", Icons.Heart, palette.accent, canDeleteForEveryone,
                    onTapAt, "select_react", composer, $dirty << 6 & 0x1c00 | 0x30036 | $dirty & 0xe000);
            // Copy is enabled only while at least one message is selected.
            ChatIconLabel("\u0646\u0633\u062e", Icons.Copy, palette.textPrimary, selectedCount > 0, onAddReaction,
                    "select_copy", composer, $dirty >> 3 & 0xe000 | 0x30036);
            ChatIconLabel("\u062d\u0630\u0641", Icons.Trash, palette.danger, replyAction, onRemoveReaction,
                    "select_delete", composer, $dirty << 3 & 0x1c00 | 0x30036 | shifted & 0xe000);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda2(selectedCount, canDeleteForEveryone, replyAction, onReplyAction, onTapAt,
                    onAddReaction, onRemoveReaction, $changed);
        }
    }

    /**
     * Shows a meta-styled status line. In the int mask i, bit 3 (value 8) means clickable was not
     * passed, in which case it is treated as false.
     */
    public static final void StatusText(String text, long components, String testTag, boolean clickable,
            o2.s_2 composer, int $changed, int i) {
        composer.b0(1045204164);
        int $dirty;
        // A slot is computed here only when the caller left it empty in $changed.
        if (($changed & 6) == 0) {
            $dirty = (composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.e(components) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.f(testTag) ? 256 : 128;
        }
        int clickableDefault = i & 8;
        if (clickableDefault != 0) {
            // For a defaulted clickable, both bits of its slot are set instead of comparing the
            // argument.
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.g(clickable) ? 2048 : 1024;
        }
        o2.u1_2 scope;
        StatusTextRestart restart;
        if (composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (clickableDefault != 0) {
                clickable = false;
            }
            a3.o_2 modifierCompanion = a3.o_2.b;
            // The non-clickable path returns early after registering its own restart, with
            // selector 0. The clickable path and the skipped path fall through to the shared
            // restart, which uses selector 1.
            if (!clickable) {
                composer.a0(-835546609);
                TextComposables.drawLabel(text, Typography.meta, components,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(modifierCompanion,
                        0.0F, 4, 0.0F, 0.0F, 13), testTag), composer, $dirty & 0xe | $dirty << 3 & 0x380, 0);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new StatusTextRestart(text, components, testTag, clickable, $changed, i, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.a0(-894419298);
            composer.p(false);
            k4.q0_2 style = k4.q0_2.a(Typography.meta, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            l2.d2_2.b(text,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(modifierCompanion,
                    0.0F, 4, 0.0F, 0.0F, 13), testTag), components, 0L, null, 0L, null, 0L, 2, false, 1, 0, style,
                    composer, $dirty & 0xe | $dirty << 3 & 0x380, 24960, 110584);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new StatusTextRestart(text, components, testTag, clickable, $changed, i, 1);
        scope.d = restart;
    }
}
