/*
 * Composes the content of a report bottom panel. The header shows the report title and subtitle.
 * The body holds one selectable card per report reason, an optional note field, the detail text
 * and an error line. The footer has a cancel button and a submit button. The panel reads and
 * writes shared MutableState holders for the selected reason, note, error and submit flag, and
 * passes the same holders to the submit action, so the UI and the submit logic see the same
 * values. Each of the three layout groups is emitted through the same node sequence.
 */
package app.chat2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.chat.ReportReason;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.settings.FieldUpdater;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui3.DialogContentLambda;
import app.whisper2.DeferredAction;
import com.ixsator.hams.ui.common.TextComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Called with a ColumnScope receiver, the Composer and change flags. It returns Unit, and all of
 * its output is the nodes it emits.
 */
public final class ReportSheet implements kotlin.jvm.functions.Function3 {
    public final HamsPalette $colors;
    public final ReportKind $report;
    public final String $title;
    /**
     * Holds the chosen reason or null. The reason cards write it, and it drives both card
     * highlighting and the submit button.
     */
    public final MutableState $selectedReason;
    public final MutableState $note;
    /**
     * When null, no error line is shown; when non-null, its text appears in the danger colour at
     * the end of the body.
     */
    public final MutableState $errorMessage;
    public final Function0 $onSubmit;
    public final kotlin.jvm.functions.Function3 $onSend;
    public final MutableState $canSubmit;

    public ReportSheet(HamsPalette colors, ReportKind report, String title, MutableState selectedReason, MutableState note, MutableState errorMessage, Function0 onSubmit, kotlin.jvm.functions.Function3 onSend, MutableState canSubmit) {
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
        ColumnScope HamsBottomPanel = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(HamsBottomPanel, "$this$HamsBottomPanel");
        // When the change flags and the composer allow skipping, the whole panel is skipped
        // through skipToGroupEnd at the bottom; otherwise every group is emitted again.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), (float) 20, (float) 14);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node protocol: start a reusable node, create it on first insertion or reuse it
            // otherwise, then set the measure policy, locals, key hash and modifier before
            // emitting children. endNode must close each start, or the composer's group structure
            // breaks.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(headerPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(headerLocals, composer, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids repeated writes on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                Bits.applyKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(headerMaterialized, composer, setModifier);
            // The header's main line is the report kind's own title; the caller's $title is drawn
            // below it as the muted subtitle.
            TextComponent.Text(this.$report.title, null, this.$colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.title2, composer, 0, 0, 131066);
            long secondaryColor = this.$colors.muted;
            TextComposables.drawLabel(this.$title, Typography.body, secondaryColor, Modifiers.padding(modifierCompanion, (float) 0, (float) 4, (float) 0, (float) 0, 13), composer, 3072, 0);
            composer.endNode();
            Material.HorizontalDivider(null, 0.0f, this.$colors.line, composer, 0, 3);
            Modifier bodyModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), (float) 12);
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(bodyPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(bodyLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                Bits.applyKeyHash(bodyKeyHash, composer, bodyKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(bodyMaterialized, composer, setModifier);
            TextComponent.Text("سبب البلاغ", Modifiers.padding(modifierCompanion, (float) 4, (float) 0, (float) 0, (float) 8, 6), this.$colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 54, 0, 131064);
            // A replace group around the loop lets the list of reason cards compose as one unit.
            composer.startReplaceGroup(-618728924);
            kotlin.enums.EnumEntries orig$iv = ReportReason.ENTRIES;
            orig$iv.getClass();
            java.util.Iterator it$iv = orig$iv.iterator();
            while (it$iv.hasNext()) {
                ReportReason reason = (ReportReason) it$iv.next();
                // Each card is marked selected by identity comparison with the stored enum value;
                // a null selection leaves every card unselected.
                boolean selected = (ReportReason) this.$selectedReason.getValue() == reason;
                // Test tags take the form "reason_" plus the reason key, so each card can be found
                // in tests.
                Modifier reasonModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "reason_".concat(reason.key));
                // The click handler is remembered per loop position and rebuilt only when the
                // reason at that position changes or the slot is empty. This keeps one stable
                // handler per card across recompositions.
                boolean reasonChanged = composer.changed(reason.ordinal());
                Object onSelect = composer.rememberedValue();
                if (reasonChanged || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new DispatchAction(1, reason, this.$selectedReason);
                    composer.updateRememberedValue(onSelect);
                }
                DialogsKt.ClickableCard((Function0) onSelect, reasonModifier, false, selected, ComposableLambdaKt.rememberComposableLambda(1565944784, true, new DialogContentLambda(selected, this.$colors, reason, 6), composer, 0), composer, 24576, 4);
            }
            composer.endReplaceGroup();
            TextComponent.Text("شرح إضافي (اختياري)", Modifiers.padding(modifierCompanion, (float) 4, (float) 16, (float) 0, (float) 8, 4), this.$colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 54, 0, 131064);
            String note = (String) this.$note.getValue();
            Modifier noteModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "report_note");
            // The note handler has no change key, so it is built once from $note and reused for
            // the life of this composition slot.
            Object onNoteChange = composer.rememberedValue();
            if (onNoteChange == Composer.Companion.getEmpty()) {
                onNoteChange = new FieldUpdater(this.$note, 13);
                composer.updateRememberedValue(onNoteChange);
            }
            ReactionMenusKt.textInput(note, (kotlin.jvm.functions.Function1) onNoteChange, "ما الذي حدث؟", noteModifier, 3, false, null, false, null, composer, 28080, 480);
            TextComponent.Text(this.$report.details, Modifiers.padding(modifierCompanion, (float) 4, (float) 12, (float) 0, (float) 0, 12), this.$colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 48, 0, 131064);
            // The two branches use different group keys, so showing or hiding the error is handled
            // as a change of group rather than a mismatch.
            String error = (String) this.$errorMessage.getValue();
            if (error == null) {
                composer.startReplaceGroup(-1999243303);
            } else {
                composer.startReplaceGroup(-1999243302);
                TextComponent.Text(error, Modifiers.padding(modifierCompanion, (float) 4, (float) 12, (float) 0, (float) 0, 12), this.$colors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 48, 0, 131064);
            }
            composer.endReplaceGroup();
            // Closes the body column; the divider and button row that follow sit outside it.
            composer.endNode();
            Material.HorizontalDivider(null, 0.0f, this.$colors.line, composer, 0, 3);
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), (float) 12);
            // The buttons are laid out in a row 8 units apart; the weight of 1 on each splits the
            // width equally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 8), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash);
            }
            ComposerUtils.set(rowMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            ButtonVariant buttonVariant = ButtonVariant.Secondary;
            // The cancel button's click action is $onSubmit itself.
            AuthScreens.AppButton("إلغاء", this.$onSubmit, new LayoutWeightElement(1.0f, true), buttonVariant, null, false, false, false, null, composer, 3078, 496);
            // hasReason and canSubmit are read during composition, so changing either state
            // recomposes the footer with new button flags.
            boolean hasReason = (ReportReason) this.$selectedReason.getValue() != null;
            boolean canSubmit = (Boolean) this.$canSubmit.getValue();
            Modifier submitModifier = TestTagKt.testTag(new LayoutWeightElement(1.0f, true), "report_submit");
            // The non-short-circuit OR calls changed for both callbacks, so each one's change slot
            // is updated every pass.
            boolean callbacksChanged = composer.changed(this.$onSend) | composer.changed(this.$onSubmit);
            Object submitAction = composer.rememberedValue();
            if (callbacksChanged || submitAction == Composer.Companion.getEmpty()) {
                // The submit action receives the send callback, all four state holders and
                // $onSubmit, so it works on the same state the panel shows.
                submitAction = new DeferredAction(this.$onSend, this.$selectedReason, this.$canSubmit, this.$errorMessage, this.$note, this.$onSubmit);
                composer.updateRememberedValue(submitAction);
            }
            AuthScreens.AppButton("إرسال البلاغ", (Function0) submitAction, submitModifier, null, null, hasReason, canSubmit, false, null, composer, 6, 408);
            composer.endNode();
        } else {
            // Reached only when the guard above allows skipping; no node is emitted or updated in
            // that case.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
