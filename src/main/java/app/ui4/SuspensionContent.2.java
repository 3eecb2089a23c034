// More of app.ui4.SuspensionContent (a piece: move them back once their names stand, then delete
// this file). Kinds 4 (revoking a linked device: app.chat2.TextUtils and Typography.headline exist
// nowhere) and 5 (the shell header: a.LayoutHelpers.accountButton and AuthScreens.labeledFab exist
// nowhere) are built by no file: their constructors (named after the frame here) and branches, kept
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
