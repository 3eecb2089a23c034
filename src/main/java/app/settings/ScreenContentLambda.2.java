// More cases of app.settings.ScreenContentLambda (a piece: move them back into
// ScreenContentLambda.invoke's switch once their names stand, then delete this file). No file
// builds these kinds: only kind 2 (app.whisper2.WhisperGridContent's whisper rail item) is built.
// Kinds 1 (tab bar), 3 (forward panel), 4 (input field decoration) and the
// default (message row) name classes that exist nowhere (p1.*, app.auth.ui.UiKit, app.ui2.StateUpdateLambda,
// app.story.ChatMessage, app.ui4.ChatScreenState, ...). Kept verbatim with the overload that
// takes third and fourth swapped (called by nothing); $id, first to fifth are the lambda's fields.
// The class around them is only a frame that keeps this file parseable.
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.TextStyles;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui4.IndexCallback;
import graphics.Color3;
import java.util.ArrayList;
import java.util.List;
import app.dispatch4.TextComponent;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import app.whisper2.LayoutCallback;
import app.whisper2.WhispersLambda;
import app.whisper2.WhispersUi;
import app.whisper2.WhispersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ScreenContentLambdaPiece implements Function3 {
    /**
     * Selects which branch of invoke runs: 1 draws the tab bar, 3 the forward panel, 4 the input
     * field's decoration, and any other value a message row.
     */
    int $id;
    /**
     * first to fifth hold the captured values, and their types depend on $id. Case 1 reads them as
     * tabs, palette, position state, page state and onSelect; case 3 as palette, targets,
     * onCancel, onTarget and message; case 4 as shape, palette, trailing text, input state and
     * placeholder.
     */
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object fifth;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The fields are copied into locals once. Every case then casts the locals it needs, so a
        // wrong type for the chosen $id fails with a ClassCastException at the start of that
        // branch.
        int id = $id;
        Modifier.Companion modifier = Modifier.Companion;
        // Composer's empty sentinel. rememberedValue returns it when no value has been stored yet,
        // so each remember step below compares against it to build its callback on the first
        // composition.
        app.media5.EmptyValue empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifthArg = fifth;
        Object thirdArg = third;
        Object fourthArg = fourth;
        Object secondArg = second;
        Object firstArg = first;
        switch (id) {
            // The tab bar, drawn inside a BoxWithConstraints scope. One sliding indicator is drawn
            // under a row that gives every tab an equal share of the width.
            case 1:
                {
                    int changedFlag = 4;
                    Iterable tabs = (ih.EnumEntryList) firstArg;
                    HamsPalette palette = (HamsPalette) secondArg;
                    State position = (State) thirdArg;
                    v1.PageState pageState = (v1.DefaultPageState) fourthArg;
                    Function1 onSelect = (Function1) fifthArg;
                    androidx.compose.foundation.layout.c_2 constraintsScope = (androidx.compose.foundation.layout.c_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    // When bits 1-2 of changed say nothing about the receiver, composer.changed
                    // decides: 4 marks the scope as changed and 2 as the same. shouldExecute then
                    // uses these flags to either run the body or skip to the group's end.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(constraintsScope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Each tab's slot is c() divided by the number of tabs. The indicator
                        // moves by the fractional page position times that slot. For example, 360
                        // over 4 tabs gives 90, and position 1.5 gives an offset of 135.
                        float tabWidth = constraintsScope.c() / ((app.common.BaseCollection) tabs).count();
                        float indicatorOffset = ((Number) position.getValue()).floatValue() * tabWidth;
                        float indicatorWidth = 68;
                        // Glass indicator that slides under the selected tab.
                        Modifier indicatorModifier = Modifiers.size(androidx.compose.foundation.layout.a_2.k(modifier,
                                (tabWidth - indicatorWidth) / 2 + indicatorOffset, (float) 1.2), indicatorWidth, (float) 34.4);
                        long transparent = Color3.TRANSPARENT;
                        x1.GlassShape shape = x1.GlassShapes.DEFAULT;
                        boolean dark = palette.isDark;
                        long ink = palette.ink;
                        long accent = palette.brand;
                        long tint;
                        // Dark palettes tint the indicator with white and light palettes with the
                        // palette's ink. The blend fraction is 0.12 for dark and 0.14 for light.
                        if (dark) {
                            tint = Color3.WHITE;
                        } else {
                            tint = ink;
                        }
                        long fill = app.theme.ColorPalettes.blend(dark ? 0.12F : 0.14F, tint, transparent);
                        long white = Color3.WHITE;
                        // The glass surface gets a white-based border blend, 0.16 in dark and 0.55
                        // in light, and an edge colour of black in dark or ink in light. It is
                        // then clipped to the same shape.
                        Modifier glassModifier = app.auth.ui.UiKit.clip(app.util.GlassModifiers.glassSurface(indicatorModifier, transparent, shape, fill,
                                app.theme.ColorPalettes.blend(dark ? 0.16F : 0.55F, white, transparent), 6,
                                dark ? Color3.BLACK : ink), shape);
                        List gradientColors;
                        // Both gradients end at the brand accent. They differ only in the start
                        // colour: in dark it blends the surface with the accent at 0.4, and in
                        // light it blends the accent with white at 0.88.
                        if (dark) {
                            Color[] colors = new Color[2];
                            long start = app.theme.ColorPalettes.blend(0.4F, palette.surface, accent);
                            colors[0] = Color3.box(start);
                            colors[1] = Color3.box(accent);
                            gradientColors = app.common.CollectionUtils.listOf(colors);
                        } else {
                            Color[] colors = new Color[2];
                            long start = app.theme.ColorPalettes.blend(0.88F, accent, white);
                            colors[0] = Color3.box(start);
                            colors[1] = Color3.box(accent);
                            gradientColors = app.common.CollectionUtils.listOf(colors);
                        }
                        // The gradient brush at 160 fills the indicator box. The box is emitted
                        // before the row, so the tabs are drawn on top of it.
                        p1.BoxLayouts.Box(Modifiers.background(glassModifier, new app.dialog.LinearGradientBrush(160.0F, gradientColors, null), null, 6),
                                composer, 0);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The row node is built with Compose's node steps. A new node is created
                        // while inserting and the existing one is reused otherwise, then the
                        // measure policy, composition locals, key hash and modifier are set on it.
                        p1.RowPolicy rowPolicy = p1.RowPolicies.rowMeasurePolicy(p1.Arrangements.start, app.tasks.Alignments.Top, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only when the node is new or the
                        // remembered hash differs, which avoids a write on every recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            app.dispatch.LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.set(rowMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // A replace group wraps the tab loop so that a change in the number of
                        // tabs replaces this group's contents as one unit.
                        composer.startReplaceGroup(1347106675);
                        int index = 0;
                        for (Object entry : tabs) {
                            int nextIndex = index + 1;
                            // index turns negative only if the counter wraps past
                            // Integer.MAX_VALUE. That case goes to throwIndexOverflow instead of
                            // drawing a tab.
                            if (index < 0) {
                                app.common.CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            app.profile.NavTab tab = (app.profile.NavTab) entry;
                            // Each tab's highlight falls off linearly with its distance from the
                            // position and is clamped to 0..1. With position 1.5, tabs 1 and 2 get
                            // 0.5 each, and tab 3 gets 1 - 1.5, which is clamped to 0.
                            float selection = app.util2.LayoutUtils.coerceIn(1.0F - Math.abs(((Number) position.getValue()).floatValue() - index), 0.0F, 1.0F);
                            String label = tab.label;
                            int ordinal = tab.ordinal();
                            n3.VectorIcon icon;
                            // The tab's ordinal picks its icon: 0 to 3 map to the first to fourth
                            // tab icons, and any other ordinal throws.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new bh.UnmatchedBranchException(0);
                                        }
                                        icon = app.dialog.AppIcons.fourthTabIcon;
                                    } else {
                                        icon = app.dialog.AppIcons.thirdTabIcon;
                                    }
                                } else {
                                    icon = app.dialog.AppIcons.secondTabIcon;
                                }
                            } else {
                                icon = app.dialog.AppIcons.firstTabIcon;
                            }
                            // selected follows the page state's current page, while the highlight
                            // above follows the animated position. During a swipe the two can
                            // point at different tabs.
                            boolean selected = pageState.currentPage() == index;
                            // The click callback keeps onSelect and this tab's index. It is
                            // rebuilt only when either changes or nothing is remembered yet, so
                            // stable tabs keep the same lambda instance across recompositions.
                            boolean callbackChanged = composer.changed(onSelect) | composer.changed(index);
                            Object callback = composer.rememberedValue();
                            if (callbackChanged || callback == empty) {
                                callback = new IndexCallback(onSelect, index, 1);
                                composer.updateRememberedValue(callback);
                            }
                            Function0 onClick = (Function0) callback;
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Each item takes weight 1 so the tabs share the row equally. It is
                            // tagged "nav_" plus its route, so a route of settings gives the tag
                            // nav_settings.
                            app.profile.NavBarItems.NavItem(label, icon, selection, selected, onClick,
                                    TestTagKt.testTag(new LayoutWeightElement(1.0F, true), "nav_".concat(tab.route)), composer, 0);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The forward panel inside a bottom panel's column: a header with a title and a
            // preview of the message, a divider, the list of targets, another divider, and a
            // cancel row.
            case 3:
                {
                    HamsPalette palette = (HamsPalette) firstArg;
                    List targets = (List) secondArg;
                    Function1 onTarget = (Function1) fourthArg;
                    Function0 onCancel = (Function0) thirdArg;
                    app.story.ChatMessage message = (app.story.ChatMessage) fifthArg;
                    p1.ColumnContentScope scope = (p1.ColumnContentScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$HamsBottomPanel");
                    // Here only the flags are checked. Unlike cases 1 and 4, the receiver is not
                    // compared through composer.changed first.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion panelModifier = Modifier.Companion;
                        Modifier headerModifier = Modifiers.padding(SizeKt.fillMaxWidth(panelModifier, 1.0F), 20, 14);
                        p1.ColumnPolicy columnPolicy = p1.ColumnPolicies.columnMeasurePolicy(p1.Arrangements.top, app.tasks.Alignments.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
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
                        ComposerUtils.set(localMap, composer, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            app.dispatch.LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(headerMaterialized, composer, setModifier);
                        TextStyle titleStyle = Typography.title2;
                        TextComponent.Text("\u0625\u0639\u0627\u062f\u0629 \u062a\u0648\u062c\u064a\u0647 \u0625\u0644\u0649\u2026",
                                null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        List markers = app.richtext.RichText.markers;
                        String body = message.body;
                        app.richtext.RichFormat richFormat = message.richFormat;
                        // A null body fails here before the preview is built. The preview is the
                        // message's plain text under its rich format, cut to its first 80
                        // characters.
                        Intrinsics.checkNotNullParameter(body, "body");
                        // One-line preview of the message being forwarded.
                        String preview = zh.StringUtils.take(80, app.richtext.RichText.plainText(body, richFormat));
                        TextStyle previewStyle = TextStyles.copy(Typography.subhead, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                        long muted = palette.muted;
                        TextComponent.Text(preview, Modifiers.padding(panelModifier, 0.0F, 4, 0.0F, 0.0F, 13), muted, 0L, null,
                                0L, null, 0L, 2, false, 1, 0, previewStyle, composer, 48, 24960, 110584);
                        // This endNode closes the header column. The dividers, list and cancel row
                        // that follow are emitted in the panel's own column, not in the header.
                        composer.endNode();
                        app.dispatch4.Dividers.divider(0.0F, 0, 3, palette.line, null, composer);
                        // heightIn with 420 bounds the list, so a long set of targets scrolls
                        // inside the panel and does not stretch it.
                        Modifier listModifier = Modifiers.padding(Modifiers.heightIn(0.0F, 420, 1, SizeKt.fillMaxWidth(panelModifier, 1.0F)), 8);
                        // The list content is rebuilt when the targets instance, onTarget or the
                        // palette change. Otherwise the remembered content is passed again to
                        // lazyColumn.
                        boolean listChanged = composer.changedInstance(targets) | composer.changed(onTarget) | composer.changed(palette);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == empty) {
                            listContent = new app.ui4.ListContentLambda(24, targets, onTarget, palette);
                            composer.updateRememberedValue(listContent);
                        }
                        app.util2.LayoutUtils.lazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                        app.dispatch4.Dividers.divider(0.0F, 0, 3, palette.line, null, composer);
                        // The whole full-width cancel row is pressable and runs onCancel. Its
                        // label is centred by the box's Center alignment.
                        Modifier cancelModifier = Modifiers.paddingSymmetric(0.0F, 12, 1, app.util.GlassModifiers.pressable(SizeKt.fillMaxWidth(panelModifier, 1.0F), onCancel, false, 0.0F, 0, null,
                                composer, 30));
                        MeasurePolicy boxPolicy = p1.BoxLayouts.measurePolicy(app.tasks.Alignments.Center, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier cancelMaterialized = ComposedModifierKt.materializeModifier(composer, cancelModifier);
                        composer.startReusableNode();
                        // The node constructor and setters fetched for the header are reused for
                        // the cancel box, since they come from the same ComposeUiNode companion.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(boxLocalMap, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            app.dispatch.LayoutHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(cancelMaterialized, composer, setModifier);
                        TextStyle labelStyle = Typography.callout;
                        TextComponent.Text("\u0625\u0644\u063a\u0627\u0621", null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 6, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Decoration around a text field. inner is the field itself and is called inside a
            // weight-1 box, with the placeholder under it and optional trailing text after the
            // box.
            case 4:
                {
                    x1.GlassShape shape = (x1.GlassShape) firstArg;
                    HamsPalette palette = (HamsPalette) secondArg;
                    String trailingText = (String) thirdArg;
                    app.dialog.InputState inputState = (app.dialog.InputState) fourthArg;
                    String placeholder = (String) fifthArg;
                    Function2 inner = (Function2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(inner, "inner");
                    // The same receiver check as the tab bar, but made with changedInstance
                    // because the receiver here is a function value.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        float minHeight = app.theme.Dimens.inputMinHeight;
                        Modifier.Companion fieldModifier = Modifier.Companion;
                        // The row has at least the input's minimum height, is clipped to the given
                        // shape, gets a frosted fill blended from the card colour at 0.72, and has
                        // padding 14 and 10.
                        Modifier rowModifier = Modifiers.padding(app.util.GlassModifiers.frosted(app.auth.ui.UiKit.clip(Modifiers.heightIn(minHeight, 0.0F, 2, fieldModifier), shape), app.theme.ColorPalettes.blend(0.72F, palette.card, Color3.TRANSPARENT), shape, composer), 14, 10);
                        Alignment.Vertical centerVertically = app.tasks.Alignments.CenterVertically;
                        p1.RowPolicy rowPolicy = p1.RowPolicies.rowMeasurePolicy(p1.Arrangements.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, composer, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            app.dispatch.LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(rowMaterialized, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        // The inner box stacks its children from the top start. The placeholder
                        // and the field therefore overlap, with the field drawn second.
                        MeasurePolicy boxPolicy = p1.BoxLayouts.measurePolicy(app.tasks.Alignments.TopStart, true);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, element);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(boxLocalMap, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            app.dispatch.LayoutHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(boxMaterialized, composer, setModifier);
                        // The placeholder shows only while the input is empty.
                        if (inputState.getValue().annotatedString.text.length() == 0) {
                            // Both branches open a replace group with its own key, so showing or
                            // hiding the placeholder swaps one group instead of shifting the slots
                            // that follow.
                            composer.startReplaceGroup(-1979188807);
                            com.ixsator.hams.ui.common.TextComposables.PlaceholderText(placeholder,
                                    TextStyles.copy(Typography.body, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679), palette.muted,
                                    SizeKt.fillMaxWidth(fieldModifier, 1.0F), composer, 3072, 0);
                        } else {
                            composer.startReplaceGroup(-2000436641);
                        }
                        composer.endReplaceGroup();
                        // Only bits 1-3 of changed (changed & 0xe) are passed on, which are the
                        // flags for the receiver, so inner gets its own parameter's change state.
                        inner.invoke(composer, changed & 0xe);
                        // The first endNode closes the weight box and the second, after the
                        // trailing text, closes the row. Dropping either would leave the node tree
                        // unbalanced.
                        composer.endNode();
                        // Trailing text is drawn only when it is non-null, with padding 8 between
                        // it and the field. An empty string still takes that space.
                        if (trailingText != null) {
                            composer.startReplaceGroup(632529018);
                            TextStyle bodyStyle = Typography.body;
                            long muted = palette.muted;
                            TextComponent.Text(trailingText, Modifiers.padding(fieldModifier, 8, 0.0F, 0.0F, 0.0F, 14), muted, 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        } else {
                            composer.startReplaceGroup(610946105);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // A message row, with the message as receiver. This branch has no skip check, so
            // MessageRow is called on every invocation and the flags are passed on in changed &
            // 0xe.
            default:
                {
                    Function1 titleOf = (Function1) firstArg;
                    Function1 onOpen = (Function1) secondArg;
                    MutableState selection = (MutableState) fourthArg;
                    app.ui4.ChatScreenState screenState = (app.ui4.ChatScreenState) thirdArg;
                    Function1 onLongPress = (Function1) fifthArg;
                    app.story.ChatMessage message = (app.story.ChatMessage) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(message, "m");
                    String title = (String) titleOf.invoke(message);
                    // The click lambda depends on the message, onOpen, the selection state and the
                    // screen state. A change in any of them rebuilds it, and the long-press lambda
                    // likewise tracks onLongPress and the message.
                    boolean clickChanged = composer.changedInstance(message) | composer.changed(onOpen) | composer.changed(selection)
                            | composer.changedInstance(screenState);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new app.ui2.MessageActionLambda(20, message, onOpen, screenState, selection);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickCallback = (Function0) onClick;
                    boolean longPressChanged = composer.changed(onLongPress) | composer.changedInstance(message);
                    Object onHold = composer.rememberedValue();
                    if (longPressChanged || onHold == empty) {
                        onHold = new app.chat.gallery.MessageCallback(onLongPress, message, 0);
                        composer.updateRememberedValue(onHold);
                    }
                    app.media.ui.MessageRows.MessageRow(message, title, clickCallback, (Function0) onHold, composer, changed & 0xe);
                    return unit;
                }
        }
    }

    /**
     * In this signature the fourth value comes before the third. Each value is stored in the field
     * of its own name, so a caller passing values in order must put the fourth one in the third
     * position.
     */
    ScreenContentLambdaPiece(Object first, Object second, Object fourth, Object third, Object fifth, int id, boolean swapped) {
        $id = id;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }
}
