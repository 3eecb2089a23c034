/*
 * Renders the privacy area of the settings screen with Compose. It draws the main page (a load
 * error row with retry, grouped privacy items, a messaging section and a help link), the blocked
 * list, and dialogs for one item, the exception list and an option picker. Every composable
 * follows the same pattern: open a restart group, fold each argument's change state into a bit
 * mask, skip the body when nothing changed, and register a restart lambda at the end. Click
 * handlers are remembered, so the same instance survives recomposition until its view model or
 * picker changes. iconFor maps each item to an icon by its declaration position.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.auth.ui.AuthScreens;
import app.layout.Modifiers;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.common.CommonUtils;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.hub.PrivacyHubRenderer;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import app.layout.BoxAlignments;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.privacy.PickerState;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.register.ComposeContent;
import app.register.MultiScreenLambda;
import app.register.SettingsContentLambda;
import app.sync5.DeviceInfo;
import app.sync5.PrivacyLevel;
import app.sync5.PrivacyState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.theme.DialogSpacing;
import app.theme.ThemeLocal;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui2.SettingsLambda;
import app.ui2.SwitchLambda2;
import app.ui4.ContentRenderer;

import java.util.ArrayList;
import java.util.List;

public abstract class PrivacyScreens {

    /** أقسام الخصوصية: عنوان كل قسم مع عناصره بترتيب العرض. */
    public static final List sections;

    static {
        // Built once when the class loads; showPrivacyContent iterates it in this order, drawing
        // one settings section per pair. The three lists name nine items, the same number of
        // positions that iconFor maps.
        Pair[] pairs = new Pair[3];
        List listOf = CommonUtils.listOf(new DeviceInfo[]{DeviceInfo.ONLINE, DeviceInfo.LAST_SEEN});
        pairs[0] = new Pair("\u0645\u0646 \u064a\u0631\u0649 \u0646\u0634\u0627\u0637\u0643", listOf);
        List listOf2 = CommonUtils.listOf(new DeviceInfo[]{DeviceInfo.DELIVERED, DeviceInfo.READ, DeviceInfo.TYPING, DeviceInfo.RECORDING});
        pairs[1] = new Pair("\u0627\u0644\u0631\u0633\u0627\u0626\u0644", listOf2);
        List listOf3 = CommonUtils.listOf(new DeviceInfo[]{DeviceInfo.PHOTO, DeviceInfo.GROUP_ADD, DeviceInfo.CALLS});
        pairs[2] = new Pair("\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a \u0648\u0627\u0644\u062a\u0648\u0627\u0635\u0644", listOf3);
        sections = CommonUtils.listOf(pairs);
    }

    public static final void showPrivacyDialog(DeviceInfo info, PrivacyState state, PrivacyViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(1547470605);
        int hashCode;
        // Each argument takes three bits of the mask: 4 if it changed, 2 if not, or whatever the
        // caller already set when those bits are non-zero. For info, only the ordinal is compared.
        if ((i & 6) == 0) {
            hashCode = (composer.changed(info.ordinal()) ? 4 : 2) | i;
        } else {
            hashCode = i;
        }
        if ((i & 48) == 0) {
            hashCode |= composer.changed(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            hashCode |= composer.changed(viewModel) ? 256 : 128;
        }
        // 147 keeps the low force bit and each argument's "unchanged" bit; the result equals 146
        // only when all three are unchanged (2+16+128) and nothing is forced. Example: info
        // changed gives 4|16|128 = 148, 148 & 147 = 144, so the body runs.
        if (composer.shouldExecute((hashCode & 147) != 146, hashCode & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            PrivacyLevel level = state.getLevel(info);
            int count = state.getCount(info);
            String str = info.label;
            boolean changed = composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // The close handler is rebuilt only when the view model changed or nothing is
            // remembered yet; otherwise the dialog gets the same instance back. The handler is
            // bound to the view model's closeSheet method.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                ReportUiAction closeSheet = new ReportUiAction(0, viewModel, PrivacyViewModel.class, "closeSheet", "closeSheet()V", 0, 0, 3);
                composer.updateRememberedValue(closeSheet);
                rememberedValue = closeSheet;
            }
            // Level and count are read from state on every run of this body and passed to the
            // sheet content together with the palette and the view model.
            SettingsScreenKt.titledDialog(str, (Function0) ((FunctionBase) rememberedValue), "privacy_dialog", ComposableLambdaKt.rememberComposableLambda(-960606101, true, new PrivacySettingsSheet(info, palette, level, count, viewModel), composer, 0), composer, 3456);
        } else {
            // When nothing changed, the runtime keeps the content emitted earlier.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup gives null when this scope needs no restart; otherwise the lambda built
        // from the same arguments lets the runtime rerun this scope alone.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchLambda2(info, state, viewModel, i, 10));
        }
    }

    public static final void showBlockedList(SettingsUi ui, SettingsViewModel settings, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        composer.startRestartGroup(-64090238);
        // Unlike the other composables, the caller's bits are always combined with fresh change
        // checks for both arguments rather than being trusted.
        int hashCode = i | (composer.changed(ui) ? 4 : 2) | (composer.changed(settings) ? 32 : 16);
        // The body is skipped only when both arguments are unchanged (2+16 = 18) and nothing is
        // forced.
        if (composer.shouldExecute((hashCode & 19) != 18, hashCode & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // ui.blocked has three states, each drawn differently below: null, empty, or holding
            // entries.
            List list = ui.blocked;
            Modifier then = Modifiers.padding(Modifier.Companion, 0.0f, DialogSpacing.top, 0.0f, 0.0f, 13);
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, then);
            ComposeUiNode.Companion.getClass();
            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
            // Emission order matters: start the node, create it on first composition or reuse it,
            // then set the measure policy, composition locals, key hash and modifier. The matching
            // endNode comes after the help link, so every branch below becomes a child of this
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnMeasure, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(currentCompositionLocalScope, composer, nodeSetter2);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a redundant write on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                Bits.updateHash(hashCode2, composer, hashCode2, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, nodeSetter4);
            // While the list is null, a full-width box centers the divider call from AuthScreens.
            if (list == null) {
                // Each branch opens its own replace group key, so switching between null, empty
                // and filled drops the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(-378628756);
                Modifier p = Modifiers.paddingSymmetric(0.0f, DialogSpacing.spacing, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                MeasurePolicy measure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, p);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applierSlot);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(measure, composer, nodeSetter);
                ComposerUtils.set(currentCompositionLocalScope2, composer, nodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                    Bits.updateHash(hashCode3, composer, hashCode3, nodeSetter3);
                }
                ComposerUtils.set(materialized2, composer, nodeSetter4);
                AuthScreens.showDivider(0.0f, 0, 7, 0L, null, composer);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (list.isEmpty()) {
                composer.startReplaceGroup(1147563656);
                TextStyle textStyle = Typography.subhead;
                long j = palette.muted;
                Modifier c = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // An empty list shows one line of muted subhead text, padded like the null branch.
                TextComponent.Text("\u0644\u0627 \u0623\u062d\u062f \u0645\u062d\u0638\u0648\u0631.", Modifiers.paddingSymmetric(0.0f, DialogSpacing.spacing, 1, c), j, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-378614273);
                // Entries are drawn inside a settings section whose content lambda gets the list
                // and the settings view model.
                AuthScreens.SettingsSection(null, null, null, 70, (Function2) ComposableLambdaKt.rememberComposableLambda(731921706, true, new SessionListContent(list, settings, 1), composer, 0), composer, 27648, 7);
                composer.endReplaceGroup();
            }
            // The help link is drawn in all three states, after whichever branch ran.
            SettingsScreenKt.helpLink("\u0627\u0644\u062d\u0638\u0631 \u0648\u0645\u0627 \u064a\u0639\u0646\u064a\u0647", "/help/articles/block", "settings_learn_block", composer, 438);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRenderer(ui, settings, i, 15));
        }
    }

    public static final void showOptionPicker(final PickerState picker, final PrivacyViewModel viewModel, Function2 nameOf, Composer composer, int i) {
        // Only nameOf is null-checked here; picker and viewModel are passed on as given.
        Intrinsics.checkNotNullParameter(nameOf, "nameOf");
        composer.startRestartGroup(-1602771203);
        int hashCode;
        if ((i & 6) == 0) {
            hashCode = (composer.changed(picker) ? 4 : 2) | i;
        } else {
            hashCode = i;
        }
        if ((i & 48) == 0) {
            hashCode |= composer.changed(viewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            hashCode |= composer.changed(nameOf) ? 256 : 128;
        }
        // Skipped only when picker, view model and nameOf all report unchanged and nothing is
        // forced.
        if (composer.shouldExecute((hashCode & 147) != 146, hashCode & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // reads the same slots on each pass. A change in either argument rebuilds the dismiss
            // action.
            boolean changed = composer.changed(picker) | composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PickerCloseAction(picker, viewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The dialog content captures the palette, picker, view model and nameOf, and the
            // remembered action is the dialog's dismiss callback.
            DialogsKt.AppDialog((Function0) rememberedValue, 0.0f, false, null, null, ComposableLambdaKt.rememberComposableLambda(-729528729, true, new ComposeContent(palette, picker, viewModel, nameOf, 4), composer, 0), composer, 196656, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchLambda2(picker, viewModel, nameOf, i, 9));
        }
    }

    public static final void showPrivacyHub(final PrivacyState privacy, final PrivacyViewModel vm, Composer composer, int i) {
        composer.startRestartGroup(1965602447);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(privacy) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(vm) ? 32 : 16;
        }
        // A result of 18 means privacy and vm both reported unchanged (2+16), so the body is
        // skipped.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // العناصر المضبوطة على SELECTED فقط
            EnumEntries entries = DeviceInfo.entries;
            // The filtered list is rebuilt on every run, not remembered, and keeps enum
            // declaration order. Example: if only two items are SELECTED, the list holds those two
            // in that order and the content draws just them.
            ArrayList arrayList = new ArrayList<>();
            Iterator enumIterator = entries.iterator();
            while (enumIterator.hasNext()) {
                Object next = enumIterator.next();
                if (privacy.getLevel((DeviceInfo) next) == PrivacyLevel.SELECTED) {
                    arrayList.add(next);
                }
            }
            boolean changed = composer.changed(vm);
            Object rememberedValue = composer.rememberedValue();
            // The close handler is bound to closeHub and rebuilt only when vm changes.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ReportUiAction(0, vm, PrivacyViewModel.class, "closeHub", "closeHub()V", 0, 0, 7);
                composer.updateRememberedValue(rememberedValue);
            }
            // The content receives the filtered list, palette, view model and full state.
            SettingsScreenKt.titledDialog("\u0627\u0633\u062a\u062b\u0646\u0627\u0621\u0627\u062a \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629", (Function0) ((FunctionBase) rememberedValue), "privacy_hub", ComposableLambdaKt.rememberComposableLambda(-1016783631, true, new ComposeContent(arrayList, palette, vm, privacy, 5), composer, 0), composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PrivacyHubRenderer(privacy, vm, i, 2));
        }
    }

    public static final void showPrivacyContent(final SettingsUi ui, final PrivacyUiState privacy, final SettingsViewModel settings, final PrivacyViewModel vm, Composer composer, int i) {
        // ui and privacy are null-checked; settings and vm are passed on unchecked.
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        composer.startRestartGroup(-90402879);
        // Four arguments use the pairs 4/2, 32/16, 256/128 and 2048/1024, and the caller's bits
        // are always ORed in.
        int changed = i | (composer.changed(ui) ? 4 : 2) | (composer.changed(privacy) ? 32 : 16) | (composer.changed(settings) ? 256 : 128) | (composer.changed(vm) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, so the body is skipped only when all four are unchanged and
        // nothing is forced.
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            // privacyState may be null; the count below and the content lambdas receive it as is.
            PrivacyState privacyState = privacy.state;
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column gets the bare companion modifier, with no padding or size.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnMeasure, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(currentCompositionLocalScope, composer, nodeSetter2);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateHash(hashCode, composer, hashCode, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, nodeSetter4);
            String str = privacy.loadError;
            // With no error, an empty group is still opened under a key one below the error
            // group's key, so the runtime can tell the two cases apart when the error appears or
            // clears.
            if (str == null) {
                composer.startReplaceGroup(-509318117);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-509318116);
                Modifier r = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, DialogSpacing.top, 0.0f, 0.0f, 13);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                // The error column fills the width, centers its children horizontally and spaces
                // them by the dialog gap.
                MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.gap), horizontalAlignment, composer, 54);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, r);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applierSlot);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(columnMeasure2, composer, nodeSetter);
                ComposerUtils.set(currentCompositionLocalScope2, composer, nodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    Bits.updateHash(hashCode2, composer, hashCode2, nodeSetter3);
                }
                ComposerUtils.set(materialized2, composer, nodeSetter4);
                // The caption shows the error string exactly as the state holds it.
                AuthScreens.AttachmentCaption(str, null, true, composer, 384, 2);
                boolean changed5 = composer.changed(vm);
                Object rememberedValue = composer.rememberedValue();
                // The retry handler is bound to vm's load method and rebuilt only when vm changes.
                if (changed5 || rememberedValue == Composer.Companion.getEmpty()) {
                    ReportUiAction reportUiAction = new ReportUiAction(0, vm, PrivacyViewModel.class, "load", "load()V", 0, 0, 9);
                    composer.updateRememberedValue(reportUiAction);
                    rememberedValue = reportUiAction;
                }
                AuthScreens.AppButton("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", (Function0) ((FunctionBase) rememberedValue), null, ButtonVariant.Secondary, ButtonSize.Compact, false, false, false, null, composer, 27654, 484);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The loop sits in one replace group; sections is fixed, so the number of sections
            // drawn is the same on every run.
            composer.startReplaceGroup(-1401889716);
            for (Pair pair : (List<Pair>) sections) {
                String str2 = (String) pair.getFirst();
                List list2 = (List) pair.getSecond();
                // Each section's content gets its item list, the state that may be null, and vm.
                AuthScreens.SettingsSection(null, str2, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1182381002, true, new SettingsLambda(24, list2, privacyState, vm), composer, 0), composer, 24576, 13);
            }
            int i5 = 0;
            composer.endReplaceGroup();
            // عدد العناصر المضبوطة على SELECTED، أو null ما لم تُحمَّل الحالة
            Integer num = null;
            if (privacyState != null) {
                List entries = DeviceInfo.entries;
                if (entries == null || !entries.isEmpty()) {
                    Iterator enumIterator = entries.iterator();
                    while (enumIterator.hasNext()) {
                        // Counts SELECTED items; if ++i5 ever wraps below zero past
                        // Integer.MAX_VALUE, the count overflow error is thrown. Example: two
                        // SELECTED items give num = 2.
                        if (privacyState.getLevel((DeviceInfo) enumIterator.next()) == PrivacyLevel.SELECTED && ++i5 < 0) {
                            CommonUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // When the state is absent, num stays null, so the messaging section can tell "not
                // loaded" apart from zero.
                num = i5;
            }
            // The messaging section gets ui, settings, the count, the state and vm.
            AuthScreens.SettingsSection(null, "\u0627\u0644\u0645\u0631\u0627\u0633\u0644\u0629", null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(566151720, true, new SettingsContentLambda(ui, settings, num, privacyState, vm, 4), composer, 0), composer, 24624, 13);
            SettingsScreenKt.helpLink("\u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0648\u062d\u062f\u0648\u062f \u0627\u0644\u062e\u062f\u0645\u0629", "/privacy", "settings_policy", composer, 438);
            // Closes the outer column; the help link above is its last child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiScreenLambda(ui, privacy, settings, vm, i, 6));
        }
    }

    /** أيقونة كل عنصر خصوصية بحسب ترتيبه. */
    public static final ImageVector iconFor(DeviceInfo info) {
        // Works on declaration position, not name, so reordering the enum changes which icon each
        // item gets.
        int ordinal = info.ordinal();
        if (ordinal == 0) {
            return Icons.EYE;
        }
        if (ordinal == 1) {
            return Icons.CLOCK;
        }
        if (ordinal == 2) {
            return Icons.TICK_ONE;
        }
        if (ordinal == 3) {
            return Icons.TICK_TWO;
        }
        if (ordinal == 4) {
            return Icons.KEYBOARD;
        }
        if (ordinal == 5) {
            return Icons.MIC;
        }
        if (ordinal == 6) {
            return Icons.PERSON;
        }
        if (ordinal == 7) {
            return Icons.GROUP;
        }
        if (ordinal == 8) {
            return Icons.PHONE;
        }
        // Any ordinal beyond 8 has no icon and throws instead of returning a default.
        throw new NoWhenBranchMatchedException();
    }
}
