/*
 * Builds the two bodies of a bottom panel, as a three-argument composable lambda that receives a
 * column scope, the composer and the change flags. Each constructor fills one set of fields and
 * fixes `variant`, and `invoke` switches on it. Variant 0 passes a player controller through a
 * composition local and hands all other inputs to a remembered `PublishScreenContent` lambda.
 * Variant 1 builds the text form node by node: a height-capped outer column, a weighted scrolling
 * column, a tone-coloured editor, a row of tone swatches with a counter, an audience selector and
 * an optional error. Below the scrolling column sit a divider and the publish action row.
 */
package app.whisper2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.text.KeyboardOptions;
import app.media5.ComposeCalls;
import app.dispatch.Bits;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dialog.TextHistory;
import app.dispatch4.KeySelector;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.media6.MediaCache2;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.Typography;
import app.ui4.IndexCallback;
import app.ui4.SemanticsConfigurator;
import app.ui4.TextChangeCallback;
import app.ui4.VoiceMessages;
import app.ui4.PlayerController;
import app.util.AppUtils;
import app.whisper.WhisperDraft;
import app.whisper.WhisperText;

import graphics.Brushes;
import graphics.Color3;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class BottomPanel implements Function3 {
    /**
     * 0 when built by the first constructor and 1 when built by the second; `invoke` sends 0 to
     * its first case and any other value to `default`. The fields below are shared `Object` slots
     * whose real type depends on this value, so each one must be read with the same variant that
     * wrote it.
     */
    public final int variant;
    /**
     * Holds a `PlayerController` in variant 0. In variant 1 it holds the draft string, and only
     * its emptiness is read there: it decides `hasText` for the action row.
     */
    public final Object draftText;
    /**
     * A `PublishCompose` in variant 0. In variant 1 it is a `TextComposeState` whose `busy`,
     * `tone`, `audience` and `error` drive the editor's enabled state, the selected swatch, the
     * audience selector and the error line.
     */
    public final Object state;
    public final Function0 onAction;
    public final Function0 onPublishClick;
    /**
     * Shown as plain text beside the swatches in variant 1; values up to 20 use the brand colour
     * and larger values use the palette's muted colour.
     */
    public final int count;
    /**
     * A `MediaCache2` in variant 0; in variant 1 it is a `TextHistory`, whose `getState()`
     * supplies the text field's current value.
     */
    public final Object resources;
    /**
     * A `WhisperDraft` in variant 0; in variant 1 it is a `FocusRequester` attached to the text
     * field so that focus can be requested on it.
     */
    public final Object focusRequester;
    public final Function1 onValueChange;
    public final Function1 onToneSelect;
    public final HamsPalette colors;
    public final Function1 onToggle;
    /**
     * Nullable, because it is a boxed `Integer`; it is passed unchanged to the audience selector.
     */
    public final Integer expiresHours;
    public final Function0 onRetry;
    /**
     * A `Function0` in variant 0. In variant 1 it is a `WhisperTone` that supplies the editor's
     * background, the `sprig` colour for the cursor and icon, and the `ink` colour for typed and
     * placeholder text.
     */
    public final Object textStyle;
    /**
     * A `Function0` in variant 0. In variant 1 it is a string treated as the editor's content: it
     * sets the font size, decides whether the placeholder appears, and is captured by the
     * value-change callback.
     */
    public final Object hint;

    /**
     * Voice variant. draft is kept in focusRequester, mediaCache in resources, and the hint and
     * textStyle fields hold Function0 actions rather than text or a tone.
     */
    public BottomPanel(PlayerController draftText, PublishCompose compose, Function0 onAction, MediaCache2 mediaCache, Function1 onValueChange, Function0 onPublishClick, WhisperDraft draft, Function0 onRetry, Function0 hint, HamsPalette hamsPalette, Function1 onToneSelect, int count, Function1 onToggle, Integer expiresHours, Function0 textStyle) {
        this.variant = 0;
        this.draftText = draftText;
        this.state = compose;
        this.onAction = onAction;
        this.resources = mediaCache;
        this.onValueChange = onValueChange;
        this.onPublishClick = onPublishClick;
        this.focusRequester = draft;
        this.onRetry = onRetry;
        this.hint = hint;
        this.colors = hamsPalette;
        this.onToneSelect = onToneSelect;
        this.count = count;
        this.onToggle = onToggle;
        this.expiresHours = expiresHours;
        this.textStyle = textStyle;
    }

    /**
     * Text variant. Each argument goes into the slot that `invoke`'s default branch later casts
     * back to the same type.
     */
    public BottomPanel(String text, TextComposeState textComposeState, Function0 onAction, Function0 onPublishClick, String hint, WhisperTone whisperTone, HamsPalette hamsPalette, TextHistory textHistory, FocusRequester focusRequester, Function1 onValueChange, int count, Function1 onToneSelect, Function1 onToggle, Integer expiresHours, Function0 onRetry) {
        this.variant = 1;
        this.draftText = text;
        this.state = textComposeState;
        this.onAction = onAction;
        this.onPublishClick = onPublishClick;
        this.hint = hint;
        this.textStyle = whisperTone;
        this.colors = hamsPalette;
        this.resources = textHistory;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.count = count;
        this.onToneSelect = onToneSelect;
        this.onToggle = onToggle;
        this.expiresHours = expiresHours;
        this.onRetry = onRetry;
    }

    /**
     * The column-scope receiver arrives in `obj`, the composer in `obj2` and the change bitmask in
     * `obj3`. The method always returns `Unit` after composing or skipping.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    PlayerController voiceState = (PlayerController) this.draftText;
                    PublishCompose compose = (PublishCompose) this.state;
                    MediaCache2 mediaCache = (MediaCache2) this.resources;
                    WhisperDraft draft = (WhisperDraft) this.focusRequester;
                    Function0 hintAction = (Function0) this.hint;
                    Function0 styleAction = (Function0) this.textStyle;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$HamsBottomPanel");
                    // When the masked flags equal 16, the inputs are reported unchanged and the
                    // composer may skip. `skipToGroupEnd` then keeps the previously composed
                    // content in place of re-running the body.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Provides the player controller through `VoiceMessages`' composition
                        // local so that content inside can read it. The content lambda is
                        // remembered under a fixed key, so recompositions update the same lambda
                        // in place of creating a new group. `hintAction` and `styleAction` are
                        // passed through in place of the text and tone used by variant 1.
                        CompositionLocalKt.CompositionLocalProvider(VoiceMessages.getVoiceStateLocal().provides(voiceState), (Function2) ComposableLambdaKt.rememberComposableLambda(212765108, true, new PublishScreenContent(compose, this.onAction, mediaCache,
                                        this.onValueChange, this.onPublishClick, draft, this.onRetry, hintAction,
                                        this.colors, this.onToneSelect, this.count, this.onToggle, this.expiresHours,
                                        styleAction), composer, 0), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.draftText;
                    TextComposeState textComposeState = (TextComposeState) this.state;
                    // Read once before composing, so the field enablement, the audience selector's
                    // last argument and the publish flag all reflect the same `busy` value in this
                    // pass.
                    boolean busy = textComposeState.busy;
                    String hintText = (String) this.hint;
                    WhisperTone whisperTone = (WhisperTone) this.textStyle;
                    TextHistory textHistory = (TextHistory) this.resources;
                    FocusRequester focusRequester = (FocusRequester) this.focusRequester;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
                    // Same skip test as variant 0: with unchanged inputs, the whole text form is
                    // left as last composed.
                    if (composer2.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The panel may take at most 92% of the screen height
                        Modifier panelModifier = Modifiers.heightIn(0.0F, ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.92F, 1, fillWidth);
                        // Example: with `screenHeightDp` at 800, the outer column is capped at
                        // 736dp. The weighted scrolling column inside it absorbs the shortfall, so
                        // the divider and action row stay visible.
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                        MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                        // Each emitted node carries the composer's current composite key hash. It
                        // is only written again when the node is being inserted or when the
                        // remembered hash differs, which avoids redundant updates on
                        // recomposition.
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer2, panelModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The opening pattern repeats for every layout node below: start a
                        // reusable node, create it when inserting or reuse it otherwise, then set
                        // the measure policy, the composition locals, the key hash and the
                        // modifier. Each node is closed by a matching `endNode` further down, so
                        // the start and end calls must stay paired in order.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(panelPolicy, composer2, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, composer2, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            Bits.keyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(panelMaterialized, composer2, setModifier);
                        Modifier scrollBase = SizeKt.fillMaxWidth(modifier, 1.0F);
                        double weight = 1.0F;
                        if (!(weight > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The scrolling column takes weight 1 without forced fill inside the
                        // capped outer column. Its scroll state is remembered, so the scroll
                        // position survives recomposition, and it scrolls vertically with the
                        // default fling behaviour.
                        Modifier scrollModifier = ScrollKt.verticalScroll(scrollBase.then(new LayoutWeightElement(1.0F, false)), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, ScrollableDefaults.INSTANCE.flingBehavior(composer2, 0), false);
                        MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                        int keyHash1 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
                        Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(scrollPolicy, composer2, setMeasurePolicy);
                        ComposerUtils.set(localMap1, composer2, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash1)) {
                            Bits.keyHash(keyHash1, composer2, keyHash1, setKeyHash);
                        }
                        ComposerUtils.set(scrollMaterialized, composer2, setModifier);
                        // The handle and header are the first children of the scrolling column, so
                        // they scroll away with the content.
                        WhisperComposables.SheetHandle(0, composer2);
                        Function0 onAction = this.onAction;
                        // The same `onAction` passed to the header here is also handed to the
                        // action row at the bottom.
                        WhisperComposables.BottomSheetHeader("همسة نصّية", onAction, null, null, composer2, 6, 12);
                        float padding = 16;
                        // Everything from the editor down to the swatch row sits in this column
                        // with 16 of horizontal padding; the audience box and error line are added
                        // later, outside it.
                        Modifier contentModifier = Modifiers.paddingSymmetric(padding, 0.0F, 2, modifier);
                        MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                        int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer2, contentModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(contentPolicy, composer2, setMeasurePolicy);
                        ComposerUtils.set(localMap2, composer2, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                            Bits.keyHash(keyHash2, composer2, keyHash2, setKeyHash);
                        }
                        ComposerUtils.set(contentMaterialized, composer2, setModifier);
                        // The editor's font size is computed from the current content, so it can
                        // change as text is typed; line height is later set to 1.75 times this
                        // size.
                        float fontSize = WhisperText.bubbleTextSize(hintText, true);
                        // The editor is at least 200dp tall with no upper bound, so long text
                        // grows it and the surrounding column scrolls.
                        Modifier editorHeight = Modifiers.heightIn(200, 0.0F, 2, SizeKt.fillMaxWidth(modifier, 1.0F));
                        float cornerRadius = Spacing.cornerRadius;
                        // Clipping happens before the tone background is drawn, so the background
                        // follows the rounded corners instead of filling the full rectangle.
                        Modifier toned = WhisperComposables.drawBackground(ClipKt.clip(editorHeight, Modifiers.rounded(cornerRadius)), whisperTone);
                        long sprig = whisperTone.sprig;
                        float borderWidth = 1;
                        HamsPalette hamsPalette = this.colors;
                        long brand = hamsPalette.brand;
                        long brandColor = hamsPalette.brand;
                        long background = Color3.TRANSPARENT;
                        // The 1dp border uses the brand colour blended at 0.08 with transparent,
                        // and the same corner shape as the clip. The inner padding of 16 and 20 is
                        // applied inside the border, so text never touches it.
                        Modifier editorModifier = Modifiers.padding(Modifiers.border(toned, borderWidth, ColorPalettes.blend(0.08F, brand, background), Modifiers.rounded(cornerRadius)), padding, 20, padding, padding);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        float spacing = 8;
                        // The editor's children (the field box and the tinted icon) are centred
                        // horizontally with 8 of spacing between them.
                        MeasurePolicy editorPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(spacing), centerHorizontally, composer2, 54);
                        int keyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier editorMaterialized = ComposedModifierKt.materializeModifier(composer2, editorModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(editorPolicy, composer2, setMeasurePolicy);
                        ComposerUtils.set(localMap3, composer2, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash3)) {
                            Bits.keyHash(keyHash3, composer2, keyHash3, setKeyHash);
                        }
                        ComposerUtils.set(editorMaterialized, composer2, setModifier);
                        FontFamily fontFamily = AppTypography.fontFamily;
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        // The packed tag 4294967296 (1L shl 32) marks the value as sp. Example: a
                        // size of 18 gives 18sp text with a 31.5sp line height.
                        long size = TextUnitKt.pack(4294967296L, fontSize);
                        long lineHeight = TextUnitKt.pack(4294967296L, fontSize * 1.75F);
                        long ink = whisperTone.ink;
                        TextStyle inputStyle = TextStyles.copy(TextStyles.style(size, fontWeight, fontFamily, lineHeight), ink, 0L, null, null, null, 0L, 3, 0,
                                0L, null, 491518);
                        Modifier fieldBoxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // A centred box so that the placeholder and the text field overlap in the
                        // same area.
                        MeasurePolicy fieldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier fieldBoxMaterialized = ComposedModifierKt.materializeModifier(composer2, fieldBoxModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(fieldBoxPolicy, composer2, setMeasurePolicy);
                        ComposerUtils.set(localMap4, composer2, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash4)) {
                            Bits.keyHash(keyHash4, composer2, keyHash4, setKeyHash);
                        }
                        ComposerUtils.set(fieldBoxMaterialized, composer2, setModifier);
                        // Placeholder shown while nothing has been typed
                        if (hintText.length() == 0) {
                            composer2.startReplaceGroup(-1512666892);
                            // The placeholder reuses the input style with the ink colour blended
                            // at 0.55 against transparent, so it lines up with typed text in size
                            // and font.
                            TextComponent.Text("اكتب همستك…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(inputStyle, ColorPalettes.blend(0.55F, whisperTone.ink, background), 0L, null, null, null, 0L, 0, 0, 0L, null, 16777214), composer2, 6, 0, 131070);
                        } else {
                            composer2.startReplaceGroup(334460937);
                        }
                        composer2.endReplaceGroup();
                        TextFieldValue value = textHistory.getState();
                        // While the state is busy the field is disabled, which blocks edits during
                        // publishing.
                        boolean enabled = !busy;
                        SolidColor cursorBrush = Brushes.solid(sprig);
                        KeyboardOptions keyboardOptions = ComposeCalls.keyboardCapitalization(3);
                        Modifier focused = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier, 1.0F), focusRequester);
                        // The semantics block is created once and remembered with no keys, because
                        // it depends on no input.
                        Object fieldSemantics = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (fieldSemantics == empty) {
                            fieldSemantics = new KeySelector(23);
                            composer2.updateRememberedValue(fieldSemantics);
                        }
                        Modifier textFieldModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(focused, false, (Function1) fieldSemantics), "text_field");
                        // The non-short-circuit `|` makes every `changed` call run on each pass,
                        // which keeps the composer's slot reads aligned. The callback is rebuilt
                        // when the content, the history or the listener changes, or when nothing
                        // has been stored yet.
                        boolean inputChanged = composer2.changed(hintText) | composer2.changed(textHistory);
                        Function1 onValueChange = this.onValueChange;
                        boolean callbackChanged = inputChanged | composer2.changed(onValueChange);
                        Object valueCallback = composer2.rememberedValue();
                        if (callbackChanged || valueCallback == empty) {
                            valueCallback = new TextChangeCallback(18, hintText, textHistory, onValueChange);
                            composer2.updateRememberedValue(valueCallback);
                        }
                        // The value shown comes from `textHistory`, while edits go through the
                        // remembered callback. The field displays whatever the history holds, not
                        // the `hintText` string directly.
                        BasicTextFieldKt.BasicTextField(value, (Function1) valueCallback, textFieldModifier, enabled, false, inputStyle, keyboardOptions, null, false, 0, 2, null, null, null, cursorBrush, (Function3) null, composer2, 1572864, 6, 48016);
                        // Closes the field box; the icon that follows belongs to the editor
                        // column, below the field.
                        composer2.endNode();
                        // The icon takes the tone's `sprig` colour, the same colour as the cursor,
                        // and is sized from 25.6 and 16.
                        WhisperComposables.TintedIcon(sprig,
                                Modifiers.size(modifier, (float) 25.6, padding), composer2, 48);
                        composer2.endNode();
                        // The swatch row sits 10 below the editor and spans the full width. Its
                        // children are vertically centred with 8 of spacing.
                        Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), centerVertically, composer2, 54);
                        int keyHash5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap5 = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(rowPolicy, composer2, setMeasurePolicy);
                        ComposerUtils.set(localMap5, composer2, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash5)) {
                            Bits.keyHash(keyHash5, composer2, keyHash5, setKeyHash);
                        }
                        ComposerUtils.set(rowMaterialized, composer2, setModifier);
                        if (!(weight > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true makes the swatch row take all the width left
                        // after the counter, so the counter is pushed to the row's end.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy tonesPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), Alignment.Companion.getTop(), composer2, 6);
                        int keyHash6 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap6 = composer2.getCurrentCompositionLocalMap();
                        Modifier tonesMaterialized = ComposedModifierKt.materializeModifier(composer2, element);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(tonesPolicy, composer2, setMeasurePolicy);
                        ComposerUtils.set(localMap6, composer2, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash6)) {
                            Bits.keyHash(keyHash6, composer2, keyHash6, setKeyHash);
                        }
                        ComposerUtils.set(tonesMaterialized, composer2, setModifier);
                        // The loop is wrapped in its own replace group, so a change in the number
                        // of tone names does not disturb the slots that follow.
                        composer2.startReplaceGroup(518675970);
                        // One selectable swatch per tone label
                        Iterator iterator = WhisperText.themeNames.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // `index` only goes negative after integer overflow, which this guard
                            // turns into an exception before the value is used as a tone index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) next;
                            boolean toneChanged = composer2.changed(index) | composer2.changed(hamsPalette);
                            Object toneValue = composer2.rememberedValue();
                            // Each swatch's tone is remembered per index and palette. Example:
                            // index 2 with an unchanged palette reuses the stored tone on
                            // recomposition in place of calling `themeFor` again.
                            if (toneChanged || toneValue == empty) {
                                toneValue = WhisperComposables.themeFor(index, hamsPalette);
                                composer2.updateRememberedValue(toneValue);
                            }
                            WhisperTone tone = (WhisperTone) toneValue;
                            boolean selected;
                            // Selection is purely positional: the swatch whose position equals
                            // `textComposeState.tone` is marked, so tone values must follow the
                            // order of `themeNames`.
                            if (index == textComposeState.tone) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            Modifier swatch = Modifiers.size(modifier, 28);
                            Modifier swatchBorder;
                            if (selected) {
                                // The selected swatch gets a 2dp brand-coloured circle border
                                // followed by 3 of padding, which insets the coloured fill inside
                                // the ring.
                                swatchBorder = Modifiers.padding(Modifiers.border(modifier, 2, brandColor, Modifiers.CIRCLE), 3);
                            } else {
                                // Unselected swatches get a 1dp border of the palette text colour
                                // blended at 0.12 with transparent.
                                swatchBorder = Modifiers.border(modifier, borderWidth, ColorPalettes.blend(0.12F, hamsPalette.text, Color3.TRANSPARENT), Modifiers.CIRCLE);
                            }
                            Modifier toneModifier = WhisperComposables.drawBackground(ClipKt.clip(swatch.then(swatchBorder), Modifiers.CIRCLE), tone);
                            Function1 onToneSelect = this.onToneSelect;
                            boolean selectChanged = composer2.changed(onToneSelect) | composer2.changed(index);
                            Object selectCallback = composer2.rememberedValue();
                            // The click callback is remembered per listener and index, so each
                            // swatch reports its own position to `onToneSelect`.
                            if (selectChanged || selectCallback == empty) {
                                selectCallback = new IndexCallback(onToneSelect, index, 2);
                                composer2.updateRememberedValue(selectCallback);
                            }
                            // The tone label is passed along with the click callback and a press
                            // scale of 0.9, so each swatch is tied to its name from `themeNames`.
                            Modifier clickable = AppUtils.scaleClickable(toneModifier, (Function0) selectCallback, false,
                                    0.9F, 3, label, composer2, 2);
                            boolean selectedChanged = composer2.changed(selected);
                            Object swatchSemantics = composer2.rememberedValue();
                            // The semantics block is rebuilt only when the selected flag flips,
                            // which keeps the swatch's semantics in step with its border.
                            if (selectedChanged || swatchSemantics == empty) {
                                swatchSemantics = new SemanticsConfigurator(selected, 7);
                                composer2.updateRememberedValue(swatchSemantics);
                            }
                            // Test tags follow the loop position, for example "tone_0" for the
                            // first label.
                            BoxKt.Box(TestTagKt.testTag(SemanticsModifierKt.semantics(clickable, false, (Function1) swatchSemantics), "tone_" + index), composer2, 0);
                            index = nextIndex;
                        }
                        composer2.endReplaceGroup();
                        // Closes the swatch row, so the counter is added as the next child of the
                        // outer row.
                        composer2.endNode();
                        int count = this.count;
                        String countText = String.valueOf(count);
                        TextStyle countStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                        // Example: a count of 20 is drawn in the brand colour and 21 in the muted
                        // colour.
                        TextComponent.Text(countText, null, count <= 20 ? brandColor : hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer2, 0, 0, 131066);
                        // These two calls close the outer row and then the padded content column,
                        // so the audience box that follows is a child of the scrolling column.
                        composer2.endNode();
                        composer2.endNode();
                        // The audience box has 16 of side padding and 14 at the top. It is built
                        // with its own node factory and setters but uses the same emission pattern
                        // as above.
                        Modifier audienceModifier = Modifiers.padding(modifier, padding, 14, padding, 0.0F, 8);
                        MeasurePolicy audiencePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash7 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap7 = composer2.getCurrentCompositionLocalMap();
                        Modifier audienceMaterialized = ComposedModifierKt.materializeModifier(composer2, audienceModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 audienceNodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(audienceNodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUtils.set(audiencePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap7, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setAudienceKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash7)) {
                            Bits.keyHash(keyHash7, composer2, keyHash7, setAudienceKeyHash);
                        }
                        ComposerUtils.set(audienceMaterialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        // The selector is enabled only while the state is not busy, matching the
                        // text field.
                        WhisperComposables.AudienceSelector(textComposeState.audience, this.onToggle,
                                this.expiresHours, this.onRetry, !busy, composer2, 0, 0);
                        composer2.endNode();
                        String error = textComposeState.error;
                        // The two replace-group keys differ, so the layout with and without an
                        // error keeps separate slot groups; the error text appears only when
                        // `error` is non-null.
                        if (error == null) {
                            composer2.startReplaceGroup(1617308038);
                        } else {
                            composer2.startReplaceGroup(1617308039);
                            WhisperComposables.ErrorText(error, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // Closes the scrolling column; the divider and action row below are
                        // children of the capped outer column and do not scroll.
                        composer2.endNode();
                        WhisperComposables.BottomDivider(0, composer2);
                        // Example: an empty draft gives `hasText` false, and a single character
                        // gives true.
                        boolean hasText = text.length() > 0;
                        boolean publishing = textComposeState.busy;
                        // The action row receives the shared `onAction`, the publish click
                        // handler, the "text_publish" tag and the busy flag as `publishing`.
                        WhisperComposables.actionRow("نشر", hasText, onAction, this.onPublishClick,
                                "text_publish", publishing, composer2, 24582);
                        // Closes the capped outer column opened at the start of the body.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
