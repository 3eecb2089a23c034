/*
 * Supplies the composable bodies for a login panel and for several parts of a call screen as
 * three-argument lambdas, with kind picking which body runs. Each body receives a receiver scope,
 * the Composer and an integer of change flags. The branches that emit layout check those flags,
 * then either skip to the group end or build nodes by hand: create or reuse a node, set the
 * measure policy, composition locals, key hash and modifier, emit children, and close with
 * endNode. The generic fields mean different things for each kind. Conditional children sit in
 * replace groups whose keys let the composer tell the alternatives apart.
 */
package app.register;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.call2.AudioRoute;
import app.call2.CallDirection;
import app.call2.CallPeer;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.call3.CallCallbacks;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.call3.CallScreenKt2;
import app.ui3.ActionWrapper;
import app.ui3.DialogContentLambda;
import format.TextFormats;
import graphics.Color3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import shared.ModifierLambdas;
import app.theme.HamsPalette;
import theme.Fonts;
import app.theme.TextStyles;
import app.dialog.BadgeComposables;
import app.dialog.Icons;
import kotlin.text.StringsKt;

public final class CallScreenContent implements Function3 {
    public final int kind;

    /**
     * A LoginUi for kind 0 and a CallUiState for every other kind.
     */
    public final Object callState;
    /**
     * The submit action in kind 0, CallCallbacks in kind 1, a CallSession in kind 2 and the peer
     * name in the default branch.
     */
    public final Object extra;
    /**
     * In kind 0 this switches the submit label to a countdown. In the call kinds it gates which
     * cards are active, which halo is shown and which notices appear.
     */
    public final boolean enabled;
    /**
     * Adds the camera and flip cards in kind 1 and the video title row in kind 2; in kind 0 it is
     * passed straight to the submit button.
     */
    public final boolean videoEnabled;
    /**
     * The register action in kind 0, the palette in kind 1, the peer name in kind 2 and the
     * callbacks in the default branch.
     */
    public final Object callbacks;

    /**
     * The only constructor that can build kinds 0 and 2. The caller must pass objects that match
     * the casts invoke uses for that kind, or invoke throws ClassCastException.
     */
    public CallScreenContent(boolean z, Object callState, Object extra, boolean z2, Object callbacks, int i) {
        this.kind = i;
        this.enabled = z;
        this.callState = callState;
        this.extra = extra;
        this.videoEnabled = z2;
        this.callbacks = callbacks;
    }

    /**
     * Builds kind 1, the row of call control cards.
     */
    public CallScreenContent(CallUiState callState, boolean z, CallCallbacks callActions, boolean z2, HamsPalette palette) {
        this.kind = 1;
        this.callState = callState;
        this.enabled = z;
        this.extra = callActions;
        this.videoEnabled = z2;
        this.callbacks = palette;
    }

    /**
     * Builds kind 3, which falls to the default branch and hands everything to CallControls.
     */
    public CallScreenContent(CallUiState callState, String peerName, boolean z, boolean z2, CallCallbacks callActions) {
        this.kind = 3;
        this.callState = callState;
        this.extra = peerName;
        this.enabled = z;
        this.videoEnabled = z2;
        this.callbacks = callActions;
    }

    // kind 0: login actions, 1: call control row, 2: call header, others: animated call controls
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                LoginUi loginUi = (LoginUi) this.callState;
                Function0 submitAction = (Function0) this.extra;
                Function0 registerAction = (Function0) this.callbacks;
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NightPage");
                // The body runs unless the change bits say nothing changed and skipping is
                // allowed; otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // While enabled, the button shows the remaining wait from waitSec as a
                    // countdown; otherwise it shows a fixed label.
                    String str = this.enabled ? TextFormats.formatCountdown(loginUi.waitSec) : "دخول";
                    boolean changed = composer.changed(submitAction);
                    Object remembered = composer.rememberedValue();
                    // The click wrapper is rebuilt only when submitAction changes or nothing is
                    // stored yet, so the button gets the same callback object across
                    // recompositions.
                    if (changed || remembered == empty) {
                        remembered = new ActionWrapper(8, submitAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSubmit = (Function0) remembered;
                    Modifier submitModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "login_submit");
                    boolean busy = loginUi.busy;
                    UiComponents.shinyButton(str, onSubmit, submitModifier, this.videoEnabled, busy, false, composer, 384, 32);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // Opens a Row node built by hand. The key hash, the locals and the
                    // materialized modifier are read before the node starts, then applied in order
                    // through the setters below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is created only during first insertion; on recomposition the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids an update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        Bits.keyHash(hashCode, composer, hashCode, setHash);
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    TextStyle bodyStyle = TextStyles.body;
                    TextComponent.Text("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u062d\u0633\u0627\u0628\u061f", null, OnboardingColors.hintText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 131066);
                    UiComponents.textLink(3462, 0, TestTagKt.testTag(modifier, "login_to_register"),
                            "\u0623\u0646\u0634\u0626 \u062d\u0633\u0627\u0628\u0627\u064b", composer, registerAction, true);
                    // Closes the Row; each startReusableNode needs a matching endNode, or the
                    // composer's group stack falls out of step.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CallUiState callUiState = (CallUiState) this.callState;
                CallCallbacks callCallbacks = (CallCallbacks) this.extra;
                HamsPalette palette = (HamsPalette) this.callbacks;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // When the caller left the scope's change bits unset, they are filled from
                // composer.changed(scope): 4 for changed, 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // Cards take their compact form when the available width is under 380; for
                    // example, a maximum width of 360 sets compact.
                    boolean compact = Float.compare(Layouts.maxWidth(scope), 380) < 0;
                    // The row fills the width up to a cap of 480 and is centred in the box, with
                    // 6.4 between cards.
                    Modifier widthModifier = Modifiers.widthIn(0.0F, 480, 1, SizeKt.fillMaxWidth(modifier, 1.0F));
                    Alignment centerAlignment = Alignment.Companion.getCenter();
                    Modifier rowModifier = BoxScopeInstance.INSTANCE.align(widthModifier, centerAlignment);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 6.4, Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getTop(), composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        Bits.keyHash(hashCode, composer, hashCode, setHash);
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    boolean micEnabled = callUiState.microphoneEnabled;
                    boolean cameraEnabled = callUiState.cameraEnabled;
                    // The mute card is marked with muted = !microphoneEnabled, and its icon and
                    // both labels switch on the same flag.
                    boolean muted = !micEnabled;
                    ImageVector micIcon = !micEnabled ? Icons.MIC_OFF : Icons.MIC;
                    String muteLabel = !micEnabled ? "\u0645\u0643\u062a\u0648\u0645" : "\u0643\u062a\u0645";
                    String muteDescription = !micEnabled ? "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0643\u062a\u0645"
                            : "\u0643\u062a\u0645 \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646";
                    // The fifth argument, !enabled && isActive, is shared by the mute, camera and
                    // speaker cards. The flip card uses cameraEnabled in place of isActive, and
                    // the end card always passes true.
                    CallScreenKt2.CallInfoCard(micIcon, muteLabel, muteDescription, muted,
                            !this.enabled && callUiState.isActive(), compact, callCallbacks.onMute, "call_mute", null,
                            false, composer, 100663302, 768);
                    // Both empty branches reuse one key, while each filled branch has its own, so
                    // adding or removing a card is seen as a group change.
                    if (this.videoEnabled) {
                        composer.startReplaceGroup(-960894821);
                        CallScreenKt2.CallInfoCard(!cameraEnabled ? Icons.CAMERA_OFF : Icons.VIDEO,
                                "\u0643\u0627\u0645\u064a\u0631\u0627",
                                !cameraEnabled
                                ? "\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627"
                                : "\u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627",
                                !cameraEnabled, !this.enabled && callUiState.isActive(), compact,
                                callCallbacks.onCamera, "call_camera", null, false, composer, 100663686, 768);
                    } else {
                        composer.startReplaceGroup(-985759859);
                    }
                    composer.endReplaceGroup();
                    AudioRoute route = callUiState.audioRoute;
                    ImageVector speakerIcon = Icons.SPEAKER;
                    Intrinsics.checkNotNullParameter(route, "route");
                    int ordinal = route.ordinal();
                    String routeLabel;
                    // Ordinals 0 and 1 share one label, 2 and 3 each get their own, and any
                    // further ordinal throws NoWhenBranchMatchedException.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            routeLabel = "\u0628\u0644\u0648\u062a\u0648\u062b";
                        } else {
                            routeLabel = "\u0633\u0645\u0627\u0639\u0629";
                        }
                    } else {
                        routeLabel = "\u0645\u0643\u0628\u0631 \u0627\u0644\u0635\u0648\u062a";
                    }
                    AudioRoute earpiece = AudioRoute.EARPIECE;
                    // The speaker card is marked when the route is EARPIECE, and routeChangeable,
                    // true for every other route, goes in a later argument.
                    boolean routeChangeable = route != earpiece;
                    CallScreenKt2.CallInfoCard(speakerIcon, routeLabel, "\u0645\u062e\u0631\u062c \u0627\u0644\u0635\u0648\u062a",
                            route == earpiece, !this.enabled && callUiState.isActive(), compact, callCallbacks.onSpeaker,
                            "call_speaker", null, routeChangeable, composer, 100666422, 256);
                    if (this.videoEnabled) {
                        composer.startReplaceGroup(-959873681);
                        CallScreenKt2.CallInfoCard(Icons.FLIP, "\u062a\u0628\u062f\u064a\u0644",
                                "\u062a\u0628\u062f\u064a\u0644 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627",
                                false, !this.enabled && cameraEnabled, compact, callCallbacks.onSwitchCamera, "call_flip", null,
                                false, composer, 100691382, 768);
                    } else {
                        composer.startReplaceGroup(-985759859);
                    }
                    composer.endReplaceGroup();
                    ImageVector endIcon = Icons.PHONE_DOWN;
                    Function0 onEnd = callCallbacks.onEnd;
                    // The end card is always drawn, tinted with the palette's danger colour, which
                    // is boxed to fit the optional colour argument.
                    long dangerColor = palette.danger;
                    CallScreenKt2.CallInfoCard(endIcon, "\u0625\u0646\u0647\u0627\u0621",
                            "\u0625\u0646\u0647\u0627\u0621 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629",
                            false, true, compact, onEnd, "call_end", Color3.box(dangerColor), false, composer, 100887990, 512);
                    // Closes the control Row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CallUiState callUiState = (CallUiState) this.callState;
                CallSession callSession = (CallSession) this.extra;
                String peerName = (String) this.callbacks;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The header goes compact when the box height is under 360. This shrinks the
                    // avatar from 148 to 96 and the gap below it from 24 to 14.
                    boolean compact = Float.compare(Layouts.maxHeight(scope), 360) < 0;
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // The outer Column fills the box and centres its children on both axes.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(columnPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, composer, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        Bits.keyHash(hashCode, composer, hashCode, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(materialized, composer, setModifier);
                    // The halo shows ringing only for a ringing call while enabled is false. The
                    // avatar content is a remembered composable lambda over the peer name, the
                    // session and the compact flag.
                    CallScreenKt2.HaloWaveAvatar(!this.enabled && callUiState.isRinging(), this.enabled, compact ? 96 : 148,
                            ComposableLambdaKt.rememberComposableLambda(913428187, true, new DialogContentLambda(peerName, callSession, compact), composer, 0),
                            composer, 3072);
                    float spacerHeight = compact ? 14 : 24;
                    SpacerKt.Spacer(Modifiers.height(modifier, spacerHeight), composer, 0);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The name row reuses the factory and setters fetched for the Column, because
                    // every node here goes through the same ComposeUiNode hooks.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(rowPolicy, composer, setPolicy);
                    ComposerUtils.set(rowLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        Bits.keyHash(rowHash, composer, rowHash, setHash);
                    }
                    ComposerUtils.set(rowMaterialized, composer, setModifier);
                    TextStyle nameStyle = app.dispatch4.TextStyles.copy(TextStyles.peerName, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                    long contentColor = CallScreenKt2.contentColor;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the name take the row's leftover width, so the badge after it
                    // keeps its place.
                    TextComponent.Text(peerName, TestTagKt.testTag(new LayoutWeightElement(1.0F, false), "call_peer_name"), contentColor, 0L, null, 0L, Integer.valueOf(3), 0L, 2, false, 2, 0, nameStyle, composer, 384, 24960, 109560);
                    CallPeer peer = callSession.peer;
                    // The badge reads isVerified from the peer, and the name row closes right
                    // after it.
                    BadgeComposables.showBadge(peer.isVerified(), 20, null, composer, 48, 4);
                    composer.endNode();
                    // The handle line, prefixed with "@", appears only when StringsKt.J0 returns
                    // false for the username.
                    if (!StringsKt.isBlank(peer.handleName())) {
                        composer.startReplaceGroup(-2113231954);
                        String handle = Bits.join("@", peer.handleName());
                        TextStyle handleStyle = app.dispatch4.TextStyles.copy(TextStyles.handle, 0L, 0L, null, null, Fonts.mono, 0L, 0, 1, 0L, null, 16711647);
                        long handleColor = Color3.withAlpha(0.5F, contentColor);
                        TextComponent.Text(handle, Modifiers.padding(modifier, 0.0F, (float) 4.8, 0.0F, 0.0F, 13), handleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 432, 0, 131064);
                    } else {
                        composer.startReplaceGroup(-2129902669);
                    }
                    composer.endReplaceGroup();
                    Modifier statusPadding = Modifiers.padding(modifier, 0.0F, (float) 14.4, 0.0F, 0.0F, 13);
                    // The semantics lambda has no key, so it is created once on first composition
                    // and reused afterwards.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ModifierLambdas(26);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier statusModifier = SemanticsModifierKt.semantics(statusPadding, false, (Function1) remembered);
                    // A Box anchored top-start that holds either the call timer or a status line.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(boxPolicy, composer, setPolicy);
                    ComposerUtils.set(boxLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        Bits.keyHash(boxHash, composer, boxHash, setHash);
                    }
                    ComposerUtils.set(boxMaterialized, composer, setModifier);
                    CallDirection callDirection = callUiState.phase;
                    Long connectedAt = callUiState.connectedAt;
                    // The timer needs both the CONNECTED phase and a non-null connectedAt; a
                    // connected call without a start time falls back to the status text.
                    if (callDirection == CallDirection.CONNECTED && connectedAt != null) {
                        composer.startReplaceGroup(-1065896208);
                        CallScreenKt2.CallDurationText(connectedAt, Fonts.withMono(TextStyles.timer), 0L, null, composer, 0, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1065776455);
                        String statusText = CallScreenKt2.statusText(callUiState);
                        TextStyle statusStyle = TextStyles.status;
                        TextComponent.Text(statusText, null, Color3.withAlpha(0.78F, contentColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 384, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // The video title row appears only while a video call is ringing and enabled
                    // is false.
                    if (this.videoEnabled && callUiState.isRinging() && !this.enabled) {
                        composer.startReplaceGroup(763139899);
                        CallScreenKt2.CallTitleRow(Icons.VIDEO_CALL, "\u0645\u0643\u0627\u0644\u0645\u0629 \u0641\u064a\u062f\u064a\u0648",
                                composer, 54);
                    } else {
                        composer.startReplaceGroup(-2129902669);
                    }
                    composer.endReplaceGroup();
                    // The notice about the other side's microphone shows only when enabled is true
                    // and remoteMicrophoneEnabled is false.
                    if (this.enabled && !callUiState.remoteMicrophoneEnabled) {
                        composer.startReplaceGroup(763143126);
                        CallScreenKt2.CallTitleRow(null,
                                "\u0627\u0644\u0637\u0631\u0641 \u0627\u0644\u0622\u062e\u0631 \u0643\u0627\u062a\u0645 \u0627\u0644\u0635\u0648\u062a",
                                composer, 54);
                    } else {
                        composer.startReplaceGroup(-2129902669);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer Column opened at the top of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CallUiState callUiState = (CallUiState) this.callState;
                String peerName = (String) this.extra;
                CallCallbacks callCallbacks = (CallCallbacks) this.callbacks;
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                CallScreenKt2.CallControls(callUiState, peerName, this.enabled, this.videoEnabled, callCallbacks, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
