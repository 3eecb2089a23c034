/*
 * Renders an add-members panel inside a caller-supplied column. It shows a header row with a title
 * and the current member count, a search field, a scrollable list of candidate rows capped in
 * height, and a done button. Compose calls invoke with the ColumnScope receiver, the Composer and
 * change flags. Each layout node is opened with startReusableNode, either created or reused,
 * configured through the measure-policy, locals, key-hash and modifier setters, and closed by a
 * matching endNode, so nodes nest in strict order. User actions leave the panel only through
 * wrappers around onQueryChange, onAddMember and onDone.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.auth.ui.AuthScreens;
import app.chat2.ErrorFormatter;
import app.chat2.ReactionMenusKt;
import graphics.Color2;
import app.dialog.BadgeComposables;
import app.dialog.ButtonVariant;
import app.dialog.GroupUtils;
import app.dispatch.Bits;
import format.FormatUtil;
import app.groupchat.ui.ChatScreens;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "add members" panel: a search field by handle at the top, then a list of
 * candidates with per-candidate add status. Add-status text
 * ("…" / "أُضيف ✓" / "في المجموعة" / "إضافة") is shown in place of checkmarks so several
 * candidates can be added from one open panel.
 */
public final class AddMembersPanel implements Function3 {

    /**
     * Read once per composition for the search field's displayed text; the field's change lambda
     * is also built over this state.
     */
    public final MutableState searchQuery;
    // add status per candidate id
    public final Map statusById;
    // boxed Set<String> — membership checks only
    public final HashSet selectedIds;

    /**
     * May be null; when existingOnly is false, null shows a hint instead of a list.
     */
    public final List candidates;
    /**
     * Shown unfiltered in place of candidates when existingOnly is true.
     */
    public final List filteredMembers;
    /**
     * Only its size is read, for the count in the header.
     */
    public final List members;
    /**
     * Picks the list source: filteredMembers when true, or candidates filtered by status when
     * false; it also picks the empty hint and whether the caption is shown.
     */
    public final boolean existingOnly;
    /**
     * Wrapped together with searchQuery in a remembered TextFieldAction, not passed to the field
     * directly.
     */
    public final Function1 onQueryChange;
    /**
     * Wrapped per candidate in a remembered CallbackInvoker that captures that candidate.
     */
    public final Function1 onAddMember;
    /**
     * Supplies the text, muted, brand and surface colours used below.
     */
    public final HamsPalette style;
    /**
     * Upper bound for the list's height, so a long list scrolls instead of pushing the done button
     * off the panel.
     */
    public final float maxListHeight;
    /**
     * Passed straight to the done button.
     */
    public final Function0 onDone;

    /**
     * Stores each argument as given; invoke only reads these fields during composition.
     */
    public AddMembersPanel(Function1 onQueryChange, float maxListHeight, Function0 onDone, HamsPalette style,
            List members, MutableState searchQuery, boolean existingOnly, List filteredMembers, List candidates,
            Map statusById, HashSet selectedIds, Function1 onAddMember) {
        this.onQueryChange = onQueryChange;
        this.maxListHeight = maxListHeight;
        this.onDone = onDone;
        this.style = style;
        this.members = members;
        this.searchQuery = searchQuery;
        this.existingOnly = existingOnly;
        this.filteredMembers = filteredMembers;
        this.candidates = candidates;
        this.statusById = statusById;
        this.selectedIds = selectedIds;
        this.onAddMember = onAddMember;
    }

    /**
     * The casts below throw ClassCastException unless Compose passes a ColumnScope, a Composer and
     * an Integer.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object intFlags) {

        ColumnScope columnScope = (ColumnScope) receiver;
        Composer thisComposer = (Composer) composer;

        int i = (Integer) intFlags;
        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal alignment2 = Alignment.Companion.getStart();

        Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
        // When the flag bits masked with 0x11 equal 16, the caller reports no changed inputs, so
        // composition may jump to skipToGroupEnd and reuse the previous output.
        if (thisComposer.shouldExecute((i & 0x11) != 16, i & 1)) {
            Modifier.Companion panelMod = Modifier.Companion;
            // The outer column fills the width with padding 20; all later nodes nest inside it
            // until the final endNode.
            Modifier panelModifier = Modifiers.padding(SizeKt.fillMaxWidth(panelMod, 1.0F), 20);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment2, thisComposer, 0);
            // Folds the 64-bit composite key into an int, which the key-hash setter takes.
            int keyHash = Long.hashCode(thisComposer.getCompositeKeyHashCode());
            CompositionLocalMap locals = thisComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(thisComposer, panelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();
            thisComposer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused and only changed properties are reapplied.
            if (thisComposer.getInserting()) {
                thisComposer.createNode(applier);
            } else {
                thisComposer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, thisComposer, measurePolicySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(locals, thisComposer, localsSetter);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant node updates; the same pattern repeats for every node below.
            if (thisComposer.getInserting() || !Intrinsics.areEqual(thisComposer.rememberedValue(), keyHash)) {
                Bits.setIfChanged(keyHash, thisComposer, keyHash, keyHashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, thisComposer, modifierSetter);

            // Header row with its children centred vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, thisComposer, 48);
            int headerKeyHash = Long.hashCode(thisComposer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = thisComposer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(thisComposer, panelMod);
            thisComposer.startReusableNode();
            if (thisComposer.getInserting()) {
                thisComposer.createNode(applier);
            } else {
                thisComposer.useNode();
            }
            ComposerUtils.set(headerPolicy, thisComposer, measurePolicySetter);
            ComposerUtils.set(headerLocals, thisComposer, localsSetter);
            if (thisComposer.getInserting() || !Intrinsics.areEqual(thisComposer.rememberedValue(), headerKeyHash)) {
                Bits.setIfChanged(headerKeyHash, thisComposer, headerKeyHash, keyHashSetter);
            }
            ComposerUtils.set(headerModifier, thisComposer, modifierSetter);

            TextStyle titleStyle = Typography.title3;
            HamsPalette palette = style;
            long textColor = palette.text;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the title take the leftover width, which pushes
            // the count text to the row's end.
            TextComponent.Text("\u0625\u0636\u0627\u0641\u0629 \u0623\u0639\u0636\u0627\u0621", new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, thisComposer, 6, 0, 131064);

            // Joins the prefix with members.size(); for example, four members gives the prefix
            // followed by 4.
            String countText = FormatUtil.concat("\u0627\u0644\u0623\u0639\u0636\u0627\u0621 \u0627\u0644\u0622\u0646: ",
                    members.size());
            TextStyle footnoteStyle = Typography.footnote;
            TextComponent.Text(countText, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnoteStyle, thisComposer, 0, 0, 131066);
            // Closes the header row only; the outer column stays open until the done button has
            // been emitted.
            thisComposer.endNode();

            // A spacing of 12 is reused as the spacer height, the list's top padding, the gap
            // between row items and the done button's top padding.
            float col = 12;
            SpacerKt.Spacer(Modifiers.height(panelMod, col), thisComposer, 0);

            MutableState queryState = searchQuery;
            String query = (String) queryState.getValue();
            Modifier searchModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(panelMod, 1.0F), "add_members_search");
            Function1 queryCallback = onQueryChange;
            // The lambda is rebuilt only when onQueryChange changes or on first composition (the
            // empty sentinel), so textInput gets the same instance across recompositions.
            boolean queryCallbackChanged = thisComposer.changed(queryCallback);
            Object onValueChange = thisComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (queryCallbackChanged || onValueChange == empty) {
                onValueChange = new TextFieldAction(0, queryState, queryCallback);
                thisComposer.updateRememberedValue(onValueChange);
            }
            // Tagged add_members_search and filling the width, the field shows the current query
            // and routes edits through the remembered lambda.
            ReactionMenusKt.textInput(query, (Function1) onValueChange,
                    "\u0627\u0628\u062d\u062b \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u0645\u0639\u0631\u0651\u0641",
                    searchModifier, 0, true, null, false, null, thisComposer, 200064, 464);

            Modifier listWidth = SizeKt.fillMaxWidth(panelMod, 1.0F);
            // Height is bounded between 0 and maxListHeight, then made scrollable with a
            // remembered scroll state, then given top padding of col.
            Modifier listModifier = Modifiers.padding(GroupUtils.scrollModifier(
                    Modifiers.heightIn(0.0F, maxListHeight, 1, listWidth),
                    GroupUtils.rememberScrollState(thisComposer), true, true), 0.0F, col, 0.0F, 0.0F, 13);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment2, thisComposer, 0);
            int listKeyHash = Long.hashCode(thisComposer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = thisComposer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(thisComposer, listModifier);
            thisComposer.startReusableNode();
            if (thisComposer.getInserting()) {
                thisComposer.createNode(applier);
            } else {
                thisComposer.useNode();
            }
            ComposerUtils.set(listPolicy, thisComposer, measurePolicySetter);
            ComposerUtils.set(listLocals, thisComposer, localsSetter);
            if (thisComposer.getInserting() || !Intrinsics.areEqual(thisComposer.rememberedValue(), listKeyHash)) {
                Bits.setIfChanged(listKeyHash, thisComposer, listKeyHash, keyHashSetter);
            }
            ComposerUtils.set(listMaterialized, thisComposer, modifierSetter);

            boolean isSearchActive = existingOnly;
            Iterable contacts = candidates;
            Map statuses = statusById;
            HashSet selected = selectedIds;
            List shown;
            // existingOnly selects filteredMembers as is and skips the status filter.
            if (isSearchActive) {
                shown = filteredMembers;
            } else {
                // A null candidates list becomes an empty one so the loop never dereferences null;
                // the null case is still detected separately at the hint branch.
                Iterable source = contacts == null ? EmptyList.INSTANCE : contacts;
                ArrayList out = new ArrayList<>();
                // Filter example: an id in selectedIds with no status is dropped, an id in
                // selectedIds with DONE is kept, and an id not in selectedIds is always kept.
                for (Object next : source) {
                    Candidate candidate = (Candidate) next;
                    // Contacts already in the group are hidden unless they were just added here.
                    if (statuses.get(candidate.id) != MemberStatus.DONE && selected.contains(candidate.id)) {
                        continue;
                    }
                    out.add(next);
                }
                shown = out;
            }

            // Branch order matters: null candidates take precedence over an empty result, and with
            // existingOnly true only emptiness is checked.
            if (!isSearchActive && contacts == null) {
                // Each branch uses its own replace-group key, so switching between hint and list
                // replaces the group rather than diffing unrelated content.
                thisComposer.startReplaceGroup(820961262);
                ChatScreens.Hint("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0645\u064a\u0644\u2026", thisComposer, 6);
                thisComposer.endReplaceGroup();
            } else if (shown.isEmpty()) {
                thisComposer.startReplaceGroup(820963251);
                ChatScreens.Hint(isSearchActive
                        ? "\u0644\u0627 \u0623\u062d\u062f \u0628\u0647\u0630\u0627 \u0627\u0644\u0645\u0639\u0631\u0651\u0641."
                        : "\u0627\u0628\u062d\u062b \u0628\u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u0634\u062e\u0635 \u0644\u0625\u0636\u0627\u0641\u062a\u0647 \u0625\u0644\u0649 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629.",
                        thisComposer, 0);
                thisComposer.endReplaceGroup();
            } else {
                thisComposer.startReplaceGroup(-319743508);
                // The caption above the rows appears only for the candidates source.
                if (!isSearchActive) {
                    thisComposer.startReplaceGroup(-319782351);
                    TextStyle captionStyle = Typography.caption;
                    long mutedColor = palette.muted;
                    TextComponent.Text("\u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644\u0643", Modifiers.padding(panelMod, 8, 0.0F, 0.0F, 4, 6), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, thisComposer, 54, 0, 131064);
                } else {
                    // The else branch opens an empty group so that the single endReplaceGroup
                    // below stays balanced on both paths.
                    thisComposer.startReplaceGroup(-350231543);
                }
                thisComposer.endReplaceGroup();

                // Each row is a horizontal node holding the initial badge, a weighted text column
                // with a name row and the handle, and the add label acting as a button.
                for (Candidate candidate : (List<Candidate>) shown) {
                    String id = candidate.id;
                    // A null status means no add has been started for this id.
                    MemberStatus status = (MemberStatus) statuses.get(id);
                    // Membership comes only from selectedIds, independent of statusById.
                    boolean inGroup = selected.contains(id);
                    Modifier rowWidth = SizeKt.fillMaxWidth(panelMod, 1.0F);
                    float rowPadding = 8;
                    // The row modifier is built from the prefix, the candidate id and the padded
                    // full-width modifier.
                    Modifier rowModifier = ErrorFormatter.tagged("candidate_", id,
                            Modifiers.padding(rowWidth, rowPadding, rowPadding));
                    // Row items are spaced by col and centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(col), alignment, thisComposer, 54);
                    int rowKeyHash = Long.hashCode(thisComposer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = thisComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(thisComposer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowApplier = ComposeUiNode.Companion.getConstructor();
                    thisComposer.startReusableNode();
                    if (thisComposer.getInserting()) {
                        thisComposer.createNode(rowApplier);
                    } else {
                        thisComposer.useNode();
                    }
                    Function2 rowPolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(rowPolicy, thisComposer, rowPolicySetter);
                    Function2 rowLocalsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(rowLocals, thisComposer, rowLocalsSetter);
                    Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (thisComposer.getInserting() || !Intrinsics.areEqual(thisComposer.rememberedValue(), rowKeyHash)) {
                        Bits.setIfChanged(rowKeyHash, thisComposer, rowKeyHash, rowKeyHashSetter);
                    }
                    Function2 rowModifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(rowMaterialized, thisComposer, rowModifierSetter);

                    // Shows the candidate's initial badge from the name and the avatar.
                    AppUtils.NameInitialBadge(candidate.name, candidate.avatar, 38, null, null, thisComposer, 384, 24);

                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true makes the text column take the width left
                    // between the badge and the add label; clamping to Float.MAX_VALUE leaves 1.0
                    // unchanged.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment2, thisComposer, 0);
                    int textColumnKeyHash = Long.hashCode(thisComposer.getCompositeKeyHashCode());
                    CompositionLocalMap textColumnLocals = thisComposer.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(thisComposer, element);
                    thisComposer.startReusableNode();
                    if (thisComposer.getInserting()) {
                        thisComposer.createNode(rowApplier);
                    } else {
                        thisComposer.useNode();
                    }
                    ComposerUtils.set(textColumnPolicy, thisComposer, rowPolicySetter);
                    ComposerUtils.set(textColumnLocals, thisComposer, rowLocalsSetter);
                    if (thisComposer.getInserting() || !Intrinsics.areEqual(thisComposer.rememberedValue(), textColumnKeyHash)) {
                        Bits.setIfChanged(textColumnKeyHash, thisComposer, textColumnKeyHash, rowKeyHashSetter);
                    }
                    ComposerUtils.set(textColumnMaterialized, thisComposer, rowModifierSetter);

                    // Inner row keeping the name and the verification badge 4 apart.
                    MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), alignment, thisComposer, 54);
                    int nameRowKeyHash = Long.hashCode(thisComposer.getCompositeKeyHashCode());
                    CompositionLocalMap nameRowLocals = thisComposer.getCurrentCompositionLocalMap();
                    Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(thisComposer, panelMod);
                    thisComposer.startReusableNode();
                    if (thisComposer.getInserting()) {
                        thisComposer.createNode(rowApplier);
                    } else {
                        thisComposer.useNode();
                    }
                    ComposerUtils.set(nameRowPolicy, thisComposer, rowPolicySetter);
                    ComposerUtils.set(nameRowLocals, thisComposer, rowLocalsSetter);
                    if (thisComposer.getInserting() || !Intrinsics.areEqual(thisComposer.rememberedValue(), nameRowKeyHash)) {
                        Bits.setIfChanged(nameRowKeyHash, thisComposer, nameRowKeyHash, rowKeyHashSetter);
                    }
                    ComposerUtils.set(nameRowMaterialized, thisComposer, rowModifierSetter);

                    String displayName = candidate.name;
                    TextStyle nameStyle = AppTypography.styled(Typography.body);
                    long nameColor = palette.text;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The name's weight uses fill false, so a short name does not stretch and the
                    // badge sits right after it.
                    TextComponent.Text(displayName, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                            false), nameColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, thisComposer, 0, 24960, 110584);
                    String badge = candidate.verified;
                    float buttonPadding = 14;
                    // The badge is driven by the candidate's verified string.
                    BadgeComposables.showBadge(badge, buttonPadding, null, thisComposer, 48, 4);
                    // Closes the name row; the next text goes into the text column beneath it.
                    thisComposer.endNode();

                    // The handle is shown with an @ prefix, for example @sam.
                    String handleText = Bits.withPrefix("@", candidate.handle);
                    TextStyle handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                    TextComponent.Text(handleText, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, thisComposer, 0, 24576, 114682);
                    // Closes the text column, returning to the candidate row for the add label.
                    thisComposer.endNode();

                    boolean good;
                    // This reduces to not in group and no status, because status equals null rules
                    // out DONE; for example, status BUSY or inGroup with null status both give
                    // false.
                    if ((!inGroup || status == MemberStatus.DONE) && status == null) {
                        good = true;
                    } else {
                        good = false;
                    }
                    // Status is tested before membership, so a candidate that is in selectedIds
                    // and DONE shows the added label, not the in-group label.
                    String addLabel = status == MemberStatus.BUSY ? "\u2026"
                            : status == MemberStatus.DONE ? "\u0623\u064f\u0636\u064a\u0641 \u2713"
                            : inGroup ? "\u0641\u064a \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629"
                            : "\u0625\u0636\u0627\u0641\u0629";
                    TextStyle captionStyle = Typography.caption;
                    long brandColor = palette.brand;
                    // The label is dimmed to alpha 0.6 when good is false, clipped to a circle,
                    // and given the surface background.
                    Modifier buttonBackground = Modifiers.background(ClipKt.clip(AlphaKt.alpha(panelMod, good ? 1.0F : 0.6F), Modifiers.CIRCLE), palette.surface, Color2.rectangle);
                    Function1 addCallback = onAddMember;
                    // The bitwise or makes both changed calls run on every composition, keeping
                    // their slot reads in step; a short-circuit or would skip the second call
                    // whenever the first returned true.
                    boolean addChanged = thisComposer.changed(addCallback) | thisComposer.changed(candidate);
                    Object onClick = thisComposer.rememberedValue();
                    if (addChanged || onClick == empty) {
                        // The click wrapper captures this candidate and is rebuilt only when
                        // onAddMember or the candidate changes.
                        onClick = new app.actions.CallbackInvoker(2, addCallback, candidate);
                        thisComposer.updateRememberedValue(onClick);
                    }
                    // The click lambda and good go to pressable together with a spoken label built
                    // from a prefix and the candidate's name.
                    TextComponent.Text(addLabel, ErrorFormatter.tagged("add_", id,
                            Modifiers.padding(AppUtils.pressable(buttonBackground,
                            (Function0) onClick, good, 0.0F, 0,
                            Bits.withPrefix("\u0625\u0636\u0627\u0641\u0629 ", candidate.name), thisComposer, 12), buttonPadding, 6)), brandColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, thisComposer, 0, 0, 131064);
                    // Closes the candidate row before the next iteration opens another.
                    thisComposer.endNode();
                }
                // Ends the list replace group opened before the caption branch.
                thisComposer.endReplaceGroup();
            }
            // Closes the scrollable list column, so the done button sits outside the height cap
            // and stays visible.
            thisComposer.endNode();

            ButtonVariant secondary = ButtonVariant.Secondary;
            Modifier taggedDone = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(panelMod, 1.0F), 0.0F, col, 0.0F, 0.0F, 13), "add_members_done");
            // A secondary button tagged add_members_done and padded on top by col, which calls
            // onDone as supplied.
            AuthScreens.AppButton("\u062a\u0645", onDone, taggedDone, secondary, null, false, false, false, null, thisComposer, 3462, 496);
            // Closes the outer column opened first, balancing every startReusableNode in this
            // composition.
            thisComposer.endNode();
        } else {
            // Reached only when the flags allow skipping; the group's previous content is kept.
            thisComposer.skipToGroupEnd();
        }
        // Returns Unit because Function3 requires a value; nothing in the result depends on the
        // branch taken.
        return Unit.INSTANCE;
    }

}
