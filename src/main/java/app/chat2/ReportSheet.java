package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.auth.ui.AuthScreens;
import app.chat.ReportReason;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;
import app.dispatch.Bits;
import app.settings.FieldUpdater;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui3.DialogContentLambda;
import app.whisper2.DeferredAction;
import com.ixsator.hams.ui.common.TextComposables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the report panel. It draws a header with the report title and subtitle, a divider,
 * the reason list, an optional note, an optional error line, a second divider, then a row with the
 * cancel and submit buttons. The receiver is checked for null before anything is drawn.
 */
public final class ReportSheet implements Function3 {
    public final HamsPalette $colors;
    public final SyncContinuation $report;
    public final String $title;
    public final o2.b1_2 $selectedReason;
    public final o2.b1_2 $note;
    public final o2.b1_2 $errorMessage;
    public final Function0 $onSubmit;
    public final Function3 $onSend;
    public final o2.b1_2 $canSubmit;

    public ReportSheet(HamsPalette colors, SyncContinuation report, String title, o2.b1_2 selectedReason, o2.b1_2 note, o2.b1_2 errorMessage, Function0 onSubmit, Function3 onSend, o2.b1_2 canSubmit) {
        this.$colors = colors;
        this.$report = report;
        this.$title = title;
        this.$selectedReason = selectedReason;
        this.$note = note;
        this.$errorMessage = errorMessage;
        this.$onSubmit = onSubmit;
        this.$onSend = onSend;
        this.$canSubmit = canSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p1.t_2 HamsBottomPanel = (p1.t_2) obj;
        o2.s_2 composer = (o2.s_2) obj2;
        int $changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(HamsBottomPanel, "$this$HamsBottomPanel");
        // When this test fails, the else branch calls composer.U() and nothing below is emitted.
        if (composer.R($changed & 1, ($changed & 17) != 16)) {
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 headerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), (float) 20, (float) 14);
            p1.e_2 arrangement = p1.i.c;
            a3.g_2 alignment = a3.d_2.g0;
            p1.s_2 headerPolicy = p1.q_2.a(arrangement, alignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.T);
            o2.p1_2 headerLocals = composer.l();
            a3.r_2 headerMaterialized = a3.a_2.c(headerModifier, composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            // The header, body and button row each follow the same order: policy, locals, key
            // hash, then the materialized modifier. If one block changes, the other two should
            // change the same way.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(headerPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(headerLocals, composer, setLocals);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            // The key hash is written again only when composer.S is set or the stored value
            // differs from headerKeyHash.
            if (composer.S || !Intrinsics.areEqual(composer.O(), headerKeyHash)) {
                Bits.applyKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(headerMaterialized, composer, setModifier);
            l2.d2_2.b(this.$report.title, null, this.$colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.title, composer, 0, 0, 131066);
            long secondaryColor = this.$colors.textSecondary;
            TextComposables.styledText(this.$title, Typography.body, secondaryColor, androidx.compose.foundation.layout.a_2.r(modifierCompanion, (float) 0, (float) 4, (float) 0, (float) 0, 13), composer, 3072, 0);
            // Closes the header column, so the divider below is drawn outside it.
            composer.p(true);
            l2.s0_2.a(0.0f, 0, 3, this.$colors.divider, null, composer);
            a3.r_2 bodyModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), (float) 12);
            p1.s_2 bodyPolicy = p1.q_2.a(arrangement, alignment, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.T);
            o2.p1_2 bodyLocals = composer.l();
            a3.r_2 bodyMaterialized = a3.a_2.c(bodyModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(bodyPolicy, composer, setMeasurePolicy);
            o2.b_2.C(bodyLocals, composer, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), bodyKeyHash)) {
                Bits.applyKeyHash(bodyKeyHash, composer, bodyKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(bodyMaterialized, composer, setModifier);
            l2.d2_2.b("سبب البلاغ", androidx.compose.foundation.layout.a_2.r(modifierCompanion, (float) 4, (float) 0, (float) 0, (float) 8, 6), this.$colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 54, 0, 131064);
            // This group wraps the reason loop and is closed by composer.p(false) after the loop.
            composer.a0(-618728924);
            ih.b_2 orig$iv = ReportReason.ENTRIES;
            orig$iv.getClass();
            bh.t_2 it$iv = new bh.t_2(4, orig$iv);
            while (it$iv.hasNext()) {
                ReportReason reason = (ReportReason) it$iv.next();
                // Comparison is by identity. With no reason selected, every card is drawn
                // unselected.
                boolean selected = (ReportReason) this.$selectedReason.getValue() == reason;
                // The test tag is "reason_" followed by the reason key, so a key "abc" gives
                // "reason_abc".
                a3.r_2 reasonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), "reason_".concat(reason.key));
                boolean reasonChanged = composer.d(reason.ordinal());
                Object onSelect = composer.O();
                // The select action is built again only when the reason's ordinal differs from the
                // stored one, or on the first pass when nothing is stored yet.
                if (reasonChanged || onSelect == o2.n_2.a) {
                    onSelect = new DispatchAction(1, reason, this.$selectedReason);
                    composer.k0(onSelect);
                }
                DialogsKt.ClickableCard((Function0) onSelect, reasonModifier, false, selected, w2.h_2.d(1565944784, new DialogContentLambda(selected, this.$colors, reason, 6), composer), composer, 24576, 4);
            }
            composer.p(false);
            l2.d2_2.b("شرح إضافي (اختياري)", androidx.compose.foundation.layout.a_2.r(modifierCompanion, (float) 4, (float) 16, (float) 0, (float) 8, 4), this.$colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 54, 0, 131064);
            String note = (String) this.$note.getValue();
            a3.r_2 noteModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), "report_note");
            Object onNoteChange = composer.O();
            // The note updater is created only on the first pass and reused after that.
            if (onNoteChange == o2.n_2.a) {
                onNoteChange = new FieldUpdater(this.$note, 13);
                composer.k0(onNoteChange);
            }
            ReactionMenusKt.textInput(note, (Function1) onNoteChange, "ما الذي حدث؟", noteModifier, 3, false, null, false, null, composer, 28080, 480);
            l2.d2_2.b(this.$report.details, androidx.compose.foundation.layout.a_2.r(modifierCompanion, (float) 4, (float) 12, (float) 0, (float) 0, 12), this.$colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 48, 0, 131064);
            String error = (String) this.$errorMessage.getValue();
            // Each branch opens its own group. The single composer.p(false) after the if closes
            // whichever one was opened.
            if (error == null) {
                composer.a0(-1999243303);
            } else {
                composer.a0(-1999243302);
                l2.d2_2.b(error, androidx.compose.foundation.layout.a_2.r(modifierCompanion, (float) 4, (float) 12, (float) 0, (float) 0, 12), this.$colors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 48, 0, 131064);
            }
            composer.p(false);
            // Closes the body column that holds the reasons, the note and the error line.
            composer.p(true);
            l2.s0_2.a(0.0f, 0, 3, this.$colors.divider, null, composer);
            a3.r_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), (float) 12);
            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g((float) 8), a3.d_2.d0, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            o2.p1_2 rowLocals = composer.l();
            a3.r_2 rowMaterialized = a3.a_2.c(rowModifier, composer);
            z3.k_2.T.getClass();
            z3.i rowNodeFactory = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(rowNodeFactory);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowPolicy, composer, z3.j_2.f);
            o2.b_2.C(rowLocals, composer, z3.j_2.e);
            z3.h_2 rowSetCompositeKeyHash = z3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
                Bits.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash);
            }
            o2.b_2.C(rowMaterialized, composer, z3.j_2.d);
            ButtonVariant buttonVariant = ButtonVariant.Secondary;
            // The cancel button calls $onSubmit directly.
            AuthScreens.AttachmentActionButton("إلغاء", this.$onSubmit, new LayoutWeightElement(1.0f, true), buttonVariant, null, false, false, false, null, composer, 3078, 496);
            // hasReason and canSubmit reach the submit button as separate flags. If no reason is
            // selected, hasReason is false whatever $canSubmit holds.
            boolean hasReason = (ReportReason) this.$selectedReason.getValue() != null;
            boolean canSubmit = (Boolean) this.$canSubmit.getValue();
            a3.r_2 submitModifier = androidx.compose.ui.platform.a_2.a(new LayoutWeightElement(1.0f, true), "report_submit");
            // This uses the non-short-circuit |, so both checks run on every pass and the number
            // of calls stays the same.
            boolean callbacksChanged = composer.f(this.$onSend) | composer.f(this.$onSubmit);
            Object submitAction = composer.O();
            // Only the two callbacks are compared. The state holders passed to DeferredAction are
            // not checked when deciding whether to rebuild it.
            if (callbacksChanged || submitAction == o2.n_2.a) {
                submitAction = new DeferredAction(this.$onSend, this.$selectedReason, this.$canSubmit, this.$errorMessage, this.$note, this.$onSubmit);
                composer.k0(submitAction);
            }
            AuthScreens.AttachmentActionButton("إرسال البلاغ", (Function0) submitAction, submitModifier, null, null, hasReason, canSubmit, false, null, composer, 6, 408);
            // Closes the button row.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
