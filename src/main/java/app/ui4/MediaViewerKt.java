/*
 * Renders one page of a media viewer in Jetpack Compose. MediaViewer keeps per-item playback state
 * in remembered holders and hands them to effects, gesture handlers and panels. It layers the
 * video surface, poster, status panels, play button, seek badge and controls inside one centred
 * box. Most holders are recreated when the item key changes, while the fullscreen flag is kept
 * with rememberSaveable. The effects and the overlays read and write the same holders: player,
 * playing flag, playback state, position and duration. seekTo clamps relative seeks, and
 * findActivity and formatSpeed handle context lookup and speed labels.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.remote.RemoteImage;
import app.media5.ComposerUtils;
import app.media6.DownloadState;
import app.media6.DownloadIdle;
import app.media6.DownloadDone;
import app.media6.MediaCache2;
import app.util.AppUtils;
import app.media6.DownloadProgressState;
import app.media6.MediaRef;
import app.media3.MediaMeta;
import app.media3.ViewerItem;
import graphics.Color2;
import graphics.Color3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import screen.ContextStateEffect;
import app.ui2.LambdaDispatch;
import app.ui2.MessageJobContinuation;
import app.ui2.ScreenLambda;
import app.ui2.ToggleAction;
import app.ui2.ToggleTask;
import app.ui2.ValueMapper;
import app.ui3.ScreenEffectLambda;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holds only static members, so it is used without instances.
 */
public abstract class MediaViewerKt {

    /**
     * Seven speed factors from 0.5 to 2.0 in steps of 0.25, in ascending order. 1.0 is the value
     * speedState starts at for each item and the one formatSpeed labels specially.
     */
    public static final List playbackSpeeds = CollectionsKt.listOf(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F});

    /**
     * Draws a 72-unit circular clickable with a 32-unit icon centred inside it. The ended flag
     * picks the icon and feeds the semantics. changed carries the caller's change bits, which are
     * merged with this call's own checks into dirty before deciding whether to skip.
     */
    public static final void BigPlayButton(boolean ended, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1586811437);
        // Each parameter has a three-bit slot. ended uses 4 (changed) or 2 (unchanged) in bits 1
        // to 2, onClick uses 32 or 16 in bits 4 to 5, and the caller's bits are OR-ed in.
        int dirty = (composer.changed(ended) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // The body is skipped only when both slots read unchanged (2 and 16, giving 18 under the
        // mask 0x13) and bit 0, which forces execution, is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier is sized first and then clipped to the circle, so the background and
            // the click area both take the circular shape. The rectangle shape passed to
            // background is drawn inside the already clipped region.
            Modifier clickable = Modifiers.clickable(Modifiers.background(ClipKt.clip(Modifiers.size(modifierCompanion, 72), Modifiers.CIRCLE), Color2.fromArgb(2148403467L), RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15);
            // True only when ended's slot holds 4, so the semantics object is rebuilt just when
            // ended changes, or on the first pass when the slot is still empty.
            boolean endedChanged = (dirty & 0xe) == 4;
            Object semantics = composer.rememberedValue();
            if (endedChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsConfigurator(ended, 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier tagged = TestTagKt.testTag(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics), "viewer_bigplay");
            // The box centres its single child, the icon.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node sequence: create a fresh layout node when inserting, otherwise reuse the
            // current one. Then push measure policy, composition locals, key hash and modifier
            // into it before emitting children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered value differs, so an
            // unchanged hash causes no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // ended selects the replay icon, otherwise the play icon. With ended true the start
            // padding below is 0, so only the play icon gets the 3-unit shift.
            ImageVector icon = ended ? PlayerIcons.replay : PlayerIcons.play;
            long white = Color3.WHITE;
            // The play arrow is nudged right so it looks centred in the circle.
            Material.Icon(icon, null, Modifiers.padding(Modifiers.size(modifierCompanion, 32), ended ? (float) 0 : 3, 0.0F, 0.0F, 0.0F, 14), white, composer, 3120, 0);
            // Closes the box node opened by startReusableNode above; the two calls must pair.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it is given a ToggleAction built from the same
        // arguments and the original changed bits, so a later restart recomposes this call with
        // them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleAction(ended, onClick, changed, 1));
        }
    }

    /**
     * Composes one viewer page for item. isCurrent gates playback, back handling and most
     * overlays, while controlsVisible only affects the play button and the control bar. The
     * callbacks are passed on to effects, gesture handlers and panels and are not called directly
     * here.
     */
    public static final void MediaViewer(ViewerItem item, MediaCache2 repo, boolean isCurrent, boolean playWhenReady,
            boolean controlsVisible, Function0 onTap, Function0 onActivity, Function1 onPlayingChange, Function0 onEnded,
            Function1 onDismissDrag, Function1 onDismissEnd, Function0 onSave, Composer composer, int changed) {
        MediaMeta media = item.media;
        String key = item.key;
        composer.startRestartGroup(1051855295);
        // Slots: item bits 1-2, repo 4-5, isCurrent 7-8, playWhenReady 10-11, controlsVisible
        // 13-14, onTap 16-17, onEnded 25-26, onDismissDrag 28-29. onDismissEnd and onSave go into
        // dirty1, and onActivity and onPlayingChange have no slot in these checks.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(repo) ? 32 : 16) | (composer.changed(isCurrent) ? 256 : 128)
                | (composer.changed(playWhenReady) ? 2048 : 1024) | (composer.changed(controlsVisible) ? 16384 : 8192)
                | (composer.changedInstance(onTap) ? 131072 : 65536) | (composer.changedInstance(onEnded) ? 67108864 : 33554432)
                | (composer.changedInstance(onDismissDrag) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onDismissEnd) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : 16);
        // 306783378 is 0x12492492, which means every tracked slot reads unchanged. The body is
        // skipped only when that holds for dirty, dirty1 also reads 18 under 0x13, and the force
        // bit is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // thumbnail may be null. The fallback chain before the first frame checks for that.
            ImageBitmap thumbnail = PanelComposables.decodeDataUriImage(media.thumbnail, composer);
            MediaRef poster;
            // A poster reference is built only when the media says a poster exists. Otherwise the
            // pre-frame image falls back to the thumbnail.
            if (media.poster) {
                poster = MediaCache2.posterRef(item.serverId);
            } else {
                poster = null;
            }
            // rememberUpdatedState keeps these callbacks current inside the long-running effects
            // below, without restarting them when the caller passes new lambdas.
            MutableState currentOnPlayingChange = (MutableState) SnapshotStateKt.rememberUpdatedState(onPlayingChange, composer, 0);
            MutableState currentOnEnded = (MutableState) SnapshotStateKt.rememberUpdatedState(onEnded, composer, 0);
            // All per-item state is reset when the item key changes.
            boolean resetPlayer = composer.changed(key);
            Object rememberedPlayer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (resetPlayer || rememberedPlayer == empty) {
                // Starts null. The AndroidView below exists only while this holds a player.
                rememberedPlayer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPlayer);
            }
            MutableState playerState = (MutableState) rememberedPlayer;
            // Each remember calls composer.changed(key) again because every call compares against
            // its own slot. Reusing one result would leave the later slots out of step.
            boolean resetPlaying = composer.changed(key);
            Object rememberedPlaying = composer.rememberedValue();
            if (resetPlaying || rememberedPlaying == empty) {
                rememberedPlaying = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPlaying);
            }
            MutableState isPlayingState = (MutableState) rememberedPlaying;
            boolean resetPlaybackState = composer.changed(key);
            Object rememberedPlaybackState = composer.rememberedValue();
            if (resetPlaybackState || rememberedPlaybackState == empty) {
                // 1 is the idle state in the player's state constants, so each new item starts
                // idle.
                rememberedPlaybackState = SnapshotIntStateKt.mutableIntStateOf(1);
                composer.updateRememberedValue(rememberedPlaybackState);
            }
            MutableIntState playbackState = (MutableIntState) rememberedPlaybackState;
            boolean resetError = composer.changed(key);
            Object rememberedError = composer.rememberedValue();
            if (resetError || rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            boolean resetDuration = composer.changed(key);
            Object rememberedDuration = composer.rememberedValue();
            if (resetDuration || rememberedDuration == empty) {
                // Metadata duration seeds the holder, with 0 when it is absent. seekTo treats 0 as
                // unknown.
                Long durationMs = media.durationMs;
                long initialDuration = durationMs != null ? durationMs.longValue() : 0L;
                rememberedDuration = SnapshotLongStateKt.mutableLongStateOf(initialDuration);
                composer.updateRememberedValue(rememberedDuration);
            }
            MutableLongState durationState = (MutableLongState) rememberedDuration;
            boolean resetPosition = composer.changed(key);
            Object rememberedPosition = composer.rememberedValue();
            if (resetPosition || rememberedPosition == empty) {
                rememberedPosition = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(rememberedPosition);
            }
            MutableLongState positionState = (MutableLongState) rememberedPosition;
            boolean resetScrub = composer.changed(key);
            Object rememberedScrub = composer.rememberedValue();
            if (resetScrub || rememberedScrub == empty) {
                rememberedScrub = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedScrub);
            }
            MutableState scrubState = (MutableState) rememberedScrub;
            boolean resetMenu = composer.changed(key);
            Object rememberedMenu = composer.rememberedValue();
            if (resetMenu || rememberedMenu == empty) {
                rememberedMenu = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuExpandedState = (MutableState) rememberedMenu;
            boolean resetSpeed = composer.changed(key);
            Object rememberedSpeed = composer.rememberedValue();
            if (resetSpeed || rememberedSpeed == empty) {
                // Speed starts at 1.0 for each item, which is one of the playbackSpeeds values.
                rememberedSpeed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedSpeed);
            }
            MutableFloatState speedState = (MutableFloatState) rememberedSpeed;
            boolean resetOverlay = composer.changed(key);
            Object rememberedOverlay = composer.rememberedValue();
            if (resetOverlay || rememberedOverlay == empty) {
                rememberedOverlay = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOverlay);
            }
            MutableState overlayOpenState = (MutableState) rememberedOverlay;
            boolean resetFirstFrame = composer.changed(key);
            Object rememberedFirstFrame = composer.rememberedValue();
            if (resetFirstFrame || rememberedFirstFrame == empty) {
                rememberedFirstFrame = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFirstFrame);
            }
            MutableState firstFrameState = (MutableState) rememberedFirstFrame;
            // rememberSaveable gets no inputs, so unlike the holders above it is not keyed to the
            // item. It keeps its value across item changes and saved-state restores.
            Object[] noInputs = new Object[0];
            Object fullscreenInit = composer.rememberedValue();
            // The initializer lambda is itself remembered once, so the same factory is passed on
            // every pass.
            if (fullscreenInit == empty) {
                // The page starts out of fullscreen.
                fullscreenInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fullscreenInit);
            }
            MutableState fullscreenState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) fullscreenInit, composer, 48);
            boolean resetSeekFeedback = composer.changed(key);
            Object rememberedSeekFeedback = composer.rememberedValue();
            if (resetSeekFeedback || rememberedSeekFeedback == empty) {
                rememberedSeekFeedback = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSeekFeedback);
            }
            MutableState seekFeedbackState = (MutableState) rememberedSeekFeedback;
            // dirty >> 3 & 0xe moves repo's slot bits into the first slot position, handing its
            // change state on as the callee's first parameter.
            DownloadState status = MediaComposables.downloadState(repo, item.serverId, item.media, composer, dirty >> 3 & 0xe, 8);
            // online is read as state from repo.getOnline(), so this function recomposes when that
            // value changes.
            boolean online = (Boolean) AppUtils.collectAsLifecycleState(repo.getOnline(), composer).getValue();
            boolean playable;
            // Playable is false only when offline and the status is anything other than
            // DownloadIdle. For example, a DownloadProgressState while offline is unplayable,
            // while DownloadIdle stays playable online or offline.
            if (!status.equals(DownloadIdle.INSTANCE) && !online) {
                playable = false;
            } else {
                playable = true;
            }
            // Boxed copies serve as effect keys.
            Boolean currentKey = isCurrent;
            Boolean playableKey = playable;
            int isCurrentBits = dirty & 0x380;
            // True when playWhenReady, isCurrent, playable, repo, item, context or any passed
            // holder changed. The holders themselves are replaced only when the item key resets
            // them.
            boolean setupChanged = (dirty & 0x1c00) == 2048 | (isCurrentBits == 256 | composer.changed(playable) | composer.changedInstance(repo)
                    | (dirty & 0xe) == 4 | composer.changedInstance(context) | composer.changed(isPlayingState) | composer.changed(playbackState)
                    | composer.changed(durationState) | composer.changed(errorState) | composer.changed(firstFrameState)) | composer.changed(playerState);
            Object setupEffect = composer.rememberedValue();
            if (setupChanged || setupEffect == empty) {
                setupEffect = new MediaPlayerEffect(isCurrent, playable, repo, item, context, playWhenReady, isPlayingState,
                        playbackState, durationState, errorState, firstFrameState, playerState);
                composer.updateRememberedValue(setupEffect);
            }
            // Keyed on key, isCurrent and playable: a change in any of them disposes the previous
            // run before starting the new one. A change in only playWhenReady refreshes the
            // remembered lambda but does not restart the effect.
            EffectsKt.DisposableEffect(key, currentKey, playableKey, (Function1) setupEffect, composer, 0);
            Boolean playingKey = ((Boolean) isPlayingState.getValue()).booleanValue();
            Boolean currentKeyForPlaying = isCurrent;
            boolean playingEffectChanged = isCurrentBits == 256 | composer.changed(currentOnPlayingChange) | composer.changed(isPlayingState);
            Object playingEffect = composer.rememberedValue();
            if (playingEffectChanged || playingEffect == empty) {
                playingEffect = new MediaActionCoroutine(isCurrent, currentOnPlayingChange, isPlayingState, null);
                composer.updateRememberedValue(playingEffect);
            }
            // Restarts whenever the playing flag or isCurrent changes. The coroutine reaches the
            // latest onPlayingChange through currentOnPlayingChange.
            EffectsKt.LaunchedEffect(playingKey, currentKeyForPlaying, (Function2) playingEffect, composer, 0);
            Integer playbackStateKey = playbackState.getIntValue();
            Boolean currentKeyForEnded = isCurrent;
            boolean endedEffectChanged = isCurrentBits == 256 | composer.changed(playbackState) | composer.changed(currentOnEnded);
            Object endedEffect = composer.rememberedValue();
            if (endedEffectChanged || endedEffect == empty) {
                endedEffect = new PlaybackResetContinuation(isCurrent, playbackState, currentOnEnded, null);
                composer.updateRememberedValue(endedEffect);
            }
            // Keyed on the playback-state integer and isCurrent, so each state transition, such as
            // reaching 4 (ended), starts a fresh coroutine.
            EffectsKt.LaunchedEffect(playbackStateKey, currentKeyForEnded, (Function2) endedEffect, composer, 0);
            // Back is intercepted only on the current page while the overlay is open. Otherwise
            // back presses pass on to other handlers.
            boolean backEnabled = isCurrent && (Boolean) overlayOpenState.getValue();
            boolean overlayChanged = composer.changed(overlayOpenState);
            Object onBack = composer.rememberedValue();
            if (overlayChanged || onBack == empty) {
                onBack = new ToggleTask(overlayOpenState, 21);
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) onBack, composer, 0, 0);
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            Boolean playingKeyForPlayer = (Boolean) isPlayingState.getValue();
            boolean progressChanged = composer.changed(playerState) | composer.changed(scrubState) | composer.changed(positionState)
                    | composer.changed(isPlayingState);
            Object progressEffect = composer.rememberedValue();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new MessageJobContinuation(playerState, scrubState, positionState, isPlayingState, null, 2);
                composer.updateRememberedValue(progressEffect);
            }
            // Keyed on the player instance and the playing flag, so the coroutine is cancelled and
            // relaunched when playback starts or stops or the player is replaced.
            EffectsKt.LaunchedEffect(player, playingKeyForPlayer, (Function2) progressEffect, composer, 0);
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            ExoPlayer playerForLifecycle = (ExoPlayer) playerState.getValue();
            boolean lifecycleChanged = composer.changed(playerState) | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LambdaDispatch(4, lifecycle, playerState);
                composer.updateRememberedValue(lifecycleEffect);
            }
            // Disposes and reruns when the lifecycle owner's lifecycle or the player instance
            // changes.
            EffectsKt.DisposableEffect(lifecycle, playerForLifecycle, (Function1) lifecycleEffect, composer, 0);
            Boolean currentKeyForScreen = isCurrent;
            boolean screenChanged = composer.changedInstance(context) | composer.changed(fullscreenState);
            Object screenEffect = composer.rememberedValue();
            if (screenChanged || screenEffect == empty) {
                screenEffect = new ContextStateEffect(context, fullscreenState, 1);
                composer.updateRememberedValue(screenEffect);
            }
            // Keyed only on isCurrent, so it reruns when the page becomes current or stops being
            // current.
            EffectsKt.DisposableEffect(currentKeyForScreen, (Function1) screenEffect, composer, 0);
            Boolean fullscreen = (Boolean) fullscreenState.getValue();
            Boolean currentKeyForFullscreen = isCurrent;
            boolean fullscreenChanged = composer.changedInstance(context) | composer.changed(fullscreenState) | isCurrentBits == 256;
            Object fullscreenEffect = composer.rememberedValue();
            if (fullscreenChanged || fullscreenEffect == empty) {
                fullscreenEffect = new ComposeEffectHandler(context, isCurrent, fullscreenState, 0);
                composer.updateRememberedValue(fullscreenEffect);
            }
            // Keyed on the fullscreen value and isCurrent. Toggling fullscreen or switching pages
            // disposes the previous run first.
            EffectsKt.DisposableEffect(fullscreen, currentKeyForFullscreen, (Function1) fullscreenEffect, composer, 0);
            Pair seekFeedback = (Pair) seekFeedbackState.getValue();
            boolean seekFeedbackChanged = composer.changed(seekFeedbackState);
            Object seekFeedbackEffect = composer.rememberedValue();
            if (seekFeedbackChanged || seekFeedbackEffect == empty) {
                seekFeedbackEffect = new DelayedStateReset(seekFeedbackState, null, 0);
                composer.updateRememberedValue(seekFeedbackEffect);
            }
            // Each new Pair restarts the coroutine, so a second seek before the first one finishes
            // cancels the earlier run instead of queuing behind it.
            EffectsKt.LaunchedEffect(seekFeedback, (Function2) seekFeedbackEffect, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // (dirty & 0x70000) == 131072 means onTap changed. onActivity is captured without a
            // change check.
            boolean pressChanged = composer.changed(playerState) | composer.changed(durationState) | composer.changed(positionState)
                    | composer.changed(seekFeedbackState) | (dirty & 0x70000) == 131072;
            Object pressHandler = composer.rememberedValue();
            if (pressChanged || pressHandler == empty) {
                pressHandler = new PressGestureHandler(onActivity, playerState, durationState, positionState, seekFeedbackState, onTap);
                composer.updateRememberedValue(pressHandler);
            }
            // pointerInput is keyed on the item key, so the gesture detection is tied to the item
            // shown.
            Modifier withPress = SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, key, (PointerInputEventHandler) pressHandler);
            // Rebuilt when onDismissEnd (dirty1 value 4) or onDismissDrag (dirty value 536870912)
            // changed.
            boolean dismissChanged = (dirty1 & 0xe) == 4 | (dirty & 0x70000000) == 536870912;
            Object dismissHandler = composer.rememberedValue();
            if (dismissChanged || dismissHandler == empty) {
                dismissHandler = new DismissDragHandler(0, onDismissEnd, onDismissDrag);
                composer.updateRememberedValue(dismissHandler);
            }
            // The tap and dismiss detectors are stacked in that order on the same full-size
            // modifier. The tag carries the item key, so each page gets its own tag.
            Modifier videoModifier = TestTagKt.testTag(SuspendingPointerInputFilterKt.pointerInput(withPress, key, (PointerInputEventHandler) dismissHandler), "viewer_video_" + key);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, videoModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // Without a player an empty replace group is opened instead, so the endReplaceGroup
            // below always has a match.
            ExoPlayer currentPlayer = (ExoPlayer) playerState.getValue();
            if (currentPlayer != null) {
                composer.startReplaceGroup(368912654);
                // factory and release are remembered once and never depend on the player. Only the
                // update lambda is rebuilt when the player instance changes.
                Object viewFactory = composer.rememberedValue();
                if (viewFactory == empty) {
                    viewFactory = new ValueMapper(22);
                    composer.updateRememberedValue(viewFactory);
                }
                Function1 factory = (Function1) viewFactory;
                Object viewRelease = composer.rememberedValue();
                if (viewRelease == empty) {
                    viewRelease = new ValueMapper(21);
                    composer.updateRememberedValue(viewRelease);
                }
                Function1 release = (Function1) viewRelease;
                boolean playerChanged = composer.changedInstance(currentPlayer);
                Object viewUpdate = composer.rememberedValue();
                if (playerChanged || viewUpdate == empty) {
                    viewUpdate = new PlayerViewBinder(currentPlayer, 0);
                    composer.updateRememberedValue(viewUpdate);
                }
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, fillMaxSize, null, release, (Function1) viewUpdate, composer, 3126, 4);
            } else {
                composer.startReplaceGroup(356473129);
            }
            composer.endReplaceGroup();
            // Poster or thumbnail stays visible until the first frame is rendered.
            if (!(Boolean) firstFrameState.getValue()) {
                composer.startReplaceGroup(369755823);
                // The scale used is Fit, so the image keeps its aspect ratio inside the box.
                ContentScale crop = ContentScale.Companion.getFit();
                // The poster wins over the thumbnail. With neither, an empty group is emitted and
                // the area stays blank until the first frame.
                if (poster != null) {
                    composer.startReplaceGroup(369803501);
                    RemoteImage.asyncImage(poster, null, repo.imageLoader(), fillMaxSize, null, crop, composer, 12586032, 3952);
                    composer.endReplaceGroup();
                } else if (thumbnail != null) {
                    composer.startReplaceGroup(370012627);
                    Layouts.Image(thumbnail, null, fillMaxSize, crop, 0.0F, null, composer, 25008, 232);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(356473129);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(356473129);
            }
            composer.endReplaceGroup();
            // The unavailable panel shows only on the current page, and only when the playable
            // rule above rules playback out.
            if (isCurrent && !playable) {
                composer.startReplaceGroup(370283753);
                ImageVector unavailableIcon = PlayerIcons.brokenImage;
                // partial selects the first title and body. Otherwise DownloadDone selects the
                // second pair, and any other status the third.
                boolean partial = status instanceof DownloadProgressState;
                DownloadDone expired = DownloadDone.INSTANCE;
                // The fraction, 0 when null, is scaled to a whole percent and held in 1..99, so a
                // partial download never reads as 0 or 100. For example, 0.004 gives 0 and then 1,
                // 0.5 gives 50, and 1.0 gives 100 and then 99.
                PanelComposables.MessagePanel(unavailableIcon,
                        partial
                        ? "\u0644\u0645 \u064a\u0643\u062a\u0645\u0644 \u062a\u0646\u0632\u064a\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639"
                        : status.equals(expired)
                        ? "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639 \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645"
                        : "\u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639 \u063a\u064a\u0631 \u0645\u062d\u0641\u0648\u0638 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632",
                        partial
                        ? Bits.wrap(RangesKt.coerceIn((int) ((((DownloadProgressState) status).fraction != null ? ((DownloadProgressState) status).fraction : 0.0f) * 100), 1, 99), "\u0646\u0632\u0644 \u0645\u0646\u0647 ", "\u066a. \u0627\u062a\u0651\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0625\u0643\u0645\u0627\u0644\u0647 \u0623\u0648 \u062a\u0634\u063a\u064a\u0644\u0647.")
                        : status.equals(expired)
                        ? "\u0644\u0645 \u064a\u064f\u0646\u0632\u064e\u0651\u0644 \u0625\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0642\u0628\u0644 \u0623\u0646 \u062a\u064f\u062d\u0630\u0641 \u0646\u0633\u062e\u062a\u0647 \u0645\u0646 \u0627\u0644\u062e\u0627\u062f\u0645."
                        : "\u0627\u062a\u0651\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u062a\u0634\u063a\u064a\u0644\u0647 \u0623\u0648 \u062a\u0646\u0632\u064a\u0644\u0647.",
                        null, ViewerLambdas.unavailableActions, composer, 24582, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(356473129);
                composer.endReplaceGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Playback overlays need the current page, no error and a playable item.
            if (isCurrent && (PlaybackException) errorState.getValue() == null && playable) {
                composer.startReplaceGroup(370969504);
                // Buffering, or idle with a player already attached.
                boolean buffering = playbackState.getIntValue() == 2 || (playbackState.getIntValue() == 1 && (ExoPlayer) playerState.getValue() != null);
                boolean ended;
                // 4 is the ended state in the player's state constants. It switches the big button
                // to replay.
                if (playbackState.getIntValue() == 4) {
                    ended = true;
                } else {
                    ended = false;
                }
                // The spinner wins over the play button. While buffering it shows if playback is
                // running or set to start on its own. For example, state 2 with playWhenReady true
                // shows it even while the playing flag is still false.
                if (buffering && ((Boolean) isPlayingState.getValue() || playWhenReady)) {
                    composer.startReplaceGroup(371189604);
                    long white = Color3.WHITE;
                    Material.CircularProgressIndicator(Modifiers.size(modifierCompanion, 40), white, (float) 2.5, 0L, 0, 0.0F, composer, 438, 56);
                    composer.endReplaceGroup();
                } else if (!(Boolean) isPlayingState.getValue() && (controlsVisible || ended)) {
                    composer.startReplaceGroup(-126568196);
                    boolean clickChanged = composer.changed(playerState) | composer.changed(ended);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        // Captures ended, onActivity and playerState. It is rebuilt when the
                        // player holder or ended changes.
                        clickAction = new ActionRunnable(ended, onActivity, playerState, 0);
                        composer.updateRememberedValue(clickAction);
                    }
                    BigPlayButton(ended, (Function0) clickAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-126561347);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(356473129);
            }
            composer.endReplaceGroup();
            // Seek feedback is a Pair of direction and seconds, and null hides the badge.
            Pair feedback = (Pair) seekFeedbackState.getValue();
            if (feedback == null) {
                composer.startReplaceGroup(371626548);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(371626549);
                boolean forward = (Boolean) feedback.getFirst();
                int seconds = ((Number) feedback.getSecond()).intValue();
                // Forward seeks place the badge at the end edge and backward seeks at the start
                // edge. Left-to-right is forced only inside the controls' provider, so these edges
                // follow the page's layout direction.
                Alignment side = forward ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenterStart();
                Modifier badgeModifier = Modifiers.paddingSymmetric(36, 0.0F, 2, BoxScopeInstance.INSTANCE.align(modifierCompanion, side));
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                // The badge reuses the node constructor and setters taken for the outer box.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(badgePolicy, composer, setMeasurePolicy);
                ComposerUtils.set(badgeLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    Bits.keyHash(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash);
                }
                ComposerUtils.set(badgeMaterialized, composer, setModifier);
                // A sign chosen by direction goes before the seconds and a fixed suffix after
                // them.
                String label = Bits.wrap(seconds, forward ? "+" : "\u2212", " \u062b");
                long white = Color3.WHITE;
                TextStyle labelStyle = app.theme.TextStyles.label;
                // The text is clipped to a circle first, then given its background, then padded,
                // so the padding sits inside the coloured shape.
                TextComponent.Text(label, Modifiers.padding(Modifiers.background(ClipKt.clip(modifierCompanion, Modifiers.circle()), Color2.fromInt(1796081931), RectangleShapeKt.getRectangleShape()), 14, 8), white, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 131064);
                composer.endNode();
                composer.endReplaceGroup();
            }
            PlaybackException error = (PlaybackException) errorState.getValue();
            // An error is shown only while playable is true. Otherwise the unavailable panel above
            // covers the current page instead.
            if (error == null || !playable) {
                error = null;
            }
            if (error == null) {
                composer.startReplaceGroup(372230211);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(372230212);
                int errorCode = error.errorCode;
                // Codes 2000..2008 are I/O errors.
                boolean ioError;
                // For example, code 2001 selects the interruption texts, and with online false the
                // body switches to its offline text. A code of 3001 falls outside and gets the
                // general texts.
                if (2000 <= errorCode && errorCode < 2009) {
                    ioError = true;
                } else {
                    ioError = false;
                }
                // The action slot gets a composable built from errorState, playerState and onSave.
                PanelComposables.MessagePanel(PlayerIcons.alert,
                        ioError
                        ? "\u0627\u0646\u0642\u0637\u0639 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0642\u0637\u0639"
                        : "\u062a\u0639\u0630\u0651\u0631 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0645\u0642\u0637\u0639",
                        ioError && !online
                        ? "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644. \u0645\u0627 \u0646\u0632\u0644 \u0645\u0646\u0647 \u0645\u062d\u0641\u0648\u0638\u060c \u0648\u064a\u064f\u0643\u0645\u064e\u0644 \u062d\u064a\u0646 \u064a\u0639\u0648\u062f."
                        : "\u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644\u060c \u0623\u0648 \u0627\u062d\u0641\u0638 \u0627\u0644\u0645\u0642\u0637\u0639 \u0648\u0634\u063a\u0651\u0644\u0647 \u0641\u064a \u062a\u0637\u0628\u064a\u0642\u064d \u0622\u062e\u0631.",
                        null, ComposableLambdaKt.rememberComposableLambda(1859209195, true, new ScreenLambda(errorState, playerState, onSave), composer, 0), composer, 24582, 8);
                composer.endReplaceGroup();
            }
            // The controls need the current page, no error and controlsVisible. Unlike the play
            // button, they do not check playable.
            if (isCurrent && (PlaybackException) errorState.getValue() == null && controlsVisible) {
                composer.startReplaceGroup(373274819);
                // Controls are always laid out left to right.
                CompositionLocalKt.CompositionLocalProvider(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), (Function2) ComposableLambdaKt.rememberComposableLambda(317302020, true, new ScreenContent(scrubState, onActivity, playerState, positionState, durationState, menuExpandedState,
                        overlayOpenState, fullscreenState, context, isPlayingState, speedState), composer, 0), composer, 56);
            } else {
                composer.startReplaceGroup(356473129);
            }
            composer.endReplaceGroup();
            // Closes the outer box. Every layer above is a child of it, drawn in order, so later
            // layers sit on top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it receives every argument and the original changed bits,
        // so this page can recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BundleSerializerImpl(item, repo, isCurrent, playWhenReady, controlsVisible, onTap, onActivity,
                    onPlayingChange, onEnded, onDismissDrag, onDismissEnd, onSave, changed));
        }
    }

    /**
     * Seeks by a relative offset and mirrors the clamped result into positionState. Does nothing
     * when no player is set, leaving positionState unchanged.
     */
    public static final void seekTo(MutableState playerState, MutableLongState durationState, MutableLongState positionState, long offsetMs) {
        ExoPlayer player = (ExoPlayer) playerState.getValue();
        if (player == null) {
            return;
        }
        ExoPlayer playerImpl = (ExoPlayer) player;
        // The target is offsetMs relative to the current position. It can fall outside the duration,
        // which is why it goes through the bound below.
        long target = playerImpl.getCurrentPosition() + offsetMs;
        // A non-positive value from getDuration is treated as unknown and turned into null here.
        long playerDuration = playerImpl.getDuration();
        Long knownDuration = playerDuration;
        if (playerDuration <= 0L) {
            knownDuration = null;
        }
        // Falls back to the stored duration while the player does not know it yet.
        long upperBound;
        if (knownDuration != null) {
            upperBound = knownDuration;
        } else {
            upperBound = durationState.getLongValue();
        }
        // A bound of zero or less counts as unknown. For example, player duration 0 and stored
        // duration 90000 give the range 0..90000. If the stored duration is also 0, only the
        // lower limit 0 applies.
        long clamped = upperBound > 0L ? RangesKt.coerceIn(target, 0L, upperBound) : RangesKt.coerceAtLeast(target, 0L);
        ((ExoPlayer) player).seekTo(clamped);
        // positionState is set right away so readers see the target without waiting for the player
        // to report a new position.
        positionState.setLongValue(clamped);
    }

    /**
     * Walks the base-context chain of wrappers until it reaches an Activity. Returns null when it
     * reaches a context that is neither an Activity nor a ContextWrapper, and that includes a null
     * context.
     */
    public static final Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Labels a speed factor. Exactly 1.0 returns a fixed label. Other values use the float's
     * string form followed by a suffix character.
     */
    public static final String formatSpeed(float speed) {
        if (speed == 1.0F) {
            return "\u0639\u0627\u062f\u064a\u0629";
        }
        // The replace removes ".0" only where it sits right before the suffix. So 2.0 becomes 2
        // plus the suffix, while 0.75, 1.5 and 1.05 keep all their digits.
        return StringsKt.replace(speed + "\u00d7", ".0\u00d7", "\u00d7", false);
    }
}
