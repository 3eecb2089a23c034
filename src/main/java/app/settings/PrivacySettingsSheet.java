/*
 * Draws the body of a privacy settings sheet for one privacy option. It shows a title, then a
 * column with one selectable row for each PrivacyLevel entry. Each row has a ring indicator, a
 * label and a subtitle, and tapping it runs a remembered action that carries the view model, the
 * option and that level. When the chosen level is PrivacyLevel.SELECTED, it also shows a caption
 * if the count is zero, plus a button labelled with the count. A final "done" button calls the
 * view model's closeSheet. Every node is opened and closed on the composer in strict nested order.
 */
package app.settings;

import app.text.ArabicPlurals;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.dialog.ButtonVariant;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.groupchat.ui.ChatScreens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.privacy.PrivacyViewModel;
import app.sync5.DeviceInfo;
import app.sync5.PrivacyLevel;
import androidx.compose.ui.Modifier;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Spacing;
import app.theme.Typography;
import app.ui2.StateAction;
import app.util.AppUtils;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import graphics.Color3;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.text.StringTemplate;
import androidx.compose.ui.text.TextStyle;

/**
 * Three-argument composable lambda whose receiver is the ColumnScope of a settings sheet; the five
 * captured values fix what one sheet draws.
 */
public final class PrivacySettingsSheet implements Function3 {
    /**
     * Option whose label is the sheet title and whose subtitle and ordinal feed the first row and
     * the remembered action keys.
     */
    public final DeviceInfo option;
    public final HamsPalette colors;
    /**
     * Level drawn as chosen: its row gets brand colors and a filled dot, and a value of SELECTED
     * adds the choose section.
     */
    public final PrivacyLevel $selected;
    /**
     * Count shown in the plural subtitle and the choose button label; zero adds a caption.
     */
    public final int $count;
    /**
     * Target of every click action built here, and a remember key so the actions are rebuilt when
     * a different view model arrives.
     */
    public final PrivacyViewModel $viewModel;

    public PrivacySettingsSheet(DeviceInfo privacyOption, HamsPalette appPalette, PrivacyLevel privacyLevel, int i, PrivacyViewModel privacyViewModel) {
        this.option = privacyOption;
        this.colors = appPalette;
        this.$selected = privacyLevel;
        this.$count = i;
        this.$viewModel = privacyViewModel;
    }

    /**
     * Takes the scope, the composer and the changed-flags bitmask, and always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsSheet");
        // Bits 0x11 equal to 16 mean the inputs are unchanged, so the composer may skip the whole
        // body and jump to the group end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            DeviceInfo privacyOption = this.option;
            String title = privacyOption.label;
            TextStyle subhead = Typography.subhead;
            HamsPalette colors = this.colors;
            long muted = colors.muted;
            long brand = colors.brand;
            // Sheet title in the muted color using the subhead style.
            TextComponent.Text(title, null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, subhead, composer, 0, 0, 131066);
            Arrangement.HorizontalOrVertical me0 = Arrangement.INSTANCE.getCenter();
            // Outer column spaces its children by Spacing.sectionGap and aligns them at the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(Spacing.sectionGap), start, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node setup order: open a reusable node, create it on first insert or reuse it, then
            // set the measure policy, the locals, the key hash and the modifier; the matching
            // endNode is at the end of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the composite key hash only on insert or when it differs from the remembered
            // one, so unchanged recompositions avoid the node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                Bits.reconcileHash(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
            }
            ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
            // Wraps the variable-length row loop in one group so the slot table stays stable if
            // the number of levels changes.
            composer.startReplaceableGroup(61301284);
            EnumEntries entries = PrivacyLevel.ENTRIES;
            Iterator levels = entries.iterator();
            PrivacyLevel selected;
            int count;
            PrivacyViewModel viewModel;
            Object empty;
            // One selectable row per privacy level
            while (true) {
                // The captured fields are copied into locals before the exit check, so after the
                // break they still hold values for the code below the loop.
                boolean hasNext = levels.hasNext();
                selected = this.$selected;
                count = this.$count;
                viewModel = this.$viewModel;
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                PrivacyLevel level = (PrivacyLevel) levels.next();
                // Only the row whose level equals the selected one gets the chosen styling and the
                // plural subtitle.
                boolean it = level == selected;
                int ordinal = level.ordinal();
                String label = level.label;
                String subtitle;
                // The subtitle depends on the ordinal: 0 uses the option's own subtitle, 1 shows
                // count pluralized when selected and a fixed string otherwise, and 2 uses another
                // fixed string.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any fourth enum entry fails here, so adding a level needs a new
                            // branch.
                            throw new NoWhenBranchMatchedException();
                        }
                        subtitle = "\u0644\u0627 \u0623\u062d\u062f \u063a\u064a\u0631\u0643";
                    } else {
                        subtitle = it ? ArabicPlurals.pluralize(count, ArabicPlurals.people) : "أنت تختار من";
                    }
                } else {
                    subtitle = privacyOption.subtitle;
                }

                // Options Row
                RoundedCornerShape roundedCornerShape = Modifiers.rounded(Spacing.cardCorner);
                // Row is full width, at least 56 tall, and clipped to the card-corner shape that
                // is reused for the border.
                Modifier modifier2 = ClipKt.clip(Modifiers.heightIn(56, 0.0F, 2, SizeKt.fillMaxWidth(modifierCompanion, 1.0F)), roundedCornerShape);
                // The border is 1 wide, brand-colored when selected and line-colored otherwise.
                float borderWidth = 1;
                long borderColor;
                if (it) {
                    borderColor = brand;
                } else {
                    borderColor = colors.line;
                }
                Modifier modifier3 = Modifiers.border(modifier2, borderWidth, borderColor, roundedCornerShape);
                // Color3.Unspecified leaves unselected rows without a fill; the selected row gets
                // brandSoft.
                long background = it ? colors.brandSoft : Color3.Unspecified;
                Shape rectangle = Color2.RECTANGLE;
                Modifier modifier4 = Modifiers.background(modifier3, background, rectangle);
                // The click action is rebuilt only when the view model instance, the option
                // ordinal or the level ordinal changes; otherwise the remembered lambda is reused.
                boolean keysChanged = composer.changedInstance(viewModel) | composer.changed(privacyOption.ordinal()) | composer.changed(level.ordinal());
                Object selectAction = composer.rememberedValue();
                if (keysChanged || selectAction == empty) {
                    // Action variant 18 bundles the view model, the option and this row's level
                    // for the tap.
                    selectAction = new StateAction(18, viewModel, privacyOption, level);
                    composer.updateRememberedValue(selectAction);
                }
                // Adds press feedback with 0.985 and the level label, and runs the remembered
                // action on tap.
                Modifier pressable = AppUtils.pressScaleModifier(modifier4, (Function0) selectAction, false, 0.985F, 3, label, composer, 2);
                float f2 = (float) 10;
                // Test tag is "privacy_option_" plus the level key, one tag per row.
                Modifier tagged = TestTagKt.testTag(Modifiers.padding(pressable, 14, f2), "privacy_option_".concat(level.key));
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement.HorizontalOrVertical me0Var2 = Arrangement.INSTANCE.getCenter();
                // Row lays out the indicator and the text with Spacing.rowGap between them,
                // centered vertically.
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(Spacing.rowGap), centerVertically, composer, 54);

                // Row content
                int nestedGroup = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, tagged);
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerUtils.set(rowPolicy2, composer, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerUtils.set(localMap2, composer, setLocalMap);
                Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(nestedGroup))) {
                    Bits.reconcileHash(nestedGroup, composer, nestedGroup, nodeSetter2);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerUtils.set(modifier5, composer, setModifier);

                // Indicator Container
                Modifier indicatorSize = Modifiers.size(modifierCompanion, 20);
                RoundedCornerShape circleShape = Modifiers.CIRCLE;
                // Indicator is a 20-size circle; its 2-wide ring is brand when selected and muted
                // at 60% alpha otherwise.
                Modifier modifier6 = ClipKt.clip(indicatorSize, circleShape);
                float indicatorBorder = 2;
                long longValue;
                if (it) {
                    longValue = brand;
                } else {
                    longValue = Color3.withAlpha(0.6F, colors.muted);
                }
                Modifier modifier7 = Modifiers.border(modifier6, indicatorBorder, longValue, circleShape);
                // Box policy centers its single child, so the inner dot sits in the middle of the
                // ring.
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compoundKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier8 = ComposedModifierKt.materializeModifier(composer, modifier7);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(rememberBoxMeasurePolicy, composer, setMeasurePolicy);
                ComposerUtils.set(localMap3, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                    Bits.reconcileHash(compoundKeyHash4, composer, compoundKeyHash4, nodeSetter2);
                }
                ComposerUtils.set(modifier8, composer, setModifier);
                // Only a selected row draws a 10-size brand dot inside the 20 ring, and the two
                // branches use distinct group keys so switching between them replaces the group
                // cleanly.
                if (it) {
                    composer.startReplaceableGroup(-1571924312);
                    BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.size(modifierCompanion, f2), circleShape), brand, rectangle), composer, 0);
                } else {
                    composer.startReplaceableGroup(-1495649607);
                }
                composer.endReplaceGroup();
                // Closes the indicator box node.
                composer.endNode();

                // Label column
                if (!(1.0F > 0.0)) {
                    // Weight must be positive; 1.0 passes, so this never throws.
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true lets the text column take all width left after the
                // indicator.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int compoundKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier modifier9 = ComposedModifierKt.materializeModifier(composer, element);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(textColumnPolicy, composer, setMeasurePolicy);
                ComposerUtils.set(localMap4, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                    Bits.reconcileHash(compoundKeyHash5, composer, compoundKeyHash5, nodeSetter2);
                }
                ComposerUtils.set(modifier9, composer, setModifier);
                // Label uses the emphasized body style in the text color; the subtitle below uses
                // the caption style in muted.
                TextStyle labelStyle = AppTypography.emphasized(Typography.body);
                TextComponent.Text(label, null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                TextStyle caption = Typography.caption;
                TextComponent.Text(subtitle, null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
                // The first endNode closes the text column and the second closes the row, matching
                // the two nodes opened for this row.
                composer.endNode();
                composer.endNode();
            }
            // Closes the loop group, then the outer column node.
            composer.endReplaceGroup();
            composer.endNode();
            // Extra controls appear only for the SELECTED level; otherwise an empty group with a
            // fixed key keeps the slot layout consistent.
            if (selected == PrivacyLevel.SELECTED) {
                composer.startReplaceableGroup(-47278416);
                // With zero chosen, a caption is shown above the button; a nonzero count opens an
                // empty group instead.
                if (count == 0) {
                    composer.startReplaceableGroup(275570211);
                    AuthScreens.AttachmentCaption("\u0644\u0645 \u062a\u062e\u062a\u0631 \u0623\u062d\u062f\u0627\u064b \u0628\u0639\u062f\u060c \u0641\u0644\u0627 \u064a\u0633\u062a\u0637\u064a\u0639 \u0623\u062d\u062f\u064c \u0630\u0644\u0643.",
                            null, false, composer, 6, 6);
                } else {
                    composer.startReplaceableGroup(-58306697);
                }
                composer.endReplaceGroup();
                // The button label wraps count between a fixed prefix and ")".
                String str = StringTemplate.surround(count, "\u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u062c\u0647\u0627\u062a (",
                        ")");
                ButtonVariant secondary = ButtonVariant.Secondary;
                Modifier chooseModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "privacy_choose");
                // The choose action is rebuilt only when the view model instance or the option
                // ordinal changes.
                boolean equal2 = composer.changedInstance(viewModel) | composer.changed(privacyOption.ordinal());
                Object rememberedValue2 = composer.rememberedValue();
                if (equal2 || rememberedValue2 == empty) {
                    rememberedValue2 = new DispatchTask(viewModel, privacyOption, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                AuthScreens.AppButton(str, (Function0) rememberedValue2, chooseModifier, secondary, null, false, false, false, null, composer, 3456, 496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-58306697);
                composer.endReplaceGroup();
            }
            // The closeSheet reference depends only on the view model instance, so it is created
            // once for each view model.
            boolean equal3 = composer.changedInstance(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (equal3 || rememberedValue3 == empty) {
                // Wraps PrivacyViewModel.closeSheet as a no-argument function reference bound to
                // this view model.
                ReportUiAction closeSheet = new ReportUiAction(0, viewModel, PrivacyViewModel.class, "closeSheet", "closeSheet()V", 0, 0, 4);
                composer.updateRememberedValue(closeSheet);
                rememberedValue3 = closeSheet;
            }
            KFunction kFunction0 = (KFunction) rememberedValue3;
            ButtonVariant secondary2 = ButtonVariant.Secondary;
            Modifier doneModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "privacy_done");
            // Full-width secondary "done" button tagged "privacy_done" that closes the sheet.
            AuthScreens.AppButton("\u062a\u0645", (Function0) kFunction0, doneModifier, secondary2, null, false, false, false, null, composer, 3462, 496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
