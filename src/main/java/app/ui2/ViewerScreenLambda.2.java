// Piece of ViewerScreenLambda.java: kind 4, the whisper viewer's box, kept verbatim until it stands in
// it. It builds ViewerPointerInput, whose gesture loop SwipeHandler exists nowhere, and nothing in the
// tree holds the playing, muted and expanded states and the PlayerHolder it takes.
import androidx.compose.runtime.MutableState;
import app.media6.MediaCache2;
import app.pointer.PointerInputs;
import app.settings.SessionAction2;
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
