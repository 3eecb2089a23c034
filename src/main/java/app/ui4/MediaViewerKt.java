package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import data.DownloadStatus;
import data.Downloaded;
import data.ExpiredOnServer;
import app.media6.MediaCache2;
import data.PartialDownload;
import data.Poster;
import app.media3.MediaMeta;
import app.media3.ViewerItem;
import screen.ContextStateEffect;
import app.ui2.LambdaDispatch;
import app.ui2.MessageJobContinuation;
import app.ui2.ScreenLambda;
import app.ui2.ToggleAction;
import app.ui2.ToggleTask;
import app.ui2.ValueMapper;
import app.ui3.ScreenEffectLambda;
import theme.ViewerTypography;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable entry points for the media viewer: the big play button, the full viewer page, and
 * helpers for seeking, context unwrapping and speed labels.
 */
public abstract class MediaViewerKt {

    /**
     * Holds an exact 1.0F, so picking it from this list matches the equality test in formatSpeed
     * and the 1.0F that speedState starts at.
     */
    public static final List playbackSpeeds = ch.n_2.O(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F});

    public static final void BigPlayButton(boolean ended, Function0 onClick, o2.s_2 composer, int changed) {
        composer.b0(-1586811437);
        // Each parameter takes a 3-bit slot: ended gets 4 or 2 in bits 1–3, and onClick gets 32 or
        // 16 in bits 4–6.
        int dirty = (composer.g(ended) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // 0x13 picks bit 0 plus the 2-bit and 16-bit choices. The body is skipped only when dirty
        // & 0x13 equals 18 and the else branch runs.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            a3.o_2 modifierCompanion = a3.o_2.b;
            a3.r_2 clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.i(modifierCompanion,
                    72), x1.e_2.a), h3.i0_2.d(2148403467L), h3.i0_2.a_3), false, null, null, onClick, 15);
            // Rebuilds the semantics object only when the ended slot holds 4, so an unchanged
            // ended flag reuses the remembered one.
            boolean endedChanged = (dirty & 0xe) == 4;
            Object semantics = composer.O();
            if (endedChanged || semantics == o2.n_2.a) {
                semantics = new PlayStateSemantics(ended, 1);
                composer.k0(semantics);
            }
            a3.r_2 tagged = androidx.compose.ui.platform.a_2.a(h4.m_2.a(clickable, false, (Function1) semantics), "viewer_bigplay");
            x3.o0_2 measurePolicy = p1.m_2.d(a3.d_2.Y, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(tagged, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(measurePolicy, composer, z3.j_2.f);
            o2.b_2.C(localMap, composer, z3.j_2.e);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o2.b_2.C(materialized, composer, z3.j_2.d);
            // ended switches the icon to replay and also drops the nudge below.
            n3.f_2 icon = ended ? ViewerIcons.replay : ViewerIcons.playArrow;
            long white = h3.r_2.c;
            // The play arrow is nudged right so it looks centred in the circle.
            l2.n_2.b(icon, null,
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 32),
                    ended ? (float) 0 : 3, 0.0F, 0.0F, 0.0F, 14), white, composer, 3120, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleAction(ended, onClick, changed, 1);
        }
    }

    public static final void MediaViewer(ViewerItem item, MediaCache2 repo, boolean isCurrent, boolean playWhenReady,
            boolean controlsVisible, Function0 onTap, Function0 onActivity, Function1 onPlayingChange, Function0 onEnded,
            Function1 onDismissDrag, Function1 onDismissEnd, Function0 onSave, o2.s_2 composer, int changed) {
        MediaMeta media = item.media;
        String key = item.key;
        composer.b0(1051855295);
        // Same 3-bit slot layout as BigPlayButton. The 0x12492493 test below picks bit 0 and the
        // low choice of each slot; 306783378 is 0x12492492.
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.h(repo) ? 32 : 16) | (composer.g(isCurrent) ? 256 : 128)
                | (composer.g(playWhenReady) ? 2048 : 1024) | (composer.g(controlsVisible) ? 16384 : 8192)
                | (composer.h(onTap) ? 131072 : 65536) | (composer.h(onEnded) ? 67108864 : 33554432)
                | (composer.h(onDismissDrag) ? 536870912 : 268435456);
        // onDismissEnd and onSave do not fit in dirty, so they get their own word with the same
        // layout.
        int dirty1 = (composer.h(onDismissEnd) ? 4 : 2) | (composer.h(onSave) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            h3.e_2 thumbnail = ViewerComponents.rememberThumbnail(media.thumbnail, composer);
            Poster poster;
            if (media.hasPoster) {
                poster = MediaCache2.posterRef(item.serverId);
            } else {
                poster = null;
            }
            o2.b1_2 currentOnPlayingChange = o2.b_2.B(onPlayingChange, composer);
            o2.b1_2 currentOnEnded = o2.b_2.B(onEnded, composer);
            // All per-item state is reset when the item key changes.
            boolean resetPlayer = composer.f(key);
            Object rememberedPlayer = composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (resetPlayer || rememberedPlayer == empty) {
                rememberedPlayer = o2.b_2.w(null);
                composer.k0(rememberedPlayer);
            }
            o2.b1_2 playerState = (o2.b1_2) rememberedPlayer;
            boolean resetPlaying = composer.f(key);
            Object rememberedPlaying = composer.O();
            if (resetPlaying || rememberedPlaying == empty) {
                rememberedPlaying = o2.b_2.w(Boolean.FALSE);
                composer.k0(rememberedPlaying);
            }
            o2.b1_2 isPlayingState = (o2.b1_2) rememberedPlaying;
            boolean resetPlaybackState = composer.f(key);
            Object rememberedPlaybackState = composer.O();
            if (resetPlaybackState || rememberedPlaybackState == empty) {
                // Starts at 1, which the spinner test below treats as idle. With no player
                // attached, idle therefore does not show the spinner.
                rememberedPlaybackState = new o2.g1_2(1);
                composer.k0(rememberedPlaybackState);
            }
            o2.g1_2 playbackState = (o2.g1_2) rememberedPlaybackState;
            boolean resetError = composer.f(key);
            Object rememberedError = composer.O();
            if (resetError || rememberedError == empty) {
                rememberedError = o2.b_2.w(null);
                composer.k0(rememberedError);
            }
            o2.b1_2 errorState = (o2.b1_2) rememberedError;
            boolean resetDuration = composer.f(key);
            Object rememberedDuration = composer.O();
            if (resetDuration || rememberedDuration == empty) {
                Long durationMs = media.durationMs;
                // A missing durationMs starts the duration at 0. seekTo relies on this value while
                // the player's own duration is unknown.
                long initialDuration = durationMs != null ? durationMs.longValue() : 0L;
                rememberedDuration = new o2.h1_2(initialDuration);
                composer.k0(rememberedDuration);
            }
            o2.h1_2 durationState = (o2.h1_2) rememberedDuration;
            boolean resetPosition = composer.f(key);
            Object rememberedPosition = composer.O();
            if (resetPosition || rememberedPosition == empty) {
                rememberedPosition = new o2.h1_2(0L);
                composer.k0(rememberedPosition);
            }
            o2.h1_2 positionState = (o2.h1_2) rememberedPosition;
            boolean resetScrub = composer.f(key);
            Object rememberedScrub = composer.O();
            if (resetScrub || rememberedScrub == empty) {
                rememberedScrub = o2.b_2.w(null);
                composer.k0(rememberedScrub);
            }
            o2.b1_2 scrubState = (o2.b1_2) rememberedScrub;
            boolean resetMenu = composer.f(key);
            Object rememberedMenu = composer.O();
            if (resetMenu || rememberedMenu == empty) {
                rememberedMenu = o2.b_2.w(Boolean.FALSE);
                composer.k0(rememberedMenu);
            }
            o2.b1_2 menuExpandedState = (o2.b1_2) rememberedMenu;
            boolean resetSpeed = composer.f(key);
            Object rememberedSpeed = composer.O();
            if (resetSpeed || rememberedSpeed == empty) {
                rememberedSpeed = new o2.f1_2(1.0F);
                composer.k0(rememberedSpeed);
            }
            o2.f1_2 speedState = (o2.f1_2) rememberedSpeed;
            boolean resetOverlay = composer.f(key);
            Object rememberedOverlay = composer.O();
            if (resetOverlay || rememberedOverlay == empty) {
                rememberedOverlay = o2.b_2.w(Boolean.FALSE);
                composer.k0(rememberedOverlay);
            }
            o2.b1_2 overlayOpenState = (o2.b1_2) rememberedOverlay;
            boolean resetFirstFrame = composer.f(key);
            Object rememberedFirstFrame = composer.O();
            if (resetFirstFrame || rememberedFirstFrame == empty) {
                rememberedFirstFrame = o2.b_2.w(Boolean.FALSE);
                composer.k0(rememberedFirstFrame);
            }
            o2.b1_2 firstFrameState = (o2.b1_2) rememberedFirstFrame;
            Object[] noInputs = new Object[0];
            // Unlike the states above, this init lambda is remembered without the item key, so the
            // fullscreen state is not recreated when key changes.
            Object fullscreenInit = composer.O();
            if (fullscreenInit == empty) {
                fullscreenInit = new ScreenEffectLambda(9);
                composer.k0(fullscreenInit);
            }
            o2.b1_2 fullscreenState = (o2.b1_2) x2.j_2.c(noInputs, (Function0) fullscreenInit, composer, 48);
            boolean resetSeekFeedback = composer.f(key);
            Object rememberedSeekFeedback = composer.O();
            if (resetSeekFeedback || rememberedSeekFeedback == empty) {
                rememberedSeekFeedback = o2.b_2.w(null);
                composer.k0(rememberedSeekFeedback);
            }
            o2.b1_2 seekFeedbackState = (o2.b1_2) rememberedSeekFeedback;
            // Shifting by 3 moves repo's slot (bits 4–6, mask 0x70) into the first slot position
            // (0xe) for the callee.
            DownloadStatus status = ViewerState.rememberDownloadStatus(repo, item.serverId, item.media, composer, dirty >> 3 & 0xe, 8);
            boolean online = ViewerState.rememberIsOnline(repo, composer);
            boolean playable;
            // Only a fully downloaded item can play offline. Any other status needs a connection.
            if (!status.equals(Downloaded.INSTANCE) && !online) {
                playable = false;
            } else {
                playable = true;
            }
            Boolean currentKey = isCurrent;
            Boolean playableKey = playable;
            // isCurrent's slot. Comparing it to 256 below picks the changed choice of that slot.
            int isCurrentBits = dirty & 0x380;
            // 0x1c00 == 2048 is playWhenReady's slot, and 0xe == 4 is item's slot. Any change
            // rebuilds the setup effect with fresh captures.
            boolean setupChanged = (dirty & 0x1c00) == 2048 | (isCurrentBits == 256 | composer.g(playable) | composer.h(repo)
                    | (dirty & 0xe) == 4 | composer.h(context) | composer.f(isPlayingState) | composer.f(playbackState)
                    | composer.f(durationState) | composer.f(errorState) | composer.f(firstFrameState)) | composer.f(playerState);
            Object setupEffect = composer.O();
            if (setupChanged || setupEffect == empty) {
                setupEffect = new PlayerSetupEffect(isCurrent, playable, repo, item, context, playWhenReady, isPlayingState,
                        playbackState, durationState, errorState, firstFrameState, playerState);
                composer.k0(setupEffect);
            }
            o2.b_2.c(key, currentKey, playableKey, (Function1) setupEffect, composer);
            // Whenever the playing flag or isCurrent changes, the coroutine below runs again.
            Boolean playingKey = ((Boolean) isPlayingState.getValue()).booleanValue();
            Boolean currentKeyForPlaying = isCurrent;
            boolean playingEffectChanged = isCurrentBits == 256 | composer.f(currentOnPlayingChange) | composer.f(isPlayingState);
            Object playingEffect = composer.O();
            if (playingEffectChanged || playingEffect == empty) {
                playingEffect = new MediaActionCoroutine(isCurrent, currentOnPlayingChange, isPlayingState, null);
                composer.k0(playingEffect);
            }
            o2.b_2.h(playingKey, currentKeyForPlaying, (Function2) playingEffect, composer);
            // Passing the playback state number re-runs the ended handling on every state change,
            // not only on reaching the end.
            Integer playbackStateKey = playbackState.h();
            Boolean currentKeyForEnded = isCurrent;
            boolean endedEffectChanged = isCurrentBits == 256 | composer.f(playbackState) | composer.f(currentOnEnded);
            Object endedEffect = composer.O();
            if (endedEffectChanged || endedEffect == empty) {
                endedEffect = new PlaybackResetContinuation(isCurrent, playbackState, currentOnEnded, null);
                composer.k0(endedEffect);
            }
            o2.b_2.h(playbackStateKey, currentKeyForEnded, (Function2) endedEffect, composer);
            // The back handler is only active for the current page while the overlay is open.
            boolean backEnabled = isCurrent && (Boolean) overlayOpenState.getValue();
            boolean overlayChanged = composer.f(overlayOpenState);
            Object onBack = composer.O();
            if (overlayChanged || onBack == empty) {
                onBack = new ToggleTask(overlayOpenState, 21);
                composer.k0(onBack);
            }
            ua.g_2.a(backEnabled, (Function0) onBack, composer, 0, 0);
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            Boolean playingKeyForPlayer = (Boolean) isPlayingState.getValue();
            boolean progressChanged = composer.f(playerState) | composer.f(scrubState) | composer.f(positionState)
                    | composer.f(isPlayingState);
            Object progressEffect = composer.O();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new MessageJobContinuation(playerState, scrubState, positionState, isPlayingState, null, 2);
                composer.k0(progressEffect);
            }
            // Re-keyed on both the player and the playing flag, so the progress coroutine restarts
            // when either changes.
            o2.b_2.h(player, playingKeyForPlayer, (Function2) progressEffect, composer);
            androidx.lifecycle.y_2 lifecycle = ((androidx.lifecycle.w) composer.j(h6.g_2.a)).g();
            ExoPlayer playerForLifecycle = (ExoPlayer) playerState.getValue();
            boolean lifecycleChanged = composer.f(playerState) | composer.h(lifecycle);
            Object lifecycleEffect = composer.O();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LambdaDispatch(4, lifecycle, playerState);
                composer.k0(lifecycleEffect);
            }
            o2.b_2.d(lifecycle, playerForLifecycle, (Function1) lifecycleEffect, composer);
            Boolean currentKeyForScreen = isCurrent;
            boolean screenChanged = composer.h(context) | composer.f(fullscreenState);
            Object screenEffect = composer.O();
            if (screenChanged || screenEffect == empty) {
                screenEffect = new ContextStateEffect(context, fullscreenState, 1);
                composer.k0(screenEffect);
            }
            o2.b_2.e(currentKeyForScreen, (Function1) screenEffect, composer);
            Boolean fullscreen = (Boolean) fullscreenState.getValue();
            Boolean currentKeyForFullscreen = isCurrent;
            boolean fullscreenChanged = composer.h(context) | composer.f(fullscreenState) | isCurrentBits == 256;
            Object fullscreenEffect = composer.O();
            if (fullscreenChanged || fullscreenEffect == empty) {
                fullscreenEffect = new ComposeEffectHandler(context, isCurrent, fullscreenState, 0);
                composer.k0(fullscreenEffect);
            }
            o2.b_2.d(fullscreen, currentKeyForFullscreen, (Function1) fullscreenEffect, composer);
            Pair seekFeedback = (Pair) seekFeedbackState.getValue();
            boolean seekFeedbackChanged = composer.f(seekFeedbackState);
            Object seekFeedbackEffect = composer.O();
            if (seekFeedbackChanged || seekFeedbackEffect == empty) {
                seekFeedbackEffect = new DelayedStateReset(seekFeedbackState, null, 0);
                composer.k0(seekFeedbackEffect);
            }
            // Keyed on the feedback value itself, so each new seek feedback starts the effect
            // again.
            o2.b_2.i(seekFeedback, composer, (Function2) seekFeedbackEffect);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            boolean pressChanged = composer.f(playerState) | composer.f(durationState) | composer.f(positionState)
                    | composer.f(seekFeedbackState) | (dirty & 0x70000) == 131072;
            Object pressHandler = composer.O();
            if (pressChanged || pressHandler == empty) {
                pressHandler = new PressGestureHandler(onActivity, playerState, durationState, positionState, seekFeedbackState, onTap);
                composer.k0(pressHandler);
            }
            a3.r_2 withPress = t3.b0_2.a(fillMaxSize, key, (PointerInputEventHandler) pressHandler);
            // Combines onDismissEnd's slot from dirty1 with onDismissDrag's slot (0x70000000) from
            // dirty.
            boolean dismissChanged = (dirty1 & 0xe) == 4 | (dirty & 0x70000000) == 536870912;
            Object dismissHandler = composer.O();
            if (dismissChanged || dismissHandler == empty) {
                dismissHandler = new DismissDragHandler(0, onDismissEnd, onDismissDrag);
                composer.k0(dismissHandler);
            }
            a3.r_2 videoModifier = tf.y_2.c("viewer_video_", key, t3.b0_2.a(withPress, key, (PointerInputEventHandler) dismissHandler));
            x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(videoModifier, composer);
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(boxPolicy, composer, setMeasurePolicy);
            z3.h_2 setLocalMap = z3.j_2.e;
            o2.b_2.C(localMap, composer, setLocalMap);
            z3.h_2 setCompositeKeyHash = z3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKeyHash)) {
                a0.h_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);
            ExoPlayer currentPlayer = (ExoPlayer) playerState.getValue();
            // The player view is only composed once a player exists. Before that, only the poster,
            // thumbnail or message layers below are drawn.
            if (currentPlayer != null) {
                composer.a0(368912654);
                Object viewFactory = composer.O();
                if (viewFactory == empty) {
                    viewFactory = new ValueMapper(22);
                    composer.k0(viewFactory);
                }
                Function1 factory = (Function1) viewFactory;
                Object viewRelease = composer.O();
                if (viewRelease == empty) {
                    viewRelease = new ValueMapper(21);
                    composer.k0(viewRelease);
                }
                Function1 release = (Function1) viewRelease;
                // Only a different player instance rebuilds the update callback.
                boolean playerChanged = composer.h(currentPlayer);
                Object viewUpdate = composer.O();
                if (playerChanged || viewUpdate == empty) {
                    viewUpdate = new PlayerViewBinder(currentPlayer, 0);
                    composer.k0(viewUpdate);
                }
                androidx.compose.ui.viewinterop.a_2.b(factory, fillMaxSize, release, (Function1) viewUpdate, composer, 3126);
            } else {
                composer.a0(356473129);
            }
            composer.p(false);
            // Poster or thumbnail stays visible until the first frame is rendered.
            if (!(Boolean) firstFrameState.getValue()) {
                composer.a0(369755823);
                x3.u0_2 crop = x3.j_2.b;
                // The poster wins over the thumbnail. With neither present, nothing covers the
                // area until the first frame.
                if (poster != null) {
                    composer.a0(369803501);
                    la.j_2.c(poster, null, repo.imageLoader(), fillMaxSize, null, crop, composer, 12586032, 3952);
                    composer.p(false);
                } else if (thumbnail != null) {
                    composer.a0(370012627);
                    ua.g_2.c(thumbnail, null, fillMaxSize, crop, 0.0F, null, composer, 25008, 232);
                    composer.p(false);
                } else {
                    composer.a0(356473129);
                    composer.p(false);
                }
            } else {
                composer.a0(356473129);
            }
            composer.p(false);
            // The unavailable panel is shown only on the current page. The message order is
            // partial download first, then expired on the server, then the default.
            if (isCurrent && !playable) {
                composer.a0(370283753);
                n3.f_2 unavailableIcon = ViewerIcons.unavailable;
                boolean partial = status instanceof PartialDownload;
                ExpiredOnServer expired = ExpiredOnServer.INSTANCE;
                ViewerComponents.MessagePanel(unavailableIcon,
                        partial
                        ? "\u0644\u0645 \u064a\u0643\u062a\u0645\u0644 \u062a\u0646\u0632\u064a\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639"
                        : status.equals(expired)
                        ? "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639 \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645"
                        : "\u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639 \u063a\u064a\u0631 \u0645\u062d\u0641\u0648\u0638 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632",
                        partial
                        ? r.v_2.c(d0.i.Q((int) (((PartialDownload) status).progress * 100), 1, 99),
                        "\u0646\u0632\u0644 \u0645\u0646\u0647 ",
                        "\u066a. \u0627\u062a\u0651\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0625\u0643\u0645\u0627\u0644\u0647 \u0623\u0648 \u062a\u0634\u063a\u064a\u0644\u0647.")
                        : status.equals(expired)
                        ? "\u0644\u0645 \u064a\u064f\u0646\u0632\u064e\u0651\u0644 \u0625\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0642\u0628\u0644 \u0623\u0646 \u062a\u064f\u062d\u0630\u0641 \u0646\u0633\u062e\u062a\u0647 \u0645\u0646 \u0627\u0644\u062e\u0627\u062f\u0645."
                        : "\u0627\u062a\u0651\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u062a\u0634\u063a\u064a\u0644\u0647 \u0623\u0648 \u062a\u0646\u0632\u064a\u0644\u0647.",
                        null, ViewerLambdas.unavailableActions, composer, 24582, 8);
                composer.p(false);
            } else {
                composer.a0(356473129);
                composer.p(false);
            }
            a3.o_2 modifierCompanion = a3.o_2.b;
            // The spinner and play button require the current page, no stored error and a playable
            // item.
            if (isCurrent && (m6.q0_2) errorState.getValue() == null && playable) {
                composer.a0(370969504);
                // Buffering, or idle with a player already attached.
                boolean buffering = playbackState.h() == 2 || (playbackState.h() == 1 && (ExoPlayer) playerState.getValue() != null);
                boolean ended;
                if (playbackState.h() == 4) {
                    ended = true;
                } else {
                    ended = false;
                }
                // The spinner shows only if playback is running or about to start. A paused player
                // that is buffering shows the play button or nothing.
                if (buffering && ((Boolean) isPlayingState.getValue() || playWhenReady)) {
                    composer.a0(371189604);
                    long white = h3.r_2.c;
                    l2.q0_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 40), white, (float) 2.5, 0L, 0, 0.0F,
                            composer, 438, 56);
                    composer.p(false);
                } else if (!(Boolean) isPlayingState.getValue() && (controlsVisible || ended)) {
                    composer.a0(-126568196);
                    // The click action is rebuilt when ended flips, so a click after the end uses
                    // the replay path.
                    boolean clickChanged = composer.f(playerState) | composer.g(ended);
                    Object clickAction = composer.O();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new BigPlayClickAction(ended, onActivity, playerState, 0);
                        composer.k0(clickAction);
                    }
                    BigPlayButton(ended, (Function0) clickAction, composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(-126561347);
                    composer.p(false);
                }
            } else {
                composer.a0(356473129);
            }
            composer.p(false);
            Pair feedback = (Pair) seekFeedbackState.getValue();
            if (feedback == null) {
                composer.a0(371626548);
                composer.p(false);
            } else {
                composer.a0(371626549);
                boolean forward = (Boolean) feedback.getFirst();
                int seconds = ((Number) feedback.getSecond()).intValue();
                a3.f_2 side = forward ? a3.a_2.d : a3.a_2.c;
                a3.r_2 badgeModifier = androidx.compose.foundation.layout.a_2.p(36, 0.0F, 2,
                        androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, side));
                x3.o0_2 badgePolicy = p1.m_2.d(a3.d_2.U, false);
                int badgeKeyHash = Long.hashCode(composer.T);
                o2.p1_2 badgeLocalMap = composer.l();
                a3.r_2 badgeMaterialized = a3.a_2.c(badgeModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                o2.b_2.C(badgePolicy, composer, setMeasurePolicy);
                o2.b_2.C(badgeLocalMap, composer, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.O(), badgeKeyHash)) {
                    a0.h_2.v(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash);
                }
                o2.b_2.C(badgeMaterialized, composer, setModifier);
                String label = r.v_2.c(seconds, forward ? "+" : "\u2212", " \u062b");
                long white = h3.r_2.c;
                k4.q0_2 labelStyle = ViewerTypography.seekLabel;
                l2.d2_2.b(label,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(y9.p_2.P(modifierCompanion,
                        x1.e_2.a()), h3.i0_2.c(1796081931), h3.i0_2.a_3), 14, 8), white, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, labelStyle, composer, 384, 0, 131064);
                composer.p(true);
                composer.p(false);
            }
            m6.q0_2 error = (m6.q0_2) errorState.getValue();
            // A stored error is hidden when the item is not playable, so the unavailable panel
            // above is the only message then.
            if (error == null || !playable) {
                error = null;
            }
            if (error == null) {
                composer.a0(372230211);
                composer.p(false);
            } else {
                composer.a0(372230212);
                int errorCode = error.U;
                // Codes 2000..2008 are I/O errors.
                boolean ioError;
                if (2000 <= errorCode && errorCode < 2009) {
                    ioError = true;
                } else {
                    ioError = false;
                }
                ViewerComponents.MessagePanel(ViewerIcons.playbackError,
                        ioError
                        ? "\u0627\u0646\u0642\u0637\u0639 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0642\u0637\u0639"
                        : "\u062a\u0639\u0630\u0651\u0631 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0645\u0642\u0637\u0639",
                        ioError && !online
                        ? "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644. \u0645\u0627 \u0646\u0632\u0644 \u0645\u0646\u0647 \u0645\u062d\u0641\u0648\u0638\u060c \u0648\u064a\u064f\u0643\u0645\u064e\u0644 \u062d\u064a\u0646 \u064a\u0639\u0648\u062f."
                        : "\u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644\u060c \u0623\u0648 \u0627\u062d\u0641\u0638 \u0627\u0644\u0645\u0642\u0637\u0639 \u0648\u0634\u063a\u0651\u0644\u0647 \u0641\u064a \u062a\u0637\u0628\u064a\u0642\u064d \u0622\u062e\u0631.",
                        null, w2.h_2.d(1859209195, new ScreenLambda(errorState, playerState, onSave), composer), composer, 24582, 8);
                composer.p(false);
            }
            // This checks errorState directly rather than the suppressed error above, so any
            // stored error hides the controls even when its panel is not shown.
            if (isCurrent && (m6.q0_2) errorState.getValue() == null && controlsVisible) {
                composer.a0(373274819);
                // Controls are always laid out left to right.
                o2.b_2.a(a4.e2_2.n.a(w4.m_2.Ltr),
                        w2.h_2.d(317302020,
                        new ScreenContent(scrubState, onActivity, playerState, positionState, durationState, menuExpandedState,
                        overlayOpenState, fullscreenState, context, isPlayingState, speedState), composer), composer, 56);
            } else {
                composer.a0(356473129);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        o2.u1_2 scope = composer.t();
        if (scope != null) {
            // Re-invocation reuses the original changed bits, not the computed dirty words.
            scope.d = new MediaViewerRecompose(item, repo, isCurrent, playWhenReady, controlsVisible, onTap, onActivity,
                    onPlayingChange, onEnded, onDismissDrag, onDismissEnd, onSave, changed);
        }
    }

    /**
     * Does nothing while no player is attached, so positionState is then left unchanged.
     */
    public static final void seekTo(o2.b1_2 playerState, o2.h1_2 durationState, o2.h1_2 positionState, long offsetMs) {
        ExoPlayer player = (ExoPlayer) playerState.getValue();
        if (player == null) {
            return;
        }
        x6.b0_2 playerImpl = (x6.b0_2) player;
        // The target is offsetMs relative to playerImpl.P(). It can fall outside the duration,
        // which is why it goes through the bound below.
        long target = playerImpl.P() + offsetMs;
        long playerDuration = playerImpl.U();
        Long knownDuration = playerDuration;
        // A player duration of zero or less counts as unknown. In that case the bound falls back
        // to durationState, which starts from the media's durationMs or 0.
        if (playerDuration <= 0L) {
            knownDuration = null;
        }
        // Falls back to the stored duration while the player does not know it yet.
        long upperBound;
        if (knownDuration != null) {
            upperBound = knownDuration;
        } else {
            upperBound = durationState.h();
        }
        // A negative bound becomes 0. For example, player duration 0 and stored duration 90000
        // give the range 0..90000. If the stored duration is also 0, the range is 0..0.
        long clamped = d0.i.R(target, 0L, upperBound < 0L ? 0L : upperBound);
        ((h1.s1_2) player).z(5, clamped);
        // positionState is written straight away with the same value sent to the player, so the UI
        // shows the new position without waiting for the player to report it.
        positionState.i(clamped);
    }

    public static final Activity findActivity(Context context) {
        // Walks down the ContextWrapper chain until it reaches an Activity. A null context or a
        // non-wrapper context returns null.
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static final String formatSpeed(float speed) {
        // The exact comparison works because speeds come from playbackSpeeds or the 1.0F default.
        if (speed == 1.0F) {
            return "\u0639\u0627\u062f\u064a\u0629";
        }
        // Float concatenation always includes a decimal point: 2.0F gives "2.0×" and 1.25F gives
        // "1.25×" before this call.
        return StringsKt.replace(speed + "\u00d7", ".0\u00d7", "\u00d7", false);
    }
}
