// Piece of ViewerScreenLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.runtime.MutableState;
import app.media6.MediaCache2;
import app.pointer.PointerInputs;
import app.profile.ProfileSectionContent;
import app.settings.SessionAction2;
import app.shape.CornerShape;
import app.shape.Shapes;
import kotlin.text.StringsKt;
// ----
    /**
     * This is kind 4, the viewer. renderViewer reads these seven values back in the same field
     * order.
     */
    public ViewerScreenLambda(Whisper whisper, MutableState mutableState, MutableState mutableState2, PlayerHolder playerHolder, MutableState mutableState3, ViewerState viewerState, MediaCache2 mediaCache2) {
        this.kind = 4;
        this.state = whisper;
        this.content = mutableState;
        this.actions = mutableState2;
        this.sideData = playerHolder;
        this.extras = mutableState3;
        this.label = viewerState;
        this.subtitle = mediaCache2;
    }

    /**
     * This is kind 0, the create panel. onNameChange and onDescriptionChange are stored in label
     * and subtitle.
     */
    public ViewerScreenLambda(HamsPalette hamsPalette, CreateDraft createDraft, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03) {
        this.kind = 0;
        this.state = hamsPalette;
        this.content = createDraft;
        this.actions = function0;
        this.label = function1;
        this.subtitle = function12;
        this.sideData = function02;
        this.extras = function03;
    }

// ----
    /**
     * This builds the viewer box. It draws either the loading indicator or the whisper's media
     * item, plus a pointer-zone box whose position relative to the media depends on the whisper
     * kind.
     */
    private final Object renderViewer(Object scopeObject, Object composerObject, Object flagsObject) {
        Whisper whisper = (Whisper) this.state;
        MutableState mutableState = (MutableState) this.content;
        MutableState mutableState2 = (MutableState) this.actions;
        PlayerHolder playerHolder = (PlayerHolder) this.sideData;
        MutableState mutableState3 = (MutableState) this.extras;
        ViewerState viewerState = (ViewerState) this.label;
        MediaCache2 mediaCache2 = (MediaCache2) this.subtitle;
        androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The body runs only when this check passes. flags & 0x11 keeps bits 0 and 4, so a value
        // of 16 means bit 4 is set and bit 0 is clear; for example, flags 0x10 gives 16, while
        // 0x11 gives 17.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            int availableHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp - 208;
            // The media height is never below 200, even on very short screens or in split-screen,
            // where the subtraction can go negative.
            float maxHeight = availableHeight < 200 ? 200 : availableHeight;
            Modifier zonesModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "viewer_zones");
            WhisperKind noKind = null;
            String whisperId = whisper != null ? whisper.getId() : null;
            // Any of these five values changing forces a new ViewerPointerInput. If this list is
            // kept in sync with the constructor arguments on the next lines, the handler never
            // holds a stale whisper, state or player.
            boolean changed = composer.changed(whisper) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(playerHolder) | composer.changed(mutableState3);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new handler is built only when an input changed or the value read back is the
            // empty marker. Otherwise the earlier instance is reused, so the handler keeps its
            // identity across passes.
            if (changed || remembered == empty) {
                ViewerPointerInput viewerPointerInput = new ViewerPointerInput(whisper, mutableState, mutableState2, playerHolder, mutableState3);
                composer.updateRememberedValue(viewerPointerInput);
                remembered = viewerPointerInput;
            }
            // whisperId is null when there is no whisper; it is passed next to the remembered
            // handler.
            Modifier pointerModifier = PointerInputs.a(zonesModifier, whisperId, (PointerInputEventHandler) remembered);
            WhisperKind whisperKind = whisper != null ? whisper.getKind() : null;
            WhisperKind audio = WhisperKind.AUDIO;
            if (whisperKind == audio) {
                composer.startReplaceGroup(-1468736349);
                BoxHelpers.a(pointerModifier, composer, 0);
            } else {
                composer.startReplaceGroup(1703940745);
            }
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxWidth(Modifiers.widthIn(0.0F, 544, 1, modifier), 1.0F);
            MeasurePolicy measurePolicy = BoxHelpers.d(Alignment.Companion.getCenter(), false);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For
            // example, 0x1_0000_0002 gives 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when composer.S is true or the value read back differs from
            // hashCode. The measure policy, local map and modifier are written every pass, in this
            // fixed order around it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.setInt(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // With no whisper only the optional loading indicator is drawn. viewerState is read
            // without a null check, so it must be non-null for kind 4.
            if (whisper == null) {
                composer.startReplaceGroup(688495845);
                if (viewerState.loading) {
                    composer.startReplaceGroup(-131447024);
                    long contentColor = Color3.c;
                    ProgressIndicator.a(TestTagKt.testTag(Modifiers.size(modifier, 34), "viewer_loading"), contentColor, (float) 2.5, 0L, 0, 0.0F, composer, 438, 56);
                } else {
                    composer.startReplaceGroup(-141521745);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(688501515);
                Function0 onStory;
                // The story callback is remembered and rebuilt only when mutableState changes.
                // When viewerState.story is false, null is passed, so MediaItem receives no story
                // action.
                if (viewerState.story) {
                    composer.startReplaceGroup(-131232225);
                    boolean stateChanged = composer.changed(mutableState);
                    Object action = composer.rememberedValue();
                    if (stateChanged || action == empty) {
                        action = new SessionAction2(mutableState, 11);
                        composer.updateRememberedValue(action);
                    }
                    onStory = (Function0) action;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-131209782);
                    composer.endReplaceGroup();
                    onStory = null;
                }
                WhisperComposables.MediaItem(whisper, mediaCache2, maxHeight, playerHolder, onStory, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // A null whisper yields noKind, which is null and therefore differs from AUDIO. With
            // no whisper, the zone box is emitted here, after the loading content.
            if ((whisper != null ? whisper.getKind() : noKind) != audio) {
                composer.startReplaceGroup(-1468719101);
                BoxHelpers.a(pointerModifier, composer, 0);
            } else {
                composer.startReplaceGroup(1703940745);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

// ----
            case 0:
                {
                    HamsPalette palette = (HamsPalette) this.state;
                    CreateDraft draft = (CreateDraft) this.content;
                    Function0 onPickAvatar = (Function0) this.actions;
                    Function1 onNameChange = (Function1) this.label;
                    Function1 onDescriptionChange = (Function1) this.subtitle;
                    Function0 onCancel = (Function0) this.sideData;
                    Function0 onSubmit = (Function0) this.extras;
                    ColumnScope columnScope = (ColumnScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        float padding = 20;
                        Modifier columnModifier = Modifiers.padding(fullWidth, padding);
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(columnMeasure, composer, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, composer, setLocalMap);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setInt(hashCode, composer, hashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(materialized, composer, setModifier);
                        TextStyle titleStyle = Typography.d;
                        TextComponent.Text("مجموعة جديدة", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        float gap = 16;
                        Modifier avatarRowModifier = Modifiers.padding(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy avatarRowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, avatarRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(avatarRowMeasure, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap1, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            Bits.setInt(hashCode1, composer, hashCode1, setHash);
                        }
                        ComposerUtils.set(materialized1, composer, setModifier);
                        String name = draft.name;
                        AppUtils.AvatarPicker(name, draft.avatar, 64, null, Icons.Group, composer, 24960, 8);
                        // The label depends on whether the draft already has an avatar. A null
                        // avatar selects the add label, and any other value selects the change
                        // label.
                        String avatarLabel = draft.avatar != null ? "تغيير الصورة"
                                : "إضافة صورة";
                        ButtonVariant secondary = ButtonVariant.Secondary;
                        AuthScreens.AppButton(avatarLabel, onPickAvatar, TestTagKt.testTag(modifier, "create_avatar"), secondary, null, false, false, false, null, composer, 3456, 496);
                        composer.endNode();
                        GroupUtils.ErrorMessageContent("اسم المجموعة",
                                FormatUtil.formatCount(name.length(), "/30"), ComposableLambdas.d(2093330228, new GroupFormFields(draft, onNameChange, 0), composer), composer, 390);
                        GroupUtils.ErrorMessageContent("الوصف", FormatUtil.formatCount(draft.description.length(), "/150"),
                                ComposableLambdas.d(-1967976277, new GroupFormFields(draft, onDescriptionChange, 1), composer), composer, 390);
                        String error = draft.error;
                        // The error caption is drawn only for a non-null draft.error, and it is
                        // tagged create_error. Unlike the other optional parts, the group here is
                        // closed inside each branch.
                        if (error == null) {
                            composer.startReplaceGroup(1701780569);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1701780570);
                            TextStyle captionStyle = Typography.h;
                            long danger = palette.danger;
                            TextComponent.Text(error, TestTagKt.testTag(Modifiers.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13), "create_error"), danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        }
                        Modifier buttonsModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
                        MeasurePolicy buttonsMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(buttonsMeasure, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap2, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            Bits.setInt(hashCode2, composer, hashCode2, setHash);
                        }
                        ComposerUtils.set(materialized2, composer, setModifier);
                        // The weight must be positive and is capped at Float.MAX_VALUE. With the
                        // constant 1.0 the check passes and the cap leaves the weight unchanged.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Cancel and submit both use weight 1, so after the 8 spacing they split
                        // the row width in equal halves.
                        AuthScreens.AppButton("إلغاء", onCancel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), secondary, null, false, false, false, null, composer, 3078, 496);
                        // Submit receives nameValid only when Strings.b1 of the name yields at
                        // least 2 characters. busy is passed in the next slot; for the cancel
                        // button both of these slots are false.
                        boolean nameValid = StringsKt.b1(name).toString().length() >= 2;
                        boolean busy = draft.busy;
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        AuthScreens.AppButton("إنشاء", onSubmit, TestTagKt.testTag(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true), "create_submit"), null, null, nameValid, busy, false, null, composer, 6, 408);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// ----
// ----
