/*
 * Renders the in-call interface in Jetpack Compose from a view model whose flows carry the call
 * state, video tracks, picture-in-picture flag, answer flag, pending call id and contact names.
 * CallScreen collects those flows, wires a permission launcher and three keyed effects, then draws
 * one of three things: nothing, a small return-to-call banner, or the full call surface with an
 * optional audio-route sheet. A remembered MutableState named pendingCall is shared by the
 * launcher's result handler, the retry, video and route actions, and requestCallPermissions, which
 * stores the call id and peer id in it just before asking for permissions. VideoView hosts a
 * WebRTC track in an Android view, and rememberCallActions builds its own separate launcher and
 * pending state for callers outside this screen. Remembered values are read positionally, so the
 * order of the rememberedValue calls inside each function must stay fixed across compositions.
 */
package app.call3;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.ui2.ScreenLambda;
import app.ui2.FilePreparer;
import app.ui2.SuspendActionRunner;
import app.ui2.StateAction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.call2.CallManager;
import app.call2.CallPeer;
import app.call2.CallDirection;
import app.call2.CallManager2;
import app.call2.CallSession;
import app.call2.WebRtcCallSession;
import app.call2.CallUiState;
import app.call2.CallVideoTracks;
import app.call2.AudioRoute;
import app.call2.CallKind;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

import app.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.dispatch4.TextComponent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import app.media5.ComposerUtils;
import androidx.compose.runtime.Composer;

import app.whisper2.ActionDispatcher;
import app.whisper2.DeferredAction;

import kotlin.text.StringsKt;
import org.webrtc.VideoTrack;

import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.BoxAlignments;

import app.sync4.SerializerEntry;
import app.sync4.DaoWriteAction;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.dialog.SheetItem;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dialog.LinearGradientBrush;


import app.util.AppUtils;

import app.ui4.ComposeLambda;
import app.ui4.ActionLambda;

import app.register.MultiScreenLambda;
import app.register.CallEffectLambda;

import app.dispatch.Bits;

import androidx.compose.ui.Modifier;

import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.theme.ColorPalettes;
import app.theme.AppTypography;



import app.sync2.SwitchedFunction;

import app.settings.SessionAction2;

import app.actions.ContextAction;
import app.ui3.ChoiceLambda;

import app.chat.ContactNameRepository;



import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.Color;
import graphics.Color3;

import androidx.compose.ui.text.TextStyle;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;



import androidx.compose.foundation.shape.RoundedCornerShape;


import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.runtime.internal.ComposableLambda;


/**
 * Holds only static composable and helper functions; being abstract, it is never instantiated.
 */
public abstract class CallScreenKt {

    /**
     * Resolves the view model, derives each call action from remembered lambdas, and returns early
     * with nothing drawn while the phase is IDLE or no call is present; every exit path calls
     * endRestartGroup exactly once to balance startRestartGroup.
     */
    public static final void CallScreen(UiStateViewModel viewModel, Composer composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(-653057926);
        UiStateViewModel uiStateViewModel = viewModel;
        int dirty;
        // The low bits of changed hold the caller's view of the viewModel argument; when they are
        // zero the status is computed here: 4 if an explicitly passed instance changed, otherwise
        // 2, and a defaulted argument (defaultsChanged bit 1) always counts as 2.
        if ((changed & 6) == 0) {
            dirty = (((defaultsChanged & 1) == 0 && composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the viewModel status is exactly 2 (unchanged) and bit 0,
        // which forces execution, is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // With bit 0 set and stored defaults still valid, the defaults group is skipped and
            // the passed viewModel is used as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaultsChanged & 1) != 0) {
                // A defaulted viewModel is looked up from the nearest ViewModelStoreOwner;
                // composing without one is a hard error.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = AppUtils.rememberViewModelFactory(owner, composer);
                // Owners that supply default creation extras pass them on, and any other owner
                // gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                uiStateViewModel = (UiStateViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UiStateViewModel.class), owner, null, factory, extras, composer, 0, 0);
            }
            composer.endDefaults();
            CallManager2 runtime = uiStateViewModel.runtime;
            CallManager callManager = runtime.getCallManager();
            // Each flow is collected as lifecycle-aware state, so reading getValue below
            // subscribes this composition to its changes.
            MutableState uiState = (MutableState) AppUtils.collectAsLifecycleState(uiStateViewModel.uiState, composer);
            MutableState videoTracks = (MutableState) AppUtils.collectAsLifecycleState(runtime.getEngine().getVideoTracks(), composer);
            State pipActive = AppUtils.collectAsLifecycleState(runtime.getPipActive(), composer);
            State inForeground = AppUtils.collectAsLifecycleState(runtime.getAnswerRequested(), composer);
            MutableState pendingCallId = (MutableState) AppUtils.collectAsLifecycleState(runtime.getPendingCallId(), composer);
            State contactNames = AppUtils.collectAsLifecycleState(uiStateViewModel.contactNames.namesFlow, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The empty sentinel appears only on the first composition at this slot, so
            // pendingCall starts as null and then survives recompositions.
            Object pendingCallValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pendingCallValue == empty) {
                pendingCallValue = ComposerUtils.createState(null);
                composer.updateRememberedValue(pendingCallValue);
            }
            MutableState pendingCall = (MutableState) pendingCallValue;
            // The audio-route sheet is hidden until its flag turns true.
            Object audioSheetValue = composer.rememberedValue();
            if (audioSheetValue == empty) {
                audioSheetValue = ComposerUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(audioSheetValue);
            }
            MutableState showAudioSheet = (MutableState) audioSheetValue;

            ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
            // The result handler is rebuilt only when runtime or callManager is a different
            // instance, so the launcher keeps one callback across ordinary recompositions.
            boolean launcherChanged = composer.changedInstance(runtime) | composer.changedInstance(callManager);
            Object onPermissionsResult = composer.rememberedValue();
            if (launcherChanged || onPermissionsResult == empty) {
                onPermissionsResult = new ActionLambda(20, (Object) runtime, (Object) callManager, (Object) pendingCall);
                composer.updateRememberedValue(onPermissionsResult);
            }
            ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionsContract, (Function1) onPermissionsResult, composer, 0);

            // The pending id, the current call id (null when there is no call) and the phase are
            // passed with the effect to runKeyed, so a change in any of the three reaches it.
            String pendingId = (String) pendingCallId.getValue();
            CallSession currentCall = ((CallUiState) uiState.getValue()).call;
            String currentCallId = currentCall != null ? currentCall.id : null;
            CallDirection currentState = ((CallUiState) uiState.getValue()).phase;
            // The effect lambda is rebuilt when the pending-id state, the call state, the runtime
            // or the launcher changes, so it never captures a stale launcher.
            boolean pendingChanged = composer.changed(pendingCallId) | composer.changed(uiState)
                    | composer.changedInstance(runtime) | composer.changedInstance(permissionLauncher);
            Object pendingEffect = composer.rememberedValue();
            if (pendingChanged || pendingEffect == empty) {
                pendingEffect = new FilePreparer(runtime, pendingCallId, uiState, permissionLauncher, pendingCall, null);
                composer.updateRememberedValue(pendingEffect);
            }
            ComposerUtils.runKeyed(pendingId, currentCallId, currentState, (Function2) pendingEffect, composer);

            CallSession keyedCall = ((CallUiState) uiState.getValue()).call;
            // The answer effect is keyed on call id, state, expanded flag and the notification's answer
            // flag, so a change to any one of the four restarts it.
            Object[] keys = new Object[4];
            keys[0] = keyedCall != null ? keyedCall.id : null;
            keys[1] = ((CallUiState) uiState.getValue()).phase;
            keys[2] = ((CallUiState) uiState.getValue()).expanded;
            keys[3] = (Boolean) inForeground.getValue();
            boolean foregroundChanged = composer.changed(inForeground) | composer.changed(uiState)
                    | composer.changedInstance(callManager);
            Object foregroundEffect = composer.rememberedValue();
            if (foregroundChanged || foregroundEffect == empty) {
                // The same four inputs the keys read from are captured here, so the restarted
                // effect sees current values.
                foregroundEffect = new SuspendActionRunner(callManager, inForeground, uiState, null, 15);
                composer.updateRememberedValue(foregroundEffect);
            }
            ComposerUtils.runTasks(keys, (Function2) foregroundEffect, composer);

            // A second effect is keyed on whether the call is active and on its phase, and it
            // captures the Android context.
            Boolean active = ((CallUiState) uiState.getValue()).isActive();
            CallDirection activeState = ((CallUiState) uiState.getValue()).phase;
            boolean contextChanged = composer.changedInstance(context) | composer.changed(uiState);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new app.tasks.CoroutineTask(context, uiState, null, 19);
                composer.updateRememberedValue(contextEffect);
            }
            ComposerUtils.runKeyedPair(active, activeState, (Function2) contextEffect, composer);

            // In the IDLE phase nothing is drawn, and the registered recompose lambda lets the
            // screen run again once the phase moves on.
            if (((CallUiState) uiState.getValue()).phase == CallDirection.IDLE) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CallScreenLambda(uiStateViewModel, changed, defaultsChanged, 0));
                    return;
                }
                return;
            }
            CallSession callInfo = ((CallUiState) uiState.getValue()).call;
            // Any phase other than IDLE can still have a null call; that case also draws nothing.
            if (callInfo == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CallScreenLambda(uiStateViewModel, changed, defaultsChanged, 1));
                    return;
                }
                return;
            }
            Map names = (Map) contactNames.getValue();
            CallPeer peer = callInfo.peer;
            SerializerEntry entry = ContactNameRepository.contactNamesKey;
            String peerId = peer.peerId();
            String displayName = peer.displayName();
            // The contact-name map is looked up by peer id, and the fallback is the peer's own
            // display name or, when that is blank, a fixed Arabic title; for example, with names
            // {"peer-7": "Desk"} and peerId "peer-7", the title is "Desk".
            String title = AppUtils.mapOrFallback(names, peerId,
                    StringsKt.isBlank(displayName) ? "مكالمة همس" : displayName);

            // Back handling is only active while the full call screen is shown outside picture-in-picture.
            boolean backEnabled = ((CallUiState) uiState.getValue()).expanded && !(Boolean) pipActive.getValue();
            // The back lambda is rebuilt when the call state or callManager changes, and the same
            // action class with variant 1 serves as the minimize action further down.
            boolean backChanged = composer.changed(uiState) | composer.changedInstance(callManager);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new CallHangupAction(callManager, uiState, 0);
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) onBack, composer, 0, 0);

            // The banner case is a minimized, active call outside picture-in-picture; tapping the
            // banner runs the variant-0 callManager action.
            if (!((CallUiState) uiState.getValue()).expanded && ((CallUiState) uiState.getValue()).isActive()
                    && !(Boolean) pipActive.getValue()) {
                composer.startReplaceGroup(955987876);
                CallDirection bannerState = ((CallUiState) uiState.getValue()).phase;
                Long connectedAt = ((CallUiState) uiState.getValue()).connectedAt;
                boolean returnChanged = composer.changedInstance(callManager);
                Object onReturn = composer.rememberedValue();
                if (returnChanged || onReturn == empty) {
                    onReturn = new BooleanSetterAction(callManager, 0);
                    composer.updateRememberedValue(onReturn);
                }
                ReturnToCallBanner(title, bannerState, connectedAt, (Function0) onReturn, composer, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CallScreenLambda(uiStateViewModel, changed, defaultsChanged, 2));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(948738216);
            composer.endReplaceGroup();
            // Reaching here rules out the banner case, so this check leaves only the expanded
            // screen or an active call in picture-in-picture for the full surface; a minimized
            // call that is not active draws nothing.
            if (!((CallUiState) uiState.getValue()).expanded && !((CallUiState) uiState.getValue()).isActive()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CallScreenLambda(uiStateViewModel, changed, defaultsChanged, 3));
                    return;
                }
                return;
            }
            CallUiState callUiState = (CallUiState) uiState.getValue();
            // Remote video counts as present only while the remote track in the collected track
            // state is not null.
            boolean hasRemoteVideo = ((CallVideoTracks) videoTracks.getValue()).remote != null;
            boolean inPip = (Boolean) pipActive.getValue();
            // Picture-in-picture is reported as supported from API 26 upward, the Android level
            // that introduced it.
            boolean pipSupported = Build.VERSION.SDK_INT >= 26;

            boolean hangUpChanged = composer.changedInstance(callManager);
            Object onHangUp = composer.rememberedValue();
            if (hangUpChanged || onHangUp == empty) {
                onHangUp = new BooleanSetterAction(callManager, 1);
                composer.updateRememberedValue(onHangUp);
            }
            Function0 hangUpAction = (Function0) onHangUp;
            boolean minimizeChanged = composer.changed(uiState) | composer.changedInstance(callManager);
            Object onMinimize = composer.rememberedValue();
            if (minimizeChanged || onMinimize == empty) {
                onMinimize = new CallHangupAction(callManager, uiState, 1);
                composer.updateRememberedValue(onMinimize);
            }
            Function0 minimizeAction = (Function0) onMinimize;
            // Retry captures the current call and the launcher, so a new call object yields a new
            // lambda that asks permissions for that call.
            boolean retryChanged = composer.changedInstance(permissionLauncher) | composer.changed(callInfo);
            Object onRetry = composer.rememberedValue();
            if (retryChanged || onRetry == empty) {
                onRetry = new StateAction(25, callInfo, permissionLauncher, pendingCall);
                composer.updateRememberedValue(onRetry);
            }
            Function0 retryAction = (Function0) onRetry;
            boolean muteChanged = composer.changedInstance(callManager);
            Object onMute = composer.rememberedValue();
            if (muteChanged || onMute == empty) {
                // Mute is a bound reference to callManager's mute method, named with its method
                // name and JVM signature, and it is rebuilt only when callManager changes.
                onMute = new ActionDispatcher(0, callManager, CallManager.class, "mute", "mute()V", 0, 0, 11);
                composer.updateRememberedValue(onMute);
            }
            Function0 muteAction = (Function0) onMute;
            // Toggling video may need the camera permission, so this lambda captures the launcher
            // and pendingCall as well as the state, runtime, manager and call.
            boolean videoChanged = composer.changed(uiState) | composer.changedInstance(runtime)
                    | composer.changedInstance(callManager) | composer.changedInstance(permissionLauncher)
                    | composer.changed(callInfo);
            Object onToggleVideo = composer.rememberedValue();
            if (videoChanged || onToggleVideo == empty) {
                onToggleVideo = new DeferredAction(runtime, callManager, callInfo, uiState, permissionLauncher, pendingCall);
                composer.updateRememberedValue(onToggleVideo);
            }
            Function0 toggleVideoAction = (Function0) onToggleVideo;
            boolean switchChanged = composer.changedInstance(callManager);
            Object onSwitchCamera = composer.rememberedValue();
            if (switchChanged || onSwitchCamera == empty) {
                onSwitchCamera = new ActionDispatcher(0, callManager, CallManager.class, "switchCamera", "switchCamera()V", 0, 0, 12);
                composer.updateRememberedValue(onSwitchCamera);
            }
            Function0 switchCameraAction = (Function0) onSwitchCamera;
            boolean audioChanged = composer.changed(uiState) | composer.changedInstance(callManager);
            Object onAudio = composer.rememberedValue();
            if (audioChanged || onAudio == empty) {
                onAudio = new StateAction(26, (Object) callManager, (Object) uiState, (Object) showAudioSheet);
                composer.updateRememberedValue(onAudio);
            }
            Function0 audioAction = (Function0) onAudio;
            // The picture-in-picture action depends only on the context, so it is rebuilt only
            // when the context instance changes.
            boolean pipChanged = composer.changedInstance(context);
            Object onPip = composer.rememberedValue();
            if (pipChanged || onPip == empty) {
                onPip = new ContextAction(context, 14);
                composer.updateRememberedValue(onPip);
            }
            Function0 pipAction = (Function0) onPip;
            // CallCallbacks takes the eight actions positionally, so their order must match its
            // constructor.
            CallCallbacks callCallbacks = new CallCallbacks(hangUpAction, minimizeAction, retryAction, muteAction,
                    toggleVideoAction, switchCameraAction, audioAction, pipAction);
            // The overlay is a remembered composable lambda built from the runtime, the
            // video-track state and the call state; it is handed to CallSurface for drawing.
            ComposableLambda overlay = ComposableLambdaKt.rememberComposableLambda(326804220, true, new HandleOverlay(runtime, videoTracks, uiState), composer, 0);
            Set routes = CallUiState.DEFAULT_ROUTES;
            CallScreenKt2.CallSurface(callUiState, title, hasRemoteVideo, inPip, pipSupported, callCallbacks, overlay,
                    composer, 1597448);
            // Both branches open one replace group, so the shared endReplaceGroup after them stays
            // balanced whether or not the sheet is shown.
            if ((Boolean) showAudioSheet.getValue()) {
                composer.startReplaceGroup(957593893);
                // The inner group wraps the per-route loop, whose remember calls vary in count
                // with the available routes, so slots after the loop are not shifted.
                composer.startReplaceGroup(-523294254);
                // Routes are listed in enum declaration order, filtered to those the current state
                // reports as available.
                EnumEntries entries = AudioRoute.ENTRIES;
                ArrayList available = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    AudioRoute route = (AudioRoute) next;
                    if (((CallUiState) uiState.getValue()).routes.contains(route)) {
                        available.add(next);
                    }
                }
                ArrayList items = new ArrayList<>(CommonUtils.sizeOrDefault(available, 10));
                int size = available.size();
                int index = 0;
                while (index < size) {
                    AudioRoute route = (AudioRoute) available.get(index);
                    index++;
                    // Locale.ROOT keeps lowercasing independent of the device language; EARPIECE,
                    // for example, gives the key "route_earpiece".
                    String lowerCase = route.name().toLowerCase(Locale.ROOT);
                    String key = "route_".concat(lowerCase);
                    int ordinal = route.ordinal();
                    String label;
                    // Labels are chosen by ordinal for the first four constants, so adding an
                    // AudioRoute constant without a branch here makes opening the sheet throw
                    // NoWhenBranchMatchedException.
                    if (ordinal == 0) {
                        label = "سماعة الهاتف";
                    } else if (ordinal == 1) {
                        label = "مكبر الصوت";
                    } else if (ordinal == 2) {
                        label = "السماعة السلكية";
                    } else if (ordinal == 3) {
                        label = "بلوتوث";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The selected route is marked with a check sign.
                    String shownLabel = label.concat(route == ((CallUiState) uiState.getValue()).audioRoute ? " ✓" : "");
                    // Only EARPIECE gets the phone icon, and every other route shows the speaker
                    // icon.
                    ImageVector icon = route == AudioRoute.EARPIECE ? Icons.PHONE : Icons.SPEAKER;
                    // Each route's select lambda is remembered separately and rebuilt when its
                    // route, the runtime, the call, the launcher or the manager changes; it also
                    // receives showAudioSheet and pendingCall.
                    boolean itemChanged = composer.changed(route.ordinal()) | composer.changedInstance(runtime)
                            | composer.changed(callInfo) | composer.changedInstance(permissionLauncher)
                            | composer.changedInstance(callManager);
                    Object onSelect = composer.rememberedValue();
                    if (itemChanged || onSelect == empty) {
                        onSelect = new ActionLauncher(route, runtime, callInfo, permissionLauncher, callManager,
                                showAudioSheet, pendingCall);
                        composer.updateRememberedValue(onSelect);
                    }
                    items.add(new SheetItem(24, key, shownLabel, icon, (Function0) onSelect, false));
                }
                composer.endReplaceGroup();
                // The dismiss lambda has no keys because it captures only showAudioSheet, which is
                // itself remembered for the life of this composition.
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new SessionAction2(showAudioSheet, 15);
                    composer.updateRememberedValue(onDismiss);
                }
                DialogsKt.ListDialog(items, (Function0) onDismiss, "مخرج الصوت", null, null, composer, 432, 24);
            } else {
                composer.startReplaceGroup(948738216);
            }
            composer.endReplaceGroup();
        } else {
            // With no relevant input changed, the whole body is skipped and the previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        // This normal exit registers the same recompose lambda as the early exits, with its own
        // final argument.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallScreenLambda(uiStateViewModel, changed, defaultsChanged, 4));
        }
    }

    /**
     * Stores the call id and peer id in pendingCall before launching, so the pair is already set
     * when the permission result comes back; the launcher receives an array holding one or two
     * permission names.
     */
    public static final void requestCallPermissions(ManagedActivityResultLauncher launcher, MutableState pendingCall, String callId,
            String peerId, CallKind callKind) {
        pendingCall.setValue(new Pair(callId, peerId));
        // The camera is only requested for video calls.
        ArrayList permissions = CommonUtils.newArrayList(new String[]{"android.permission.RECORD_AUDIO"});
        if (callKind == CallKind.VIDEO) {
            permissions.add("android.permission.CAMERA");
        }
        launcher.launch(permissions.toArray(new String[0]));
    }

    /**
     * Draws a gradient pill at the top center of the screen showing the peer title plus either a
     * live duration or a status line, and runs onClick when pressed.
     */
    public static final void ReturnToCallBanner(String title, CallDirection callDirection, Long connectedAt,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(261005291);
        // Each argument takes its own 3-bit slot, 4 or 2 for title, 32 or 16 for the direction's
        // ordinal, 256 or 128 for connectedAt and 2048 or 1024 for onClick, ORed into the caller's
        // flags.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(callDirection.ordinal()) ? 32 : 16)
                | (composer.changed(connectedAt) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Drawing is skipped only when all four slots report unchanged and no force bit is set: 2
        // + 16 + 128 + 1024 = 1170 under mask 0x493.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // The outer box fills the screen below the status bar, and its top-center alignment
            // places the pill at the top.
            Modifier fillModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting and is otherwise reused, then its measure
            // policy, composition locals and modifier are applied in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.setValue(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.setValue(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insertion, or when the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Bits.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.setValue(boxModifier, composer, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The pill is capped at 300 wide, has 6 of top padding, and uses the circle shape from
            // Modifiers.
            Modifier sized = Modifiers.widthIn(0.0F, 300, 1, Modifiers.padding(companion, 0.0F, 6, 0.0F, 0.0F, 13));
            RoundedCornerShape shape = Modifiers.circle();
            float spacing = 10;
            // The shadow is drawn before clipping, and both use the same shape so the pill outline
            // and its shadow match.
            Modifier clipped = ClipKt.clip(DialogsKt.floatShadow(sized, shape, spacing, composer), shape);
            Color[] colors = new Color[2];
            long accent = palette.brand;
            long primary = palette.brand;
            long blended = ColorPalettes.blend(0.58F, accent, primary);
            colors[0] = Color3.box(blended);
            colors[1] = Color3.box(primary);
            List gradient = CommonUtils.listOf(colors);
            // The brush takes two colours, the blended one first and the primary one second, with
            // a 145 angle argument.
            Modifier background = Modifiers.background(clipped, new LinearGradientBrush(145.0F, gradient, null), null, 6);
            // Shifting by 6 moves connectedAt's slot, bits 7 to 9, down to bits 1 to 3, where the
            // duration text expects its first argument's status.
            int shiftedDirty = dirty >> 6;
            // The press-scale wrapper shrinks the pill to 0.96 while pressed and gives it an
            // Arabic click label; the test tag lets UI tests find the banner.
            Modifier rowModifier = TestTagKt.testTag(Modifiers.padding(AppUtils.pressScale(background, onClick, false, 0.96F, 0, "العودة إلى المكالمة", composer, 10), 16, 9), "return_to_call");
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row spaces its children by 10 and centers them vertically: a 17-sized icon, the
            // weighted title, then the status.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.setValue(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.setValue(rowLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                Bits.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.setValue(materializedRow, composer, setModifier);
            ImageVector callIcon = Icons.PHONE;
            long iconColor = palette.onBrand;
            Material.Icon(callIcon, null, Modifiers.size(companion, 17), iconColor, composer, 432, 0);
            TextStyle titleStyle = AppTypography.withAppFont(Typography.subhead);
            long textColor = palette.onBrand;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The layout weight of 1 lets the title take the row's remaining width, and dirty &
            // 0xe passes on the title's own change status.
            TextComponent.Text(title, new LayoutWeightElement(1.0F, false), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty & 0xe, 24960, 110584);
            // A live duration is shown only when the call is CONNECTED and has a connect time;
            // otherwise a caption is shown, a reconnecting text for RECONNECTING and a
            // return-to-call text for any other phase.
            if (callDirection == CallDirection.CONNECTED && connectedAt != null) {
                composer.startReplaceGroup(-1951599310);
                CallScreenKt2.CallDurationText(connectedAt, Typography.caption, palette.onBrand, null, composer,
                        shiftedDirty & 0xe, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1951479867);
                String status = callDirection == CallDirection.RECONNECTING ? "يُعاد الاتصال…" : "العودة إلى المكالمة";
                TextStyle statusStyle = Typography.caption;
                TextComponent.Text(status, null, Color3.withAlpha(0.85F, palette.onBrand), 0L, null, 0L, null, 0L, 0, false, 1, 0, statusStyle, composer, 0, 24576, 114682);
                composer.endReplaceGroup();
            }
            // The two endNode calls close the row and then the box, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose lambda reruns the banner with the same four arguments and the caller's
            // original flags.
            scope.updateScope(new MultiScreenLambda(title, callDirection, connectedAt, onClick, changed, 11));
        }
    }

    /**
     * Hosts a WebRTC video track inside an Android view; the view's creation, release and update
     * lambdas are remembered and rebuilt only when their own inputs change.
     */
    public static final void VideoView(WebRtcCallSession session, boolean isLocal, VideoTrack videoTrack, boolean eglBaseCtx,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1089506532);
        int dirty;
        // For the session slot, caller bit 8 selects instance comparison instead of equality when
        // computing whether it changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLocal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(videoTrack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(eglBaseCtx) ? 2048 : 1024;
        }
        // The modifier's slot is bits 13 to 15, so 16384 marks it changed and 8192 unchanged.
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty;
        // Execution is skipped only when all five slots are unchanged with no force bit: 2 + 16 +
        // 128 + 1024 + 8192 = 9362 under mask 0x2493.
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            int sessionBits = fullDirty & 0xe;
            // The session counts as changed when its status is 4, or when instance comparison was
            // requested and the instance differs.
            int sessionChanged = sessionBits != 4 && ((fullDirty & 8) == 0 || !composer.changedInstance(session)) ? 0 : 1;
            int localBits = fullDirty & 0x70;
            // The view factory depends on the session and on whether this is the local view; a
            // localBits value of 32 means isLocal changed.
            int factoryChanged = sessionChanged | (localBits == 32 ? 1 : 0);
            Object factory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (factoryChanged != 0 || factory == empty) {
                factory = new ChoiceLambda(session, isLocal, 5);
                composer.updateRememberedValue(factory);
            }
            Function1 createView = (Function1) factory;
            // The release lambda captures only the session, so it follows the session's change
            // status alone.
            int releaseChanged = sessionBits != 4 && ((fullDirty & 8) == 0 || !composer.changedInstance(session)) ? 0 : 1;
            Object release = composer.rememberedValue();
            if (releaseChanged != 0 || release == empty) {
                release = new SwitchedFunction(23, session);
                composer.updateRememberedValue(release);
            }
            Function1 onRelease = (Function1) release;
            // The update lambda is rebuilt when isLocal, the eglBaseCtx flag (slot value 2048),
            // the track or the session changes, so a new track reaches the existing view.
            boolean updateChanged = localBits == 32 | (fullDirty & 0x1c00) == 2048 | composer.changedInstance(videoTrack)
                    | (sessionBits == 4 || (fullDirty & 8) != 0 && composer.changedInstance(session));
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
                CallEffectLambda trackEffect = new CallEffectLambda(isLocal, eglBaseCtx, videoTrack, session, 1);
                composer.updateRememberedValue(trackEffect);
                update = trackEffect;
            }
            // Shifting right by 9 and masking with 0x70 moves the modifier's status from bits 13
            // to 15 into bits 4 to 6, the slot of AndroidView's second parameter, its modifier.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(createView, modifier, null, onRelease, (Function1) update, composer,
                    fullDirty >> 9 & 0x70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(session, isLocal, videoTrack, eglBaseCtx, modifier, changed));
        }
    }

    /**
     * Walks down the chain of wrapped base contexts until it finds an Activity, and returns null
     * as soon as it meets a context that is neither an Activity nor a ContextWrapper.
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
     * Builds call-start actions for screens other than CallScreen: it resolves the same view model
     * type from the nearest owner, keeps its own pendingCall and permission launcher, and returns
     * one remembered three-argument function built from the runtime, the launcher and pendingCall.
     */
    public static final Function3 rememberCallActions(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = AppUtils.rememberViewModelFactory(owner, composer);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        CallManager2 runtime = ((UiStateViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UiStateViewModel.class), owner, null, factory, extras, composer, 0, 0)).runtime;
        // This pending state is separate from CallScreen's, because remembered values belong to
        // the call site that creates them.
        Object pendingCallValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (pendingCallValue == empty) {
            pendingCallValue = ComposerUtils.createState(null);
            composer.updateRememberedValue(pendingCallValue);
        }
        MutableState pendingCall = (MutableState) pendingCallValue;
        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        boolean runtimeChanged = composer.changedInstance(runtime);
        Object onPermissionsResult = composer.rememberedValue();
        if (runtimeChanged || onPermissionsResult == empty) {
            // The permission result handler is rebuilt only when the runtime instance changes, and
            // it receives the runtime and pendingCall.
            onPermissionsResult = new DaoWriteAction(24, runtime, pendingCall);
            composer.updateRememberedValue(onPermissionsResult);
        }
        ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionsContract, (Function1) onPermissionsResult, composer, 0);
        // The returned function is rebuilt when the runtime or the launcher changes, so callers
        // always launch through the current launcher.
        boolean actionsChanged = composer.changedInstance(runtime) | composer.changedInstance(permissionLauncher);
        Object actions = composer.rememberedValue();
        if (actionsChanged || actions == empty) {
            actions = new ScreenLambda(8, (Object) runtime, (Object) permissionLauncher, (Object) pendingCall);
            composer.updateRememberedValue(actions);
        }
        return (Function3) actions;
    }
}
