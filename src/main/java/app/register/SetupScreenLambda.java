/*
 * Builds one of two composable bodies that take a content argument, a Composer and changed flags,
 * picked by the constructor used. Index 0 decorates a text field: a rounded, bordered row holding
 * a weighted box with the placeholder and the inner field, then an optional suffix, optional
 * trailing content and an optional password visibility toggle. Index 1 fills a dialog column with
 * a title, a message, a typed confirmation field when destructive, and a row with a cancel and a
 * confirm button. The fields are shared by both kinds with different types, so each branch casts
 * them back. Layout nodes are emitted by hand through the Composer's start, create-or-reuse, set
 * and end sequence.
 */
package app.register;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.navigation.AccountActions;

import app.auth.ui.AuthScreens;

import app.theme.Spacing;
import app.theme.Typography;
import com.ixsator.hams.ui.common.TextComposables;


import androidx.compose.runtime.State;

import app.settings.SessionAction;

import app.ui2.StateUpdater;
import app.ui2.ToggleTask;
import app.ui2.UiTask;

import app.theme.HamsPalette;
import graphics.Color3;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util.AppUtils;

import app.dialog.ButtonVariant;
import app.dialog.TextHistory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SetupScreenLambda implements Function3 {
    public final int switchIndex;
    /**
     * RoundedCornerShape in kind 0, HamsPalette in kind 1.
     */
    public final Object scope;
    /**
     * In kind 0 it shows the visibility toggle and tightens the end padding. In kind 1 it marks
     * the dialog destructive, which switches the title colour, the confirmation field and the
     * confirm button.
     */
    public final boolean showPassword;
    /**
     * The nullable trailing composable in kind 0, the dismiss callback in kind 1.
     */
    public final Function extraContent;
    /**
     * In kind 0 a Boolean state that chooses the background shade. In kind 1 the String state that
     * holds the typed confirmation.
     */
    public final MutableState expandedState;
    /**
     * The border colour State in kind 0, AccountActions in kind 1.
     */
    public final Object colorState;
    /**
     * Optional suffix text after the field in kind 0, the dialog title in kind 1.
     */
    public final String title;
    /**
     * In kind 0 the TextHistory whose text decides whether the placeholder shows. In kind 1 the
     * confirm callback.
     */
    public final Object fieldState;
    /**
     * The placeholder in kind 0, the message in kind 1.
     */
    public final String label;
    /**
     * The password-visibility Boolean state in kind 0, the SessionAction in kind 1.
     */
    public final Object hiddenState;

    /**
     * trailingContent and title may be null. Both are checked before use, and a null
     * trailingContent also widens the end padding.
     */
    public SetupScreenLambda(RoundedCornerShape shape, boolean showPassword, Function2 trailingContent, MutableState expanded, State borderColor, String title, TextHistory textHistory, String placeholder, MutableState passwordVisible) {
        this.switchIndex = 0;
        this.scope = shape;
        this.showPassword = showPassword;
        this.extraContent = trailingContent;
        this.expandedState = expanded;
        this.colorState = borderColor;
        this.title = title;
        this.fieldState = textHistory;
        this.label = placeholder;
        this.hiddenState = passwordVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchIndex) {
            case 0:
                {
                    // Decoration of the setup text field: placeholder, inner field, suffix, trailing content and password toggle.
                    RoundedCornerShape shape = (RoundedCornerShape) this.scope;
                    Function2 trailingContent = (Function2) this.extraContent;
                    State borderColor = (State) this.colorState;
                    TextHistory textHistory = (TextHistory) this.fieldState;
                    MutableState passwordVisible = (MutableState) this.hiddenState;
                    Function2 innerTextField = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "inner");
                    int changed;
                    // When the bits with values 2 and 4 are both clear, the caller did not say
                    // whether the inner field changed, so the composer compares it: 4 for a
                    // different instance, 2 for the same one. For example, intValue 0 with a new
                    // lambda gives 4.
                    if ((intValue & 6) == 0) {
                        changed = intValue | (composer.changedInstance(innerTextField) ? 4 : 2);
                    } else {
                        changed = intValue;
                    }
                    // The body can be skipped only when (changed & 19) equals 18, which means bit
                    // 16 is set, the inner field is reported unchanged and bit 1 is clear. In that
                    // case skipToGroupEnd keeps the earlier output.
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The modifier order matters. First comes a minimum height of 56, then the
                        // clip to the shape so the background fill follows the rounded corners,
                        // then a width-1 border in the current border colour on the same shape.
                        // The expanded flag picks colorShadowMedium; otherwise the fill is
                        // colorShadowSoft.
                        Modifier borderedModifier = Modifiers.border(Modifiers.background(ClipKt.clip(Modifiers.heightIn(56, 0.0f, 2, emptyModifier), shape), ((Boolean) this.expandedState.getValue()).booleanValue() ? OnboardingColors.colorShadowMedium : OnboardingColors.colorShadowSoft, RectangleShapeKt.getRectangleShape()), 1, Color3.unbox(((Color) borderColor.getValue())), shape);
                        float horizontalPadding = 16;
                        boolean showToggle = this.showPassword;
                        // The end padding is 16 only when there is neither a toggle nor trailing
                        // content; otherwise it is 6, so the trailing items sit closer to the
                        // edge. For example, showPassword false with a null trailingContent gives
                        // 16 on both sides.
                        Modifier paddedModifier = Modifiers.padding(borderedModifier, horizontalPadding, 0.0f, (!showToggle && trailingContent == null) ? horizontalPadding : 6, 0.0f, 10);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The row places its children from the start edge and centres them
                        // vertically.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first composition a new layout node is created. On recomposition the
                        // existing node is reused and only its properties are updated.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(measurePolicy, composer, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, composer, setLocalMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only on insertion or when it differs
                        // from the remembered value, which avoids an update on every
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                            Bits.keyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(composedModifier, composer, setModifier);
                        if (!(1.0f > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives this box all the width left after the
                        // suffix, trailing content and toggle are measured, so the field grows
                        // while they keep their sizes.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        // The box stacks its children from the top-start corner and passes its
                        // minimum constraints down, so the placeholder and the inner field share
                        // the same area.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxMeasurePolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap2, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                            Bits.keyHash(hashCode2, composer, hashCode2, setCompositeKeyHash);
                        }
                        ComposerUtils.set(composedModifier2, composer, setModifier);
                        // The placeholder appears only while the text is empty. It is emitted
                        // before the inner field, so the field draws over it. Each branch uses its
                        // own group key so Compose can tell which branch it composed last.
                        if (textHistory.getState().getText().length() == 0) {
                            composer.startReplaceGroup(-777267744);
                            TextStyle placeholderStyle = TextStyles.copy(Typography.body, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                            long placeholderColor = OnboardingColors.colorDisabled;
                            Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                            TextComposables.drawTextDefault(this.label, placeholderStyle, placeholderColor, fullWidth, composer, 3456, 0);
                        } else {
                            composer.startReplaceGroup(-801115734);
                        }
                        composer.endReplaceGroup();
                        // Only the bits with values 2, 4 and 8 (mask 14), the inner field's own
                        // change state, are forwarded.
                        innerTextField.invoke(composer, changed & 14);
                        // Closes the weighted box, so the elements that follow become siblings in
                        // the row.
                        composer.endNode();
                        String suffix = this.title;
                        // A null title means no suffix. The suffix's end padding is 0 when nothing
                        // follows it, otherwise 4.
                        if (suffix != null) {
                            composer.startReplaceGroup(1679252585);
                            TextStyle suffixStyle = Typography.body;
                            long suffixColor = OnboardingColors.colorDisabled;
                            TextComponent.Text(suffix, Modifiers.padding(emptyModifier, 6, 0.0f, !showToggle && trailingContent == null ? (float) 0 : 4, 0.0f, 10), suffixColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, suffixStyle, composer, 384, 0, 131064);
                        } else {
                            composer.startReplaceGroup(1655065796);
                        }
                        composer.endReplaceGroup();
                        if (trailingContent == null) {
                            composer.startReplaceGroup(1679428571);
                        } else {
                            composer.startReplaceGroup(-1192750874);
                            trailingContent.invoke(composer, 0);
                        }
                        composer.endReplaceGroup();
                        // The toggle is a centred 44-unit box that holds a 20-unit icon.
                        if (showToggle) {
                            composer.startReplaceGroup(1679485984);
                            Modifier toggleSize = Modifiers.size(emptyModifier, 44);
                            // The click action is remembered with no key. It is built once on
                            // first composition and reused afterwards, so it stays bound to the
                            // visibility state it was created with.
                            Object toggleAction = composer.rememberedValue();
                            Object emptySlot = Composer.Companion.getEmpty();
                            MutableState visibleState = passwordVisible;
                            if (toggleAction == emptySlot) {
                                toggleAction = new ToggleTask(visibleState, 25);
                                composer.updateRememberedValue(toggleAction);
                            }
                            // The string argument is one of two fixed literals, picked by whether
                            // the password is currently visible, so it follows each toggle.
                            Modifier pressableModifier = AppUtils.pressScaleModifier(toggleSize, (Function0) toggleAction, false, 0.9f, 0, ((Boolean) visibleState.getValue()).booleanValue()
                                    ? "\u0625\u062e\u0641\u0627\u0621 \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631"
                                    : "\u0625\u0638\u0647\u0627\u0631 \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631", composer, 2);
                            // The semantics block is remembered the same way, with no key.
                            Object semanticsBlock = composer.rememberedValue();
                            if (semanticsBlock == emptySlot) {
                                semanticsBlock = new StateUpdater(visibleState, 10);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            Modifier toggleModifier = SemanticsModifierKt.semantics(pressableModifier, false, (Function1) semanticsBlock);
                            MeasurePolicy toggleMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                            Modifier composedModifier3 = ComposedModifierKt.materializeModifier(composer, toggleModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(toggleMeasurePolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(localMap3, composer, setLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                                Bits.keyHash(hashCode3, composer, hashCode3, setCompositeKeyHash);
                            }
                            ComposerUtils.set(composedModifier3, composer, setModifier);
                            // Shows EYE_OFF while the password is visible and EYE while it is
                            // hidden, so the icon changes with each toggle.
                            ImageVector icon = ((Boolean) visibleState.getValue()).booleanValue() ? Icons.EYE_OFF : Icons.EYE;
                            long iconColor = OnboardingColors.colorMuted;
                            Material.Icon(icon, null, Modifiers.size(emptyModifier, 20), iconColor, composer, 3504, 0);
                            // Closes the toggle box. The endNode after the replace group closes
                            // the row itself.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(1655065796);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        // When skipped, nothing is recomposed and the earlier nodes stay as they
                        // were.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Content of the confirmation dialog: title, message, optional typed confirmation and the buttons row.
                    HamsPalette palette = (HamsPalette) this.scope;
                    Function0 onDismiss = (Function0) this.extraContent;
                    SessionAction sessionAction = (SessionAction) this.hiddenState;
                    AccountActions accountActions = (AccountActions) this.colorState;
                    Function0 onConfirm = (Function0) this.fieldState;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = ((Integer) obj3).intValue();
                    // The receiver is the dialog's column scope and must not be null.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$HamsCardDialog");
                    // Can be skipped only when (intValue2 & 17) equals 16. This mirrors the check
                    // in kind 0, but without the inner-field bits.
                    if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                        TextStyle titleStyle = Typography.title2;
                        boolean destructive = this.showPassword;
                        // A destructive dialog colours its title with palette.danger; any other
                        // uses palette.text.
                        long titleColor = destructive ? palette.danger : palette.text;
                        TextComponent.Text(this.title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                        TextStyle messageStyle = Typography.subhead;
                        long mutedColor = palette.muted;
                        float spacing = Spacing.small;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The message sits Spacing.small below the title.
                        Modifier messageModifier = Modifiers.padding(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13);
                        TextComponent.Text(this.label, messageModifier, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer2, 0, 0, 131064);
                        MutableState confirmInput = this.expandedState;
                        Object emptySlot = Composer.Companion.getEmpty();
                        if (destructive) {
                            composer2.startReplaceGroup(-141994961);
                            // The typed confirmation field is shown only for destructive dialogs
                            // and is tagged "confirm_input" for tests.
                            String inputValue = (String) confirmInput.getValue();
                            // The change handler wraps confirmInput and is remembered without
                            // keys, so one instance serves every recomposition.
                            Object onInputChange = composer2.rememberedValue();
                            if (onInputChange == emptySlot) {
                                onInputChange = new StateUpdater(confirmInput, 28);
                                composer2.updateRememberedValue(onInputChange);
                            }
                            AuthScreens.TextField(inputValue, (Function1) onInputChange,
                                    "\u0627\u0643\u062a\u0628 \u00ab\u062d\u0630\u0641\u00bb \u0644\u0644\u062a\u0623\u0643\u064a\u062f",
                                    TestTagKt.testTag(Modifiers.padding(emptyModifier, 0.0f, Spacing.medium, 0.0f, 0.0f, 13), "confirm_input"), false, false, 0, null, false, 0, null, composer2, 432, 2032);
                        } else {
                            composer2.startReplaceGroup(-158897525);
                        }
                        composer2.endReplaceGroup();
                        // The button row fills the width, sits 20 below the content and spaces its
                        // buttons by Spacing.small.
                        Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 20, 0.0f, 0.0f, 13);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), Alignment.Companion.getTop(), composer2, 0);
                        int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier composedModifier4 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory2);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(rowMeasurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap4, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode4))) {
                            Bits.keyHash(hashCode4, composer2, hashCode4, setCompositeKeyHash2);
                        }
                        ComposerUtils.set(composedModifier4, composer2, ComposeUiNode.Companion.getSetModifier());
                        ButtonVariant secondaryStyle = ButtonVariant.Secondary;
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Both buttons get weight 1 with fill, so they split the row width
                        // equally.
                        Modifier cancelModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                        State confirmText = confirmInput;
                        // Cancel calls onDismiss directly, with no remembered wrapper.
                        AuthScreens.AppButton("\u0625\u0644\u063a\u0627\u0621", onDismiss, cancelModifier, secondaryStyle, null, false, false, false, null, composer2, 3078, 496);
                        // The bitwise | makes all four changed calls run on every composition.
                        // Compose records each compared value in its slot table, so a
                        // short-circuiting || would skip slots and misalign later reads.
                        boolean inputsChanged = composer2.changed(onDismiss) | composer2.changed(sessionAction.ordinal()) | composer2.changedInstance(accountActions) | composer2.changed(onConfirm);
                        Object confirmTask = composer2.rememberedValue();
                        // The confirm task is rebuilt on first composition or when any of its four
                        // inputs changed; otherwise the remembered one is reused.
                        if (inputsChanged || confirmTask == emptySlot) {
                            UiTask uiTask = new UiTask(onDismiss, sessionAction, accountActions, onConfirm, 8);
                            composer2.updateRememberedValue(uiTask);
                            confirmTask = uiTask;
                        }
                        Function0 confirmAction = (Function0) confirmTask;
                        if (destructive) {
                            composer2.startReplaceGroup(-1962850925);
                            ButtonVariant dangerStyle = ButtonVariant.Danger;
                            // The confirm button is enabled only when the input, after StringsKt.b1,
                            // equals the same literal that labels the button.
                            boolean confirmed = Intrinsics.areEqual(StringsKt.trim((String) confirmText.getValue()).toString(), "\u062d\u0630\u0641");
                            AuthScreens.AppButton("\u062d\u0630\u0641", confirmAction, TestTagKt.testTag(rowScope.weight(Modifier.Companion, 1.0f, true), "confirm_ok"), dangerStyle, null, confirmed, false, false, null, composer2, 3078, 464);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1962685199);
                            // A non-destructive dialog passes no variant and runs the same
                            // confirmAction, with no typed check.
                            AuthScreens.AppButton("\u062e\u0631\u0648\u062c", confirmAction, TestTagKt.testTag(rowScope.weight(Modifier.Companion, 1.0f, true), "confirm_ok"), null, null, false, false, false, null, composer2, 6, 504);
                            composer2.endReplaceGroup();
                        }
                        // Closes the button row.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1. The parameters go into the shared fields as described on each field.
     */
    public SetupScreenLambda(boolean destructive, HamsPalette palette, String title, String message, MutableState confirmInput, Function0 onDismiss, SessionAction sessionAction, AccountActions accountActions, Function0 onConfirm) {
        this.switchIndex = 1;
        this.showPassword = destructive;
        this.scope = palette;
        this.title = title;
        this.label = message;
        this.expandedState = confirmInput;
        this.extraContent = onDismiss;
        this.hiddenState = sessionAction;
        this.colorState = accountActions;
        this.fieldState = onConfirm;
    }
}
