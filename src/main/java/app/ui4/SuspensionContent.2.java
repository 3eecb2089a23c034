// More of app.ui4.SuspensionContent (a piece: move them back once their names stand, then delete
// this file). Kinds 3 (the suspension notice with its appeal: AuthScreens.showAppealText exists
// nowhere), 4 (revoking a linked device: app.chat2.TextUtils and Typography.headline exist nowhere)
// and 5 (the shell header: a.LayoutHelpers.accountButton and AuthScreens.labeledFab exist nowhere)
// are built by no file: their constructors (named after the frame here) and branches, kept
// verbatim. The class around them is only a frame that keeps this file parseable.
package app.ui4;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

abstract class SuspensionContentPiece {
    int kind;
    Object first;
    Object second;
    boolean flag;
    Object third;
    Object fourth;

    /**
     * Kind 3: flag means the user is appealing, first may be null, and second is the fallback
     * message.
     */
    public SuspensionContentPiece(app.retry.Suspension suspension, String fallbackMessage, boolean appealing, MutableState appealState, MutableState appealDraft) {
        this.kind = 3;
        this.first = suspension;
        this.second = fallbackMessage;
        this.flag = appealing;
        this.third = appealState;
        this.fourth = appealDraft;
    }

    /**
     * Kind 5: flag hides the contacts button, and fourth holds whether contacts are open.
     */
    public SuspensionContentPiece(ComposableLambda actions, Function0 onAccount, boolean hideContacts, Function0 onContacts, MutableState contactsOpen) {
        this.kind = 5;
        this.third = actions;
        this.first = onAccount;
        this.flag = hideContacts;
        this.second = onContacts;
        this.fourth = contactsOpen;
    }

    /**
     * Kind 4: flag means a revoke is running, which disables dismiss.
     */
    public SuspensionContentPiece(app.account2.LinkedDevice device, app.theme.HamsPalette palette, boolean revoking, Function0 onDismiss, Function0 onConfirm) {
        this.kind = 4;
        this.third = device;
        this.second = palette;
        this.flag = revoking;
        this.first = onDismiss;
        this.fourth = onConfirm;
    }

    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (kind) {
            case 3:
                {
                    // Suspension notice, appeal status and appeal form
                    app.retry.Suspension suspension = (app.retry.Suspension) first;
                    String message = (String) second;
                    State appealState = (MutableState) third;
                    MutableState draft = (MutableState) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(column, "$this$NightPage");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ImageVector icon = app.dialog.Icons.shield;
                        // A non-null suspension.message replaces the fallback message. A null
                        // suspension or null message keeps the fallback.
                        if (suspension != null) {
                            String reason = suspension.message;
                            if (reason != null) {
                                message = reason;
                            }
                        }
                        // The default body is used whenever StringsKt.J0 holds for the message.
                        // Otherwise the message is shown as given.
                        String body = StringsKt.isBlank(message)
                                ? "\u062a\u0645 \u0625\u064a\u0642\u0627\u0641 \u0647\u0630\u0627 \u0627\u0644\u062d\u0633\u0627\u0628 \u0644\u0645\u062e\u0627\u0644\u0641\u062a\u0647 \u0642\u0648\u0627\u0639\u062f \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645."
                                : message;
                        // The return date takes priority over the hint. The hint shows only when
                        // no return date is set, the user is not appealing, and there is no appeal
                        // status yet. Otherwise the note stays null.
                        String note = null;
                        if ((suspension != null ? suspension.until : null) != null) {
                            Locale locale = app.dialog.ArabicDates.arabicLocale;
                            note = Bits.concat("\u064a\u0639\u0648\u062f \u0627\u0644\u062d\u0633\u0627\u0628 \u0641\u064a ", app.dialog.ArabicDates.formatWithPattern(suspension.until, "d MMMM yyyy"), " ", app.dialog.ArabicDates.formatTime(suspension.until), ".");
                        } else if (!flag && ((app.register.AppealUi) appealState.getValue()).status == null) {
                            note = "\u0625\u0646 \u0631\u0623\u064a\u062a \u0623\u0646 \u0627\u0644\u0625\u064a\u0642\u0627\u0641 \u062e\u0637\u0623\u060c \u0631\u0627\u0633\u0644\u0646\u0627 \u0645\u0646 \u0628\u0631\u064a\u062f\u0643 \u0648\u0633\u0646\u0631\u0627\u062c\u0639\u0647.";
                        }
                        AuthScreens.InfoBlock(icon, "\u062d\u0633\u0627\u0628\u0643 \u0645\u0648\u0642\u0648\u0641", body, true, note,
                                composer, 3126, 0);
                        String status = ((app.register.AppealUi) appealState.getValue()).status;
                        if (status != null) {
                            int statusHash = status.hashCode();
                            // The hash is checked first and equals() second, because two different
                            // strings can share a hash. Any status other than "open", "rejected"
                            // or "accepted" falls to the empty group with the shared key.
                            if (statusHash != -2146525273) {
                                if (statusHash != -608496514) {
                                    // Reached only for the "open" hash, and still confirmed with
                                    // equals().
                                    if (statusHash == 3417674 && status.equals("open")) {
                                        composer.startReplaceGroup(381312951);
                                        AuthScreens.SubtitleText("\u0648\u0635\u0644 \u0637\u0639\u0646\u0643 \u0625\u0644\u0649 \u0641\u0631\u064a\u0642 \u0647\u0645\u0633 \u0648\u0647\u0648 \u0642\u064a\u062f \u0627\u0644\u0645\u0631\u0627\u062c\u0639\u0629. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0644\u0627\u062d\u0642\u0627\u064b \u0644\u062a\u0631\u0649 \u0627\u0644\u0646\u062a\u064a\u062c\u0629.",
                                                "appeal_open_note", composer, 54);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-1100804523);
                                        composer.endReplaceGroup();
                                    }
                                } else if (status.equals("rejected")) {
                                    composer.startReplaceGroup(381317163);
                                    AuthScreens.SubtitleText("\u0631\u064f\u0641\u0636 \u0637\u0639\u0646\u0643 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0642\u0631\u0627\u0631.",
                                            "appeal_rejected_note", composer, 54);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1100804523);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                if (status.equals("accepted")) {
                                    composer.startReplaceGroup(381320018);
                                    AuthScreens.SubtitleText("\u0642\u064f\u0628\u0644 \u0637\u0639\u0646\u0643. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0645\u0646 \u062c\u062f\u064a\u062f.",
                                            "appeal_accepted_note", composer, 54);
                                } else {
                                    composer.startReplaceGroup(-1100804523);
                                }
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1100804523);
                            composer.endReplaceGroup();
                        }
                        // The form exists only while appealing and writing. Its column opens here
                        // and closes at the final p(true) of this branch. The error group opened
                        // inside must close before it.
                        if (flag && ((app.register.AppealUi) appealState.getValue()).writing) {
                            composer.startReplaceGroup(-1063837519);
                            Modifier formModifier = Modifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 20, 0.0F, 0.0F, 13);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, formModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposerUtils.set(locals, composer, setLocals);
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                Bits.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                            }
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposerUtils.set(columnModifier, composer, setModifier);
                            TextStyle labelStyle = app.theme.AppTypography.toTextStyle(app.theme.Typography.callout);
                            TextComponent.Text("\u0644\u0645\u0627\u0630\u0627 \u062a\u0631\u0649 \u0623\u0646 \u0627\u0644\u0642\u0631\u0627\u0631 \u062e\u0637\u0623\u061f", null, app.register.OnboardingColors.labelText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 131066);
                            String value = (String) draft.getValue();
                            boolean draftChanged = composer.changed(draft);
                            Object remembered = composer.rememberedValue();
                            if (draftChanged || remembered == empty) {
                                remembered = new app.ui2.StateUpdater(draft, 13);
                                composer.updateRememberedValue(remembered);
                            }
                            AuthScreens.showAppealText(value, (Function1) remembered, composer, 0);
                            Modifier hintRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, hintRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(rowLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                Bits.setCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            ComposerUtils.set(rowModifier, composer, setModifier);
                            TextStyle footnote = app.theme.Typography.footnote;
                            long mutedColor = app.register.OnboardingColors.mutedText;
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1 lets the hint fill the row, pushing the counter to the
                            // row's end.
                            TextComponent.Text("\u064a\u064f\u062d\u0641\u0638 \u0645\u0627 \u062a\u0643\u062a\u0628\u0647 \u0645\u0639 \u0627\u0644\u0637\u0639\u0646 \u0648\u064a\u0642\u0631\u0624\u0647 \u0641\u0631\u064a\u0642 \u0647\u0645\u0633.", new LayoutWeightElement(1.0F, true), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 390, 0, 131064);
                            // The counter shows the length of the draft after StringsKt.b1 against
                            // "/1000". Example: a 42-character draft passes 42. Only a counter is
                            // shown here; nothing in this code limits input to 1000.
                            TextComponent.Text(format.FormatUtil.formatCount(StringsKt.trim((String) draft.getValue()).toString().length(), "/1000"), null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679), composer, 384, 0, 131066);
                            composer.endNode();
                            String error = ((app.register.AppealUi) appealState.getValue()).error;
                            // Both branches open a group with distinct keys, and the same p(false)
                            // closes either one, so the slot table stays balanced whether or not
                            // an error is present.
                            if (error == null) {
                                composer.startReplaceGroup(1834679485);
                            } else {
                                composer.startReplaceGroup(1834679486);
                                app.register.UiComponents.statusText(error, app.register.AlertKind.Error,
                                        TestTagKt.testTag(companion, "appeal_error"), composer, 432, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1100804523);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Linked device revoke confirmation
                    app.account2.LinkedDevice device = (app.account2.LinkedDevice) third;
                    app.theme.HamsPalette palette = (app.theme.HamsPalette) second;
                    Function0 onDismiss = (Function0) first;
                    Function0 onConfirm = (Function0) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(column, "$this$HamsCardDialog");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The device name is wrapped in quote marks inside the title, and a null
                        // name goes straight into the concatenation.
                        String title = app.chat2.TextUtils.concat("\u0625\u0644\u063a\u0627\u0621 \u00ab", device.getDeviceName(), "\u00bb\u061f");
                        TextStyle headline = app.theme.Typography.headline;
                        TextComponent.Text(title, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131066);
                        TextStyle subhead = app.theme.Typography.subhead;
                        long muted = palette.muted;
                        float gap = app.theme.DialogSpacing.medium;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        TextComponent.Text("\u0633\u064a\u062e\u0631\u062c \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0648\u064a\u064f\u062d\u0630\u0641 \u0633\u062c\u0644\u0651\u0647 \u062d\u064a\u0646 \u064a\u062a\u0651\u0635\u0644.", Modifiers.padding(modifierCompanion, 0.0F, gap, 0.0F, 0.0F, 13), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, subhead, composer, 6, 0, 131064);
                        Modifier buttonsModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 20, 0.0F, 0.0F, 13);
                        // The same DialogSpacing.medium value spaces the buttons and pads the
                        // description text above them.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), Alignment.Companion.getTop(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Bits.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        app.dialog.ButtonVariant secondary = app.dialog.ButtonVariant.Secondary;
                        boolean revoking = this.flag;
                        // Dismiss is disabled while a revoke is in progress, and revoking is
                        // passed to the confirm button as well. Both buttons take weight 1, so
                        // they split the row evenly.
                        boolean canDismiss = !revoking;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        AuthScreens.AppButton("\u062a\u0631\u0627\u062c\u0639", onDismiss, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), secondary, null, canDismiss, false, false, null, composer, 3078, 464);
                        app.dialog.ButtonVariant danger = app.dialog.ButtonVariant.Danger;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        AuthScreens.AppButton("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062c\u0647\u0627\u0632", onConfirm, TestTagKt.testTag(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : fullWeight, true), "revoke_ok"), danger, null, false, revoking, false, null, composer, 3078, 432);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Shell header: actions, account button and contacts button
                    ComposableLambda actions = (ComposableLambda) third;
                    Function0 onAccount = (Function0) first;
                    Function0 onContacts = (Function0) second;
                    State contactsOpen = (MutableState) fourth;
                    p1.b1_2 row = (p1.b1_2) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(row, "$this$ShellHeader");
                    // When bits 1-2 of changed are 0, the caller gave no stability info for the
                    // row, so it is compared here. Bit 4 means changed and bit 2 means same.
                    // Example: row unchanged gives 2, and with bit 0x10 set, changed & 0x13 is 18,
                    // so the body may be skipped.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(row) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Only the row's bits (changed & 0xe) are forwarded, so the actions lambda
                        // gets the same change info for its receiver.
                        actions.f(row, composer, changed & 0xe);
                        // The account button takes weight 1, filling the space between the actions
                        // and the contacts button.
                        a.LayoutHelpers.accountButton(onAccount, row.b(1.0F, true), composer, 0);
                        // The contacts button is shown only when hideContacts is false and
                        // contactsOpen holds false. A null value in contactsOpen would fail when
                        // unboxed.
                        if (!flag && !(Boolean) contactsOpen.getValue()) {
                            composer.startReplaceGroup(364738647);
                            AuthScreens.labeledFab(app.dialog.Icons.contacts, "\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644",
                                    onContacts, TestTagKt.testTag(companion, "contacts_fab"), composer, 3126);
                        } else {
                            composer.startReplaceGroup(357335909);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
