/*
 * Implements a three-argument composable body that runs with a ColumnScope receiver, the Composer
 * and change flags, and picks one of two UIs by the kind set in its constructors. For kind 0 it
 * remembers a transition spec and hands the current step number to AnimatedContent, which passes
 * the form's states to RegisterContent for each step. For other kinds it builds a bottom sheet
 * node by node: a header column, then either a preview of the session held in responseState with
 * three buttons, or a recorder box with a waveform canvas, elapsed time, a record button and a
 * notice line. Fields are shared under generic names and typed Object, so each branch casts them
 * back to what its constructor stored. Callbacks live in the composer's remembered slots and are
 * rebuilt only when the instances they capture change.
 */
package app.register;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.ui2.StateUpdater;
import app.ui2.UiTask;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.media3.MediaTypes;
import app.media3.VoiceRecorder;
import app.media3.WaveformUtils;

import app.whisper2.AudioPermissionTask;
import app.whisper2.DeferredAction;
import app.whisper2.WhisperComposables;

import app.actions.DispatchLambda;

import delivery.LedgerTask;

import graphics.Color3;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


import app.model.PasswordStrength;

import androidx.compose.runtime.State;

import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.Typography;

import app.ui4.PlayerController;
import app.ui4.VoiceMessages;

/**
 * Composable content for the register flow: kind 0 renders the animated register steps of the night page,
 * any other kind renders the voice recording bottom panel.
 */
public final class RegisterPanelContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 runs the step animation, every other value runs the voice
     * panel. The kind 0 constructors store 0 and the kind 1 constructor stores 1, and nothing
     * changes it afterwards.
     */
    public final /* synthetic */ int kind;
    /**
     * In kind 1 this is the PlayerController that the preview card provides through the voice
     * state local.
     */
    public final Object apiClient;
    public final Context context;
    /**
     * In kind 1, read for the notice line; a non-null string here replaces the two fixed prompts.
     */
    public final MutableState errorMessage;
    /**
     * In kind 1, a Boolean that switches the time weight and color, the record button's state and
     * the fallback prompt.
     */
    public final MutableState isRecording;
    /**
     * In kind 1, the List handed to both AudioPermissionTask callbacks; it is one of the instances
     * whose change rebuilds them.
     */
    public final Object items;
    public final Object launcher;
    public final Object navigator;
    /**
     * In kind 1, the SnapshotStateList shared by the waveform drawer and the recording, again and
     * delete callbacks.
     */
    public final Object recorder;
    /**
     * In kind 1, holds a Triple for a finished recording or null; null selects the recorder box,
     * non-null the preview card.
     */
    public final MutableState responseState;
    public final Object state;
    /**
     * In kind 1, the MutableLongState of elapsed time that is formatted for the time text and
     * passed to the callbacks.
     */
    public final Object timer;
    public final Object viewModel;
    public final Object callback;
    public final MutableState dismissState;

    /**
     * Builds the kind 0 instance, the sign-up's steps: state holds the step, responseState whether
     * the last move went back, navigator the keyboard, launcher the next action, callback the view
     * model, recorder the registration gate, timer the password's strength; the form's fields are
     * isRecording (name), errorMessage (handle), items (password), dismissState (invite code) and
     * apiClient (the terms accepted); viewModel holds the view model's state.
     */
    public RegisterPanelContent(
            MutableIntState stepState,
            MutableState backward,
            SoftwareKeyboardController keyboard,
            Function0 onNext,
            CodeEntryViewModel codeEntryViewModel,
            State gate,
            PasswordStrength strength,
            MutableState name,
            MutableState handle,
            MutableState password,
            MutableState inviteCode,
            MutableState accepted,
            Context context,
            MutableState uiState) {
        this.kind = 0;
        this.state = stepState;
        this.responseState = backward;
        this.navigator = keyboard;
        this.launcher = onNext;
        this.callback = codeEntryViewModel;
        this.recorder = gate;
        this.timer = strength;
        this.isRecording = name;
        this.errorMessage = handle;
        this.items = password;
        this.dismissState = inviteCode;
        this.apiClient = accepted;
        this.context = context;
        this.viewModel = uiState;
    }

    /**
     * Builds the kind 1 instance, the voice recording panel. Several fields receive different
     * types than in kind 0, for example state takes the palette and viewModel the VoiceRecorder,
     * so invoke's default branch casts by this mapping.
     */
    public RegisterPanelContent(
            HamsPalette hamsPalette,
            MutableState responseState,
            PlayerController playerController,
            VoiceRecorder voiceRecorder,
            Context context,
            List list,
            HapticFeedback navigator,
            ManagedActivityResultLauncher launcher,
            Function3 callback,
            SnapshotStateList recorder,
            MutableState isRecording,
            MutableState errorMessage,
            MutableLongState timer,
            MutableState dismissState) {
        this.kind = 1;
        this.state = hamsPalette;
        this.responseState = responseState;
        this.apiClient = playerController;
        this.viewModel = voiceRecorder;
        this.context = context;
        this.items = list;
        this.navigator = navigator;
        this.launcher = launcher;
        this.callback = callback;
        this.recorder = recorder;
        this.isRecording = isRecording;
        this.errorMessage = errorMessage;
        this.timer = timer;
        this.dismissState = dismissState;
    }

    /**
     * Called by Compose with obj as the ColumnScope receiver, obj2 as the Composer and obj3 as the
     * change flags. Both branches return Unit, and both either emit their whole content or skip
     * the group.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been written; every
        // remember below compares against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        // Fields are copied into locals once so that each branch can cast the same slot to its own
        // type.
        Object timer = this.timer;
        Object recorder = this.recorder;
        Object callback = this.callback;
        Object launcher = this.launcher;
        Object navigator = this.navigator;
        Object items = this.items;
        Object viewModel = this.viewModel;
        Object apiClient = this.apiClient;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    boolean unchanged = false;
                    MutableIntState stepState = (MutableIntState) state;
                    SoftwareKeyboardController stepHelper = (SoftwareKeyboardController) navigator;
                    Function0 action = (Function0) launcher;
                    CodeEntryViewModel controller = (CodeEntryViewModel) callback;
                    State observedState = (State) recorder;
                    PasswordStrength registerModel = (PasswordStrength) timer;
                    MutableState apiClientState = (MutableState) apiClient;
                    MutableState viewModelState = (MutableState) viewModel;
                    MutableState itemsState = (MutableState) items;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Throws if the receiver is null; the string is only the parameter name shown
                    // in the exception.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$NightPage");
                    // Masks the change flags with 0x11 (bits 0 and 4). The group is skipped only
                    // when the result is exactly 16, for example flags 16 give 16 and skip, while
                    // 17 give 17 and run; bit 0 is also passed on.
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : unchanged, intValue & 1)) {
                        Integer step = stepState.getIntValue();
                        // The transition spec reads responseState and is created only when the
                        // slot is still empty. Later compositions reuse the stored StateUpdater.
                        Object transitionSpec = composer.rememberedValue();
                        if (transitionSpec == empty) {
                            transitionSpec = new StateUpdater(responseState, 15);
                            composer.updateRememberedValue(transitionSpec);
                        }
                        // The step's Integer value is the animation target, so a new step value
                        // animates to new content. The content lambda is remembered under a fixed
                        // key and captures the keyboard, the next action, the view model, the
                        // gate, the strength and the form states.
                        AnimatedContentKt.AnimatedContent(step, null, (Function1) (Function1) transitionSpec, null, "register-step", (Function1) null, (Function4) ComposableLambdaKt.rememberComposableLambda(-943596086, true, new RegisterContent(stepHelper, isRecording, action, errorMessage,
                                        controller, observedState, registerModel, dismissState, apiClientState,
                                        context, viewModelState, itemsState), composer, 0), composer, 1597824, 42);
                    } else {
                        // When nothing relevant changed, Compose keeps the previous output of this
                        // group instead of recomposing it.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    HamsPalette hamsPalette = (HamsPalette) state;
                    PlayerController playerController = (PlayerController) apiClient;
                    VoiceRecorder voiceRecorder = (VoiceRecorder) viewModel;
                    List list = (List) items;
                    HapticFeedback nav = (HapticFeedback) navigator;
                    ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) launcher;
                    Function3 onNext = (Function3) callback;
                    SnapshotStateList recorderState = (SnapshotStateList) recorder;
                    MutableLongState elapsed = (MutableLongState) timer;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
                    // Same skip rule as kind 0: the panel recomposes unless the masked flags equal
                    // 16.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The sheet handle is emitted first, so it sits above the header inside
                        // the panel's column.
                        WhisperComposables.SheetHandle(0, composer);
                        float padding = 16;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The horizontal padding of 16 set here is reused as the preview column's
                        // padding and the recorder column's padding further down.
                        Modifier headerModifier = Modifiers.padding(modifierCompanion, padding, 0.0F, padding, 4, 2);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // The header is a column with top arrangement and start alignment. Its
                        // policy, key hash, locals and modifier are collected before the node is
                        // opened.
                        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens a layout node. When inserting, meaning this position is being
                        // composed for the first time, a new node is created with the factory;
                        // otherwise the existing node is reused. Every startReusableNode in this
                        // method is paired with a later endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(headerPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(headerLocals, composer, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only on insertion or when the
                        // remembered hash differs from the current one, so an unchanged node skips
                        // this write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            Bits.keyHash(headerHash, composer, headerHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(headerMaterialized, composer, setModifier);
                        // The palette colors are read once here and reused for the card, the
                        // recorder box, the wave and the texts below.
                        TextStyle titleStyle = AppTypography.withFont(Typography.title2);
                        long text = hamsPalette.text;
                        long surface = hamsPalette.surface;
                        long brandTint = hamsPalette.brandTint;
                        long surface2 = hamsPalette.surface2;
                        long brandSoft = hamsPalette.brandSoft;
                        boolean isDark = hamsPalette.isDark;
                        long brand = hamsPalette.brand;
                        // First header text, in title2 with the app font and the palette's text
                        // color.
                        TextComponent.Text("\u062a\u0633\u062c\u064a\u0644 \u0635\u0648\u062a\u064a", null, text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        TextStyle bodyStyle = Typography.body;
                        long muted = hamsPalette.muted;
                        // Second header text, in the body style and the muted color, with a small
                        // top padding that separates it from the first.
                        TextComponent.Text("\u062d\u062a\u0649 60 \u062b\u0627\u0646\u064a\u0629.", Modifiers.padding(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // Closes the header column, so everything after it is a sibling below the
                        // header.
                        composer.endNode();
                        MutableState responseState = this.responseState;
                        // The session Triple decides the layout. A null value shows the recorder
                        // box, and any other value shows the preview card.
                        Triple session = (Triple) responseState.getValue();
                        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        Context context = this.context;
                        MutableState isRecording = this.isRecording;
                        MutableState errorMessage = this.errorMessage;
                        if (session != null) {
                            // The two branches use different replace group keys, so switching
                            // between them replaces the group's content instead of reusing nodes
                            // from the other layout.
                            composer.startReplaceGroup(849874811);
                            float gap = 12;
                            // The preview column is padded 16 at the sides and 12 at the top; the
                            // value 12 is also the card's inner padding and the button row's top
                            // padding.
                            Modifier previewPadding = Modifiers.padding(modifierCompanion, padding, gap, padding, padding);
                            MeasurePolicy previewPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int previewHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewPadding);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(previewPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(previewLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
                                Bits.keyHash(previewHash, composer, previewHash, setKeyHash);
                            }
                            ComposerUtils.set(previewMaterialized, composer, setModifier);
                            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            float previewCorner = Spacing.previewCorner;
                            // The card is clipped and bordered with the same rounded shape. Dark
                            // palettes blend brandSoft into surface2 at 0.42, light palettes blend
                            // brandTint into surface at 0.7, and the border is brand blended at
                            // 0.08 with transparent.
                            Modifier cardModifier = Modifiers.padding(Modifiers.border(Modifiers.background(ClipKt.clip(fullWidth, Modifiers.rounded(previewCorner)), isDark ? ColorPalettes.blend(0.42F, brandSoft, surface2)
                                                    : ColorPalettes.blend(0.7F, brandTint, surface), rectangleShape), 1, ColorPalettes.blend(0.08F, brand, Color3.TRANSPARENT), Modifiers.rounded(previewCorner)), gap);
                            // Box with top-start alignment that holds the card's content.
                            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(cardPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(cardLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                                Bits.keyHash(cardHash, composer, cardHash, setKeyHash);
                            }
                            ComposerUtils.set(cardMaterialized, composer, setModifier);
                            Triple recorded;
                            // Provides playerController through VoiceMessages' voice state local
                            // to the card content. That content is a DispatchLambda capturing the
                            // session, which is also kept in recorded for the continue callback.
                            CompositionLocalKt.CompositionLocalProvider(VoiceMessages.getVoiceStateLocal().provides(playerController), (Function2) ComposableLambdaKt.rememberComposableLambda(-869334396, true, new DispatchLambda(20, recorded = session), composer, 0), composer, 56);
                            // Closes the card box; the button row that follows is its sibling
                            // inside the preview column.
                            composer.endNode();
                            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
                            // The row spaces its children 8 apart and centers them vertically. The
                            // again and next buttons share the width left by the delete button in
                            // the ratio 1 to 1.3.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getCenterVertically(), composer, 54);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(rowLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                Bits.keyHash(rowHash, composer, rowHash, setKeyHash);
                            }
                            ComposerUtils.set(rowMaterialized, composer, setModifier);
                            // Weights must be greater than zero; the constant 1.0 passes, so this
                            // never throws.
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            float maxWeight = Float.MAX_VALUE;
                            // The weight is capped at Float.MAX_VALUE, which leaves 1.0 unchanged.
                            // The tag lets tests find this button.
                            Modifier againModifier = TestTagKt.testTag(new LayoutWeightElement(1.0F
                                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), "rec_again");
                            // Uses non-short-circuit | so that every changedInstance call runs on
                            // each composition. Each check reads its own slot, and skipping one
                            // would shift the slots that later calls read.
                            boolean againChanged = composer.changedInstance(voiceRecorder) | composer.changedInstance(context) | composer.changedInstance(list)
                                    | composer.changedInstance(nav) | composer.changedInstance(permissionLauncher);
                            Object onAgain = composer.rememberedValue();
                            MutableState resultState;
                            MutableState recordingState;
                            MutableState messageState;
                            // The aliases are set in both paths because the delete and continue
                            // callbacks below capture them.
                            if (!againChanged && onAgain != empty) {
                                resultState = responseState;
                                recordingState = isRecording;
                                messageState = errorMessage;
                            } else {
                                // Rebuilt only when the recorder, context, list, haptics or
                                // permission launcher instance changes. It also captures the
                                // shared waveform list, the three states and the timer.
                                onAgain = new AudioPermissionTask(voiceRecorder, recorderState,
                                        recordingState = isRecording, resultState = responseState,
                                        messageState = errorMessage, elapsed, context, permissionLauncher, list, nav);
                                composer.updateRememberedValue(onAgain);
                            }
                            // The again button takes the weighted, tagged modifier, a text label
                            // and the remembered callback. The leading int arguments and flags go
                            // to WhisperComposables as given.
                            WhisperComposables.deleteButton(6, 12, againModifier, "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", composer, (Function0) onAgain, false, false);
                            Modifier deleteModifier = TestTagKt.testTag(modifierCompanion, "rec_delete");
                            // The delete callback depends only on the recorder instance, so only
                            // that change, or an empty slot, builds a new DeferredAction.
                            boolean deleteChanged = composer.changedInstance(voiceRecorder);
                            Object onDelete = composer.rememberedValue();
                            if (deleteChanged || onDelete == empty) {
                                onDelete = new DeferredAction(voiceRecorder, recorderState, recordingState,
                                        resultState, messageState, elapsed, 0);
                                composer.updateRememberedValue(onDelete);
                            }
                            // The delete button gets no text label; it sits between the two
                            // weighted buttons with its own tag.
                            WhisperComposables.deleteButton(438, 8, deleteModifier, null, composer, (Function0) onDelete, true, false);
                            if (!(1.3F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Same check and cap as above, applied to 1.3, which stays 1.3 and is
                            // stored back into maxWeight.
                            Modifier nextModifier = TestTagKt.testTag(new LayoutWeightElement(
                                    maxWeight = !(1.3F > Float.MAX_VALUE) ? 1.3F : maxWeight, true), "rec_next");
                            // The callback is rebuilt when onNext changes by equality or the
                            // recorded Triple changes by instance.
                            boolean nextChanged = composer.changed(onNext) | composer.changedInstance(recorded);
                            Object onContinue = composer.rememberedValue();
                            if (nextChanged || onContinue == empty) {
                                // The continue callback hands onNext, the session, the response
                                // state and the dismiss state to UiTask.
                                onContinue = new UiTask(10, onNext, recorded, resultState, dismissState);
                                composer.updateRememberedValue(onContinue);
                            }
                            WhisperComposables.deleteButton(3078, 4, nextModifier, "\u0645\u062a\u0627\u0628\u0639\u0629", composer, (Function0) onContinue, false, true);
                            // Closes the row and then the preview column before ending the replace
                            // group; the order mirrors how they were opened.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Recorder branch: a column whose children are centered horizontally,
                            // with 8 on top and 20 at the bottom.
                            composer.startReplaceGroup(851916967);
                            Modifier recorderPadding = Modifiers.padding(modifierCompanion, padding, 8, padding, 20);
                            MeasurePolicy recorderPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                            int recorderHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap recorderLocals = composer.getCurrentCompositionLocalMap();
                            Modifier recorderMaterialized = ComposedModifierKt.materializeModifier(composer, recorderPadding);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(recorderPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(recorderLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), recorderHash)) {
                                Bits.keyHash(recorderHash, composer, recorderHash, setKeyHash);
                            }
                            ComposerUtils.set(recorderMaterialized, composer, setModifier);
                            // The recorder box spans the full width with a fixed height of 104 and
                            // centers its content.
                            Modifier boxSize = Modifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 104);
                            float recorderCorner = Spacing.recorderCorner;
                            // Uses the same colors as the preview card, except that the dark blend
                            // weight is 0.4 here instead of 0.42.
                            Modifier boxBackground = Modifiers.background(ClipKt.clip(boxSize, Modifiers.rounded(recorderCorner)), isDark ? ColorPalettes.blend(0.4F, brandSoft, surface2)
                                            : ColorPalettes.blend(0.7F, brandTint, surface), rectangleShape);
                            long transparent = Color3.TRANSPARENT;
                            Modifier boxModifier = Modifiers.border(boxBackground, 1, ColorPalettes.blend(0.08F, brand,
                                    transparent), Modifiers.rounded(recorderCorner));
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(boxLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                Bits.keyHash(boxHash, composer, boxHash, setKeyHash);
                            }
                            ComposerUtils.set(boxMaterialized, composer, setModifier);
                            // The wave color is brand blended at 0.55 with transparent. It is a
                            // plain long, so it is compared by value below.
                            long waveColor = ColorPalettes.blend(0.55F, brand, transparent);
                            Modifier waveModifier = TestTagKt.testTag(Modifiers.size(modifierCompanion, 158, 48), "rec_wave");
                            // The drawer is rebuilt only when the wave color value changes.
                            // drawnState gets the shared list in both paths because the record
                            // callback captures it.
                            boolean colorChanged = composer.changed(waveColor);
                            Object onDraw = composer.rememberedValue();
                            SnapshotStateList drawnState;
                            if (!colorChanged && onDraw != empty) {
                                drawnState = recorderState;
                            } else {
                                onDraw = new LedgerTask(1, waveColor, drawnState = recorderState);
                                composer.updateRememberedValue(onDraw);
                            }
                            // Draws the waveform in a 158 by 48 area, using the remembered
                            // LedgerTask as the draw lambda.
                            CanvasKt.Canvas(waveModifier, (Function1) onDraw, composer, 6);
                            List playbackSpeeds = WaveformUtils.PLAYBACK_SPEEDS;
                            // The elapsed value is read here, so the time text recomposes as the
                            // timer state changes.
                            String formattedTime = MediaTypes.formatDuration(elapsed.getLongValue());
                            // The time uses semi-bold while recording and normal weight while
                            // idle. The other arguments keep the body style's values.
                            TextStyle timeStyle = TextStyles.copy(bodyStyle, 0L, 0L, ((Boolean) isRecording.getValue()).booleanValue() ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, null, 0L, 0, 1, 0L, null, 16711611);
                            // While idle the timer uses the muted text color instead of the brand color
                            if (!(Boolean) isRecording.getValue()) {
                                brand = hamsPalette.muted;
                            }
                            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                            // The time sits at the box's bottom center, lifted 9.6 from the bottom
                            // edge, in brand color or muted as chosen above.
                            TextComponent.Text(formattedTime, TestTagKt.testTag(Modifiers.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion,
                                                    bottomCenter), 0.0F, 0.0F, 0.0F, (float) 9.6, 7), "rec_time"), brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131064);
                            // Closes the recorder box, so the record button and notice are placed
                            // below it inside the column.
                            composer.endNode();
                            // The flag is read before the callback lookup, so the button state
                            // always matches this composition.
                            boolean recordingNow = (Boolean) isRecording.getValue();
                            // The same five instances as the again callback decide whether the
                            // record callback is rebuilt, again with non-short-circuit | so every
                            // slot is read.
                            boolean recordChanged = composer.changedInstance(voiceRecorder) | composer.changedInstance(list) | composer.changedInstance(context)
                                    | composer.changedInstance(nav) | composer.changedInstance(permissionLauncher);
                            Object onRecord = composer.rememberedValue();
                            State recordingFlag;
                            State messageFlag;
                            if (!recordChanged && onRecord != empty) {
                                recordingFlag = isRecording;
                                messageFlag = errorMessage;
                            } else {
                                MutableState recordingState;
                                MutableState messageState;
                                // The record callback captures the recording and message states,
                                // the session state, the timer and the shared waveform list.
                                onRecord = new AudioPermissionTask(recordingState = isRecording, voiceRecorder, list,
                                        messageState = errorMessage, responseState, context, permissionLauncher,
                                        drawnState, nav, elapsed);
                                recordingFlag = recordingState;
                                messageFlag = messageState;
                                composer.updateRememberedValue(onRecord);
                            }
                            WhisperComposables.recordButton(recordingNow, (Function0) onRecord, composer, 0);
                            // A non-null message is shown as is. Otherwise one of two fixed
                            // prompts is picked by the recording flag, the first while recording
                            // and the second while idle.
                            String notice = (String) messageFlag.getValue();
                            if (notice == null) {
                                if ((Boolean) recordingFlag.getValue()) {
                                    notice = "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u0633\u062c\u064a\u0644\u2026 \u0627\u0636\u063a\u0637 \u0644\u0644\u0625\u064a\u0642\u0627\u0641";
                                } else {
                                    notice = "\u0627\u0636\u063a\u0637 \u0644\u0644\u0628\u062f\u0621";
                                }
                            }
                            long noticeColor = hamsPalette.muted;
                            // The notice spans the full width in the muted color with 12 of top
                            // padding and the tag rec_notice.
                            TextComponent.Text(notice, TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), "rec_notice"), noticeColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                            // Closes the recorder column, then the replace group opened for this
                            // branch.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Skips the whole panel when the change flags allow it, keeping the
                        // earlier output.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Also builds a kind 0 instance, with a different parameter order from the first kind 0
     * constructor. Each argument is stored in the field of the same name, and the kind 0 branch of
     * invoke reads those fields.
     */
    public RegisterPanelContent(
            MutableIntState stepState,
            MutableState responseState,
            SoftwareKeyboardController stepHelper,
            MutableState isRecording,
            Function0 action,
            MutableState errorMessage,
            CodeEntryViewModel controller,
            MutableState observedState,
            PasswordStrength registerModel,
            MutableState dismissState,
            MutableState apiClientState,
            Context context,
            MutableState viewModelState,
            MutableState itemsState) {
        this.kind = 0;
        this.state = stepState;
        this.responseState = responseState;
        this.navigator = stepHelper;
        this.isRecording = isRecording;
        this.launcher = action;
        this.errorMessage = errorMessage;
        this.callback = controller;
        this.recorder = observedState;
        this.timer = registerModel;
        this.dismissState = dismissState;
        this.apiClient = apiClientState;
        this.context = context;
        this.viewModel = viewModelState;
        this.items = itemsState;
    }
}
