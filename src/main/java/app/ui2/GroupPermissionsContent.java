/*
 * Builds the body of two permission sections of a group settings screen, and the constructor
 * overload decides which one. The overload taking the palette first sets variant 1 and renders the
 * send-policy choice. The one taking the palette last sets variant 0 and renders the direct-join
 * switch. Both read current values from the GroupInfo settings and disable a control when
 * disabledKeys contains its key ("join" or "policy"). Neither section changes settings itself;
 * each interaction gets a remembered task object built from onChange and the affected setting, and
 * that object is rebuilt only when those inputs change.
 */
package app.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.auth.ui.AuthScreens;
import app.chat2.ErrorFormatter;
import app.chat2.GroupInfo;
import app.dialog.DialogsKt;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Typography;

import java.util.List;
import java.util.Set;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class GroupPermissionsContent implements Function3 {
    /**
     * Set only by the constructors: 0 selects the direct-join row, and any other value selects the
     * send-policy cards.
     */
    public final int variant;
    public final HamsPalette state;
    public final GroupInfo settings;
    /**
     * Only the strings "join" and "policy" are looked up, so any other entries have no effect
     * here.
     */
    public final Set disabledKeys;
    public final Function1 onChange;

    public GroupPermissionsContent(HamsPalette state, GroupInfo settings, Set disabledKeys, Function1 onChange) {
        variant = 1;
        this.state = state;
        this.settings = settings;
        this.disabledKeys = disabledKeys;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Row holding the description column and the switch.
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Children of the row are placed 12 dp apart and centered vertically, so
                        // the text column and the switch line up on one axis.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), verticalAlignment, composer, 54);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Layout nodes are emitted by hand: start a reusable node, create it on
                        // first composition or reuse the existing one, then set the measure
                        // policy, composition locals, key hash and modifier. Every
                        // startReusableNode here must be matched by an endNode, with the column's
                        // closing first and the row's closing last.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(rowPolicy, composer, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(rowLocals, composer, setLocals);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only when the node is new or the
                        // remembered hash differs, which avoids an update on recompositions at an
                        // unchanged position.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            Bits.keyHash(rowKey, composer, rowKey, setKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(rowModifier, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true makes the text column take all the row width the
                        // switch leaves over, so long descriptions wrap instead of pushing the
                        // switch out of the row.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(columnPolicy, composer, setPolicy);
                        ComposerUtils.set(columnLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            Bits.keyHash(columnKey, composer, columnKey, setKey);
                        }
                        ComposerUtils.set(columnModifier, composer, setModifier);
                        TextStyle titleStyle = AppTypography.style(Typography.body);
                        HamsPalette palette = state;
                        TextComponent.Text("السماح بالانضمام المباشر", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        GroupInfo info = settings;
                        // The footnote is chosen from the current directJoin value, so its text
                        // changes whenever the setting flips.
                        String description = info.directJoin
                                ? "ينضمّ من يبحث بالمعرّف دون موافقة."
                                : "ينضمّ من يضيفه المشرفون فقط.";
                        TextStyle footnote = Typography.footnote;
                        TextComponent.Text(description, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 0, 0, 131066);
                        // Closes the column node, which makes the switch below the row's second
                        // child at its natural width.
                        composer.endNode();
                        boolean checked = info.directJoin;
                        boolean enabled = !disabledKeys.contains("join");
                        Modifier switchModifier = TestTagKt.testTag(modifier, "direct_join");
                        Function1 callback = onChange;
                        // The non-short-circuit | makes both changed calls run on every pass. Each
                        // call reads and records a slot, so skipping the second would shift every
                        // later slot read.
                        boolean invalid = composer.changed(callback) | composer.changed(info);
                        Object onToggle = composer.rememberedValue();
                        // The toggle object is rebuilt when the callback or the settings object
                        // changes, or on first composition while the slot is still empty;
                        // otherwise the cached instance is handed to SwitchRow again.
                        if (invalid || onToggle == Composer.Companion.getEmpty()) {
                            onToggle = new DispatchTask(1, callback, info);
                            composer.updateRememberedValue(onToggle);
                        }
                        AuthScreens.SwitchRow(24960, 0, switchModifier,
                                "السماح بالانضمام المباشر",
                                composer, (Function0) onToggle, checked, enabled);
                        // Closes the row node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextStyle titleStyle = Typography.title3;
                        HamsPalette palette = state;
                        TextComponent.Text("من يمكنه إرسال الرسائل؟", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        Modifier.Companion modifier = Modifier.Companion;
                        SpacerKt.Spacer(Modifiers.height(modifier, 8), composer, 0);
                        // One selectable card per send policy: key, title, description.
                        for (Triple option : (List<Triple>) CollectionsKt.listOf(new Triple[]{new Triple("all",
                                "جميع الأعضاء",
                                "يكتب كل أعضاء المجموعة."),
                                new Triple("admins",
                                "المشرفون فقط",
                                "يكتب المالك والمشرفون، ويقرأ البقيّة ويتفاعلون.")})) {
                            String key = (String) option.getFirst();
                            String title = (String) option.getSecond();
                            String subtitle = (String) option.getThird();
                            // The comparison is null-safe. If sendPolicy is null or matches
                            // neither key, no card is selected, and at most one card can be
                            // selected because the keys differ.
                            boolean selected = Intrinsics.areEqual(settings.sendPolicy, key);
                            // One flag covers both cards, so the policy is either editable as a
                            // whole or locked as a whole.
                            boolean enabled = !disabledKeys.contains("policy");
                            Modifier cardModifier = ErrorFormatter.tagged("policy_", key,
                                    Modifiers.paddingSymmetric(0.0F, 2, 1, SizeKt.fillMaxWidth(modifier, 1.0F)));
                            Function1 callback = onChange;
                            // As in the switch branch, both changed calls always run; the select
                            // task is keyed on the callback and on this card's key.
                            boolean invalid = composer.changed(callback) | composer.changed(key);
                            Object onSelect = composer.rememberedValue();
                            if (invalid || onSelect == Composer.Companion.getEmpty()) {
                                onSelect = new CallbackTask(0, key, callback);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The card content lambda is remembered under a fixed key and captures
                            // selected, palette, title and subtitle, which it uses to draw inside
                            // the card.
                            DialogsKt.ClickableCard((Function0) onSelect, cardModifier, enabled, selected,
                                    ComposableLambdaKt.rememberComposableLambda(-1868064510, true, new DispatchLambda(selected, palette, title, subtitle), composer, 0), composer,
                                    24576, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public GroupPermissionsContent(GroupInfo settings, Set disabledKeys, Function1 onChange, HamsPalette state) {
        variant = 0;
        this.settings = settings;
        this.disabledKeys = disabledKeys;
        this.onChange = onChange;
        this.state = state;
    }
}
