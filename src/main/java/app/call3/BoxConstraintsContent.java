/*
 * Builds the call screen inside a BoxWithConstraints, stacking up to three layers in one box. The
 * first is a full-size clickable video area when showTitle is set. The second, unless showCover is
 * set, is a column of top bar, middle area, status label and bottom panel. The third is a floating
 * local preview. The box's max width and height are read once per run and passed only to
 * LocalVideoPreview. visibleState is shared: the click handler captures it and both
 * AnimatedVisibility calls read it, so a change fades the top content and the bottom panel
 * together. Each optional part sits in its own replace group, so the branches keep separate slot
 * state.
 */
package app.call3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import app.layout.Modifiers;
import kotlin.Unit;
import app.call2.CallUiState;
import kotlin.collections.CollectionsKt;
import app.dispatch.Bits;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import app.register.CallScreenContent;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsActionLambda;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.Modifier;

public final class BoxConstraintsContent implements Function3 {
    public final boolean showTitle;
    public final boolean showCover;
    public final boolean showActions;
    public final boolean isTablet;
    /**
     * The CallUiState read by the placeholder, both top bars, the middle area, the label, the
     * bottom panel and the preview.
     */
    public final CallUiState chapterState;
    /**
     * Invoked as a composable with a Boolean and a Modifier, and also handed to LocalVideoPreview.
     */
    public final ComposableLambda sectionContent;
    /**
     * Read as a Boolean State by both AnimatedVisibility calls and captured by the click handler.
     */
    public final MutableState visibleState;
    /**
     * Only passed to the click handler created on first composition; not read here otherwise.
     */
    public final MutableLongState scrollState;
    public final boolean hasPlaceholder;
    /**
     * Goes to RemoteVideoPlaceholder, the top-bar content and VideoFrame.
     */
    public final String chapterTitle;
    public final CallCallbacks chapterActions;
    public final boolean isSelected;
    public final boolean isHighlighted;

    public BoxConstraintsContent(boolean z, boolean z2, boolean z3, boolean z4, CallUiState callUiState, ComposableLambda composableLambda, MutableState mutableState, MutableLongState table, boolean bl, String str, CallCallbacks callCallbacks, boolean bl2, boolean bl3) {
        this.showTitle = z;
        this.showCover = z2;
        this.showActions = z3;
        this.isTablet = z4;
        this.chapterState = callUiState;
        this.sectionContent = composableLambda;
        this.visibleState = mutableState;
        this.scrollState = table;
        this.hasPlaceholder = bl;
        this.chapterTitle = str;
        this.chapterActions = callCallbacks;
        this.isSelected = bl2;
        this.isHighlighted = bl3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)obj;
        Composer composer = (Composer)obj2;
        int n = (Integer)obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If the caller has not already said whether the scope changed, the composer is asked, and
        // the answer is recorded in the low bits of n.
        if ((n & 6) == 0) {
            n |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // When the flags say no input changed and the composer allows skipping, the whole body is
        // skipped and the previous output is kept.
        if (!composer.shouldExecute((n & 0x13) != 18, n & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The constraint maxima are read before any branch, so they are ready for the preview
            // at the end.
            float f = app.layout.Layouts.maxWidth(boxWithConstraintsScope);
            float f2 = app.layout.Layouts.maxHeight(boxWithConstraintsScope);
            boolean n2 = this.showTitle;
            CallUiState callUiState = this.chapterState;
            ComposableLambda composableLambda = this.sectionContent;
            State object = this.visibleState;
            String string = this.chapterTitle;
            if (n2) {
                composer.startReplaceGroup(-1288100790);
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                // The interaction source and then the click lambda are remembered in this order,
                // so their slot positions must stay fixed. Each is created on first composition
                // only and reused afterwards, keeping the visibleState and scrollState captured at
                // that time.
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(remembered);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new SettingsActionLambda(21, object, this.scrollState);
                    composer.updateRememberedValue(onClick);
                }
                // The clickable modifier covers the full-size box, so a tap anywhere on the video
                // area runs the remembered handler.
                Modifier clickable = Modifiers.clickable(fillElement, interactionSource, null, false, null, (Function0)onClick, 28);
                MeasurePolicy defaultMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int n3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap layoutNode = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                ComposeUiNode.Companion.getClass();
                Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applierSlot);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(defaultMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(layoutNode, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), n3)) {
                    Bits.updateCompositeHash(n3, composer, n3, nodeSetter);
                }
                ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // With hasPlaceholder true, sectionContent is drawn filling the box with false as
                // its first argument. With it false, RemoteVideoPlaceholder shows the call state
                // and chapterTitle instead.
                if (this.hasPlaceholder) {
                    composer.startReplaceGroup(-1786657605);
                    composableLambda.invoke(Boolean.FALSE, fillElement, composer, 54);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1786576416);
                    CallScreenKt2.RemoteVideoPlaceholder(callUiState, string, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group with the same key as the other empty branches keeps the group
                // sequence consistent when the video area is absent.
                composer.startReplaceGroup(-1295071450);
                composer.endReplaceGroup();
            }
            boolean showCover2 = this.showCover;
            boolean showActions2 = this.showActions;
            boolean isTablet2 = this.isTablet;
            // showCover true drops the whole column; the preview check at the end also requires it
            // to be false.
            if (showCover2) {
                composer.startReplaceGroup(-1295071450);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1287535102);
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                // The column stacks its children top to bottom from the start edge. Its weight-1
                // child in the middle takes all the space the others leave.
                MeasurePolicy defaultColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int n4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap layoutNode = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                ComposeUiNode.Companion.getClass();
                Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applierSlot);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(defaultColumnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(layoutNode, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), n4)) {
                    Bits.updateCompositeHash(n4, composer, n4, nodeSetter);
                }
                ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                CallCallbacks callCallbacks = this.chapterActions;
                boolean bl = this.isSelected;
                boolean bl2 = this.isHighlighted;
                // With showTitle, the top content fades with visibleState. Both tweens take the
                // same arguments, so fade in and fade out match. Without showTitle, MinimizeBar is
                // always shown.
                if (n2) {
                    composer.startReplaceGroup(-1351854646);
                    AnimatedVisibilityKt.AnimatedVisibility((Boolean)object.getValue(), null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1070065023, true, new CallScreenContent(callUiState, string, bl, bl2, callCallbacks), composer, 0), composer, 1600518, 18);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1351627664);
                    CallScreenKt2.MinimizeBar(callUiState, callCallbacks, composer, 0);
                    composer.endReplaceGroup();
                }
                // With a title, a weight-1 spacer takes the middle space in place of VideoFrame
                // and pushes the bottom controls down.
                if (n2) {
                    composer.startReplaceGroup(-1706166065);
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1706164973);
                    // Without a title, VideoFrame gets the same weight-1 modifier, so it fills the
                    // middle between the top bar and what follows. showActions goes in its fourth
                    // position.
                    CallScreenKt2.VideoFrame(callUiState, string, bl, showActions2, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                    composer.endReplaceGroup();
                }
                String message = callUiState.message;
                // Example: a non-null message with isTablet false always gives a CallLabel. With
                // isTablet true and a status in failureStatuses, the message is cleared and no
                // label is drawn.
                if (message == null || isTablet2 && CollectionsKt.contains((Iterable)CallScreenKt2.failureStatuses, callUiState.status)) {
                    message = null;
                }
                if (message != null) {
                    composer.startReplaceGroup(-1706154651);
                    CallScreenKt2.CallLabel(message, composer, 0);
                } else {
                    // Both branches share the endReplaceGroup below, so each start call must stay
                    // paired with it.
                    composer.startReplaceGroup(-1359412818);
                }
                composer.endReplaceGroup();
                // The bottom panel is visible when visibleState is true or when there is no title.
                // For example, showTitle false keeps it shown whatever visibleState holds.
                AnimatedVisibilityKt.AnimatedVisibility((Boolean)object.getValue() || !n2, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1214902268, true, new AnimatedVisibilityContent(n2, callUiState, showActions2, callCallbacks, isTablet2), composer, 0), composer, 1600518, 18);
                // Closes the column node and then its replace group; the node was opened inside
                // the group, so this order must hold.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The preview appears only when showActions is true, isTablet is false, the call is
            // connected and showCover is false. For example, a connected tablet call never shows
            // it here.
            if (!showActions2 || isTablet2 || !callUiState.isConnected() || showCover2) {
                composer.startReplaceGroup(-1295071450);
            } else {
                composer.startReplaceGroup(-1285686820);
                // Passes the constraint maxima read at the start, together with sectionContent.
                CallScreenKt2.LocalVideoPreview(callUiState, f, f2, composableLambda, composer, 0);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
