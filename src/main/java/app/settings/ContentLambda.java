/*
 * Renders one row of a lazy list for a given index, and kind picks one of three rows: a privacy
 * candidate with a check mark, a call contact, or a message request card with three action
 * buttons. On each call the code reads the change bitmask, decides whether the row must recompose
 * or can be skipped, and takes the item from the list held in first. Click handlers are kept in
 * the composer's remembered slots and rebuilt only when the callback or item they capture changes.
 * Layout nodes are emitted by hand, each by starting a reusable node, creating or reusing it,
 * setting measure policy, locals, key hash and modifier, and ending it. The nesting of these start
 * and end calls is the row's visual hierarchy.
 */
package app.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavBackStackEntry;
import app.auth.ui.AuthScreens;
import app.chat2.ErrorFormatter;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.call3.CallComponentsKt;
import app.call3.CallContact;
import app.call3.EditKeyHandler;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.privacy.PickerState;
import app.privacy.PrivacyViewModel;
import app.sync5.Candidate;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.DialogSpacing;
import app.theme.Spacing;
import app.theme.Typography;
import app.util.AppUtils;
import app.ui2.DispatchingLambda;
import app.inbox.RequestAction;
import app.story.Conversation;

import graphics.Color3;
import java.util.List;
import java.util.ListIterator;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Item content for several lists; {@code kind} selects which list is rendered.
 */
public final class ContentLambda implements Function4 {
    /**
     * Chooses the branch in invoke. The five-argument constructor fixes it at 4, while the
     * six-argument one stores any value it is given, and only 0, 2 and 4 have a branch.
     */
    public final int kind;
    /**
     * Every branch casts this to List and reads it with the index argument, so it must have an
     * entry for each index the lazy list asks for.
     */
    public final Object first;
    /**
     * Its type depends on kind: a PickerState for 0, a Function3 handler for 2, and the open
     * callback for 4.
     */
    public final Object second;
    /**
     * A HamsPalette for kinds 0 and 4. For kind 2 it is a State whose Boolean value is passed to
     * the row as its enabled flag.
     */
    public final Object third;
    /**
     * The PrivacyViewModel for kind 0, a MutableState handed to the row action for kind 2, and the
     * function that yields a request's display name for kind 4.
     */
    public final Object fourth;
    /**
     * For kind 0, a Function2 that maps a candidate id and display name to the name shown. For
     * kind 2, a second MutableState. For kind 4, the decision callback that receives a request and
     * an action code.
     */
    public final Object fifth;

    /**
     * Stores the slots without checking them. The casts run only inside invoke, so a slot of the
     * wrong type for the chosen kind fails with ClassCastException during composition, not here.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Called with the item scope, the index, the active Composer and the caller's change bits, and
     * returns Unit after emitting or skipping the row. Each rendering branch wraps its body in one
     * replace group so its slots stay apart from those of neighbouring items.
     */
    @Override
    public final Object invoke(Object receiver, Object value, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    int index = ((Number) value).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    PrivacyViewModel viewModel = (PrivacyViewModel) fourth;
                    PickerState state = (PickerState) second;
                    HamsPalette palette = (HamsPalette) third;
                    // Change flags for the scope and the index.
                    int dirty;
                    // Bits 1 and 2 of changed describe the scope argument. When both are zero the
                    // caller has no answer, so the composer is asked and 4 (different) or 2 (same)
                    // is recorded in dirty.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 4 and 5 do the same for the index: 32 when it differs from the last
                    // composition, 16 when it is the same.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Worked case: if the caller passes 128 and both arguments are unchanged,
                    // dirty is 128|2|16 = 146, and 146 & 0x93 equals 146, so the first argument is
                    // false and the composer may skip. If the caller passes 0, dirty is 18, 18 &
                    // 0x93 = 18, and the row recomposes.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // An index at or past the list size throws IndexOutOfBoundsException
                        // before any group is opened.
                        Candidate candidate = (Candidate) ((List) first).get(index);
                        composer.startReplaceGroup(-522075713);
                        // A null entry in the list fails here, before any node is emitted for the
                        // row.
                        Intrinsics.checkNotNullParameter(candidate, "c");
                        String candidateId = candidate.candidateId;
                        // Selected candidates stay checked unless removed; others are checked once added.
                        boolean checked;
                        // The added set is consulted only for unselected candidates. A selected
                        // candidate whose id sits in both added and removed is therefore shown
                        // unchecked.
                        if (candidate.selected) {
                            if (!state.removed.contains(candidateId)) {
                                checked = true;
                            } else {
                                checked = false;
                            }
                        } else {
                            checked = state.added.contains(candidateId);
                        }
                        RoundedCornerShape rowShape = Modifiers.rounded(Spacing.rowCorner);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float edge = 2;
                        // The modifier is built outward from full width: symmetric padding using
                        // edge, a height bound of 56, and then the rounded clip. The background
                        // added next therefore follows the rounded corners.
                        Modifier clipped = ClipKt.clip(Modifiers.heightIn(56, 0.0F, 2, Modifiers.paddingSymmetric(0.0F, edge, 1, fillWidth)), rowShape);
                        // Unchecked rows get a transparent background, so only checked rows are
                        // tinted with brandSoft.
                        long background = checked ? palette.brandSoft : Color3.TRANSPARENT;
                        Shape rectangle = RectangleShapeKt.getRectangleShape();
                        Modifier withBackground = Modifiers.background(clipped, background, rectangle);
                        // The non-short-circuit | makes both checks run on every pass, so each one
                        // always uses its own slot in the composer. The view model is compared by
                        // instance, the candidate by equality.
                        boolean clickChanged = composer.changedInstance(viewModel) | composer.changed(candidate);
                        Object onClick = composer.rememberedValue();
                        // A new DispatchingLambda is made only on a change or when the stored value is
                        // o2.n_2.a; otherwise the stored object is passed on as is.
                        if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                            // The handler captures the view model and this candidate, so it is
                            // rebuilt when either one changes.
                            onClick = new DispatchingLambda(6, viewModel, candidate);
                            composer.updateRememberedValue(onClick);
                        }
                        // The handler is taken from the remembered slot, and the flag argument
                        // tracks the picker's saving field inverted. The candidate's display name
                        // goes along as the label.
                        Modifier pressable = AppUtils.pressScaleModifier(withBackground, (Function0) onClick, !state.saving,
                                0.985F, 1, candidate.displayName, composer, 0);
                        float horizontal = DialogSpacing.horizontal;
                        // The tag combines a fixed prefix with the candidate id, so each row can
                        // be told apart even when names repeat.
                        Modifier tagged = ErrorFormatter.testTag("privacy_person_", candidateId,
                                Modifiers.padding(pressable, horizontal, DialogSpacing.vertical));
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The row children are spaced by DialogSpacing.horizontal, the same value
                        // used as the row's horizontal padding.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(horizontal), centerVertically, composer, 54);
                        // The position hash is written to a node only on first insertion or when
                        // it differs from the value remembered for it. This saves a redundant
                        // write on most recompositions.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, tagged);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // createNode runs only on first insertion, and useNode reattaches the
                        // existing node when recomposing. This row node stays open until the last
                        // endNode of the branch, after the text column and the mark box.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are fetched once and reused for all three nodes emitted in
                        // this branch.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(locals, composer, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.keyHash(hashCode, composer, hashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(rowModifier, composer, setModifier);
                        // The 40-unit badge is the row's first child, drawn from the display name
                        // and avatar.
                        AppUtils.NameInitialBadge(candidate.displayName, candidate.avatar, 40, null, null, composer, 384, 24);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill on makes the text column take all row width left
                        // over after the badge and the mark box.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(locals1, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            Bits.keyHash(hashCode1, composer, hashCode1, setHash);
                        }
                        ComposerUtils.set(columnModifier, composer, setModifier);
                        // The shown name comes from the function in fifth, given the id and the
                        // candidate's own display name, so the caller can replace the name.
                        String name = (String) ((Function2) fifth).invoke(candidateId, candidate.displayName);
                        TextStyle nameStyle = AppTypography.emphasized(Typography.body);
                        TextComponent.Text(name, null, palette.text, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
                        // The handle is shown with "@" joined in front by Bits.join, in the muted
                        // colour.
                        String handle = Bits.join("@", candidate.handle);
                        TextStyle handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                        TextComponent.Text(handle, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682);
                        // Closes the text column. The mark box that follows is its sibling inside
                        // the row.
                        composer.endNode();
                        Modifier markSize = Modifiers.size(companion, 24);
                        float markCorner = 6;
                        // The mark is a 24-unit square clipped to radius 6. When checked it is
                        // filled with brand; otherwise it gets a border of width edge in muted at
                        // 0.6 alpha.
                        Modifier markModifier = ClipKt.clip(markSize, Modifiers.rounded(markCorner))
                                .then(checked ? Modifiers.background(companion, palette.brand, rectangle)
                                : Modifiers.border(companion, edge, Color3.withAlpha(0.6F, palette.muted), Modifiers.rounded(markCorner)));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, markModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(locals2, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            Bits.keyHash(hashCode2, composer, hashCode2, setHash);
                        }
                        ComposerUtils.set(boxModifier, composer, setModifier);
                        // The two branches open groups with different keys, so the composer treats
                        // the checked and unchecked contents as distinct. Toggling drops or
                        // creates the icon's slots instead of reusing them.
                        if (checked) {
                            composer.startReplaceGroup(1743747110);
                            ImageVector checkIcon = Icons.CHECK;
                            long iconColor = palette.onBrand;
                            // The 16-unit check icon sits centred in the 24-unit box, coloured
                            // onBrand to stand out against the brand fill.
                            Material.Icon(checkIcon, null, Modifiers.size(companion, 16), iconColor, composer, 438, 0);
                        } else {
                            composer.startReplaceGroup(1726828457);
                        }
                        // One call closes whichever of the two groups was opened above.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // These two calls close the mark box and then the row, in the reverse
                        // order of opening.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // The node tree and slots from the last composition are kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    int index = ((Number) value).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The handler is captured into the row action below, together with the item.
                    Function3 handler = (Function3) second;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        CallContact item = (CallContact) ((List) first).get(index);
                        composer.startReplaceGroup(-1173401460);
                        // Reading the State value during composition ties this row to it, so a
                        // change to the flag leads to recomposition.
                        boolean enabled = (Boolean) ((State) third).getValue();
                        // The action is keyed only on the handler and the item. The two
                        // MutableState objects are captured when it is built but are not compared,
                        // so swapping them alone keeps the stored action.
                        boolean actionChanged = composer.changed(handler) | composer.changed(item);
                        Object action = composer.rememberedValue();
                        if (actionChanged || action == Composer.Companion.getEmpty()) {
                            EditKeyHandler itemAction = new EditKeyHandler(item, handler, (MutableState) fourth,
                                    (MutableState) fifth, 0);
                            composer.updateRememberedValue(itemAction);
                            action = itemAction;
                        }
                        // The remembered object is handed over as the row's Function1 callback,
                        // along with the item and the enabled flag.
                        CallComponentsKt.CallPersonRow(item, enabled, (Function1) action, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    int index = ((Number) value).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function1 nameFor = (Function1) fourth;
                    Function1 onOpen = (Function1) second;
                    HamsPalette palette = (HamsPalette) third;
                    Function2 onDecision = (Function2) fifth;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // The request drives the tag, the avatar, the texts and all four callbacks
                        // below.
                        Conversation request = (Conversation) ((List) first).get(index);
                        composer.startReplaceGroup(846166480);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float gap = 12;
                        // The card is full width with padding from gap and 10, and the tag that
                        // follows is made from a prefix and the request id.
                        Modifier padded = Modifiers.padding(fillWidth, gap, 10);
                        Modifier tagged = ErrorFormatter.testTag("request_", request.id, padded);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, tagged);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This outer column is the card node. It holds the pressable row and then
                        // the buttons row, and is closed by the final endNode of the branch.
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
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.keyHash(hashCode, composer, hashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(columnModifier, composer, setModifier);
                        // Only the upper row, not the buttons, is clipped to cardCorner and
                        // wrapped in the press modifier.
                        Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), Modifiers.rounded(Spacing.cardCorner));
                        boolean openChanged = composer.changed(onOpen) | composer.changed(request);
                        Object onClick = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The open handler captures onOpen and this request, and is rebuilt when
                        // either one changes.
                        if (openChanged || onClick == empty) {
                            onClick = new DispatchingLambda(12, onOpen, request);
                            composer.updateRememberedValue(onClick);
                        }
                        // Unlike the privacy rows, the flag argument here is a constant false and
                        // no label is passed.
                        Modifier pressable = AppUtils.pressScaleModifier(clipped, (Function0) onClick, false, 0.985F, 0, null,
                                composer, 26);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The row children are spaced by gap, the same 12 used for the card
                        // padding.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, pressable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(locals1, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            Bits.keyHash(hashCode1, composer, hashCode1, setHash);
                        }
                        ComposerUtils.set(rowModifier, composer, setModifier);
                        // nameFor is called twice per pass, once for the badge here and once for
                        // the title, so it should return the same text both times.
                        AppUtils.NameInitialBadge((String) nameFor.invoke(request), request.peerAvatar, 46, null, null, composer,
                                384, 24);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A weight of 1 with fill on gives the text column all row width left over
                        // after the 46-unit badge.
                        Modifier weighted = rowScope.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(textPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(locals2, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            Bits.keyHash(hashCode2, composer, hashCode2, setHash);
                        }
                        ComposerUtils.set(textModifier, composer, setModifier);
                        String name = (String) nameFor.invoke(request);
                        TextStyle nameStyle = AppTypography.emphasized(Typography.title2);
                        TextComponent.Text(name, null, palette.text, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
                        String handle = Bits.join("@", request.peerHandle);
                        TextStyle handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                        TextComponent.Text(handle, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682);
                        String message = request.preview;
                        // Only a null preview falls back to the fixed text. An empty but non-null
                        // preview is shown as it is.
                        String messageText = message == null ? "\u0637\u0644\u0628 \u0645\u0631\u0627\u0633\u0644\u0629" : message;
                        TextStyle messageStyle = Typography.callout;
                        TextComponent.Text(messageText, null, palette.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, messageStyle, composer, 0, 24960, 110586);
                        composer.endNode();
                        // These calls close the text column and then the row. The buttons row
                        // opened next is a child of the outer card column.
                        composer.endNode();
                        Modifier buttonsWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float buttonGap = 8;
                        Modifier buttonsPadded = Modifiers.padding(buttonsWidth, 0.0F, buttonGap, 0.0F, 0.0F, 13);
                        // The three buttons are spaced by buttonGap and aligned to the top of
                        // their row.
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(buttonGap), Alignment.Companion.getTop(), composer, 6);
                        int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, buttonsPadded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(buttonsPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(locals3, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                            Bits.keyHash(hashCode3, composer, hashCode3, setHash);
                        }
                        ComposerUtils.set(buttonsModifier, composer, setModifier);
                        // The three remembered actions are read in a fixed order, each from its
                        // own slot, and each is keyed on onDecision and the request. They carry
                        // codes 0, 1 and 2 for the three buttons.
                        boolean acceptChanged = composer.changed(onDecision) | composer.changed(request);
                        Object onAccept = composer.rememberedValue();
                        if (acceptChanged || onAccept == empty) {
                            onAccept = new RequestAction(onDecision, request, 0);
                            composer.updateRememberedValue(onAccept);
                        }
                        Function0 acceptAction = (Function0) onAccept;
                        Modifier acceptWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
                        // Each button gets weight 1 with fill, so the three split the row evenly.
                        // Only the first carries a test tag built from the request id, and it uses
                        // the default variant.
                        AuthScreens.AppButton("\u0642\u0628\u0648\u0644", acceptAction, ErrorFormatter.testTag("request_accept_", request.id, acceptWeight), null, null, false, false, false, null, composer, 6, 504);
                        ButtonVariant secondary = ButtonVariant.Secondary;
                        Modifier rejectWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
                        boolean rejectChanged = composer.changed(onDecision) | composer.changed(request);
                        Object onReject = composer.rememberedValue();
                        if (rejectChanged || onReject == empty) {
                            onReject = new RequestAction(onDecision, request, 1);
                            composer.updateRememberedValue(onReject);
                        }
                        // The second button uses the Secondary variant and calls onDecision with
                        // code 1.
                        AuthScreens.AppButton("\u0631\u0641\u0636", (Function0) onReject, rejectWeight, secondary, null, false, false, false, null, composer, 3078, 496);
                        Modifier blockWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
                        boolean blockChanged = composer.changed(onDecision) | composer.changed(request);
                        Object onBlock = composer.rememberedValue();
                        if (blockChanged || onBlock == empty) {
                            onBlock = new RequestAction(onDecision, request, 2);
                            composer.updateRememberedValue(onBlock);
                        }
                        // The third button also uses Secondary and calls onDecision with code 2,
                        // but passes true for the flag the other two leave false.
                        AuthScreens.AppButton("\u062d\u0638\u0631", (Function0) onBlock, blockWeight, secondary, null, false, false, true, null, composer, 12585990, 368);
                        composer.endNode();
                        // These two calls close the buttons row and then the outer card column.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Only kinds 0, 2 and 4 render. Any other kind stored by the six-argument constructor
            // fails the first time the row is composed, not when it is built.
            default:
                // The other kinds (in the piece ContentLambda.2.java) are built by nothing.
                throw new IllegalStateException("ContentLambda kind " + kind + " is built by nothing");
        }
    }

    /**
     * Builds kind 4 directly. nameFor goes into fourth and palette into third, the slots that case
     * 4 casts them from.
     */
    public ContentLambda(List items, Function1 onOpen, Function1 nameFor, HamsPalette palette, Function2 onDecision) {
        kind = 4;
        first = items;
        second = onOpen;
        fourth = nameFor;
        third = palette;
        fifth = onDecision;
    }
}
