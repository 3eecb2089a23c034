package app.whisper2;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.CanvasKt;
import app.dispatch4.KeySelector;
import app.image.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import app.anim.Transitions;
import app.dispatch4.Material;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media3.MediaTypes;
import app.util.AppComponentsKt;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import graphics.Brushes;
import graphics.Color2;
import graphics.Units;
import haptics.Haptics;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.ui.AuthScreens;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dialog.LinearGradientBrush;
import app.loader.SingletonLambda;
import app.media3.VoiceRecorder;
import app.media4.ContentLambda;
import app.register.RegisterPanelContent;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.SwitchLambda;
import app.ui2.ToggleAction;
import app.ui4.ComposeEffectHandler;
import app.ui4.PlayerController;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import app.whisper.WhisperMine;
import java.util.List;
import java.util.UUID;
import android.content.res.Configuration;
import android.net.Uri;
import app.media6.MediaCache2;
import app.theme.Spacing;
import app.ui4.OverlayAction;
import app.ui4.BubbleKind;
import app.ui4.VoiceMessages;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import app.whisper.WhisperText;
import app.actions.DispatchLambda;
import androidx.compose.ui.focus.FocusRequester;
import graphics.Color3;
import app.layout.BoxAlignments;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.media5.ComposeCalls;
import app.media5.ComposerUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import app.dialog.TextHistory;
import app.register.DelayedDispose;
import app.remote.RemoteImage;
import app.settings.SectionContent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui4.ChatQuery;
import app.ui4.PanelComposables;
import app.ui4.ProgressCanvasDrawer;
import app.util2.AppHelpers;
import app.util4.AppUtilsKt;
import app.dispatch.Bits;
import app.settings.FieldUpdater;
import app.ui2.SwitchLambda2;
import app.ui4.ActionRunnable;
import delivery.DefaultProviders;
import app.ui2.EdgeSuspendAction;
import app.ui2.SuspendActionRunner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Iterator;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.dispatch4.TextComponent;
import app.ui2.DraftActions;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Triple;
import kotlin.collections.EmptySet;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import app.whisper.MediaType;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.MutableState;
import app.ui4.MediaComposables;
import screens.MediaSheetContent;
import app.calls.coroutines.CallTaskLambda;
import androidx.compose.ui.text.TextStyle;
import app.groupchat.ui.ChatScreens;
import app.chat2.ErrorFormatter;
import app.dialog.GroupUtils;
import app.sync2.SwitchedFunction;
import app.ui2.ComposeContentLambda;
import app.ui2.ViewerScreenLambda;
import app.ui4.IndexCallback;
import app.ui4.SemanticsConfigurator;
import app.whisper.WhisperDraft;
import app.register.ComposeContent;
import app.register.SettingsContentLambda;
import app.theme.TextStyles;
import app.dialog.BadgeComposables;
import app.dialog.BadgeLambda;
import app.search.TaskDispatcher;
import app.ui2.GroupScreenRouter;
import app.ui2.ScreenContent2;
import app.ui4.ContentRenderer;
import app.whisper.Empty;
import app.whisper.WhisperScope;
import app.whisper.WhisperPerson;
import app.media4.ToolEditAction;
import app.dialog.ButtonSize;
import app.register.MultiScreenLambda;
import app.settings.SettingsContent;
import app.media3.WaveformUtils;
import app.whisper.WhisperJob;
import app.register.EventDispatcher;
import app.retry.Roles;
import app.ui2.ScreenContent;
import app.ui4.ComposeScreenLambda;
import app.whisper.AudienceKind;
import app.whisper.WhisperLists;
import java.util.Locale;
import java.util.Set;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members: a namespace of composables, shared composable lambdas and int
 * constants. Being abstract, it is never instantiated directly; callers reach everything through
 * the class name.
 */
public abstract class WhisperComposables {

    public static final int DefaultIndex = 0;
    public static final int DefaultCount = 0;

    /**
     * Shared composable lambda built once in the static initializer from SingletonLambda variant
     * 1. Because it is a static final field, every caller gets the same instance, so list items
     * that use it compare equal and can skip.
     */
    public static final ComposableLambda loadingItem;
    /**
     * Second shared lambda, built from SingletonLambda variant 2 in the same static initializer,
     * and likewise one instance for every caller.
     */
    public static final ComposableLambda loadingMoreItem;

    /** Row with a cancel button and a wider primary button. */
    public static final void actionRow(String primaryLabel, boolean primaryEnabled, Function0 onCancel, Function0 onPrimary, String testTag, boolean secondaryEnabled, Composer composer, int changed) {
        // Draws a full-width row with a secondary cancel button of weight 1 beside a primary
        // button of weight 1.4, spaced 8 apart. The restart group opened here is closed by
        // endRestartGroup at the end; the composer uses it to rerun only this function when state
        // read inside it changes.
        composer.startRestartGroup(1825796074);
        int dirty;
        // Change bits come in three-bit slots, one per parameter, slot i at bits 3i+1 to 3i+3.
        // When the caller has not already settled slot 0 (bits 0x6), the composer is asked: 4
        // means primaryLabel differs from the last composition, 2 means it is equal.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(primaryLabel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Adds slots 1, 2, 3 and 5: primaryEnabled (32 changed, 16 same), onCancel (256/128),
        // onPrimary (2048/1024) and secondaryEnabled (131072/65536). testTag, slot 4, is never
        // compared here, so its bits stay exactly as the caller passed them.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(primaryEnabled) ? 32 : 16) : dirty)
                | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onPrimary) ? 2048 : 1024)
                | (composer.changed(secondaryEnabled) ? 131072 : 65536);
        // The mask picks bit 0 plus the low bit of each of the six slots; 74898 is the value when
        // every slot reads "same". Only then is the body skipped. For example a new onCancel sets
        // 256 instead of 128, the masked value no longer equals 74898 and the row is rebuilt.
        // dirtyAll & 1 lets the caller force execution.
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float weight = 1.0F;
            // Width is fixed to the parent first and the padding is applied inside it, so the
            // padding eats into the row's width instead of widening it.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float side = 16;
            Modifier padded = Modifiers.padding(fillWidth, side, 10, side, side);
            // Row measure policy: children spaced 8 apart and aligned to the top, so buttons of
            // different heights line up along their top edges.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            // Emits the Row node by hand. The composite key hash, the current CompositionLocal map
            // and the materialized modifier are read before the node exists, because each depends
            // on the current position in the composition.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting is true only while this group is composed for the first time, so
            // createNode runs once; later passes call useNode to step onto the node created then,
            // keeping its identity and state.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each set call writes its value onto the node only when it differs from the value
            // recorded in the slot table, so an unchanged measure policy, local map or modifier
            // costs no node update on recomposition.
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the remembered hash differs from the
            // current one, which keeps saveable state tied to this node's position in the tree.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ButtonVariant buttonVariant = ButtonVariant.Secondary;
            // LayoutWeightElement's precondition: the weight must be greater than zero. With the
            // constant 1 this check can never throw; it is the same guard a variable weight would
            // pass through.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Cancel button of weight 1, capped at Float.MAX_VALUE, in the Secondary variant. The
            // flag expression moves onCancel's slot-2 bits (dirtyAll >> 3 & 0x70) into the
            // button's slot 1, its click handler, and 0xc06 marks the label and modifier slots as
            // static, so the button can skip whenever onCancel is unchanged.
            AuthScreens.AppButton("\u0625\u0644\u063a\u0627\u0621", onCancel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), buttonVariant, null, false, false, false, null, composer, dirtyAll >> 3 & 0x70 | 0xc06, 496);
            // The weights split the free width 1 : 1.4, so the primary gets 1.4 / 2.4, about 58%,
            // and cancel about 42%. For example 300 dp of width left after the 8 dp gap gives the
            // primary 175 dp and cancel 125 dp.
            float primaryWeight = 1.4F;
            if (!(1.4F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Primary button under the caller's test tag, enabled by primaryEnabled, with
            // secondaryEnabled passed as the following flag. The flag expression remaps slots:
            // label stays in slot 0 (& 0xe), onPrimary moves from slot 3 to slot 1 (>> 6),
            // primaryEnabled from slot 1 to slot 5 (<< 12) and secondaryEnabled from slot 5 to
            // slot 6 (<< 3).
            AuthScreens.AppButton(primaryLabel, onPrimary, TestTagKt.testTag(new LayoutWeightElement(1.4F > Float.MAX_VALUE ? Float.MAX_VALUE
                    : primaryWeight, true), testTag), null, null, primaryEnabled, secondaryEnabled, false, null, composer, dirtyAll & 0xe | dirtyAll >> 6 & 0x70 | dirtyAll << 12 & 0x70000 | 0x380000 & dirtyAll << 3, 408);
            // Closes the Row node opened by startReusableNode; every startReusableNode in this
            // file is matched by exactly one endNode in the same branch.
            composer.endNode();
        } else {
            // Nothing changed: the composer jumps over the body and keeps the nodes and slot
            // values written last time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state that could invalidate it; then
        // there is nothing to restart and no lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ContentLambda2 calls actionRow again with the same arguments and the original
            // changed flags, so a state change recomposes only this row, not its caller.
            scope.updateScope(new ContentLambda2(primaryLabel, primaryEnabled, onCancel, onPrimary, testTag, secondaryEnabled, changed));
        }
    }

    static {
        // Static initializer: the shared lambdas are created once per class load. Each
        // ComposableLambdaImpl gets its own key and is created with tracking off (false).
        SingletonLambda firstLambda = new SingletonLambda(1);
        loadingItem = new ComposableLambdaImpl(-1860143334, false, firstLambda);
        // Variant 2 of the same SingletonLambda, wrapped under its own key for loadingMoreItem.
        SingletonLambda secondLambda = new SingletonLambda(2);
        loadingMoreItem = new ComposableLambdaImpl(1532223541, false, secondLambda);
        // The six shared contents are read by no file (the viewer's actions end with the whispers
        // screen's reply slot) and their lambdas are not in the tree: they hold the empty slot.
        contentSingleton = new ComposableLambdaImpl(-1339286021, false, new EmptySlot());
        slotSingleton = new ComposableLambdaImpl(1082167428, false, new EmptySlot());
        contentLambda = new ComposableLambdaImpl(-1969435541, false, new EmptySlot());
        secondaryContentLambda = new ComposableLambdaImpl(-474853310, false, new EmptySlot());
        composableLambda = new ComposableLambdaImpl(1740342371, false, new EmptySlot());
        composableContent = new ComposableLambdaImpl(-2087406394, false, new EmptySlot());
    }

    /** Round record / stop button with a pulsing draw-behind while recording. */
    public static final void recordButton(boolean recording, Function0 onClick, Composer composer, int changed) {
        // Round 64 dp button that starts or stops recording. While recording it shows a white stop
        // square on the danger colour; otherwise a mic icon on the brand gradient. A pulse
        // animation is drawn behind it.
        composer.startRestartGroup(1562779807);
        // Slot 0 is recording (4 changed, 2 same) and slot 1 is onClick (32, 16); changed is ORed
        // in so bits the caller already settled are kept.
        int dirty = (composer.changed(recording) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 picks bit 0 and the low bits of both slots; 18 means both read "same", and only
        // then is the body skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Infinite transition labelled rec: pulse runs from 0 to 1 over 1600 ms with
            // FastOutSlowIn easing and then back, since RepeatMode.Reverse plays every other leg
            // backwards. It keeps running whether or not recording is true; the draw block
            // receives the State object rather than its current value.
            State pulse = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("rec", composer, 0, 0), 0.0F, 1.0F, Transitions.repeatable(AnimationSpecKt.tween(1600, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse, 4), "pulse", composer, 29112, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 64 dp square after a 16 dp padding on one side; because padding comes before size in
            // the chain, the padding lies outside the 64 by 64 area that is drawn and clicked.
            Modifier sized = Modifiers.size(Modifiers.padding(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), 64);
            // The draw block is rebuilt when recording changed (slot 0 reads 4) or when the pulse
            // State or the palette is a different object; otherwise the remembered block is reused
            // across recompositions.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(pulse) | composer.changed(palette);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new ComposeEffectHandler(recording, pulse, palette, 2);
                composer.updateRememberedValue(drawBlock);
            }
            // drawBehind sits before clip in the modifier chain, so whatever the block draws is
            // not cut to the circle, while the background and content that follow the clip are.
            Modifier clipped = ClipKt.clip(DrawModifierKt.drawBehind(sized, (Function1) drawBlock), Modifiers.CIRCLE);
            Brush fill;
            // Recording: a solid brush in the palette's danger colour.
            if (recording) {
                long recordColor = palette.danger;
                fill = Brushes.solid(recordColor);
            } else {
                // Idle: a two-stop linear gradient at 145 degrees, from a 0.58 blend of brandDeep
                // and brand to plain brand. The filled deleteButton uses the same recipe, so the
                // two buttons match.
                Color[] colors = new Color[2];
                long accentDeep = palette.brandDeep;
                long accent = palette.brand;
                long start = ColorPalettes.blend(0.58F, accentDeep, accent);
                colors[0] = Color3.box(start);
                colors[1] = Color3.box(accent);
                List list = CollectionsKt.listOf(colors);
                fill = new LinearGradientBrush(145.0F, list, null);
            }
            // Background on the clipped circle, then a press-scale click that shrinks to 0.93
            // while held. The accessibility label switches between two fixed texts depending on
            // recording, and the button is tagged rec_button for tests.
            Modifier button = TestTagKt.testTag(AppUtils.pressScaleModifier(
                    Modifiers.background(clipped, fill, null, 6),
                    onClick, false, 0.93F, 0,
                    recording ? "\u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644"
                    : "\u0628\u062f\u0621 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", composer, 10), "rec_button");
            // Centered Box policy, so the stop square or mic icon sits in the middle of the 64 dp
            // circle.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, button);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Distinct replace-group keys keep the two children apart in the slot table, so
            // flipping recording swaps one child for the other instead of reusing the stop
            // square's slots for the icon.
            if (recording) {
                composer.startReplaceGroup(608996981);
                // Stop square inside the button
                BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.size(modifierCompanion, 18), Modifiers.rounded(5)), Color3.WHITE, RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1699130353);
                // Idle content: a 26 dp mic icon tinted onBrand, with a null content description
                // because the button itself carries the accessibility label.
                ImageVector icon = Icons.MIC;
                long iconColor = palette.onBrand;
                Material.Icon(icon, null, Modifiers.size(modifierCompanion, 26), iconColor, composer, 438, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ToggleAction variant 2 calls recordButton again with the same recording, onClick and
            // changed flags.
            scope.updateScope(new ToggleAction(recording, onClick, changed, 2));
        }
    }

    /**
     * The recorder sheet: asks for the microphone permission, records a take,
     * tracks its levels and elapsed time, and hands the result to onReady.
     */
    public static final void showRecorderDialog(Function3 onReady, Function0 onDismiss, PlayerController source, Composer composer, int changed) {
        // The recorder bottom sheet. The non-null checks run before any group is opened, so a null
        // callback fails before the composer's groups are touched.
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1282247607);
        // Slots: onReady 0, onDismiss 1, source 2. Each contributes its "changed" bit (4, 32, 256)
        // or its "same" bit (2, 16, 128).
        int dirty = changed | (composer.changedInstance(onReady) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changed(source) ? 256 : 128);
        // 0x93 against 146: the body is skipped only when all three slots read "same".
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // Each rememberedValue call reads the next slot, so the order of these remember blocks
            // is part of the contract: adding, removing or reordering one between compositions
            // would hand each block another block's value.
            Object cachedRecorder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // No keys: the recorder is made once when the sheet enters composition and kept until
            // it leaves. It is built on the application context, which outlives any single
            // Activity.
            if (cachedRecorder == empty) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                cachedRecorder = new VoiceRecorder(applicationContext);
                composer.updateRememberedValue(cachedRecorder);
            }
            VoiceRecorder recorder = (VoiceRecorder) cachedRecorder;
            Object cachedRecording = composer.rememberedValue();
            // recording is snapshot state starting at false; writes from the permission handler,
            // stopRecording or resetRecording recompose every reader, including the effect key
            // below.
            if (cachedRecording == empty) {
                cachedRecording = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedRecording);
            }
            MutableState recording = (MutableState) cachedRecording;
            Object cachedRecorded = composer.rememberedValue();
            // recorded holds the finished take as stopRecording builds it: a Triple of file,
            // duration in ms and a copy of the chunks list. null means there is no take on hand.
            if (cachedRecorded == empty) {
                cachedRecorded = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedRecorded);
            }
            MutableState recorded = (MutableState) cachedRecorded;
            Object cachedError = composer.rememberedValue();
            // error holds the message to show, or null. startRecording clears it before each
            // attempt; resetRecording clears it as well.
            if (cachedError == empty) {
                cachedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedError);
            }
            MutableState error = (MutableState) cachedError;
            Object cachedElapsed = composer.rememberedValue();
            // Elapsed milliseconds as a long state, which stores a primitive long and so avoids
            // boxing a Long on every update.
            if (cachedElapsed == empty) {
                cachedElapsed = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(cachedElapsed);
            }
            MutableLongState elapsedMs = (MutableLongState) cachedElapsed;
            Object cachedAmps = composer.rememberedValue();
            // Levels for the meter: a snapshot list pre-filled with 32 zeros. resetRecording and
            // startRecording zero it in place, so it always holds exactly 32 entries and readers
            // keep the same list object.
            if (cachedAmps == empty) {
                SnapshotStateList levels = new SnapshotStateList();
                cachedAmps = levels;
                for (int index = 0; index < 32; index++) {
                    levels.add(Float.valueOf(0.0F));
                }
                composer.updateRememberedValue(cachedAmps);
            }
            SnapshotStateList amps = (SnapshotStateList) cachedAmps;
            Object cachedChunks = composer.rememberedValue();
            // chunks is a plain ArrayList, not snapshot state: adding to it recomposes nothing.
            // stopRecording copies it into the take, and startRecording clears it for the next
            // one.
            if (cachedChunks == empty) {
                cachedChunks = new ArrayList<>();
                composer.updateRememberedValue(cachedChunks);
            }
            List chunks = (List) cachedChunks;
            Object cachedSourceFlag = composer.rememberedValue();
            // sourceFlag starts false; it is handed both to the dispose handler for source and to
            // the panel content.
            if (cachedSourceFlag == empty) {
                cachedSourceFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSourceFlag);
            }
            MutableState sourceFlag = (MutableState) cachedSourceFlag;
            // RequestPermission hands its callback a Boolean telling whether the permission was
            // granted.
            ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
            // The permission callback is rebuilt when chunks, context, recorder or haptics is a
            // different instance. The snapshot holders it also captures are remembered above
            // without keys, so their identity never changes.
            boolean invalidPermission = composer.changedInstance(chunks) | composer.changedInstance(context) | composer.changedInstance(recorder) | composer.changedInstance(haptics);
            Object onPermission = composer.rememberedValue();
            if (invalidPermission || onPermission == empty) {
                // MicPermissionHandler holds exactly the arguments startRecording takes, in the
                // same order.
                onPermission = new MicPermissionHandler(chunks, amps, context, recorder, haptics, error, elapsedMs, recording);
                composer.updateRememberedValue(onPermission);
            }
            // The launcher is registered with the activity result registry and stays the same
            // across recompositions; it is passed to the panel content.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, (Function1) onPermission, composer, 0);
            // The recording flag is the effect key: each time it flips, the running coroutine is
            // cancelled and RecordingLoop starts again under the new value.
            Boolean recordingKey = (Boolean) recording.getValue();
            // The loop block is rebuilt only when recorder or chunks is a different instance; the
            // snapshot holders it also captures never change identity.
            boolean invalidEffect = composer.changedInstance(recorder) | composer.changedInstance(chunks);
            Object recordingEffect = composer.rememberedValue();
            if (invalidEffect || recordingEffect == empty) {
                // RecordingLoop receives every holder it may read or update: chunks, amps,
                // recording, elapsedMs, error and recorded.
                recordingEffect = new RecordingLoop(recorder, chunks, amps, recording, elapsedMs, error, recorded, null, 3);
                composer.updateRememberedValue(recordingEffect);
            }
            EffectsKt.LaunchedEffect(recordingKey, (Function2) recordingEffect, composer, 0);
            // (dirty & 0x380) == 256 means source changed; that, or a new recorder instance,
            // rebuilds the dispose block.
            boolean invalidDispose = composer.changedInstance(recorder) | (dirty & 0x380) == 256;
            Object disposeBlock = composer.rememberedValue();
            if (invalidDispose || disposeBlock == empty) {
                // SwitchLambda variant 11 captures recorder, source, sourceFlag and recorded for
                // the DisposableEffect.
                SwitchLambda handler = new SwitchLambda(recorder, source, sourceFlag, recorded, 11);
                composer.updateRememberedValue(handler);
                disposeBlock = handler;
            }
            Function1 dispose = (Function1) disposeBlock;
            // Keyed on source: when source changes, or the sheet leaves composition, the previous
            // effect's onDispose runs before a new one starts.
            EffectsKt.DisposableEffect(source, dispose, composer, 0);
            // Bottom sheet tagged whisper_recorder, with 0.34 as its second argument. The content
            // lambda is remembered under its key and tracks its captures, so it updates when any
            // of them changes. dirty >> 3 & 0xe moves onDismiss's slot-1 bits into the sheet's
            // slot 0, and 0xdb0 marks the other slots static.
            DialogsKt.BottomSheetDialog(onDismiss, 0.34F, "whisper_recorder", ComposableLambdaKt.rememberComposableLambda(-37311507, true, new RegisterPanelContent(palette, recorded, source, recorder, context, chunks, haptics, launcher, onReady,
                    amps, recording, error, elapsedMs, sourceFlag), composer, 0), composer, dirty >> 3 & 0xe | 0xdb0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ContentLambda variant 1 calls showRecorderDialog again with the same onReady,
            // onDismiss, source and flags.
            scope.updateScope(new ContentLambda(onReady, onDismiss, source, changed, 1));
        }
    }

    /** Rewinds to the pre-record state, deleting any take in progress or on hand. */
    public static final void resetRecording(VoiceRecorder recorder, SnapshotStateList amps, MutableState recording, MutableState recorded, MutableState error, MutableLongState elapsedMs) {
        // A take in progress is abandoned. Its output file is read before reset(), so the deletion
        // does not depend on what reset() leaves in outputFile; the file is then removed. A null
        // outputFile skips the delete.
        if ((Boolean) recording.getValue()) {
            File file = recorder.outputFile;
            recorder.reset();
            if (file != null) {
                file.delete();
            }
        }
        // Set even when it was already false, so two resets in a row end in the same state.
        recording.setValue(Boolean.FALSE);
        // The finished take's file, the Triple's first element, is deleted too, so a reset after
        // recording leaves no take on disk from this sheet.
        Triple take = (Triple) recorded.getValue();
        if (take != null) {
            File file = (File) take.getFirst();
            if (file != null) {
                file.delete();
            }
        }
        // Back to the values the sheet started with: no take, no error and zero elapsed time.
        recorded.setValue(null);
        error.setValue(null);
        elapsedMs.setLongValue(0L);
        // Levels are zeroed in place instead of replaced, so the list object handed to the meter
        // stays the same and keeps its 32 entries.
        int size = amps.size();
        for (int index = 0; index < size; index++) {
            amps.set(index, 0.0F);
        }
    }

    /** Clears the previous take and starts recording into a new cache file. */
    public static final void startRecording(List chunks, SnapshotStateList amps, Context context, VoiceRecorder recorder, HapticFeedback haptics,
            MutableState error, MutableLongState elapsedMs, MutableState recording) {
        // Clears the last error, the collected chunks, the levels and the elapsed time before
        // opening the microphone, so even a failed start shows an empty meter and no stale chunks.
        error.setValue(null);
        chunks.clear();
        int size = amps.size();
        for (int index = 0; index < size; index++) {
            amps.set(index, 0.0F);
        }
        elapsedMs.setLongValue(0L);
        // Takes go into a fixed subdirectory of the app cache. mkdirs creates it on the first take
        // and returns false without harm once it exists.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        File dir = new File(applicationContext.getCacheDir(), "hams-prep");
        dir.mkdirs();
        // Each take gets a fresh random UUID name with the .m4a extension, so takes never
        // overwrite each other. start returns false when the microphone cannot be opened; then
        // error gets a fixed message, recording stays false and no haptic fires.
        if (!recorder.start(new File(dir, UUID.randomUUID() + ".m4a"))) {
            error.setValue("\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646 \u2014 \u0642\u062f \u064a\u0643\u0648\u0646 \u0645\u0634\u063a\u0648\u0644\u0627\u064b \u0628\u062a\u0637\u0628\u064a\u0642\u064d \u0622\u062e\u0631");
            return;
        }
        // recording turns true only after a successful start; that flip relaunches the
        // LaunchedEffect keyed on it in showRecorderDialog.
        recording.setValue(Boolean.TRUE);
        // Haptic confirmation of the start, performed through the Haptics helper with the type
        // code it uses.
        Haptics.perform(haptics, 9);
    }

    /** Stops the take; takes shorter than 800 ms are deleted and reported. */
    public static final void stopRecording(VoiceRecorder recorder, List chunks, MutableState recording, MutableState error, MutableState recorded) {
        // Not recording: there is nothing to stop, so a second call returns without touching error
        // or recorded.
        if (!(Boolean) recording.getValue()) {
            return;
        }
        // The flag is cleared before stop(), so even when stop() yields nothing the sheet leaves
        // recording mode.
        recording.setValue(Boolean.FALSE);
        // stop() returns the file with its duration in milliseconds, or null when nothing was
        // captured; null sets a fixed error and keeps recorded as it was.
        Pair result = recorder.stop();
        if (result == null) {
            error.setValue("\u0644\u0645 \u064a\u064f\u0633\u062c\u064e\u0651\u0644 \u0623\u064a \u0635\u0648\u062a");
            return;
        }
        Object file = result.getFirst();
        Object duration = result.getSecond();
        // Takes under 800 ms are discarded: a 650 ms take deletes its file and sets the too-short
        // error, while a take of exactly 800 ms is kept.
        if (((Number) duration).longValue() < 800L) {
            ((File) file).delete();
            error.setValue("\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0642\u0635\u064a\u0631 \u062c\u062f\u0627\u064b");
            return;
        }
        // CollectionsKt.toList copies chunks into a new list, so the chunks.clear() that
        // startRecording does for the next take cannot empty the saved one.
        recorded.setValue(new Triple(file, duration, CollectionsKt.toList(chunks)));
    }

    /** Pill button: a trash icon when label is null, otherwise the label text. */
    public static final void deleteButton(int changed, int defaults, Modifier modifier, String label, Composer composer, Function0 onClick, boolean destructive, boolean filled) {
        // A 44 dp pill, outlined by default or filled with the brand gradient; with a null label
        // it shows a trash icon, otherwise the label text. changed and defaults come first in its
        // parameter list.
        composer.startRestartGroup(1342300918);
        int dirty;
        // Slot 1 is modifier; slot 0, the label, is never compared, so its bits come only from the
        // caller.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 4 means destructive was omitted: its slot is marked static (0x180) here and
        // the value becomes false inside the body.
        int destructiveDefault = defaults & 4;
        if (destructiveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(destructive) ? 256 : 128;
        }
        // defaults bit 8 means filled was omitted: the same handling, ending as false.
        int filledDefault = defaults & 8;
        if (filledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(filled) ? 2048 : 1024;
        }
        // onClick, slot 4, adds 16384 when it changed and 8192 when it is the same instance.
        int dirtyAll = dirty | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 checks bit 0 and slots 0 to 4; 9362 means all read "same", and only then is the
        // body skipped.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Height fixed at 44 on top of the caller's modifier; the width follows the content
            // plus the 12 dp side padding.
            Modifier sized = Modifiers.height(modifier, 44);
            RoundedCornerShape shape = Modifiers.CIRCLE;
            Modifier clipped = ClipKt.clip(sized, shape);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fill;
            // Filled: the same 145-degree gradient from a brandDeep/brand blend to brand as the
            // idle record button.
            if (filled) {
                Color[] colors = new Color[2];
                long accentDeep = palette.brandDeep;
                long accent = palette.brand;
                long start = ColorPalettes.blend(0.58F, accentDeep, accent);
                colors[0] = Color3.box(start);
                colors[1] = Color3.box(accent);
                List list = CollectionsKt.listOf(colors);
                fill = Modifiers.background(modifierCompanion, new LinearGradientBrush(145.0F, list, null), null, 6);
            } else {
                // Outlined: a translucent surface background (surface blended 0.8 with
                // transparent) and a 1 dp border in the line colour, following the pill shape.
                fill = Modifiers.border(Modifiers.background(modifierCompanion, ColorPalettes.blend(0.8F, palette.surface, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), 1, palette.line, shape);
            }
            // The clickable area is the clipped pill with its fill, scaling to 0.96 while pressed.
            // Its label is the given text, or a fixed delete description when label is null. The
            // 12 dp side padding comes after the click modifier in the chain, so it lies inside
            // the clickable area.
            Modifier padded = Modifiers.paddingSymmetric(12, 0.0F, 2, AppUtils.pressScaleModifier(clipped.then(fill), onClick, false, 0.96F, 0,
                    label == null ? "\u062d\u0630\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644" : label, composer, 10));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Icon branch: an 18 dp trash icon in the danger colour, carrying its own content
            // description.
            if (label == null) {
                composer.startReplaceGroup(-294722576);
                ImageVector icon = Icons.TRASH;
                long dangerColor = palette.danger;
                Material.Icon(icon, "\u062d\u0630\u0641 \u0627\u0644\u062a\u0633\u062c\u064a\u0644", Modifiers.size(modifierCompanion, 18), dangerColor, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-294619253);
                TextStyle textStyle = AppTypography.style(Typography.subhead);
                // Label branch: the colour is onBrand when filled, else danger when destructive,
                // else brand. For example filled false and destructive true gives danger; filled
                // true wins over destructive.
                TextComponent.Text(label, null, filled ? palette.onBrand : destructive ? palette.danger : palette.brand, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 6, 27648, 106490);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes destructive and filled as the body resolved them, along with the
            // original defaults, so omitted values are defaulted again on the next run.
            scope.updateScope(new ViewerTextContent(label, modifier, destructive, filled, onClick, changed, defaults));
        }
    }

    /** Row of level bars drawn on a canvas of the given height. */
    public static final void levelMeter(int level, boolean active, float height, Modifier modifier, Composer composer, int changed) {
        // Draws level bars on a Canvas; the drawing itself is done by the SpinnerDrawer block
        // remembered below.
        composer.startRestartGroup(1464755331);
        // Slot 0 is level and slot 1 active (asked only when the caller left it open); 0xc00 marks
        // slot 3, the modifier, static. height's slot is not compared, so its bits come from the
        // caller.
        int dirty = changed | (composer.changed(level) ? 4 : 2);
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(active) ? 32 : 16) : dirty) | 0xc00;
        Modifier resultModifier;
        // 0x493 covers bit 0 and slots 0 to 3; 1170 means all four read "same".
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // The colour of the bars' head: muted blended 0.38 with transparent. It is passed to
            // the drawer and is part of the drawer's key.
            long headColor = ColorPalettes.blend(0.38F, palette.muted, Color3.TRANSPARENT);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The callers pass a null modifier for the bare one.
            Modifier sized = Modifiers.size(modifier != null ? modifier : modifierCompanion, height);
            // The draw block is rebuilt when level or active changed, or when the palette or head
            // colour differs.
            boolean invalid = (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32 | composer.changed(palette) | composer.changed(headColor);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                // SpinnerDrawer receives height, level, active, palette and head colour; Canvas
                // invokes it on each draw pass.
                SpinnerDrawer drawer = new SpinnerDrawer(height, level, active, palette, headColor);
                composer.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            CanvasKt.Canvas(sized, (Function1) drawBlock, composer, 0);
            // The modifier is kept as given, so the restart lambda passes the same one back.
            resultModifier = modifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PanelLambda calls levelMeter again with the same level, active, height and modifier.
            scope.updateScope(new PanelLambda(level, active, height, resultModifier, changed));
        }
    }


    public static final int STABLE = 0;

    /**
     * A centered 40 by 4 pill, the grab handle of a bottom sheet, inside a full-width box with 8.8
     * dp above and 11.2 dp below.
     */
    public static final void SheetHandle(int changed, Composer composer) {
        composer.startRestartGroup(-2111624511);
        // No parameters to compare: the body runs when changed is non-zero, as on a forced
        // restart, or when the composer is not skipping.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, (float) 8.8, 0.0F, (float) 11.2, 5);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The pill colour is the palette's muted blended 0.34 with transparent, read from the
            // theme local at this point of the tree.
            BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.size(modifierCompanion, 40, 4), Modifiers.CIRCLE), ColorPalettes.blend(0.34F, ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).muted, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart ORs 1 into changed, which forces the body to run; updateChangedFlags
            // adjusts the remaining bits for the new call.
            restartScope.updateScope((restartComposer, restartFlags) -> {
                SheetHandle(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A full-width hairline in the palette's line colour, 12 above and below: it parts a sheet's
     * content from its bottom buttons.
     */
    public static final void BottomDivider(int changed, Composer composer) {
        composer.startRestartGroup(-1497230581);
        // Parameterless, so it is skipped only while the composer is skipping and changed is 0.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier line = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12, 0.0F, 12, 5);
            // Height 1 is applied after the padding, so the line itself is 1 dp thick and the
            // padding adds 24 dp of height around it.
            BoxKt.Box(Modifiers.background(Modifiers.height(line, 1), ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).line, RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, restartFlags) -> {
                BottomDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Header row of a bottom sheet: an optional leading slot, a weighted title and a 36 dp round
     * close button. closeLabel (defaults bit 4) falls back to a fixed close text and leading
     * (defaults bit 8) to null.
     */
    public static final void BottomSheetHeader(String title, Function0 onClose, String closeLabel, Function2 leading, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-616694456);
        // Slot 0 is title (asked only when the caller left it open) and slot 1 is onClose.
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | (composer.changedInstance(onClose) ? 32 : 16);
        int closeLabelDefault = defaults & 4;
        String label;
        // closeLabel omitted: its slot is marked static and the fallback text is chosen inside the
        // body.
        if (closeLabelDefault != 0) {
            dirty |= 0x180;
            label = closeLabel;
        } else if ((changed & 0x180) == 0) {
            label = closeLabel;
            dirty |= composer.changed(closeLabel) ? 256 : 128;
        } else {
            label = closeLabel;
        }
        int leadingDefault = defaults & 8;
        int dirtyAll;
        Function2 leadingContent;
        // leading omitted: slot 3 is marked static and leadingContent becomes null inside the
        // body.
        if (leadingDefault != 0) {
            dirtyAll = dirty | 0xc00;
            leadingContent = leading;
        } else {
            leadingContent = leading;
            dirtyAll = dirty | (composer.changedInstance(leading) ? 2048 : 1024);
        }
        // 0x493 covers slots 0 to 3; 1170 means all read "same".
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            label = closeLabelDefault != 0 ? "\u0625\u063a\u0644\u0627\u0642" : label;
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontalPadding = 16;
            float gap = 8;
            // 16 dp on both sides and 8 dp below, nothing above.
            Modifier rowModifier = Modifiers.padding(fillWidth, horizontalPadding, 0.0F, horizontalPadding, gap, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children centered vertically and spaced 8 apart.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // Two replace-group keys keep "no leading" and "leading" apart in the slot table. The
            // leading lambda gets slot 3's bits moved to its slot 0 (>> 9).
            if (leadingContent == null) {
                composer.startReplaceGroup(1023660909);
            } else {
                composer.startReplaceGroup(448663316);
                leadingContent.invoke(composer, dirtyAll >> 9 & 0xe);
            }
            composer.endReplaceGroup();
            TextStyle titleStyle = AppTypography.textStyleOf(Typography.callout);
            long titleColor = palette.text;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the title take all the width left by the leading slot and
            // the close button, which pushes the button to the row's end.
            TextComponent.Text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirtyAll & 0xe, 24960, 110584);
            // Close button: a 36 dp circle on a line-colour blend, scaling to 0.9 while pressed,
            // labelled with label and tagged sheet_close.
            Modifier closeModifier = TestTagKt.testTag(AppUtils.pressScaleModifier(Modifiers.background(ClipKt.clip(Modifiers.size(modifierCompanion, 36), Modifiers.CIRCLE), ColorPalettes.blend(0.8F, palette.line, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), onClose, false, 0.9F, 0, label, composer, 10), "sheet_close");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, closeModifier);
            // The inner Box reuses the node factory and setters fetched for the row, since they
            // are the same ComposeUiNode functions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Bits.keyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            ImageVector closeIcon = Icons.CLOSE;
            long iconTint = palette.muted;
            // 16 dp close icon in muted. label's slot-2 bits move to the icon's slot 1 (>> 3),
            // because label is also the icon's content description.
            Material.Icon(closeIcon, label, Modifiers.size(modifierCompanion, horizontalPadding), iconTint, composer, dirtyAll >> 3 & 0x70 | 0x186, 0);
            // The first endNode closes the close box, the second closes the row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart passes the resolved label and leading with the original defaults, so an
            // omitted close label is filled from the fallback again.
            restartScope.updateScope(new app.ui3.ContentLambda(title, onClose, label, leadingContent, changed, defaults, 1));
        }
    }

    /**
     * Despite its name, a full-width box of the given aspect ratio (width / height) filled with
     * the line colour and rounded with Spacing.RADIUS. For example 16/9 on a 320 dp width gives a
     * box 180 dp tall.
     */
    public static final void Divider(float aspectRatio, Composer composer, int changed) {
        composer.startRestartGroup(175220004);
        // One slot: aspectRatio.
        int dirty = (composer.changed(aspectRatio) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // aspectRatio with false sizes from the width constraint first, which fillMaxWidth
            // pins to the parent's width.
            BoxKt.Box(Modifiers.background(ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), aspectRatio, false), Modifiers.rounded(Spacing.RADIUS)), ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).line, RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OverlayAction(aspectRatio, changed, 1));
        }
    }

    /**
     * The sprig icon, tinted with the given colour at 90% of that colour's alpha: alpha 1 gives
     * 0.9, alpha 0.5 gives 0.45.
     */
    public static final void TintedIcon(long tint, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-1630061708);
        // Only tint is compared; modifier's slot bits come from the caller.
        int dirty = (composer.changed(tint) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A null content description makes the icon decorative for accessibility.
            Material.Icon(Icons.SPRIG, null, modifier, Color3.withAlpha(Color3.alpha(tint) * 0.9F, tint), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ExportOperation(tint, modifier, changed, 0));
        }
    }

    /**
     * The large media of one whisper in the viewer, chosen by kind ordinal: 0 image, 1 video, 2
     * voice, 3 text. Image and video are capped at maxHeight at their aspect ratio, voice is a
     * bubble up to 416 dp wide, and text is a card in the whisper's tone.
     */
    public static final void MediaItem(Whisper whisper, MediaCache2 cache, float maxHeight, PlayerHolder player, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-536460615);
        // Slots: whisper 0, cache 1, maxHeight 2, player 3, onClick 4.
        int dirty = changed | (composer.changed(whisper) ? 4 : 2) | (composer.changedInstance(cache) ? 32 : 16) | (composer.changed(maxHeight) ? 256 : 128) | (composer.changed(player) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            WhisperKind kind = whisper.getKind();
            int ordinal = kind.ordinal();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Uri streamUri = null;
            Object model = null;
            // Any ordinal outside 0 to 3 reaches the default branch and throws.
            switch (ordinal) {
                case 0:
                    // image
                    composer.startReplaceGroup(-142569075);
                    // Without a cache the image branch draws nothing; it only opens an empty group
                    // so the group structure stays consistent.
                    if (cache != null) {
                        composer.startReplaceGroup(-124656729);
                        Number width = whisper.getWidth();
                        float aspectRatio;
                        // The ratio is width / height: 1080 by 1920 gives 0.5625. A missing width
                        // or height falls back to 1. A zero height with a non-zero width gives
                        // Infinity, not NaN, so it is kept here and capped to 5 by coerceIn below.
                        if (width != null) {
                            int widthValue = width.intValue();
                            Number height = whisper.getHeight();
                            Float ratio;
                            if (height != null) {
                                ratio = (float) widthValue / height.intValue();
                            } else {
                                ratio = null;
                            }
                            if (ratio != null && !ratio.isNaN()) {
                                aspectRatio = ratio;
                            } else {
                                // An image missing either dimension, or with both at 0, is treated
                                // as square.
                                aspectRatio = 1.0F;
                            }
                        } else {
                            aspectRatio = 1.0F;
                        }
                        String id = whisper.getId();
                        Intrinsics.checkNotNullParameter(id, "id");
                        // mediaFile gives the cache path for the id; isReady decides whether that
                        // file can be used yet.
                        File file = cache.mediaFile(id);
                        if (cache.isReady(file)) {
                            model = file;
                        }
                        // The ready local file wins; otherwise the image loads from the remote URL
                        // for the id.
                        Object imageModel = model == null ? cache.whisperMediaUrl(id) : model;
                        String caption = whisper.getCaption();
                        // Fitted image: height at most maxHeight, ratio clamped to 0.2 to 5, and
                        // for tall images (ratio under 1) the height constraint is matched first
                        // so they shrink to fit the cap. Without a caption it gets a fixed
                        // description; tagged viewer_image.
                        ComposeCalls.asyncImageWithState(imageModel, caption == null ? "\u0647\u0645\u0633\u0629" : caption, cache.imageLoader(),
                                TestTagKt.testTag(ClipKt.clip(AspectRatioKt.aspectRatio(Modifiers.heightIn(0.0F, maxHeight, 1, modifierCompanion), RangesKt.coerceIn(aspectRatio, 0.2F, 5.0F), aspectRatio < 1.0F), Modifiers.rounded(Spacing.RADIUS)), "viewer_image"), null, ContentScale.Companion.getFit(), composer, 12582912, 3952);
                    } else {
                        composer.startReplaceGroup(-140778775);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    {
                        // video
                        composer.startReplaceGroup(-123987749);
                        Number width = whisper.getWidth();
                        float aspectRatio;
                        if (width != null) {
                            int widthValue = width.intValue();
                            Number height = whisper.getHeight();
                            Float ratio;
                            if (height != null) {
                                ratio = (float) widthValue / height.intValue();
                            } else {
                                ratio = null;
                            }
                            if (ratio != null && !ratio.isNaN()) {
                                aspectRatio = ratio;
                            } else {
                                // A video missing either dimension, or with both at 0, falls back
                                // to 9:16, since 9 / 16 = 0.5625.
                                aspectRatio = 0.5625F;
                            }
                        } else {
                            aspectRatio = 0.5625F;
                        }
                        // The stream URI is requested from the cache even when a local file is
                        // ready; the model chosen below is passed to the player separately, as its
                        // still.
                        Uri videoUri = cache != null ? cache.whisperMediaUri(whisper.getId()) : null;
                        if (cache != null) {
                            String id = whisper.getId();
                            boolean uploaded = !whisper.getId().startsWith("pending-");
                            Intrinsics.checkNotNullParameter(id, "id");
                            File file = cache.mediaFile(id);
                            if (!cache.isReady(file)) {
                                file = null;
                            }
                            // Model: the ready local file, else the remote URL when uploaded, else
                            // null.
                            if (file == null) {
                                if (uploaded) {
                                    model = cache.whisperMediaUrl(id);
                                }
                            } else {
                                model = file;
                            }
                        }
                        // Autoplay on, no poster file. The flags keep cache in slot 1, mark
                        // autoplay static (0x180), move onClick from slot 4 to slot 6 (<< 6) and
                        // player from slot 3 to slot 7 (<< 12), matching showVideoPlayer's
                        // parameter order.
                        showVideoPlayer(videoUri, cache, true,
                                TestTagKt.testTag(ClipKt.clip(AspectRatioKt.aspectRatio(Modifiers.heightIn(0.0F, maxHeight, 1, modifierCompanion), RangesKt.coerceIn(aspectRatio, 0.2F, 5.0F), aspectRatio < 1.0F), Modifiers.rounded(Spacing.RADIUS)), "viewer_video"), null, model, onClick, player, whisper.getId(), composer,
                                dirty & 0x70 | 0x180 | 0x380000 & dirty << 6 | dirty << 12 & 0x1c00000, 16);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        // voice
                        composer.startReplaceGroup(-123244524);
                        HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
                        // Voice container: at most 416 dp wide and filling the width below that,
                        // clipped to RADIUS, filled with a surface/paper blend, padded 14.4 by
                        // 17.6 and tagged viewer_audio.
                        Modifier audioModifier = TestTagKt.testTag(Modifiers.padding(Modifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifiers.widthIn(0.0F, 416, 1, modifierCompanion), 1.0F), Modifiers.rounded(Spacing.RADIUS)), ColorPalettes.blend(0.8F, palette.surface, palette.paper), RectangleShapeKt.getRectangleShape()), (float) 14.4, (float) 17.6), "viewer_audio");
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, audioModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The player key whisper-view:<id> differs from the whisper:<id> key
                        // mediaPreview uses, so the viewer and the feed preview of one whisper
                        // never share a key.
                        String playerKey = Bits.join("whisper-view:", whisper.getId());
                        // Without a cache, streamUri stays null and the bubble is given no source.
                        if (cache != null) {
                            streamUri = cache.whisperMediaUri(whisper.getId());
                            model = streamUri;
                        }
                        Long duration = whisper.getDurationMs();
                        // Duration 0 when unknown, peaks as stored, drawn as a THEIRS bubble.
                        VoiceMessages.VoiceMessageItem(playerKey, streamUri, duration != null ? duration.longValue() : 0L, whisper.getPeaks(), BubbleKind.THEIRS, null, true, null, composer, 1597440, 160);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        // text
                        composer.startReplaceGroup(-122444786);
                        HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
                        // The tone lookup is remembered per tone and palette, so themeFor
                        // allocates its brushes only when either one changes.
                        boolean toneChanged = composer.changed(whisper.getTone()) | composer.changed(palette);
                        Object cachedTone = composer.rememberedValue();
                        if (toneChanged || cachedTone == Composer.Companion.getEmpty()) {
                            cachedTone = themeFor(whisper.getTone(), palette);
                            composer.updateRememberedValue(cachedTone);
                        }
                        WhisperTone tone = (WhisperTone) cachedTone;
                        Regex pattern = WhisperText.controlCharPattern;
                        // Font size comes from bubbleTextSize for this caption with the flag true;
                        // MessageCard calls it with false.
                        float fontSize = WhisperText.bubbleTextSize(whisper.getCaption(), true);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // Card height cap: the smaller of 62% of the screen height and 416 dp. An
                        // 800 dp screen gives 496, capped to 416; a 600 dp screen gives 372.
                        float screenLimit = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.62F;
                        Dp screenMax = Units.dp(screenLimit);
                        Dp fixedMax = Units.dp(416);
                        Modifier cardModifier = TestTagKt.testTag(Modifiers.padding(drawBackground(ClipKt.clip(Modifiers.heightIn(0.0F, (Units.dpValue(screenMax)
                                > Units.dpValue(fixedMax) ? Units.dpValue(fixedMax) : Units.dpValue(screenMax)), 1, fillWidth), Modifiers.rounded(Spacing.RADIUS_LARGE)), tone), 24, 32), "viewer_text");
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(16), centerHorizontally, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        String caption = whisper.getCaption();
                        String text = caption == null ? "" : caption;
                        FontFamily fontFamily = AppTypography.fontFamily;
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        // Line height is 1.85 times the font size; a size of 20 gives 37.
                        long fontSizeUnit = TextUnitKt.pack(4294967296L, fontSize);
                        long lineHeight = TextUnitKt.pack(4294967296L, fontSize * 1.85F);
                        TextStyle textStyle = app.dispatch4.TextStyles.copy(app.dispatch4.TextStyles.style(fontSizeUnit, fontWeight, fontFamily, lineHeight), 0L, 0L, null, null, null, 0L, 3, 0, 0L, null, 491519);
                        // The caption in the tone's ink colour; a missing caption shows as empty
                        // text.
                        TextComponent.Text(text, null, tone.ink, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        // The tone's sprig under the text, at 35.2 by 22.4.
                        TintedIcon(tone.sprig, Modifiers.size(modifierCompanion, (float) 35.2, (float) 22.4), composer, 48);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    throw ComposerUtils.noBranchMatched(-142567497, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // MediaItemRestart calls MediaItem again with the same arguments.
            restartScope.updateScope(new MediaItemRestart(whisper, cache, maxHeight, player, onClick, changed));
        }
    }

    /**
     * A whisper's video (WhisperVideo.kt draws it). defaults marks the arguments left out: 0x10
     * poster, 0x20 model, 0x40 onClick, 0x80 holder, 0x100 key; each then counts as null.
     */
    public static final void showVideoPlayer(Uri uri, MediaCache2 cache, boolean autoplay, Modifier modifier, File poster, Object model,
            Function0 onClick, PlayerHolder holder, Object key, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1158297314);
        // Omitted optionals are nulled here. There is no skip check, so WhisperVideo always runs
        // and compares its own arguments.
        File posterFile = (defaults & 0x10) != 0 ? null : poster;
        Object still = (defaults & 0x20) != 0 ? null : model;
        Function0 tap = (defaults & 0x40) != 0 ? null : onClick;
        PlayerHolder playerHolder = (defaults & 0x80) != 0 ? null : holder;
        String tag = (defaults & 0x100) != 0 ? null : (String) key;
        // Flags 0: WhisperVideo asks the composer about every argument itself.
        WhisperVideoKt.WhisperVideo(uri, cache, autoplay, modifier, posterFile, still, tap, playerHolder, tag, composer, 0);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, restartFlags) -> {
                // The restart passes the original arguments and defaults, so the same optionals
                // are nulled again.
                showVideoPlayer(uri, cache, autoplay, modifier, poster, model, onClick, holder, key, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** One whisper of the whispers grid (WhisperCard.kt draws it); the restart is ItemContent. */
    public static final void ItemCard(Whisper whisper, long now, String label, WhisperCallbacks callbacks, MediaCache2 cache, Composer composer, int changed) {
        composer.startRestartGroup(-1722041933);
        // A pass-through with no skip check; WhisperItemCard receives changed 0 and compares its
        // own arguments.
        WhisperCardKt.WhisperItemCard(whisper, now, label, callbacks, cache, composer, 0);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemContent(whisper, now, label, callbacks, cache, changed));
        }
    }

    /**
     * Compact card for a text whisper: at least 136 dp tall and full width, painted with the
     * tone's background, with the caption centered in the tone's ink and the sprig below it.
     */
    public static final void MessageCard(Whisper whisper, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(874859965);
        // Slot 0 is whisper; slot 1, the modifier, is asked only when the caller left it open.
        int dirty = changed | (composer.changed(whisper) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            boolean toneChanged = composer.changed(whisper.getTone()) | composer.changed(palette);
            Object cachedTone = composer.rememberedValue();
            if (toneChanged || cachedTone == Composer.Companion.getEmpty()) {
                cachedTone = themeFor(whisper.getTone(), palette);
                composer.updateRememberedValue(cachedTone);
            }
            WhisperTone tone = (WhisperTone) cachedTone;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The tone background goes first and the caller's modifier is appended after it with
            // then.
            Modifier cardModifier = drawBackground(Modifiers.heightIn(136, 0.0F, 2, SizeKt.fillMaxWidth(modifierCompanion, 1.0F)), tone).then(modifier);
            float padding = (float) 15.2;
            Modifier paddedModifier = Modifiers.padding(cardModifier, padding, (float) 21.6, padding, padding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Column centered horizontally, children 9.6 apart.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy((float) 9.6), centerHorizontally, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Regex pattern = WhisperText.controlCharPattern;
            // Same sizing helper as the viewer's text card, with false; line height here is 1.8
            // times the size instead of 1.85.
            float fontSize = WhisperText.bubbleTextSize(whisper.getCaption(), false);
            String caption = whisper.getCaption();
            String text = caption == null ? "" : caption;
            FontFamily fontFamily = AppTypography.fontFamily;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long fontSizeUnit = TextUnitKt.pack(4294967296L, fontSize);
            long lineHeight = TextUnitKt.pack(4294967296L, fontSize * 1.8F);
            TextStyle textStyle = app.dispatch4.TextStyles.copy(app.dispatch4.TextStyles.style(fontSizeUnit, fontWeight, fontFamily, lineHeight), 0L, 0L, null, null, null, 0L, 3, 0, 0L, null, 491519);
            TextComponent.Text(text, null, tone.ink, 0L, null, 0L, null, 0L, 2, false, 7, 0, textStyle, composer, 0, 24960, 110586);
            // Sprig at 25.6 by 16, smaller than the viewer's.
            TintedIcon(tone.sprig, Modifiers.size(modifierCompanion, (float) 25.6, 16), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModifierLambda(whisper, modifier, changed, 5));
        }
    }

    public static final ComposableLambda contentLambda;

    /**
     * Bottom sheet for composing a whisper: its text, tone and audience, with
     * publish and dismiss actions.
     */
    public static final void ComposeWhisperScreen(TextComposeState composeState, Integer audience, Function1 onText,
            Function1 onTone, Function1 onAudience, Function0 onManageClose, Function0 onPublish, Function0 onDismiss,
            Composer $composer, int $changed) {
        // The text-whisper compose sheet. tone is read first because it keys the remembered
        // WhisperTone below.
        int tone = composeState.tone;
        Intrinsics.checkNotNullParameter(onText, "onText");
        Intrinsics.checkNotNullParameter(onTone, "onTone");
        Intrinsics.checkNotNullParameter(onAudience, "onAudience");
        Intrinsics.checkNotNullParameter(onManageClose, "onManageClose");
        Intrinsics.checkNotNullParameter(onPublish, "onPublish");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.startRestartGroup(927532055);
        // Eight slots: composeState, audience, onText, onTone, onAudience, onManageClose,
        // onPublish, onDismiss.
        int $dirty = $changed | ($composer.changed(composeState) ? 4 : 2) | ($composer.changed(audience) ? 32 : 16)
                | ($composer.changedInstance(onText) ? 256 : 128)
                | ($composer.changedInstance(onTone) ? 2048 : 1024)
                | ($composer.changedInstance(onAudience) ? 16384 : 8192)
                | ($composer.changedInstance(onManageClose) ? 131072 : 65536)
                | ($composer.changedInstance(onPublish) ? 1048576 : 524288)
                | ($composer.changedInstance(onDismiss) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and all eight slots; 4793490 means all read "same".
        if ($composer.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            HamsPalette palette = (HamsPalette) $composer.consume(ThemeLocal.LocalPalette);
            Object composeValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One FocusRequester for the life of the sheet, shared by the focus effect and the
            // panel content.
            if (composeValue == empty) {
                composeValue = new FocusRequester();
                $composer.updateRememberedValue(composeValue);
            }
            FocusRequester focusTarget = (FocusRequester) composeValue;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean keyboardChanged = $composer.changed(keyboard);
            Object effectValue = $composer.rememberedValue();
            // The effect block is rebuilt when the keyboard controller changes.
            if (keyboardChanged || effectValue == empty) {
                effectValue = new DelayedDispose(keyboard, focusTarget, null, 1);
                $composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            // Keyed on Unit: the effect launches once when the sheet enters composition; a rebuilt
            // block does not relaunch it.
            ComposerUtils.launchedEffect(Unit.INSTANCE, $composer, effect);
            boolean toneChanged = $composer.changed(tone) | $composer.changed(palette);
            Object toneValue = $composer.rememberedValue();
            if (toneChanged || toneValue == empty) {
                // Remembered per tone and palette, as in MediaItem.
                toneValue = themeFor(tone, palette);
                $composer.updateRememberedValue(toneValue);
            }
            WhisperTone whisperTone = (WhisperTone) toneValue;
            // A text state fed from composeState.text; its current text drives the counter and the
            // cleaned copy.
            TextHistory field = AppUtilsKt.rememberExternalTextState(composeState.text, false, $composer, 2);
            String text = field.getState().getText();
            // clean is the sanitized text, passed to the panel alongside the raw text.
            String clean = WhisperText.sanitize(text);
            Intrinsics.checkNotNullParameter(text, "value");
            // The counter is in code points, not UTF-16 chars: "ab😀" is 4 chars but 3 code points,
            // leaving 277. Text over 280 gives a negative remainder.
            int remaining = 280 - text.codePointCount(0, text.length());
            // Sheet tagged whisper_text; dirty >> 21 & 0xe moves onDismiss from slot 7 to slot 0.
            DialogsKt.BottomSheetDialog(onDismiss, 0.34F, "whisper_text", ComposableLambdaKt.rememberComposableLambda(493959611, true, new BottomPanel(clean, composeState, onDismiss,
                            onPublish, text, whisperTone, palette, field, focusTarget, onText, remaining, onTone,
                            onAudience, audience, onManageClose),
                    $composer, 0), $composer, $dirty >> 21 & 0xe | 0xdb0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SectionContent calls the sheet again with the same arguments.
            endRestartGroup.updateScope(new SectionContent(composeState, audience, onText, onTone, onAudience,
                    onManageClose, onPublish, onDismiss, $changed));
        }
    }

    /**
     * Upload progress ring for a pending whisper, with a percentage label
     * inside when the fraction is known.
     */
    public static final void UploadProgressRing(Float fraction, Composer $composer, int $changed) {
        // A 52 dp dark circle holding a 40 dp progress ring and, when the fraction is known, a
        // percentage label.
        $composer.startRestartGroup(-1160671964);
        int $dirty = $changed | ($composer.changed(fraction) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // A null fraction counts as 0 for the ring; values are clamped to 0..1.
            float p = AppHelpers.coerceInFloat(fraction != null ? fraction.floatValue() : 0.0F, 0.0F, 1.0F);
            String label = null;
            // Animates towards p in 220 ms, stopping within 0.01 of the target.
            State animated = AnimateAsStateKt.animateFloatAsState(p, AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "w-upload", null, $composer, 3120, 20);
            if (fraction != null) {
                // The label truncates and caps at 99: 0.456 gives 45%, 1.0 gives 99% and a
                // negative fraction 0%. A null fraction gives no label.
                label = (AppHelpers.coerceInInt((int) (fraction.floatValue() * 100), 0, 99) + "%");
            }
            float ringSize = 52;
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier background = Modifiers.background(ClipKt.clip(Modifiers.size(modifierBase, ringSize), Modifiers.CIRCLE), Color3.copyAlpha(0.32F, Color3.BLACK), RectangleShapeKt.getRectangleShape());
            boolean labelChanged = $composer.changed(label);
            Object semanticsValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelChanged || semanticsValue == empty) {
                // The semantics block is rebuilt whenever the label changes.
                semanticsValue = new ChatQuery(label, 4);
                $composer.updateRememberedValue(semanticsValue);
            }
            Modifier tagged = TestTagKt.testTag(SemanticsModifierKt.semantics(background, false, (Function1) semanticsValue), "pending_ring");
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNodeValue(localMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Bits.setInt(compositeKeyHash, $composer, compositeKeyHash, setHash);
            }
            ComposerUtils.setNodeValue(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
            Modifier canvasModifier = Modifiers.size(modifierBase, 40);
            boolean animatedChanged = $composer.changed(animated);
            Object drawValue = $composer.rememberedValue();
            if (animatedChanged || drawValue == empty) {
                // The canvas drawer receives the animated State and is rebuilt only if that object
                // changes.
                drawValue = new ProgressCanvasDrawer(animated, 6);
                $composer.updateRememberedValue(drawValue);
            }
            CanvasKt.Canvas(canvasModifier, (Function1) drawValue, $composer, 6);
            if (label != null) {
                $composer.startReplaceGroup(-1474970277);
                // Caption style copied with one field changed, drawn in white on the dark circle.
                TextStyle style = app.dispatch4.TextStyles.copy(AppTypography.style(Typography.caption), 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711615);
                TextComponent.Text(label, null, Color3.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 384, 0, 131066);
            } else {
                $composer.startReplaceGroup(-1489466652);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchLambda(fraction, $changed, 19));
        }
    }

    /**
     * Preview box for a whisper: its thumbnail at the whisper's aspect ratio,
     * overlaid by the cached poster or the given file, a pending spinner and,
     * when known, the duration label.
     */
    public static final void AttachmentPreview(Whisper whisper, MediaCache2 player, Modifier forward,
            File videoFile, Composer $composer, int $changed, int $default) {
        // Preview of a visual whisper: decoded thumbnail, then a cached or remote poster over it,
        // a pending spinner in the middle and the duration in a corner. The parameter named player
        // is the media cache.
        $composer.startRestartGroup(1778033889);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(whisper) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(player) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(forward) ? 256 : 128;
        }
        // defaults bit 8: videoFile omitted; its slot is marked static and target becomes null
        // inside the body.
        int fileDefault = $default & 8;
        File target;
        if (fileDefault != 0) {
            $dirty |= 0xc00;
            target = videoFile;
        } else if (($changed & 0xc00) == 0) {
            target = videoFile;
            $dirty |= $composer.changedInstance(videoFile) ? 2048 : 1024;
        } else {
            target = videoFile;
        }
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (fileDefault != 0) {
                target = null;
            }
            // The inline thumbnail is decoded from the whisper's data URI thumb; null when there
            // is none.
            ImageBitmap poster = PanelComposables.decodeDataUriImage(whisper.getThumb(), $composer);
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierBase, 1.0F);
            Regex textPattern = WhisperText.controlCharPattern;
            // Full width at aspectRatioScale of the whisper's size, on a fixed dark backdrop, then
            // the caller's modifier.
            Modifier aspect = AspectRatioKt.aspectRatio(fullWidth, WhisperText.aspectRatioScale(whisper.getWidth(), whisper.getHeight()), false);
            long backgroundColor = Color2.fromArgb(4279701523L);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier modifier = Modifiers.background(aspect, backgroundColor, shape).then(forward);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNodeValue(localMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Bits.setInt(compositeKeyHash, $composer, compositeKeyHash, setHash);
            }
            ComposerUtils.setNodeValue(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
            ContentScale crop = ContentScale.Companion.getCrop();
            // Box children stack in order, so the poster image drawn later covers this thumbnail.
            if (poster != null) {
                $composer.startReplaceGroup(-177743196);
                ImageKt.image(poster, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), crop, 0.0F, null, $composer, 25008, 232);
            } else {
                $composer.startReplaceGroup(-196287365);
            }
            $composer.endReplaceGroup();
            if (player != null) {
                $composer.startReplaceGroup(1656839943);
                Object source;
                // A given file takes priority over anything from the cache.
                if (target == null) {
                    String id = whisper.getId();
                    boolean playableVideo = whisper.getPoster();
                    Intrinsics.checkNotNullParameter(id, "id");
                    File cached = player.posterFile(id);
                    if (!player.isReady(cached)) {
                        cached = null;
                    }
                    // A ready cached poster wins; otherwise only posters fall back to the remote one.
                    source = cached == null ? playableVideo ? player.whisperPosterUrl(id) : null : cached;
                } else {
                    source = target;
                }
                // No source: an empty group instead of the image.
                if (source == null) {
                    $composer.startReplaceGroup(-177569318);
                } else {
                    $composer.startReplaceGroup(-177569317);
                    // The poster, cropped to fill, through the cache's image loader.
                    RemoteImage.asyncImage(source, null, player.imageLoader(),
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, crop, $composer, 12586032, 3952);
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-196287365);
            }
            $composer.endReplaceGroup();
            Alignment center = Alignment.Companion.getCenter();
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // 46.4 dp pending spinner centered over the preview.
            PendingSpinner(boxScope.align(modifierBase, center), (float) 46.4, $composer, 48, 0);
            Number duration = whisper.getDurationMs();
            if (duration == null) {
                $composer.startReplaceGroup(-177285141);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-177285140);
                // Duration text at the bottom end on a 55% black pill, formatted by MediaTypes;
                // absent when the whisper has no duration.
                String label = MediaTypes.formatDuration(duration.longValue());
                TextStyle style = app.dispatch4.TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711615);
                long textColor = Color3.WHITE;
                TextComponent.Text(label, Modifiers.padding(Modifiers.background(ClipKt.clip(Modifiers.padding(boxScope.align(modifierBase, Alignment.Companion.getBottomEnd()), 8), Modifiers.rounded(Spacing.cornerSmall)), Color3.copyAlpha(0.55F, Color3.BLACK), shape), (float) 6.4, (float) 1.9), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 384, 0, 131064);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaOperation(whisper, player, forward, target, $changed, $default, 1));
        }
    }

    /** Clickable pill with an optional icon and a label. */
    public static final void LabeledIconRow(int $changed, long tint, String label, String testTag,
            ImageVector icon, Composer $composer, Function0 onClick) {
        // Pill with an optional 14 dp icon and caption text, both in tint, on 10% white; pressing
        // scales to 0.94.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        $composer.startRestartGroup(1760729877);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(label) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // label takes slot 0, icon slot 1 and onClick slot 4; tint and testTag are not compared.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.changed(icon) ? 32 : 16) : $dirty)
                | ($composer.changedInstance(onClick) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
            RoundedCornerShape pill = Modifiers.CIRCLE;
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier base = TestTagKt.testTag(Modifiers.padding(AppUtils.pressScaleModifier(Modifiers.background(ClipKt.clip(modifierBase, pill), Color3.copyAlpha(0.1F, Color3.WHITE), RectangleShapeKt.getRectangleShape()),
                            onClick, false, 0.94F, 0, label, $composer, 10), (float) 12.8, (float) 7.2), testTag);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 4.8), verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNodeValue(localMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Bits.setInt(compositeKeyHash, $composer, compositeKeyHash, setHash);
            }
            ComposerUtils.setNodeValue(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
            if (icon != null) {
                $composer.startReplaceGroup(848649738);
                // icon's slot-1 bits move to the Icon's slot 0.
                Material.Icon(icon, null, Modifiers.size(modifierBase, 14), tint, $composer, 0xe & $dirty2 >> 3 | 0xdb0, 0);
            } else {
                $composer.startReplaceGroup(825509385);
            }
            $composer.endReplaceGroup();
            TextComponent.Text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.style(Typography.caption), $composer, $dirty2 & 0x38e, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // TextLambda calls LabeledIconRow again with the same arguments.
            endRestartGroup.updateScope(new TextLambda(label, icon, tint, testTag, onClick, $changed));
        }
    }

    /**
     * Reply composables for whispers.
     */

    public static final void composeReply(final Whisper whisper, final String name, final Function1 onSend, Composer composer, final int $changed) {
        // Reply row under a viewed whisper: a rounded text field and a round send button that is
        // enabled only when the reply is not blank.
        Intrinsics.checkNotNullParameter(whisper, "w");
        Intrinsics.checkNotNullParameter(onSend, "onSend");
        composer.startRestartGroup(-1597632779);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(whisper) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(name) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onSend) ? 256 : 128;
        }
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // rememberSaveable keyed on the whisper id: the draft survives configuration changes,
            // and moving to another whisper starts a fresh one.
            final Object[] keys = {whisper.getId()};
            Object value = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (value == emptySlot) {
                // The initial-value factory is remembered once; rememberSaveable calls it only
                // when nothing was saved for the current key.
                value = new DefaultProviders(7);
                composer.updateRememberedValue(value);
            }
            final MutableState replyText = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) value, composer, 48);
            // Blank means empty or whitespace only; both disable sending.
            boolean blank = StringsKt.isBlank((String) replyText.getValue());
            Modifier.Companion companion = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxWidth(companion, 1.0f);
            float spacing = 8;
            // Full width with 8 dp above; tagged viewer_reply.
            Modifier replyRow = TestTagKt.testTag(Modifiers.padding(fill, 0.0f, spacing, 0.0f, 0.0f, 13), "viewer_reply");
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, replyRow);
            ComposeUiNode.Companion.getClass();
            final boolean enabled = !blank;
            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(rowLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(rowModifier, composer, setModifier);
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            float controlSize = 44;
            // Field box: weight 1, at least 44 dp high and rounded 22, half of 44, so a one-line
            // field has round ends.
            Modifier fieldClipped = ClipKt.clip(Modifiers.heightIn(controlSize, 0.0f, 2, element), Modifiers.rounded(22));
            long baseColor = Color3.WHITE;
            // Field background is white at 10% alpha; the 16 by 10 padding lies inside it.
            long fieldBackground = Color3.withAlpha(0.1f, baseColor);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier fieldModifier = Modifiers.padding(Modifiers.background(fieldClipped, fieldBackground, shape), 16, 10);
            MeasurePolicy boxPlacement = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int fieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
            Modifier placed = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPlacement, composer, setMeasurePolicy);
            ComposerUtils.set(fieldLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                Bits.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            ComposerUtils.set(placed, composer, setModifier);
            // Placeholder shown while the reply is empty.
            if (((String) replyText.getValue()).length() == 0) {
                composer.startReplaceGroup(1330034350);
                // The hint names the author given as name. Only an exactly empty value shows it,
                // so whitespace hides the hint yet still disables sending.
                String hint = "\u0631\u062f\u0651 \u0639\u0644\u0649 " + name + "\u2026";
                TextStyle hintStyle = app.dispatch4.TextStyles.copy(Typography.subhead, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                TextComponent.Text(hint, null, Color3.withAlpha(0.55f, baseColor), 0L, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, composer, 384, 24960, 110586);
            } else {
                composer.startReplaceGroup(1298963267);
            }
            composer.endReplaceGroup();
            String text = (String) replyText.getValue();
            TextStyle textStyle = app.dispatch4.TextStyles.copy(Typography.subhead, Color2.fromArgb(4294373104L), 0L, null, null, null, 0L, 0, 3, 0L, null, 16711678);
            SolidColor cursorBrush = Brushes.solid(Color2.fromArgb(4294169995L));
            Modifier fieldTagged = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "viewer_reply_field");
            // The value-change handler, FieldUpdater variant 6 around replyText, is rebuilt only
            // if the state object changes.
            boolean changed = composer.changed(replyText);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == emptySlot) {
                nextSlot = new FieldUpdater(replyText, 6);
                composer.updateRememberedValue(nextSlot);
            }
            // BasicTextField on the raw String value, with a fixed text colour and cursor brush.
            BasicTextFieldKt.BasicTextField(text, (Function1) nextSlot, fieldTagged, false, false, textStyle, null, null, false, 4, 0, null, null, null, cursorBrush, (Function3) null, composer, 805306752, 24576, 48600);
            composer.endNode();
            Modifier sendClipped = ClipKt.clip(Modifiers.size(companion, controlSize), Modifiers.CIRCLE);
            // Send button background: a fixed accent when enabled, white at 8% otherwise.
            Modifier sendBackgroundModifier = Modifiers.background(sendClipped, enabled ? Color2.fromArgb(4289207109L) : Color3.withAlpha(0.08f, baseColor), shape);
            // The send action is rebuilt when enabled, onSend (slot 2 reads 256) or the state
            // object changes.
            boolean changed2 = composer.changed(enabled) | ($dirty & 0x380) == 256 | composer.changed(replyText);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == emptySlot) {
                // ActionRunnable receives enabled, onSend and replyText; pressScaleModifier also
                // receives enabled as its third argument.
                ActionRunnable sendAction = new ActionRunnable(enabled, onSend, replyText, 1);
                composer.updateRememberedValue(sendAction);
                nextSlot2 = sendAction;
            }
            Modifier sendModifier = TestTagKt.testTag(AppUtils.pressScaleModifier(sendBackgroundModifier, (Function0) nextSlot2, enabled, 0.9f, 0,
                    "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u062f\u0651", composer, 8), "viewer_reply_send");
            MeasurePolicy boxPlacement2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int sendKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sendLocals = composer.getCurrentCompositionLocalMap();
            Modifier placed2 = ComposedModifierKt.materializeModifier(composer, sendModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPlacement2, composer, setMeasurePolicy);
            ComposerUtils.set(sendLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sendKeyHash)) {
                Bits.applyKeyHash(sendKeyHash, composer, sendKeyHash, setKeyHash);
            }
            ComposerUtils.set(placed2, composer, setModifier);
            ImageVector sendIcon = Icons.SEND;
            // The icon tint drops to 40% white when disabled.
            long tint = enabled ? baseColor : Color3.withAlpha(0.4f, baseColor);
            Material.Icon(sendIcon, "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u062f\u0651", Modifiers.size(companion, 19), tint, composer, 438, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SwitchLambda2 variant 15 calls composeReply again with the same arguments.
            endRestartGroup.updateScope(new SwitchLambda2(whisper, name, onSend, $changed, 15));
        }
    }

    // Composables of the whisper screens: the media sheet, the icon text button and the audience selector.

    public static final int stability = 0;
    public static final ComposableLambda secondaryContentLambda;

    /**
     * Media picker sheet body: resolves a MediaPickerViewModel from the current owner unless a
     * valid one comes with a restart, wires its effects and pickers, and draws MediaSheetContent
     * inside ProvideVoiceState with the media repository.
     */
    public static final void WhisperMediaSheet(ComposableLambda content, String headerText, String bodyText,
            String footerText, boolean visible, Function2 onEditImage, Function2 onTrimVideo, String mediaResult,
            Function0 onMediaResultConsumed, MediaPickerViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEditImage, "onEditImage");
        Intrinsics.checkNotNullParameter(onTrimVideo, "onTrimVideo");
        Intrinsics.checkNotNullParameter(onMediaResultConsumed, "onMediaResultConsumed");
        composer.startRestartGroup(-1424532001);
        // content (slot 0) is not compared. viewModel (slot 9) is marked "same" by 0x10000000,
        // since it is a defaulted parameter resolved below.
        int dirty = changed | (composer.changed(headerText) ? 32 : 16) | (composer.changed(bodyText) ? 256 : 128)
                | (composer.changed(footerText) ? 2048 : 1024)
                | (composer.changed(visible) ? 16384 : 8192)
                | (composer.changedInstance(onEditImage) ? 131072 : 65536)
                | (composer.changedInstance(onTrimVideo) ? 1048576 : 524288)
                | (composer.changed(mediaResult) ? 8388608 : 4194304)
                | (composer.changedInstance(onMediaResultConsumed) ? 67108864 : 33554432) | 0x10000000;
        MediaPickerViewModel restartViewModel;
        // 0x12492493 covers bit 0 and all ten slots; 306783378 means every slot reads "same".
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // Default arguments are resolved inside a defaults group; on a restart with valid
            // defaults the lookup is skipped and the passed view model reused.
            composer.startDefaults();
            MediaPickerViewModel resolvedViewModel;
            int dirtyFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x8fffffff clears bits 28 to 30, slot 9, so the view model's bits play no part
                // in the checks below.
                dirtyFlags = dirty & 0x8fffffff;
                resolvedViewModel = viewModel;
            } else {
                // Without a ViewModelStoreOwner in the composition there is no store for the view
                // model, so this throws IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = AppUtils.rememberViewModelFactory(owner, composer);
                // Owners that offer default creation extras supply them; others get the empty
                // extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // Looked up by class in the owner's store, so the same instance comes back for as
                // long as the owner lives.
                resolvedViewModel = (MediaPickerViewModel) ChatScreens.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(MediaPickerViewModel.class), owner, null, factory, extras,
                        composer);
                dirtyFlags = dirty & 0x8fffffff;
            }
            composer.endDefaults();
            // uiState is collected with lifecycle awareness; readers recompose on each new value.
            State uiState = AppUtils.collectAsLifecycleState(resolvedViewModel.uiState, composer);
            MediaCache2 mediaCache = MediaComposables.rememberMediaRepository(composer);
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Boolean visibleKey = visible;
            // visible changed ((dirty & 0xe000) == 16384) or a new view model instance rebuilds
            // the block.
            boolean visibleChanged = (dirtyFlags & 0xe000) == 16384 | composer.changedInstance(resolvedViewModel);
            Object visibleEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibleChanged || visibleEffect == empty) {
                visibleEffect = new EdgeSuspendAction(visible, resolvedViewModel, null, 5);
                composer.updateRememberedValue(visibleEffect);
            }
            // Keyed on visible: each show or hide relaunches the edge action with the new value.
            ComposerUtils.launchedEffect(visibleKey, composer, (Function2) visibleEffect);
            // mediaResult is slot 7, where 8388608 is its "changed" bit; 67108864 is the "changed"
            // bit of onMediaResultConsumed, slot 8.
            boolean mediaResultChanged = (dirtyFlags & 0x1c00000) == 8388608;
            boolean resultEffectChanged = composer.changedInstance(resolvedViewModel) | mediaResultChanged
                    | ((dirtyFlags & 0xe000000) == 67108864);
            Object resultEffect = composer.rememberedValue();
            if (resultEffectChanged || resultEffect == empty) {
                resultEffect = new SuspendActionRunner(mediaResult, resolvedViewModel, onMediaResultConsumed, null);
                composer.updateRememberedValue(resultEffect);
            }
            // Keyed on mediaResult: runs once per new result, with the consumed callback handed
            // in.
            ComposerUtils.launchedEffect(mediaResult, composer, (Function2) resultEffect);
            // rememberUpdatedState keeps the latest edit and trim callbacks in State holders, so
            // the long-running effect below reads the current ones without being relaunched when
            // they change.
            MutableState editImageState = ComposerUtils.rememberUpdatedState(onEditImage, composer);
            MutableState trimVideoState = ComposerUtils.rememberUpdatedState(onTrimVideo, composer);
            boolean mediaEditChanged = composer.changedInstance(resolvedViewModel) | composer.changed(editImageState)
                    | composer.changed(trimVideoState);
            Object mediaEditEffect = composer.rememberedValue();
            if (mediaEditChanged || mediaEditEffect == empty) {
                mediaEditEffect = new CallTaskLambda(resolvedViewModel, editImageState, trimVideoState, null, 26);
                composer.updateRememberedValue(mediaEditEffect);
            }
            // Keyed on the view model: it keeps running as long as the same view model is in use.
            ComposerUtils.launchedEffect(resolvedViewModel, composer, (Function2) mediaEditEffect);
            // GetMultipleContents takes a MIME type filter and returns a list of Uris. Images and
            // videos each get their own launcher, with ActionCallback variants 0 and 1 as results.
            ActivityResultContracts.GetMultipleContents imageContract = new ActivityResultContracts.GetMultipleContents();
            boolean imageCallbackChanged = composer.changedInstance(resolvedViewModel);
            Object imageCallback = composer.rememberedValue();
            if (imageCallbackChanged || imageCallback == empty) {
                imageCallback = new ActionCallback(resolvedViewModel, 0);
                composer.updateRememberedValue(imageCallback);
            }
            ManagedActivityResultLauncher imageLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, (Function1) imageCallback, composer, 0);
            ActivityResultContracts.GetMultipleContents videoContract = new ActivityResultContracts.GetMultipleContents();
            boolean videoCallbackChanged = composer.changedInstance(resolvedViewModel);
            Object videoCallback = composer.rememberedValue();
            if (videoCallbackChanged || videoCallback == empty) {
                videoCallback = new ActionCallback(resolvedViewModel, 1);
                composer.updateRememberedValue(videoCallback);
            }
            ManagedActivityResultLauncher videoLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(videoContract, (Function1) videoCallback, composer, 0);
            boolean callbacksChanged = composer.changed(resolvedViewModel);
            Object callbacksValue = composer.rememberedValue();
            // Item callbacks remembered per view model: an open reference on MediaPickerViewModel
            // plus ActionCallback variants 2, 3 and 4.
            if (callbacksChanged || callbacksValue == empty) {
                callbacksValue = new WhisperCallbacks(new ActionRef(1, resolvedViewModel, MediaPickerViewModel.class, "open",
                        "open(Lcom/ixsator/hams/data/whispers/Whisper;)V", 0, 0, 5),
                        new ActionCallback(resolvedViewModel, 2), new ActionCallback(resolvedViewModel, 3),
                        new ActionCallback(resolvedViewModel, 4));
                composer.updateRememberedValue(callbacksValue);
            }
            WhisperCallbacks callbacks = (WhisperCallbacks) callbacksValue;
            restartViewModel = resolvedViewModel;
            MediaSheetContent sheetBody = new MediaSheetContent(resolvedViewModel, imageLauncher, videoLauncher, content,
                    uiState, palette, callbacks, mediaCache, headerText, bodyText, footerText);
            // The sheet body is wrapped in ProvideVoiceState for the media cache; 48 marks its
            // lambda slot static.
            VoiceMessages.ProvideVoiceState(mediaCache,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-911450619, true, sheetBody, composer, 0), composer, 48);
        } else {
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The restart passes the resolved view model, so with valid defaults a restart skips
            // the lookup.
            scopeUpdateRecord.updateScope(new MediaSheetRestart(content, headerText, bodyText, footerText, visible, onEditImage,
                    onTrimVideo, mediaResult, onMediaResultConsumed, restartViewModel, changed));
        }
    }

    /**
     * A pill with an icon and an optional label. The content colour is tint when given, else brand
     * when selected, else muted. large (defaults 0x20) and tint (defaults 0x40) may be omitted.
     */
    public static final void IconTextButton(ImageVector icon, String label, boolean selected, String description, String tag,
            boolean large, Color tint, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(42333949);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tag) ? 16384 : 8192;
        }
        // large omitted: slot 5 is marked static and large becomes false inside the body.
        int largeDefault = defaults & 0x20;
        if (largeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(large) ? 131072 : 65536;
        }
        // tint omitted: slot 6 is marked static and the tint becomes null inside the body, leaving
        // the colour to the palette.
        int tintDefault = defaults & 0x40;
        Color resolvedTint;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            resolvedTint = tint;
        } else if ((0x180000 & changed) == 0) {
            resolvedTint = tint;
            dirty |= composer.changed(tint) ? 1048576 : 524288;
        } else {
            resolvedTint = tint;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 0x492493 covers all eight slots; 4793490 means none changed.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (largeDefault != 0) {
                large = false;
            }
            if (tintDefault != 0) {
                resolvedTint = null;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // No tint and selected true gives brand; a passed tint wins regardless of selected.
            long contentColor = resolvedTint != null ? Color3.unbox(resolvedTint) : selected ? palette.brand : palette.muted;
            RoundedCornerShape pill = Modifiers.CIRCLE;
            Modifier.Companion modifier = Modifier.Companion;
            // Clipped to the pill, then clickable with a 0.88 press scale and description as its
            // label.
            Modifier clickable = AppUtils.clickableWithScale(ClipKt.clip(modifier, pill), onClick, false, 0.88F,
                    0, description, composer, 10);
            // Semantics rebuilt when description's slot reads changed.
            boolean descriptionChanged = (dirty & 0x1c00) == 2048;
            Object semanticsValue = composer.rememberedValue();
            if (descriptionChanged || semanticsValue == Composer.Companion.getEmpty()) {
                semanticsValue = new ChatQuery(description, 5);
                composer.updateRememberedValue(semanticsValue);
            }
            // Padding 11.2 by 8 when large, 6.4 by 4.8 otherwise; tagged as given.
            Modifier tagged = TestTagKt.testTag(Modifiers.padding(SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsValue), (float) (large ? 11.2 : 6.4), large ? (float) 8 : (float) 4.8), tag);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Icon 19.2 when large, 16 otherwise; icon's slot-0 bits pass through and 0x30 marks
            // the description slot static.
            Material.Icon(icon, null, Modifiers.size(modifier, large ? (float) 19.2 : 16), contentColor, composer, dirty & 0xe | 0x30, 0);
            if (label != null) {
                composer.startReplaceableGroup(-1815906865);
                // Label text in body style when large, footnote otherwise; label's slot 1 moves to
                // the Text's slot 0.
                TextComponent.Text(label, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.dispatch4.TextStyles.copy(large ? Typography.body : Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 0,
                                0L, null, 16777151), composer, dirty >> 3 & 0xe, 0, 131066);
            } else {
                composer.startReplaceableGroup(-1843498167);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The restart passes the resolved tint with the original defaults.
            scopeUpdateRecord.updateScope(new RecordOperation(icon, label, selected, description, tag, large, resolvedTint,
                    onClick, changed, defaults));
        }
    }

    /**
     * Reads the whispers UI model out of a State; the cast fails if the state holds another type.
     */
    public static final app.whisper2.WhispersUi readState(State state) {
        return (app.whisper2.WhispersUi) state.getValue();
    }

    /**
     * Audience chooser: one equal-width card per MediaType entry, a footer describing the chosen
     * one, and, for the close audience with onManage given, a manage link.
     */
    public static final void AudienceSelector(MediaType value, Function1 onChange, Integer closeCount, Function0 onManage,
            boolean enabled, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-609251326);
        // The enum is compared by its ordinal; closeCount and onManage may be null.
        int dirty = changed | (composer.changed(value.ordinal()) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
                | (composer.changed(closeCount) ? 256 : 128) | (composer.changedInstance(onManage) ? 2048 : 1024);
        // enabled omitted: slot 4 is marked static and enabled becomes true inside the body.
        int enabledDefault = defaults & 0x10;
        int dirtyFlags;
        if (enabledDefault != 0) {
            dirtyFlags = dirty | 0x6000;
        } else {
            dirtyFlags = dirty | (composer.changed(enabled) ? 16384 : 8192);
        }
        if (composer.shouldExecute((dirtyFlags & 0x2493) != 9362, dirtyFlags & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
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
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localScope, composer, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            TextStyle titleStyle = AppTypography.textStyle(Typography.footnote);
            long muted = palette.muted;
            long accent = palette.brand;
            float smallGap = 4;
            float largeGap = 6;
            TextComponent.Text("من يرى همستك", Modifiers.padding(modifier, smallGap, 0.0F, smallGap, largeGap, 2), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(largeGap), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(rowScope, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                Bits.updateHash(rowHash, composer, rowHash, setHash);
            }
            ComposerUtils.set(rowMaterialized, composer, setModifier);
            composer.startReplaceableGroup(-888915178);
            // Options come from ENTRIES in declaration order. Their count is fixed, so the
            // remember calls inside the loop line up with the same slots on every pass.
            EnumEntries entries = MediaType.ENTRIES;
            entries.getClass();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                MediaType option = (MediaType) iterator.next();
                boolean isSelected;
                if (option == value) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                RoundedCornerShape cardShape = Modifiers.rounded(Spacing.corner);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 per card splits the row evenly: three entries on a 330 dp row, less two
                // 6 dp gaps, give 106 dp each.
                Modifier weighted = ClipKt.clip(new LayoutWeightElement(1.0F, true), cardShape);
                long fill;
                // Selected: brandSoft fill and a 1.5 dp border from a 0.55 brand blend; others a
                // surface blend and a 1 dp line border.
                if (isSelected) {
                    fill = palette.brandSoft;
                } else {
                    fill = ColorPalettes.blend(0.6F, palette.surface, Color3.BLEND_BASE);
                }
                Modifier filled = Modifiers.background(weighted, fill, RectangleShapeKt.getRectangleShape());
                float borderWidth = isSelected ? (float) 1.5 : 1;
                long borderColor;
                if (isSelected) {
                    borderColor = ColorPalettes.blend(0.55F, accent, Color3.BLEND_BASE);
                } else {
                    borderColor = palette.line;
                }
                Modifier bordered = Modifiers.border(filled, borderWidth, borderColor, cardShape);
                boolean onChangeChanged = (dirtyFlags & 0x70) == 32;
                int ordinal = option.ordinal();
                String optionLabel = option.label;
                // The click lambda is rebuilt when this option's ordinal or onChange changes; it
                // calls onChange with this option.
                boolean clickChanged = composer.changed(ordinal) | onChangeChanged;
                Object clickValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (clickChanged || clickValue == empty) {
                    final Function1 onSelect = onChange;
                    final MediaType picked = option;
                    clickValue = (Function0) () -> {
                        onSelect.invoke(picked);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(clickValue);
                }
                // clickableWithScale receives enabled, a 0.96 press scale and the option label as
                // description.
                Modifier clickable = AppUtils.clickableWithScale(bordered, (Function0) clickValue, enabled, 0.96F, 3,
                        optionLabel, composer, 0);
                // Marks the card as selected in semantics, rebuilt when that flag changes.
                boolean selectedChanged = composer.changed(isSelected);
                Object semanticsValue = composer.rememberedValue();
                if (selectedChanged || semanticsValue == empty) {
                    final boolean selectedFlag = isSelected;
                    semanticsValue = (Function1) semanticsReceiver -> {
                        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) semanticsReceiver, selectedFlag);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(semanticsValue);
                }
                // Tag audience_<code> for each option.
                Modifier tagged = TestTagKt.testTag(Modifiers.padding(SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsValue), smallGap, (float) 9.6, smallGap, (float) 8.8), "audience_".concat(option.code));
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy optionPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy((float) 4.8), centerHorizontally, composer, 54);
                int optionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap optionScope = composer.getCurrentCompositionLocalMap();
                Modifier optionMaterialized = ComposedModifierKt.materializeModifier(composer, tagged);
                ComposeUiNode.Companion.getClass();
                Function0 optionConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(optionConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(optionPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(optionScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 optionSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), optionHash)) {
                    Bits.updateHash(optionHash, composer, optionHash, optionSetHash);
                }
                ComposerUtils.set(optionMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                long optionColor = isSelected ? accent : palette.muted;
                // Icon from audienceStyle and the label, both in brand when selected and muted
                // otherwise.
                Material.Icon(audienceStyle(option), null, Modifiers.size(modifier, (float) 16.8), optionColor, composer, 432, 0);
                TextComponent.Text(optionLabel, null, optionColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, AppTypography.textStyle(Typography.footnote), composer, 0, 24576, 114682);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier footerModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), smallGap, largeGap, smallGap, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(largeGap), centerVertically, composer, 54);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerScope = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 footerConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(footerPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(footerScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 footerSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerHash)) {
                Bits.updateHash(footerHash, composer, footerHash, footerSetHash);
            }
            ComposerUtils.set(footerMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            MediaType closeAudience = MediaType.CLOSE;
            // An empty close-friends list gets its own hint instead of the audience description.
            String footerText = value == closeAudience && closeCount != null && closeCount.intValue() == 0
                    ? "قائمة المقرّبين فارغة — لن يراها أحد غيرك حتى تضيف إليها."
                    : value.description;
            TextStyle footerStyle = Typography.body;
            long footerColor = palette.muted;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The footer text takes the width left over, so the manage link sits at the row's end.
            TextComponent.Text(footerText, new LayoutWeightElement(1.0F, true), footerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131064);
            // Manage link only for the close audience and only when onManage is given.
            if (value == closeAudience && onManage != null) {
                composer.startReplaceableGroup(-399732982);
                TextStyle manageStyle = AppTypography.textStyle(Typography.footnote);
                long manageColor = palette.brand;
                TextComponent.Text("تعديل القائمة", TestTagKt.testTag(Modifiers.padding(AppUtils.clickableWithScale(ClipKt.clip(modifier, Modifiers.CIRCLE), onManage,
                                        false, 0.95F, 0, null, composer, 26), smallGap), "audience_manage"), manageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, manageStyle, composer, 6, 0, 131064);
            } else {
                composer.startReplaceableGroup(-413597391);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new AudienceSelectorRestart(value, onChange, closeCount, onManage, enabled, changed,
                    defaults));
        }
    }

    public static final int STABILITY = 0;
    public static final int SINGLETON_STABILITY = 0;
    public static final ComposableLambda composableLambda;

    /** رأس الكتابة: أيقونة قلم وسؤال يدعو إلى كتابة همسة نصّية. */
    public static final void writeHeader(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // A 44 dp pill prompting for a text whisper: pencil icon and a one-line prompt, both in
        // muted.
        composer.startRestartGroup(-859657122);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette hamsPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier sized = Modifiers.height(modifier, 44);
            RoundedCornerShape shape = Modifiers.CIRCLE;
            // Surface2 blended 0.72 as background, 0.98 press scale, 14 dp side padding inside the
            // pill, tagged composer_write.
            Modifier tagged = TestTagKt.testTag(Modifiers.paddingSymmetric(14, 0.0F, 2, AppUtils.pressScaleModifier(AppUtils.tintedBackground(ClipKt.clip(sized, shape), ColorPalettes.blend(0.72F, hamsPalette.surface2, Color3.TRANSPARENT), shape, composer), onClick, false,
                    0.98F, 0, "همسة نصّية", composer, 10)), "composer_write");
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(9), centerVertically, composer, 54);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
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
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                Bits.setInt(compoundKey, composer, compoundKey, setCompoundKey);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ImageVector pencil = Icons.PENCIL;
            long muted = hamsPalette.muted;
            Material.Icon(pencil, null, Modifiers.size(Modifier.Companion, (float) 16.8), muted, composer, 438, 0);
            TextStyle callout = Typography.callout;
            TextComponent.Text("بماذا تهمس اليوم؟", null, hamsPalette.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, callout, composer, 6, 24960, 110586);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WhisperTabAction(onClick, modifier, changed, 0));
        }
    }

    /** لوحة سفلية لاختيار جمهور الهمسة. */
    public static final void audienceSheet(MediaType value, Integer number, Function1 onChange, Function0 onManageClose,
            Function0 onSave, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onManageClose, "onManageClose");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1020604915);
        // Six slots; value compared by ordinal.
        int dirty = changed | (composer.changed(value.ordinal()) ? 4 : 2) | (composer.changed(number) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 256 : 128) | (composer.changedInstance(onManageClose) ? 2048 : 1024)
                | (composer.changedInstance(onSave) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            HamsPalette hamsPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Sheet tagged whisper_audience; onDismiss moves from slot 5 to slot 0 (>> 15).
            DialogsKt.BottomSheetDialog(onDismiss, 0.34F, "whisper_audience", ComposableLambdaKt.rememberComposableLambda(1714075343, true, new ViewerScreenLambda(hamsPalette, value, onChange, number, onManageClose,
                    onDismiss, onSave), composer, 0), composer, dirty >> 15 & 0xe | 0xdb0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda(value, number, onChange, onManageClose, onSave, onDismiss,
                    changed));
        }
    }

    /** أيقونة كلّ جمهور. */
    public static final ImageVector audienceStyle(MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "a");
        // Maps by ordinal: 0 people, 1 star, 2 lock. Any entry beyond these throws
        // NoWhenBranchMatchedException, so this mapping has to grow with the enum.
        int ordinal = mediaType.ordinal();
        if (ordinal == 0) {
            ImageVector search = Icons.SEARCH;
            return Icons.W_PEOPLE;
        } else if (ordinal == 1) {
            ImageVector search2 = Icons.SEARCH;
            return Icons.W_STAR;
        } else if (ordinal == 2) {
            ImageVector search3 = Icons.SEARCH;
            return Icons.W_LOCK;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /** معاينة الهمسة الصوتية: من الملف المحلّي إن وُجد، وإلّا من ذاكرة الوسائط. */
    public static final void mediaPreview(Whisper whisper, MediaCache2 mediaCache2, Modifier modifier, File file,
            Composer composer, int changed, int defaults) {
        // Voice preview for a whisper in the feed: a padded box holding VoiceMessageItem, sourced
        // from the given local file, else the cache URI, else nothing.
        composer.startRestartGroup(841777852);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(whisper) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(mediaCache2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // defaults bit 8: file omitted, null inside the body.
        int fileDefault = defaults & 8;
        File localFile;
        if (fileDefault != 0) {
            dirty |= 0xc00;
            localFile = file;
        } else if ((changed & 0xc00) == 0) {
            localFile = file;
            dirty |= composer.changedInstance(file) ? 2048 : 1024;
        } else {
            localFile = file;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Uri uri = null;
            if (fileDefault != 0) {
                localFile = null;
            }
            // Full width, then the caller's modifier, then 10.4 side padding, 12 above and 1.6
            // below.
            Modifier then = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F).then(modifier);
            float horizontal = (float) 10.4;
            Modifier padded = Modifiers.padding(then, horizontal, 12, horizontal, (float) 1.6);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                Bits.setInt(compoundKey, composer, compoundKey, setCompoundKey);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Player key whisper:<id>.
            String key = Bits.concat("whisper:", whisper.getId());
            Uri fromFile;
            // A given local file is played from its file URI, ahead of the cache.
            if (localFile != null && (fromFile = Uri.fromFile(localFile)) != null) {
                uri = fromFile;
            } else if (mediaCache2 != null) {
                uri = mediaCache2.whisperMediaUri(whisper.getId());
            }
            Long durationMs = whisper.getDurationMs();
            // Duration 0 when unknown.
            VoiceMessages.VoiceMessageItem(key, uri, durationMs != null ? durationMs.longValue() : 0L,
                    whisper.getPeaks(), BubbleKind.THEIRS, null, true, null, composer, 1597440, 160);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaOperation(whisper, mediaCache2, modifier, localFile, changed, defaults, 2));
        }
    }

    /** يرسم خلفية الهمسة بحسب نغمتها. */
    public static final Modifier drawBackground(Modifier modifier, WhisperTone whisperTone) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(whisperTone, "t");
        // drawWithCache rebuilds its cached drawing only when the size changes or state read
        // inside it changes; SwitchedFunction variant 11 carries the tone.
        return DrawModifierKt.drawWithCache(modifier, new SwitchedFunction(11, whisperTone));
    }

    /** شريط أفقي لعناصر النشر مع تمييز العنصر المختار. */
    public static final void publishStrip(PublishCompose publishCompose, MediaCache2 mediaCache2, Function1 onSelect,
            Composer composer, int changed) {
        // items is read before the group opens; the same list drives the loop and the count in
        // each item's label.
        List list = publishCompose.items;
        composer.startRestartGroup(91093080);
        int dirty = changed | (composer.changedInstance(publishCompose) ? 4 : 2) | (composer.changedInstance(mediaCache2) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HamsPalette hamsPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            ImageLoader mediaSource;
            // Thumbnails load through the cache's image loader or, without a cache, the app-wide
            // singleton loader for the current context.
            if (mediaCache2 != null) {
                mediaSource = mediaCache2.imageLoader();
            } else {
                mediaSource = null;
            }
            // The singleton branch reads a composition local, so it sits in its own replace group.
            if (mediaSource == null) {
                composer.startReplaceGroup(1641109710);
                mediaSource = SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            } else {
                composer.startReplaceGroup(1641108222);
            }
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Horizontally scrollable, with a remembered scroll position.
            Modifier scrolled = GroupUtils.scrollHorizontal(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    GroupUtils.rememberScrollState(composer), false, 14);
            float horizontal = 16;
            // 16 on both sides and 10 above; tagged publish_strip.
            Modifier tagged = TestTagKt.testTag(Modifiers.padding(scrolled, horizontal, 10, horizontal, 0.0F, 8), "publish_strip");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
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
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                Bits.setInt(compoundKey, composer, compoundKey, setCompoundKey);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1273420485);
            Iterator iterator = list.iterator();
            int i3 = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i4 = i3 + 1;
                // Index overflow guard: if the count wraps past Int.MAX_VALUE the index turns
                // negative and this throws.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PublishItem pendingUpload = (PublishItem) next;
                WhisperDraft whisperDraft = pendingUpload.draft;
                boolean z;
                // The item at compose.at is the selected one.
                if (i3 == publishCompose.at) {
                    z = true;
                } else {
                    z = false;
                }
                Modifier sized = Modifiers.size(modifierCompanion, 60);
                float corner = Spacing.corner;
                Modifier clipped = ClipKt.clip(sized, Modifiers.rounded(corner));
                long background = Color2.fromArgb(4279701523L);
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                Modifier filled = Modifiers.background(clipped, background, rectangle);
                // Selected: 2 dp brand border; others 1 dp line.
                float borderWidth = z ? 2 : 1;
                long borderColor;
                if (z) {
                    borderColor = hamsPalette.brand;
                } else {
                    borderColor = hamsPalette.line;
                }
                Modifier bordered = Modifiers.border(filled, borderWidth, borderColor, Modifiers.rounded(corner));
                // The select callback is rebuilt when onSelect changed (slot 2 reads 256) or the
                // index differs.
                boolean changedInstance = (dirty & 0x380) == 256 | composer.changed(i3);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new IndexCallback(onSelect, i3, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Taps are disabled while busy. Each item's label counts from 1: the third of five
                // passes 3 and 5 to the formatter.
                Modifier pressScaleModifier = AppUtils.pressScaleModifier(bordered, (Function0) rememberedValue,
                        !publishCompose.busy, 0.94F, 0, ErrorFormatter.format(i4, list.size(), "العنصر ", " من "),
                        composer, 8);
                boolean changedSelected = composer.changed(z);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedSelected || rememberedValue2 == empty) {
                    rememberedValue2 = new SemanticsConfigurator(z, 8);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Tag publish_item_<index>, counting from 0.
                Modifier itemModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(pressScaleModifier, false, (Function1) rememberedValue2), "publish_item_" + i3);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int itemCompoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                ComposeUiNode.Companion.getClass();
                Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(itemLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 itemSetCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemCompoundKey)) {
                    Bits.setInt(itemCompoundKey, composer, itemCompoundKey, itemSetCompoundKey);
                }
                ComposerUtils.set(itemMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                // Thumbnail: the file for image drafts, the poster for others; null shows a video
                // icon instead.
                File file = whisperDraft.kind == WhisperKind.IMAGE ? whisperDraft.file : whisperDraft.poster;
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                if (file != null) {
                    composer.startReplaceGroup(-1257294530);
                    ComposeCalls.asyncImageWithState(file, null, mediaSource, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ContentScale.Companion.getCrop(),
                            composer, 12586032, 3952);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1257107662);
                    ImageVector video = Icons.VIDEO;
                    long tint = Color3.withAlpha(0.7F, Color3.WHITE);
                    Material.Icon(video, null, Modifiers.size(boxScope.align(modifierCompanion, Alignment.Companion.getCenter()), 22), tint, composer, 3126, 0);
                    composer.endReplaceGroup();
                }
                // Bottom overlay: a trim label when the item is marked for trimming, else a play
                // icon for video, else nothing.
                if (pendingUpload.trim) {
                    composer.startReplaceGroup(-1256903589);
                    TextStyle caption = Typography.caption;
                    long white = Color3.WHITE;
                    TextComponent.Text("قصّ", Modifiers.paddingSymmetric(0.0F, 2, 1, Modifiers.background(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0F), ColorPalettes.blend(0.85F, hamsPalette.brand, Color3.BLACK), rectangle)), white, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, caption, composer, 390, 0, 130040);
                    composer.endReplaceGroup();
                } else if (whisperDraft.kind == WhisperKind.VIDEO) {
                    composer.startReplaceGroup(-1256492653);
                    ImageVector play = Icons.PLAY;
                    long white = Color3.WHITE;
                    Material.Icon(play, null, Modifiers.size(Modifiers.padding(boxScope.align(modifierCompanion, Alignment.Companion.getBottomStart()), 4), 14), white, composer, 3126, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(98020025);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // i4 was computed as i3 + 1 before the body, so the next item's index advances
                // here.
                i3 = i4;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(publishCompose, mediaCache2, onSelect, changed, 2));
        }
    }

    /** نغمة الهمسة بحسب رقم النمط؛ أيّ رقم آخر يتبع الثيم. */
    public static final WhisperTone themeFor(int i, HamsPalette hamsPalette) {
        // Tones 1 to 5 are fixed colour sets; any other number, 0 and negatives included, follows
        // the palette. Each WhisperTone holds the ink colour, the sprig colour, the background
        // brush and an optional glow.
        Float zero = 0.0F;
        Intrinsics.checkNotNullParameter(hamsPalette, "p");
        switch (i) {
            case 1:
                // Tone 1: white ink over a 160-degree two-stop gradient with stops at 0 and 0.78,
                // and a white glow at 14%.
                return new WhisperTone(Color3.WHITE, Color2.fromArgb(4294169995L),
                        new LinearGradientBrush(160.0F,
                                CollectionsKt.listOf(new Color[]{Color3.box(Color2.fromArgb(4289207109L)),
                                        Color3.box(Color2.fromArgb(4285337387L))}),
                                CollectionsKt.listOf(new Float[]{zero, 0.78F})),
                        new Glow(Color3.withAlpha(0.14F, Color3.WHITE), 0.55F, 0.8F, 0.0F, 1.1F, 0.8F));
            case 2:
                // Tone 2: 155-degree two-stop gradient with stops 0 and 0.92, and a stronger white
                // glow at 55%.
                return new WhisperTone(Color2.fromArgb(4283051014L), Color2.fromArgb(4287257106L),
                        new LinearGradientBrush(155.0F,
                                CollectionsKt.listOf(new Color[]{Color3.box(Color2.fromArgb(4294371007L)),
                                        Color3.box(Color2.fromArgb(4292654432L))}),
                                CollectionsKt.listOf(new Float[]{zero, 0.92F})),
                        new Glow(Color3.withAlpha(0.55F, Color3.WHITE), 0.55F, 0.2F, 0.0F, 1.0F, 0.8F));
            case 3:
                // Tone 3: 170-degree gradient with stops 0 and 0.85; the glow colour is given as a
                // packed int.
                return new WhisperTone(Color2.fromArgb(4294307046L), Color2.fromArgb(4292456522L),
                        new LinearGradientBrush(170.0F,
                                CollectionsKt.listOf(new Color[]{Color3.box(Color2.fromArgb(4280948253L)),
                                        Color3.box(Color2.fromArgb(4279306765L))}),
                                CollectionsKt.listOf(new Float[]{zero, 0.85F})),
                        new Glow(Color2.fromInt(1387276880), 0.6F, 0.85F, 0.1F, 0.9F, 0.7F));
            case 4:
                // Tone 4: 160-degree gradient with stops 0 and 0.9, and a white glow at 60%.
                return new WhisperTone(Color2.fromArgb(4284091428L), Color2.fromArgb(4289207109L),
                        new LinearGradientBrush(160.0F,
                                CollectionsKt.listOf(new Color[]{Color3.box(Color2.fromArgb(4294830318L)),
                                        Color3.box(Color2.fromArgb(4294098895L))}),
                                CollectionsKt.listOf(new Float[]{zero, 0.9F})),
                        new Glow(Color3.withAlpha(0.6F, Color3.WHITE), 0.55F, 0.8F, 0.0F, 1.0F, 0.8F));
            case 5:
                // Tone 5: three-stop gradient at 165 degrees with stops 0, 0.52 and 1, and no
                // glow.
                return new WhisperTone(Color3.WHITE, Color2.fromArgb(4294959792L),
                        new LinearGradientBrush(165.0F,
                                CollectionsKt.listOf(new Color[]{Color3.box(Color2.fromArgb(4293961591L)),
                                        Color3.box(Color2.fromArgb(4291315051L)),
                                        Color3.box(Color2.fromArgb(4285337387L))}),
                                CollectionsKt.listOf(new Float[]{zero, 0.52F, 1.0F})),
                        null);
            default:
                // Dark-theme default: text ink, brand sprig, a solid 0.46 blend of brandSoft and
                // surface2, no glow.
                if (hamsPalette.isDark) {
                    return new WhisperTone(hamsPalette.text, hamsPalette.brand,
                            Brushes.solid(ColorPalettes.blend(0.46F, hamsPalette.brandSoft, hamsPalette.surface2)),
                            null);
                }
                // Light-theme default: a solid 0.8 blend of brandTint and surface, with a faint
                // gold glow.
                return new WhisperTone(hamsPalette.text, hamsPalette.brand,
                        Brushes.solid(ColorPalettes.blend(0.8F, hamsPalette.brandTint, hamsPalette.surface)),
                        new Glow(ColorPalettes.blend(0.1F, hamsPalette.gold, Color3.TRANSPARENT), 0.6F, 0.85F, 0.0F, 1.2F,
                                0.9F));
        }
    }

    /**
     * بطاقة رسالة همسة في الخطّ — صاحبها + وقت متبقٍ + إعجاب + حفظ.
     */
    public static void WhisperMessageRow(
        final Whisper whisper,
        final long nowMs,
        final String displayName,
        final boolean showCaption,
        final WhisperCallbacks callbacks,
        Composer composer,
        final int changedFlags
    ) {
        // One whisper row in the feed: avatar, name with badges and age, a menu, the caption when
        // asked, and like and save actions or, for one's own, the like count, with the expiry
        // countdown at the end.
        composer.startRestartGroup(-582420471);
        // Compose change flags: one pair of bits per parameter.
        final boolean changed = (composer.changed(whisper));
        // Slots 0 to 3 are always asked of the composer; callbacks, slot 4, only when the caller
        // left it open.
        int flags = changedFlags;
        int bit;
        if (changed) {
            bit = 4;
        } else {
            bit = 2;
        }
        flags |= bit;
        if (composer.changed(nowMs)) {
            bit = 32;
        } else {
            bit = 16;
        }
        flags |= bit;
        if (composer.changed(displayName)) {
            bit = 256;
        } else {
            bit = 128;
        }
        flags |= bit;
        if (composer.changed(showCaption)) {
            bit = 2048;
        } else {
            bit = 1024;
        }
        flags |= bit;
        if ((changedFlags & 24576) == 0) {
            bit = 8192;
            if (composer.changed(callbacks)) {
                bit = 16384;
            }
            flags |= bit;
        }

        // 9363 is 0x2493: bit 0 plus the low bit of slots 0 to 4; 9362 means all read "same".
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            final ProvidableCompositionLocal paletteLocal = ThemeLocal.LocalPalette;
            final HamsPalette palette = (HamsPalette) composer.consume(paletteLocal);
            final MediaType audience = whisper.getPrivacyEnum();
            // The audience badge is shown only on the user's own whispers, and never for contacts.
            MediaType audienceForStyle = null;
            if (whisper.getMine() && audience != MediaType.CONTACTS) {
                audienceForStyle = audience;
            }
            final Modifier.Companion modifier = Modifier.Companion;
            final Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1f);
            final float horizontalPadding = 10.4f;
            // 10.4 on the sides, 9.6 above, 7.2 below.
            final Modifier padded = Modifiers.padding(fullWidth, horizontalPadding, 9.6f, horizontalPadding, 7.2f);
            final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            final MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            final int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, padded);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(outerPolicy, composer, setPolicy);
            final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(outerLocals, composer, setLocals);
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                Bits.setCompositeKeyHash(outerHash, composer, outerHash, setKeyHash);
            }
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(outerModifier, composer, setModifier);
            final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Header row centered vertically, children 8 apart.
            final MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), centerVertically, composer, 54);
            final int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(headerPolicy, composer, setPolicy);
            ComposerUtils.set(headerLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                Bits.setCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            ComposerUtils.set(headerModifier, composer, setModifier);
            // 26 dp avatar with an initials fallback from the author's name.
            AppComponentsKt.NameInitialBadge(whisper.getAuthor().getName(), whisper.getAuthor().getAvatar(), 26, null, null, composer, 384, 24);
            final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The info column takes the width left between the avatar and the menu.
            final Modifier weighted = rowScope.weight(Modifier.Companion, 1f, true);
            final MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            final int infoHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            final Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(infoPolicy, composer, setPolicy);
            ComposerUtils.set(infoLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                Bits.setCompositeKeyHash(infoHash, composer, infoHash, setKeyHash);
            }
            ComposerUtils.set(infoModifier, composer, setModifier);
            final float smallGap = 4;
            final MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(smallGap), centerVertically, composer, 54);
            final int nameRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            final Modifier nameRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(nameRowPolicy, composer, setPolicy);
            ComposerUtils.set(nameRowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameRowHash)) {
                Bits.setCompositeKeyHash(nameRowHash, composer, nameRowHash, setKeyHash);
            }
            ComposerUtils.set(nameRowModifier, composer, setModifier);
            final String nameText;
            // Own whispers show a fixed label instead of displayName.
            if (whisper.getMine()) {
                nameText = "أنت";
            } else {
                nameText = displayName;
            }
            final TextStyle nameStyle = app.dispatch4.TextStyles.copy(TextStyles.emphasized(Typography.body), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
            final long nameColor = palette.text;
            // The name takes free width without filling it, so the badges follow right after the
            // text.
            TextComponent.Text(nameText, rowScope.weight(Modifier.Companion, 1f, false), nameColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110584);
            // Verification badge only on others' whispers.
            if (!whisper.getMine()) {
                composer.startReplaceGroup(384741660);
                BadgeComposables.showBadge(whisper.getAuthor().getVerified(), 13, null, composer, 48, 4);
            } else {
                composer.startReplaceGroup(-981647219);
            }
            composer.endReplaceGroup();
            final Object emptySlot = Composer.Companion.getEmpty();
            if (audienceForStyle != null) {
                composer.startReplaceGroup(-957820960);
                // 16 dp circle in brand at 11%, holding a 10 dp audience icon.
                final Modifier audienceBackground = Modifiers.background(ClipKt.clip(Modifiers.size(modifier, 16), Modifiers.CIRCLE), ColorPalettes.blend(0.11f, palette.brand, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape());
                // Semantics rebuilt when the audience ordinal changes.
                final boolean audienceChanged = composer.changed(audienceForStyle.ordinal());
                Object semantics = composer.rememberedValue();
                if (audienceChanged || semantics == emptySlot) {
                    semantics = new MetadataLambda(audienceForStyle, 0);
                    composer.updateRememberedValue(semantics);
                }
                final Modifier audienceModifier = SemanticsModifierKt.semantics(audienceBackground, false, (Function1) semantics);
                final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                final int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                final Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, audienceModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxPolicy, composer, setPolicy);
                ComposerUtils.set(boxLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    Bits.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                ComposerUtils.set(boxModifier, composer, setModifier);
                final ImageVector audienceIcon = audienceStyle(audienceForStyle);
                final long audienceColor = palette.brand;
                Material.Icon(audienceIcon, null, Modifiers.size(modifier, 10), audienceColor, composer, 432, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-981647219);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Age label computed from createdAt and nowMs.
            final String timeText = WhisperText.timeAgo(whisper.getCreatedAtMs(), nowMs);
            final TextStyle captionStyle = Typography.caption;
            TextComponent.Text(timeText, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 114682);
            composer.endNode();
            final ImageVector menuIcon = Icons.DOTS_H;
            final String menuTag = Bits.concat("whisper_menu_", whisper.getId());
            // Slot 4 (callbacks) reads 16384 and slot 0 (whisper) reads 4 when changed; either
            // rebuilds the callbacks below.
            final int callbacksFlags = flags & 0xe000;
            final int whisperFlags = flags & 0xe;
            final int menuChanged = (whisperFlags == 4 ? 1 : 0) | (callbacksFlags == 16384 ? 1 : 0);
            Object onMenu = composer.rememberedValue();
            if (menuChanged != 0 || onMenu == emptySlot) {
                onMenu = new ViewerDispatchAction(callbacks, whisper, 2);
                composer.updateRememberedValue(onMenu);
            }
            // Menu button without a label; 96 as defaults means large and tint are omitted.
            IconTextButton(menuIcon, null, false, "خيارات الهمسة", menuTag, false, null, (Function0) onMenu, composer, 3510, 96);
            composer.endNode();
            String caption;
            // The caption appears only when asked and non-empty.
            if (showCaption && (caption = whisper.getCaption()) != null && caption.length() != 0) {
                composer.startReplaceGroup(-2047367617);
                final String captionText = whisper.getCaption();
                final TextStyle captionTextStyle = app.dispatch4.TextStyles.copy(captionStyle, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                final long captionColor = palette.text;
                TextComponent.Text(captionText, Modifiers.padding(modifier, 0f, 6.4f, 0f, 0f, 13), captionColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, captionTextStyle, composer, 48, 24960, 110584);
            } else {
                composer.startReplaceGroup(-2071946897);
            }
            composer.endReplaceGroup();
            final Modifier actionsWidth = SizeKt.fillMaxWidth(modifier, 1f);
            final float actionsTop = 6;
            final Modifier actionsPadding = Modifiers.padding(actionsWidth, 0f, actionsTop, 0f, 0f, 13);
            final MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(smallGap), centerVertically, composer, 54);
            final int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            final Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, actionsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(actionsPolicy, composer, setPolicy);
            ComposerUtils.set(actionsLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                Bits.setCompositeKeyHash(actionsHash, composer, actionsHash, setKeyHash);
            }
            ComposerUtils.set(actionsModifier, composer, setModifier);
            if (whisper.getMine()) {
                // The author only sees the like count.
                composer.startReplaceGroup(1099713269);
                // Own whisper: a heart and compact like count, shown only above zero.
                if (whisper.getLikes() > 0) {
                    composer.startReplaceGroup(1099857388);
                    final Modifier likesPadding = Modifiers.paddingSymmetric(actionsTop, 0f, 2, modifier);
                    final Modifier likesTagged = ErrorFormatter.tagged("whisper_likes_", whisper.getId(), likesPadding);
                    final MeasurePolicy likesPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(smallGap), centerVertically, composer, 54);
                    final int likesHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap likesLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier likesModifier = ComposedModifierKt.materializeModifier(composer, likesTagged);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(likesPolicy, composer, setPolicy);
                    ComposerUtils.set(likesLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), likesHash)) {
                        Bits.setCompositeKeyHash(likesHash, composer, likesHash, setKeyHash);
                    }
                    ComposerUtils.set(likesModifier, composer, setModifier);
                    final ImageVector heartIcon = Icons.W_HEART;
                    final long heartColor = ((HamsPalette) composer.consume(paletteLocal)).muted;
                    Material.Icon(heartIcon, null, Modifiers.size(modifier, 16), heartColor, composer, 438, 0);
                    TextComponent.Text(WhisperText.compactCount(whisper.getLikes()), null, ((HamsPalette) composer.consume(paletteLocal)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1074626922);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1100438142);
                final ImageVector likeIcon = whisper.getLiked() ? Icons.W_HEART_ON : Icons.W_HEART;
                final int likeCount = whisper.getLikes();
                Number count = likeCount;
                // Others: the like label is null at zero, so the button shows only the heart.
                if (likeCount <= 0) {
                    count = null;
                }
                String likeLabel;
                if (count != null) {
                    likeLabel = WhisperText.compactCount(count.intValue());
                } else {
                    likeLabel = null;
                }
                final boolean liked = whisper.getLiked();
                String likeDescription;
                if (whisper.getLiked()) {
                    likeDescription = "إلغاء الإعجاب";
                } else {
                    likeDescription = "إعجاب";
                }
                final String likeTag = Bits.concat("whisper_like_", whisper.getId());
                final int likeChanged = (callbacksFlags == 16384 ? 1 : 0) | (whisperFlags == 4 ? 1 : 0);
                Object onLike = composer.rememberedValue();
                if (likeChanged != 0 || onLike == emptySlot) {
                    // ViewerDispatchAction variant 3 is like, 0 is save and 2 the menu.
                    onLike = new ViewerDispatchAction(callbacks, whisper, 3);
                    composer.updateRememberedValue(onLike);
                }
                IconTextButton(likeIcon, likeLabel, liked, likeDescription, likeTag, false, null, (Function0) onLike, composer, 0, 96);
                ImageVector saveIcon;
                if (whisper.getSaved()) {
                    saveIcon = Icons.BOOKMARK_ON;
                } else {
                    saveIcon = Icons.BOOKMARK;
                }
                final boolean saved = whisper.getSaved();
                String saveDescription;
                if (whisper.getSaved()) {
                    saveDescription = "إزالة من المحفوظات";
                } else {
                    saveDescription = "حفظ";
                }
                final String saveTag = Bits.concat("whisper_save_", whisper.getId());
                final int saveChanged = (callbacksFlags == 16384 ? 1 : 0) | (whisperFlags == 4 ? 1 : 0);
                Object onSave = composer.rememberedValue();
                if (saveChanged != 0 || onSave == emptySlot) {
                    onSave = new ViewerDispatchAction(callbacks, whisper, 0);
                    composer.updateRememberedValue(onSave);
                }
                IconTextButton(saveIcon, null, saved, saveDescription, saveTag, false, null, (Function0) onSave, composer, 48, 96);
                composer.endReplaceGroup();
            }
            // The weighted spacer pushes the countdown to the row's end.
            SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1f, true), composer, 0);
            // flags & 112 passes nowMs's slot-1 bits to the countdown's slot 1, its now argument.
            ExpiryCountdown(whisper.getExpiresAtMs(), nowMs, null, composer, flags & 112);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewerItemContent(whisper, nowMs, displayName, showCaption, callbacks, changedFlags));
        }
    }

    /**
     * A rounded square in a faint brand tint with a 1 dp brand border and a 19.2 dp brand icon.
     * modifier (defaults bit 2) falls back to Modifier and size (defaults bit 4) to 41.6.
     */
    public static void IconBadge(ImageVector icon, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1945004339);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        final int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags |= 48;
            actualModifier = modifier;
        } else if ((changed & 48) == 0) {
            actualModifier = modifier;
            flags |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        final int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.changed(size) ? 256 : 128;
        }
        // 147 is 0x93: bit 0 and slots 0 to 2.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            final Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (sizeDefault != 0) {
                // With the size default bit set, any passed size is replaced: MenuItem passes 0
                // with bit 4 and gets 41.6.
                size = 41.6f;
            }
            final HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            final RoundedCornerShape shape = Modifiers.rounded(Spacing.iconCorner);
            final Modifier clipped = ClipKt.clip(Modifiers.size(actualModifier, size), shape);
            final long primary = palette.brand;
            final long baseColor = Color3.TRANSPARENT;
            // Background is brand blended 0.09 with transparent, the border brand blended 0.11.
            final Modifier bordered = Modifiers.border(Modifiers.background(clipped, ColorPalettes.blend(0.09f, primary, baseColor), RectangleShapeKt.getRectangleShape()), 1, ColorPalettes.blend(0.11f, palette.brand, baseColor), shape);
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            final Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, bordered);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(boxLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                Bits.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            ComposerUtils.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            final long iconColor = palette.brand;
            Material.Icon(icon, null, Modifiers.size(companion, 19.2f), iconColor, composer, (flags & 0xE) | 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved modifier and size with the original defaults.
            scope.updateScope(new BadgeLambda(icon, actualModifier, size, changed, defaults));
        }
    }

    /** عنصر صف — أيقونة + عنوان + وصف. */
    public static void MenuItem(final String title, final String subtitle, final ImageVector icon, final Modifier modifier, final Function0 onClick, Composer composer, final int changed) {
        // A bordered card: icon badge, emphasized title, one-line muted subtitle; pressing scales
        // to 0.97, with title as its label.
        composer.startRestartGroup(1631535082);
        final int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(icon) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2492 is 9362: all five slots read "same".
        if (composer.shouldExecute((flags & 0x2493) != 0x2492, flags & 1)) {
            final HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            final RoundedCornerShape shape = Modifiers.rounded(Spacing.cardCorner);
            final Modifier clickable = AppUtils.pressScaleModifier(Modifiers.border(Modifiers.background(ClipKt.clip(modifier, shape), ColorPalettes.blend(0.72f, palette.surface, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), 1, palette.line, shape), onClick, false, 0.97f, 0, title, composer, 10);
            final float horizontalPadding = 13.6f;
            final Modifier padded = Modifiers.padding(clickable, horizontalPadding, 12.8f, horizontalPadding, 12);
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(2.4f), Alignment.Companion.getStart(), composer, 6);
            final int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                Bits.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposerUtils.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // Badge with 7.2 below and the default size; icon's slot 2 moves to slot 0 (>> 6), 48
            // marks the modifier static, defaults 4 selects the 41.6 size.
            IconBadge(icon, Modifiers.padding(Modifier.Companion, 0f, 0f, 0f, 7.2f, 7), 0f, composer, (flags >> 6 & 0xE) | 48, 4);
            final TextStyle titleStyle = TextStyles.emphasized(Typography.title3);
            TextComponent.Text(title, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, flags & 0xE, 0, 131066);
            final TextStyle captionStyle = Typography.caption;
            TextComponent.Text(subtitle, null, palette.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, flags >> 3 & 0xE, 24960, 110586);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsContentLambda(title, subtitle, icon, modifier, onClick, changed));
        }
    }

    /**
     * ورقة إنشاء الهمسة — اختيار النوع + الخصوصية.
     */
    public static void WhisperCreateSheet(final Function1 onChoose, final Function0 onPrivacy, final Function0 onDismiss, Composer composer, final int changed) {
        composer.startRestartGroup(1790969352);
        final int flags = (composer.changedInstance(onChoose) ? 4 : 2) | changed | (composer.changedInstance(onPrivacy) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        // Three slots: onChoose, onPrivacy, onDismiss.
        if (composer.shouldExecute((flags & 0x93) != 0x92, flags & 1)) {
            final HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Sheet tagged whisper_create; onDismiss's slot 2 moves to slot 0 (>> 6).
            DialogsKt.BottomSheetDialog(onDismiss, 0.34f, "whisper_create", ComposableLambdaKt.rememberComposableLambda(-1452793428, true, new ComposeContent(palette, onChoose, onPrivacy, onDismiss, 6), composer, 0), composer, (flags >> 6 & 0xE) | 0xDB0, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(onChoose, onPrivacy, onDismiss, changed, 3));
        }
    }


    /**
     * Empty-feed card: a 48 dp circle with the whispers icon, a title, a message, and an action
     * button when empty.action is set.
     */
    public static final void EmptyState(Empty empty, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1591862069);
        int dirty = changed | (composer.changed(empty) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            RoundedCornerShape shape = Modifiers.rounded(Spacing.medium);
            float small = 4;
            float large = 20;
            Modifier.Companion modifier = Modifier.Companion;
            // 4 horizontal and 20 vertical outer padding, then full width and a rounded shape.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(Modifiers.padding(modifier, small, large), 1.0F), shape);
            long surface = palette.surface;
            long accent = palette.brand;
            long baseColor = Color3.TRANSPARENT;
            long background = ColorPalettes.blend(0.58F, surface, baseColor);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier bordered = Modifiers.border(Modifiers.background(clipped, background, rectangle), 1, ColorPalettes.blend(0.08F, accent, baseColor), shape);
            float iconSize = 24;
            // Inner padding 20 on the sides, 25.6 above and 24 below; tagged whispers_empty.
            Modifier columnModifier = TestTagKt.testTag(Modifiers.padding(bordered, large, (float) 25.6, large, iconSize), "whispers_empty");
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            ComposerUtils.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // Icon circle 48 dp with 10.4 below it, in brand at 9%.
            Modifier circleModifier = Modifiers.background(ClipKt.clip(Modifiers.size(Modifiers.padding(modifier, 0.0F, 0.0F, 0.0F, (float) 10.4, 7), 48), Modifiers.CIRCLE), ColorPalettes.blend(0.09F, accent, baseColor), rectangle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, circleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Bits.keyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            ImageVector icon = Icons.WHISPERS;
            long tint = palette.brand;
            Material.Icon(icon, null, Modifiers.size(modifier, iconSize), tint, composer, 438, 0);
            composer.endNode();
            String title = empty.title;
            TextStyle titleStyle = AppTypography.styleOf(TextStyles.callout);
            TextComponent.Text(title, null, palette.text, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
            String message = empty.text;
            TextStyle messageStyle = TextStyles.footnote;
            long messageColor = palette.muted;
            TextComponent.Text(message, Modifiers.padding(modifier, 0.0F, small, 0.0F, 0.0F, 13), messageColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 130040);
            String action = empty.action;
            // No action text: an empty group and no button.
            if (action == null) {
                composer.startReplaceGroup(-2059476127);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2059476126);
                // Button 14 below the message, tagged whispers_empty_action; onAction's slot-1
                // bits pass straight through.
                AuthScreens.AppButton(action, onAction, TestTagKt.testTag(Modifiers.padding(modifier, 0.0F, 14, 0.0F, 0.0F, 13), "whispers_empty_action"), null, null, false, false, false, null, composer, dirty & 0x70 | 0x180, 504);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRenderer(empty, onAction, changed, 26));
        }
    }

    /**
     * An error banner: message in onBrand on a rounded danger background at 80%, tagged
     * whisper_error.
     */
    public static final void ErrorText(String message, Composer composer, int changed) {
        composer.startRestartGroup(-228115170);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            TextStyle style = TextStyles.footnote;
            long textColor = palette.onBrand;
            float horizontal = 16;
            TextComponent.Text(message, TestTagKt.testTag(Modifiers.padding(Modifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifiers.padding(Modifier.Companion, horizontal, 8, horizontal, 0.0F, 8), 1.0F), Modifiers.rounded(Spacing.small)), ColorPalettes.blend(0.8F, palette.danger, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), 14, 10), "whisper_error"), textColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupScreenRouter(message, changed, 6));
        }
    }

    /**
     * The whispers feed: builds the current user's person, restores grid scroll, drives paging
     * from an effect and lays the feed out in WhispersFeed inside a BoxWithConstraints.
     */
    public static final void WhisperViewer(WhispersUi ui, MediaPickerViewModel viewModel, app.whisper2.WhisperCallbacks callbacks, MediaCache2 mediaCache,
            String myId, String myName, String myAvatar, Composer composer, int changed) {
        composer.startRestartGroup(556300743);
        // Slots run from ui (0) to myAvatar (6).
        int dirty = changed | (composer.changedInstance(ui) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changed(callbacks) ? 256 : 128)
                | (composer.changedInstance(mediaCache) ? 2048 : 1024) | (composer.changed(myId) ? 16384 : 8192) | (composer.changed(myName) ? 131072 : 65536)
                | (composer.changed(myAvatar) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            FeedState feedState = ui.feed;
            ArrayList feedItems = ui.visibleFeedItems();
            WhisperScope scope = ui.feed.scope;
            // Pending uploads only show in the feeds that can contain the user's own whispers
            List pendingWhispers = scope != WhisperScope.ALL && scope != WhisperScope.MINE ? EmptyList.INSTANCE : ui.pending;
            // A change to myId, myName or myAvatar rebuilds me.
            int meChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object rememberedMe = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (meChanged != 0 || rememberedMe == emptySlot) {
                // me gets an empty handle; the remaining fields are left to the constructor's
                // defaults.
                WhisperPerson created = new WhisperPerson(myId, "", myName, myAvatar, null, 16, null);
                composer.updateRememberedValue(created);
                rememberedMe = created;
            }
            WhisperPerson me = (WhisperPerson) rememberedMe;
            Object[] noInputs = new Object[0];
            Saver saver = LazyGridState.Companion.getSaver();
            boolean keysChanged = composer.changed(0) | composer.changed(0);
            Object stateFactory = composer.rememberedValue();
            if (keysChanged || stateFactory == Composer.Companion.getEmpty()) {
                stateFactory = new DefaultProviders(23);
                composer.updateRememberedValue(stateFactory);
            }
            // rememberSaveable with the grid state's Saver restores the scroll position after a
            // configuration change.
            LazyGridState listState = RememberSaveableKt.<LazyGridState>rememberSaveable(noInputs, (Saver<LazyGridState, Object>) saver, (Function0<LazyGridState>) stateFactory, composer, 0);
            Object rememberedScrolled = composer.rememberedValue();
            if (rememberedScrolled == emptySlot) {
                // derivedStateOf notifies readers only when its result changes, so scrolling that
                // keeps the same answer neither recomposes nor restarts the effect.
                rememberedScrolled = SnapshotStateKt.derivedStateOf(new TaskDispatcher(19, listState));
                composer.updateRememberedValue(rememberedScrolled);
            }
            // The paging effect relaunches when the scrolled flag, cursor, loadingMore or error
            // changes.
            Object[] effectKeys = new Object[4];
            State scrolled = (State) rememberedScrolled;
            effectKeys[0] = (Boolean) scrolled.getValue();
            effectKeys[1] = feedState.cursor;
            effectKeys[2] = feedState.loadingMore;
            effectKeys[3] = feedState.error;
            // The effect block itself is rebuilt only for a new feed state or view model instance.
            boolean effectChanged = composer.changedInstance(feedState) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == emptySlot) {
                SuspendActionRunner runner = new SuspendActionRunner(feedState, viewModel, scrolled, null, 12);
                composer.updateRememberedValue(runner);
                effect = runner;
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composer, 0);
            // BoxWithConstraints gives WhispersFeed the available size.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-153694415, true, new WhispersFeed(listState, feedState, myName, myAvatar, ui, viewModel, me, feedItems,
                    pendingWhispers, palette, mediaCache, callbacks), composer, 0), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContent2(ui, viewModel, callbacks, mediaCache, myId, myName, myAvatar, changed, 1));
        }
    }

    /**
     * A whisper viewer's action button: the icon (none for delete) and the label in tint, under
     * the test tag given; it hands on to WhisperButtons.kt.
     */
    public static final void MediaActionButton(int changed, long tint, String label, String tag, ImageVector icon, Composer composer,
            Function0 onClick) {
        // changed is dropped; the callee gets 0 and compares everything itself.
        WhisperButtons.WhisperActionButton(tint, label, tag, icon, onClick, composer, 0);
    }

    /**
     * Viewer actions: optional selectable text for media whispers, a row of like, save, views,
     * report, audience and delete buttons chosen by ownership, then the caller's content.
     */
    public static final void ViewerActions(Whisper whisper, ComposableLambda content, Function1 onLike, Function1 onSave, Function1 onDelete,
            Function1 onAudience, Function1 onViews, Function1 onReport, Composer composer, int changed) {
        composer.startRestartGroup(-1108688188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(whisper) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLike) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAudience) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onViews) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onReport) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float horizontal = (float) 14.4;
            // 14.4 on the sides, 8 above, 9.6 below.
            Modifier padded = Modifiers.padding(fullWidth, horizontal, 8, horizontal, (float) 9.6);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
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
            ComposerUtils.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            String mediaUrl = whisper.getMime();
            // Shown only when getMime() is non-empty and the whisper is not text: a selectable
            // block that scrolls, at most 120 dp high.
            if (mediaUrl != null && mediaUrl.length() != 0 && whisper.getKind() != WhisperKind.TEXT) {
                composer.startReplaceGroup(313853217);
                SelectionContainerKt.SelectionContainer(ScrollKt.verticalScroll(Modifiers.heightIn(0.0F, 120, 1, modifier), ScrollKt.rememberScrollState(0, composer, 0, 1), true,
                        ScrollableDefaults.INSTANCE.flingBehavior(composer, 0), false), (Function2) ComposableLambdaKt.rememberComposableLambda(834343800, true, new DispatchLambda(21, whisper), composer, 0), composer, 48, 0);
            } else {
                composer.startReplaceGroup(293684648);
            }
            composer.endReplaceGroup();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(rowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.keyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.set(rowMaterialized, composer, setModifier);
            long tint = Color3.WHITE;
            long mutedTint = Color3.withAlpha(0.82F, tint);
            // Active tint for liked and saved states; others use white at 82%.
            long activeTint = Color2.fromArgb(4294933148L);
            boolean mine = whisper.getMine();
            Object emptySlot = Composer.Companion.getEmpty();
            // Others' whispers get like and save; own whispers skip both.
            if (!mine) {
                composer.startReplaceGroup(-1427963456);
                ImageVector likeIcon;
                if (whisper.getLiked()) {
                    likeIcon = Icons.W_HEART_ON;
                } else {
                    likeIcon = Icons.W_HEART;
                }
                int likes = whisper.getLikes();
                Number likeCount = likes;
                String likeLabel = null;
                // Zero or fewer likes give no label, so just the heart shows.
                if (likes <= 0) {
                    likeCount = null;
                }
                if (likeCount != null) {
                    likeLabel = WhisperText.compactCount(likeCount.intValue());
                }
                boolean liked = whisper.getLiked();
                String likeText = whisper.getLiked() ? "إلغاء الإعجاب"
                        : "إعجاب";
                long likeTint = whisper.getLiked() ? activeTint : mutedTint;
                Color likeColor = Color3.box(likeTint);
                int whisperBits = dirty & 0xe;
                // The like callback is rebuilt when onLike (slot 2) or whisper changed.
                int likeChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (whisperBits == 4 ? 1 : 0);
                Object onLikeClick = composer.rememberedValue();
                if (likeChanged != 0 || onLikeClick == emptySlot) {
                    onLikeClick = new ViewerAction(onLike, whisper, 0);
                    composer.updateRememberedValue(onLikeClick);
                }
                // Large buttons with an explicit tint, so the palette plays no part in their
                // colour.
                IconTextButton(likeIcon, likeLabel, liked, likeText, "viewer_like", true, likeColor, (Function0) onLikeClick, composer, 221184, 0);
                ImageVector saveIcon = whisper.getSaved() ? Icons.BOOKMARK_ON : Icons.BOOKMARK;
                boolean saved = whisper.getSaved();
                String saveText = whisper.getSaved()
                        ? "إزالة من المحفوظات"
                        : "حفظ";
                long saveTint = whisper.getSaved() ? activeTint : mutedTint;
                Color saveColor = Color3.box(saveTint);
                int saveChanged = (whisperBits == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object onSaveClick = composer.rememberedValue();
                if (saveChanged != 0 || onSaveClick == emptySlot) {
                    onSaveClick = new ViewerAction(onSave, whisper, 1);
                    composer.updateRememberedValue(onSaveClick);
                }
                IconTextButton(saveIcon, null, saved, saveText, "viewer_save", true, saveColor, (Function0) onSaveClick, composer, 221232, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1448823356);
                composer.endReplaceGroup();
            }
            // Own whispers get a views button.
            if (whisper.getMine()) {
                composer.startReplaceGroup(-1427215550);
                Number viewCount = whisper.getViews();
                String viewsLabel;
                if (viewCount != null) {
                    int views = viewCount.intValue();
                    // Label: a fixed "nobody" text for 0, else a prefix joined with the compact
                    // count; a null count gets a generic label.
                    if (views == 0) {
                        viewsLabel = "لم يشاهدها أحد";
                    } else {
                        viewsLabel = Bits.join("شاهدها ", WhisperText.compactCount(views));
                    }
                    if (viewsLabel == null) {
                        viewsLabel = "من شاهدها";
                    }
                } else {
                    viewsLabel = "من شاهدها";
                }
                ImageVector viewsIcon = Icons.EYE;
                int viewsChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object onViewsClick = composer.rememberedValue();
                if (viewsChanged != 0 || onViewsClick == emptySlot) {
                    onViewsClick = new ViewerAction(onViews, whisper, 2);
                    composer.updateRememberedValue(onViewsClick);
                }
                MediaActionButton(3504, tint, viewsLabel, "viewer_views", viewsIcon, composer, (Function0) onViewsClick);
            } else {
                composer.startReplaceGroup(-1448823356);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted spacer pushes report, audience and delete to the end of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // Report only for others' whispers.
            if (!whisper.getMine()) {
                composer.startReplaceGroup(-738759103);
                ImageVector reportIcon = Icons.FLAG;
                long reportTint = Color3.withAlpha(0.82F, tint);
                int reportChanged = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object onReportClick = composer.rememberedValue();
                if (reportChanged != 0 || onReportClick == emptySlot) {
                    onReportClick = new ViewerAction(onReport, whisper, 3);
                    composer.updateRememberedValue(onReportClick);
                }
                MediaActionButton(3510, reportTint, "إبلاغ", "viewer_report", reportIcon, composer, (Function0) onReportClick);
            } else {
                composer.startReplaceGroup(-1448823356);
            }
            composer.endReplaceGroup();
            // Own whispers: an audience button with the privacy label and icon, then delete with
            // no icon.
            if (whisper.getMine()) {
                composer.startReplaceGroup(-1426568859);
                String audienceLabel = whisper.getPrivacyEnum().label;
                ImageVector audienceIcon = audienceStyle(whisper.getPrivacyEnum());
                int whisperBits = dirty & 0xe;
                int audienceChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | (whisperBits == 4 ? 1 : 0);
                Object onAudienceClick = composer.rememberedValue();
                if (audienceChanged != 0 || onAudienceClick == emptySlot) {
                    onAudienceClick = new ViewerAction(onAudience, whisper, 4);
                    composer.updateRememberedValue(onAudienceClick);
                }
                MediaActionButton(3456, tint, audienceLabel, "viewer_audience", audienceIcon, composer, (Function0) onAudienceClick);
                long deleteTint = Color2.fromArgb(4294942131L);
                int deleteChanged = (whisperBits == 4 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object onDeleteClick = composer.rememberedValue();
                if (deleteChanged != 0 || onDeleteClick == emptySlot) {
                    onDeleteClick = new ViewerAction(onDelete, whisper, 5);
                    composer.updateRememberedValue(onDeleteClick);
                }
                MediaActionButton(3510, deleteTint, "حذف", "viewer_delete", null, composer, (Function0) onDeleteClick);
            } else {
                composer.startReplaceGroup(-1448823356);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // content is called with the whisper; & 0x7e passes the bits of whisper's and
            // content's slots.
            content.invoke(whisper, composer, dirty & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProxyLambda(whisper, content, onLike, onSave, onDelete, onAudience, onViews, onReport, changed, 0));
        }
    }

    /**
     * The whisper viewer over the whispers tab: a full-screen overlay (AppDialog, dismissed by
     * onClose) that provides the tab's player controller again inside it and draws ViewerScreen.
     */
    public static final void showVideoOverlay(ViewerState state, long now, Function1 nameOf, MediaCache2 cache, PlayerController controller,
            Function0 onClose, Function0 onNext, Function1 onAuthor, Function0 onPrevious, Function1 onLike, Function1 onSave,
            Function1 onDelete, Function1 onAudience, Function1 onViews, Function1 onReport, ComposableLambda content, Composer composer,
            int changed) {
        // Full-size AppDialog dismissed by onClose; the overlay content lambda receives every
        // argument.
        composer.startRestartGroup(-1044307551);
        DialogsKt.AppDialog(onClose, 0.92F, false, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                ComposableLambdaKt.rememberComposableLambda(-1529318270, true, new HamsOverlayContent(controller, state, now, nameOf, cache,
                        onClose, onNext, onAuthor, onPrevious, onLike, onSave, onDelete, onAudience, onViews, onReport, content), composer, 0),
                composer, 0, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenAction(state, now, nameOf, cache, controller, onClose, onNext, onAuthor, onPrevious, onLike,
                    onSave, onDelete, onAudience, onViews, onReport, content, changed));
        }
    }

    /**
     * The viewer of one whisper among the state's items (WhisperViewerBody.kt draws it); now is the
     * tab's clock for the time and expiry labels, nameOf the author's shown name.
     */
    public static final void ViewerScreen(ViewerState state, long now, Function1 nameOf, MediaCache2 cache, Function0 onClose,
            Function0 onNext, Function1 onAuthor, Function0 onPrevious, Function1 onLike, Function1 onSave, Function1 onDelete,
            Function1 onAudience, Function1 onViews, Function1 onReport, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1690118421);
        // Pass-through with flags 0; the body compares its own arguments.
        WhisperViewerBody.ViewerBody(state, now, nameOf, cache, onClose, onNext, onAuthor, onPrevious, onLike, onSave, onDelete,
                onAudience, onViews, onReport, content, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewerScreenContent(state, now, nameOf, cache, onClose, onNext, onAuthor, onPrevious, onLike, onSave,
                    onDelete, onAudience, onViews, onReport, content, changed));
        }
    }

    /**
     * Who has seen an own whisper, in a bottom sheet (StoryViewersPanel); now is the tab's clock for
     * the "seen ... ago" labels, nameOf a viewer's shown name.
     */
    public static final void ViewersSheet(ViewersWhisperState state, long now, Function1 nameOf, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-1523108262);
        // The palette is read here for the panel. There is no skip check, so the sheet is emitted
        // again whenever this runs.
        HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
        DialogsKt.BottomSheetDialog(onDismiss, 0.34F, "whisper_viewers", ComposableLambdaKt.rememberComposableLambda(-61322411, true,
                new StoryViewersPanel(state, palette, nameOf, now), composer, 0), composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardingLambda(state, now, nameOf, onDismiss, changed));
        }
    }


    public static final ComposableLambda contentSingleton;
    public static final ComposableLambda slotSingleton;

    /**
     * Viewer header: author avatar, name with verification badge, age and own audience, an expiry
     * pill and a 38.4 dp close button.
     */
    public static final void StoryHeader(final Whisper whisper, final ViewerState viewerState, final long j, final Function1 function1, final Function0 function0, Composer composer, final int i) {
        composer.startRestartGroup(1455263279);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(whisper) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(viewerState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(j) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            List items = viewerState.items;
            // The author comes from the state's current item at index; getOrNull gives null for an
            // index out of range.
            Whisper whisper2 = (Whisper) CollectionsKt.getOrNull(items, viewerState.index);
            WhisperPerson author;
            // Without an author on the current whisper, fall back to the viewer's author list
            if (whisper2 == null || (author = whisper2.getAuthor()) == null) {
                List authors = viewerState.chain;
                Object chainEntry = CollectionsKt.getOrNull(authors, viewerState.position);
                // The chain holds the authors' ids while the viewer's model keys them by id.
                author = chainEntry instanceof WhisperPerson ? (WhisperPerson) chainEntry : null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float rowSpacing = 10;
            Modifier yLayoutState = Modifiers.padding(fillWidth, 16, rowSpacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(rowSpacing), centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap yLayoutStateLat = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, yLayoutState);
            Function0 yLayoutStateLon = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(yLayoutStateLon);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(yLayoutStateLat, composer, nodeSetter2);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Bits.keyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter3);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(composedModifier, composer, setModifier);
            String noFlag = null;
            String authorName;
            if (author != null) {
                authorName = author.getName();
            } else {
                authorName = null;
            }
            String str = "";
            // Empty name when no author is known.
            String displayName = authorName == null ? "" : authorName;
            String photoUrl = author != null ? author.getAvatar() : null;
            float f2 = 1.0F;
            // 38 dp avatar.
            AppUtils.NameInitialBadge(displayName, photoUrl, 38, null, null, composer, 384, 24);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement yLayoutStateLon2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowPolicyLat = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, yLayoutStateLon2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(yLayoutStateLon);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, nodeSetter);
            ComposerUtils.set(rowPolicyLat, composer, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                Bits.keyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, nodeSetter3);
            }
            ComposerUtils.set(composedModifier2, composer, setModifier);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(5), centerVertically, composer, 54);
            int currentCompositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnPolicyLat = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(yLayoutStateLon);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy2, composer, nodeSetter);
            ComposerUtils.set(columnPolicyLat, composer, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                Bits.keyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, nodeSetter3);
            }
            ComposerUtils.set(composedModifier3, composer, setModifier);
            // Name: the fixed own label for one's own whisper, else nameOf(whisper), else the
            // author's name, else empty.
            if (whisper != null && whisper.getMine()) {
                str = "أنت";
            } else if (whisper != null) {
                str = (String) function1.invoke(whisper);
            } else {
                String displayName2;
                if (author != null) {
                    displayName2 = author.getName();
                } else {
                    displayName2 = null;
                }
                if (displayName2 != null) {
                    str = displayName2;
                }
            }
            TextStyle textStyle = app.dispatch4.TextStyles.copy(Typography.subhead, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
            long nameColor = Color2.fromArgb(4294373104L);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComponent.Text(str, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f2, false), nameColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 384, 24960, 110584);
            // Verification badge unless the whisper is one's own.
            if (whisper != null && whisper.getMine()) {
                composer.startReplaceGroup(-1286579599);
            } else {
                composer.startReplaceGroup(790233303);
                BadgeComposables.showBadge(author != null ? author.getVerified() : noFlag, 14, null, composer, 48, 4);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (whisper != null) {
                composer.startReplaceGroup(1834692076);
                MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), centerVertically, composer, 54);
                int currentCompositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowPolicyLat2 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier4 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(yLayoutStateLon);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxPolicy, composer, nodeSetter);
                ComposerUtils.set(rowPolicyLat2, composer, nodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                    Bits.keyHash(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, nodeSetter3);
                }
                ComposerUtils.set(composedModifier4, composer, setModifier);
                long alpha = Color3.withAlpha(0.7F, Color3.WHITE);
                String timeLabel = WhisperText.timeAgo(whisper.getCreatedAtMs(), j);
                TextStyle textStyle2 = Typography.footnote;
                TextComponent.Text(timeLabel, null, alpha, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 384, 27648, 106490);
                // Own whispers add a dot, the audience icon and its label.
                if (whisper.getMine()) {
                    composer.startReplaceGroup(138232826);
                    TextComponent.Text("·", null, alpha, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 390, 24576, 114682);
                    Material.Icon(audienceStyle(whisper.getPrivacyEnum()), null, Modifiers.size(modifierCompanion, 12), alpha, composer, 3504, 0);
                    TextComponent.Text(whisper.getPrivacyEnum().label, null, alpha, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer, 384, 28032, 102394);
                } else {
                    composer.startReplaceGroup(123675660);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(1820561997);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // Expiry pill: hourglass plus expiryLabel(expiresAt, now) on 8% white.
            if (whisper != null) {
                composer.startReplaceGroup(194282807);
                Modifier yLayoutStateLat4 = Modifiers.background(ClipKt.clip(modifierCompanion, Modifiers.CIRCLE), Color3.withAlpha(0.08F, Color3.WHITE), rectangleShape);
                float f4 = 4;
                Modifier yLayoutStateLon3 = Modifiers.padding(yLayoutStateLat4, (float) 8.8, f4);
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(f4), centerVertically, composer, 54);
                int currentCompositeKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap yLayoutStateLoninv = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier5 = ComposedModifierKt.materializeModifier(composer, yLayoutStateLon3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(yLayoutStateLon);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(rowPolicy3, composer, nodeSetter);
                ComposerUtils.set(yLayoutStateLoninv, composer, nodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash5)) {
                    Bits.keyHash(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, nodeSetter3);
                }
                ComposerUtils.set(composedModifier5, composer, setModifier);
                ImageVector hourglass = Icons.HOURGLASS;
                long hourglassColor = Color2.fromArgb(4294169995L);
                Material.Icon(hourglass, null, Modifiers.size(modifierCompanion, 12), hourglassColor, composer, 3510, 0);
                String fadeLabel = WhisperText.expiryLabel(whisper.getExpiresAtMs(), j);
                TextStyle textStyle3 = Typography.footnote;
                TextComponent.Text(fadeLabel, null, Color2.fromArgb(4294169995L), 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle3, composer, 384, 24576, 114682);
                composer.endNode();
            } else {
                composer.startReplaceGroup(179273847);
            }
            composer.endReplaceGroup();
            Modifier yLayoutStateLat8 = ClipKt.clip(Modifiers.size(modifierCompanion, (float) 38.4), Modifiers.CIRCLE);
            long iconColor = Color3.WHITE;
            // Close button with a 0.9 press scale, tagged viewer_close.
            Modifier yLayoutStateLat10 = TestTagKt.testTag(AppUtils.pressable(Modifiers.background(yLayoutStateLat8, Color3.withAlpha(0.08F, iconColor), rectangleShape), function0, false, 0.9F, 0, "إغلاق", composer, 10), "viewer_close");
            MeasurePolicy yLayoutStateLat11 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap yLayoutStateLat12 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier6 = ComposedModifierKt.materializeModifier(composer, yLayoutStateLat10);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(yLayoutStateLon);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(yLayoutStateLat11, composer, nodeSetter);
            ComposerUtils.set(yLayoutStateLat12, composer, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash6)) {
                Bits.keyHash(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, nodeSetter3);
            }
            ComposerUtils.set(composedModifier6, composer, setModifier);
            Material.Icon(Icons.CLOSE, "إغلاق", Modifiers.size(modifierCompanion, (float) 16.8), iconColor, composer, 3510, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.whisper2.ContentLambda(whisper, viewerState, j, function1, function0, i));
        }
    }

    /**
     * An image whisper at its aspect ratio: the decoded thumbnail shows until the full image
     * reports loaded; the image comes from the given file, else a ready cached file, else the
     * remote URL.
     */
    public static final void StoryMedia(final Whisper whisper, final MediaCache2 mediaCache, final Modifier modifier, File file, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(768428481);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(whisper) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(mediaCache) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int fileDefault = i2 & 8;
        File file2;
        if (fileDefault != 0) {
            dirty |= 0xc00;
            file2 = file;
        } else if ((i & 0xc00) == 0) {
            file2 = file;
            dirty |= composer.changedInstance(file) ? 2048 : 1024;
        } else {
            file2 = file;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object readyFile = null;
            if (fileDefault != 0) {
                file2 = null;
            }
            HamsPalette hamsPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // The loaded flag is keyed on the id, so moving to another whisper resets it and that
            // whisper's thumbnail shows.
            boolean idChanged = composer.changed(whisper.getId());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableStateRemember = (MutableState) remembered;
            ImageBitmap imageDecodeDataUriImage = PanelComposables.decodeDataUriImage(whisper.getThumb(), composer);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier yLayoutStateLat = Modifiers.background(AspectRatioKt.aspectRatio(fillWidth, WhisperText.aspectRatioScale(whisper.getWidth(), whisper.getHeight()), false), hamsPalette.surface2, RectangleShapeKt.getRectangleShape()).then(modifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap yLayoutStateLatinv = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, yLayoutStateLat);
            Function0 yLayoutStateLon = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(yLayoutStateLon);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(yLayoutStateLatinv, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Bits.keyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter);
            }
            ComposerUtils.set(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The blurred thumbnail stays until the full media reports it has loaded
            if (imageDecodeDataUriImage != null && !(Boolean) mutableStateRemember.getValue()) {
                composer.startReplaceGroup(323627108);
                Layouts.Image(imageDecodeDataUriImage, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), 0.0F, null, composer, 25008, 232);
            } else {
                composer.startReplaceGroup(306086843);
            }
            composer.endReplaceGroup();
            // Without a cache no full image loads and the thumbnail stays.
            if (mediaCache != null) {
                composer.startReplaceGroup(323772560);
                Object cachedStoryMedia;
                if (file2 == null) {
                    String id = whisper.getId();
                    Intrinsics.checkNotNullParameter(id, "id");
                    File fileMediaFile = mediaCache.mediaFile(id);
                    if (mediaCache.isReady(fileMediaFile)) {
                        readyFile = fileMediaFile;
                    }
                    cachedStoryMedia = readyFile == null ? mediaCache.whisperMediaUrl(id) : readyFile;
                } else {
                    cachedStoryMedia = file2;
                }
                String caption = whisper.getCaption();
                String labelCaptionOrType;
                // Description: a prefix plus the caption, or the prefix alone when there is no
                // caption.
                if (caption == null || (labelCaptionOrType = "صورة: ".concat(caption)) == null) {
                    labelCaptionOrType = "صورة";
                }
                ImageLoader mediaSource = mediaCache.imageLoader();
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                boolean stateChanged = composer.changed(mutableStateRemember);
                Object onLoaded = composer.rememberedValue();
                if (stateChanged || onLoaded == empty) {
                    // The result callback is FieldUpdater variant 4 around the loaded flag,
                    // rebuilt if that holder changes.
                    onLoaded = new FieldUpdater(mutableStateRemember, 4);
                    composer.updateRememberedValue(onLoaded);
                }
                ComposeCalls.asyncImageWithResult(cachedStoryMedia, labelCaptionOrType, mediaSource, fillMaxSize, (Function1) onLoaded, null, composer, 3072, 63216);
            } else {
                composer.startReplaceGroup(306086843);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaOperation(whisper, mediaCache, modifier, file2, i, i2, 0));
        }
    }

    /**
     * A centered line: a 12 dp hourglass and a fixed notice text in muted, 16 on the sides and 12
     * above.
     */
    public static final void ExpiryNotice(final int i, Composer composer) {
        composer.startRestartGroup(1382910895);
        if (composer.shouldExecute(i != 0, i & 1)) {
            HamsPalette hamsPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontalPadding = 16;
            float topPadding = 12;
            Modifier modifierPadding = Modifiers.padding(fillWidth, horizontalPadding, topPadding, horizontalPadding, 0.0F, 8);
            Arrangement.Horizontal vertical = Arrangement.INSTANCE.getStart();
            MeasurePolicy row = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4, Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getCenterVertically(), composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composed = composer.getCurrentCompositionLocalMap();
            Modifier pixelel = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(row, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composed, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Bits.keyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHashCode);
            }
            ComposerUtils.set(pixelel, composer, ComposeUiNode.Companion.getSetModifier());
            ImageVector hourglass = Icons.HOURGLASS;
            long muted = hamsPalette.muted;
            Material.Icon(hourglass, null, Modifiers.size(modifierCompanion, topPadding), muted, composer, 438, 0);
            TextStyle footnote = Typography.footnote;
            TextComponent.Text("تختفي تلقائياً بعد 24 ساعة من نشرها", null, hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartFlags) -> {
                ExpiryNotice(RecomposeScopeImplKt.updateChangedFlags(i | 1), restartComposer);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A small ring and a short label for the time left; j is the expiry time and j2 now, both in
     * milliseconds.
     */
    public static final void ExpiryCountdown(final long j, final long j2, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1289207114);
        // Slots 0 and 1 are compared; 0x180 marks slot 2, the modifier, static.
        int objectData = i | (composer.changed(j) ? 4 : 2) | (composer.changed(j2) ? 32 : 16) | 0x180;
        Modifier modifier1;
        if (composer.shouldExecute((objectData & 0x93) != 146, objectData & 1)) {
            HamsPalette hamsPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            long j3 = j - j2;
            // Fraction of a day left, clamped: 12 h left gives 0.5, past expiry gives 0, more than
            // a day gives 1.
            float fCoerceInFloat = RangesKt.coerceIn((float) j3 / 86400000L, 0.0F, 1.0F);
            int i2;
            // Under an hour left (1/24 of the day) switches to the urgent colour
            if (fCoerceInFloat < 0.041666668F) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            // Urgent: plain brand; otherwise a 0.8 blend of gold and brand.
            long blend = i2 != 0 ? hamsPalette.brand : ColorPalettes.blend(0.8F, hamsPalette.gold, hamsPalette.brand);
            long blend2 = ColorPalettes.blend(0.22F, hamsPalette.muted, Color3.TRANSPARENT);
            String fadeLabel = WhisperText.expiryLabel(j, j2);
            boolean changed = composer.changed(fadeLabel);
            Object zoom = composer.rememberedValue();
            Object composeSlotKey = Composer.Companion.getEmpty();
            if (changed || zoom == composeSlotKey) {
                // Semantics rebuilt when the label changes.
                zoom = new ChatQuery(fadeLabel, 6);
                composer.updateRememberedValue(zoom);
            }
            Function1 function1 = (Function1) zoom;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierClickable = SemanticsModifierKt.semantics(modifierCompanion, false, function1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 3.2), Alignment.Companion.getCenterVertically(), composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowPolicyLat = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifierClickable);
            Function0 yLayoutStateLon = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(yLayoutStateLon);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(rowPolicyLat, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Bits.keyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter);
            }
            ComposerUtils.set(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier drawWithCache = Modifiers.size(modifierCompanion, 18);
            boolean changed2 = composer.changed(blend2) | composer.changed(fCoerceInFloat) | composer.changed(blend);
            Object ringPaths = composer.rememberedValue();
            if (changed2 || ringPaths == composeSlotKey) {
                // The ring drawer is rebuilt when the track colour, fraction or arc colour
                // changes.
                ProgressRingDrawer ringDrawer = new ProgressRingDrawer(fCoerceInFloat, blend2, blend);
                composer.updateRememberedValue(ringDrawer);
                ringPaths = ringDrawer;
            }
            CanvasKt.Canvas(drawWithCache, (Function1) ringPaths, composer, 6);
            // Label capped at one day. At or below 0: zero minutes. Under an hour: minutes rounded
            // up, at least 1 (90 s gives 2). Otherwise hours rounded up (5 h 30 m gives 6, 30 h
            // gives 24).
            long coerceAtMost = Math.min(j3, 86400000L);
            String str;
            if (coerceAtMost <= 0) {
                str = "0د";
            } else if (coerceAtMost < 3600000) {
                long jMax = Math.max(1L, (long) Math.ceil(coerceAtMost / 60000.0d));
                StringBuilder sb = new StringBuilder();
                sb.append(jMax);
                sb.append("د");
                str = sb.toString();
            } else {
                long jCeil = (long) Math.ceil(coerceAtMost / 3600000.0d);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(jCeil);
                sb2.append("س");
                str = sb2.toString();
            }
            TextStyle textStyle = app.dispatch4.TextStyles.copy(Typography.caption, 0L, 0L, null, null, null, 0L, 0, 0, 0L, null, 16777151);
            // The label colour follows urgency.
            TextComponent.Text(str, null, i2 != 0 ? hamsPalette.brand : hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.endNode();
            modifier1 = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.whisper2.SectionContent(j, j2, modifier1, i));
        }
    }

  public static final int stable = 0;

  public static final int stableLambdas = 0;

  /** The status bar under a pending post: avatar, status text, cancel button, caption and retry. */
  public static final void PendingCancelBar(PendingWhisper item, WhisperPerson person, boolean offline, boolean showCaption, String caption, Function0 onRetry, Function0 onCancel, Composer composer,
      int changed) {
    // Status bar under a pending whisper: avatar, own label, status text, cancel, optional caption
    // and a retry button when failed.
    composer.startRestartGroup(-759582297);
    int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(person) ? 32 : 16) | (composer.changed(offline) ? 256 : 128) | (composer.changed(showCaption) ? 2048 : 1024)
        | (composer.changed(caption) ? 16384 : 8192);
    // onRetry and onCancel are compared only when the caller left their slots open.
    if ((changed & 0x30000) == 0) {
      dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
    }
    if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      WhisperJob job = item.job;
      String status;
      // Status: failed shows the job's error or a fixed failure text; idle and offline a waiting
      // text; idle after attempts a retry text; otherwise the publishing text.
      if (job.getFailed()) {
        status = job.getError();
        if (status == null) {
          status = "\u062a\u0639\u0630\u0651\u0631 \u0646\u0634\u0631 \u0627\u0644\u0647\u0645\u0633\u0629";
        }
      } else if (!item.running) {
        // Idle and still queued: either waiting for the connection or retrying after a failure.
        if (offline) {
          status = "\u0633\u062a\u064f\u0646\u0634\u0631 \u062d\u064a\u0646 \u064a\u0639\u0648\u062f \u0627\u0644\u0627\u062a\u0635\u0627\u0644";
        } else if (job.getAttempts() > 0) {
          status = "\u062a\u0639\u062b\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u2014 \u0646\u0639\u064a\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629";
        } else {
          status = "\u062c\u0627\u0631\u064d \u0627\u0644\u0646\u0634\u0631\u2026";
        }
      } else {
        status = "\u062c\u0627\u0631\u064d \u0627\u0644\u0646\u0634\u0631\u2026";
      }
      Modifier.Companion modifier = Modifier.Companion;
      Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
      float side = (float) 10.4;
      Modifier bar = Modifiers.padding(fullWidth, side, (float) 9.6, side, (float) 7.2);
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Alignment.Horizontal start = Alignment.Companion.getStart();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier barModifier = ComposedModifierKt.materializeModifier(composer, bar);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposerUtils.set(locals, composer, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposerUtils.set(barModifier, composer, setModifier);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      float gap = 8;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
      int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
      ComposerUtils.set(rowLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        Bits.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      ComposerUtils.set(rowModifier, composer, setModifier);
      AppComponentsKt.NameInitialBadge(person.getName(), person.getAvatar(), 26, null, null, composer, 384, 24);
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
      int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
      Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(textPolicy, composer, setMeasurePolicy);
      ComposerUtils.set(textLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
        Bits.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
      }
      ComposerUtils.set(textModifier, composer, setModifier);
      TextStyle labelStyle = app.theme.TextStyles.emphasized(Typography.caption);
      TextComponent.Text("\u0623\u0646\u062a", null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 6, 24576, 114682);
      TextStyle bodyStyle = Typography.subhead;
      // Failed status in brand, otherwise muted; tagged pending_status.
      long statusColor = job.getFailed() ? palette.brand : palette.muted;
      TextComponent.Text(status, TestTagKt.testTag(modifier, "pending_status"), statusColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 48, 24960, 110584);
      composer.endNode();
      // Cancel button without a label; onCancel moves from slot 6 to slot 7 (<< 3), and 0x6db6
      // marks the other slots static.
      IconTextButton(Icons.CLOSE, null, false, "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0646\u0634\u0631", "pending_cancel",
          false, null, onCancel, composer, dirty << 3 & 0x1c00000 | 0x6db6, 96);
      composer.endNode();
      // Caption when asked and non-empty; caption's slot 4 moves to slot 0 (>> 12).
      if (showCaption && caption != null && caption.length() != 0) {
        composer.startReplaceGroup(1711182071);
        TextStyle captionStyle = app.dispatch4.TextStyles.copy(bodyStyle, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
        long captionColor = palette.muted;
        TextComponent.Text(caption, Modifiers.padding(modifier, 0.0F, (float) 6.4, 0.0F, 0.0F, 13), captionColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, captionStyle, composer, dirty >> 12 & 0xe | 0x30, 24960, 110584);
      } else {
        composer.startReplaceGroup(1694922757);
      }
      composer.endReplaceGroup();
      // Retry only for failed jobs; onRetry's slot 5 moves to slot 1 (>> 12).
      if (job.getFailed()) {
        composer.startReplaceGroup(1711557140);
        ButtonVariant variant = ButtonVariant.Secondary;
        ButtonSize size = ButtonSize.Compact;
        AuthScreens.AppButton("\u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", onRetry, TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13), "pending_retry"), variant, size, false, false, false, null, composer, dirty >> 12 & 0x70 | 0x6d86, 480);
      } else {
        composer.startReplaceGroup(1694922757);
      }
      composer.endReplaceGroup();
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ToolEditAction(item, person, offline, showCaption, caption, onRetry, onCancel, changed));
    }
  }

  /** Draws a post that is still being published, in the place of its bubble. */
  public static final void WhisperPending(PendingWhisper item, WhisperPerson me, boolean offline, MediaCache2 cache, Function0 onRetry, Function0 onCancel, Composer composer,
      int changed) {
    composer.startRestartGroup(1896697404);
    int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(me) ? 32 : 16) | (composer.changed(offline) ? 256 : 128) | (composer.changedInstance(cache) ? 2048 : 1024)
        | (composer.changedInstance(onRetry) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 131072 : 65536);
    if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      RoundedCornerShape bubbleShape = Modifiers.rounded(Spacing.RADIUS_LARGE);
      WhisperJob job = item.job;
      boolean invalid = (dirty & 0x70) == 32 | composer.changed(job);
      Object remembered = composer.rememberedValue();
      if (invalid || remembered == Composer.Companion.getEmpty()) {
        // A stand-in post built from the queued job, so it renders like a published one.
        String pendingId = Bits.keyWithPrefix("pending-", job.getId());
        WhisperKind jobKind = job.getWhisperKind();
        String jobCaption = job.getCaption();
        // An empty caption becomes null.
        String nonEmptyCaption = jobCaption.length() <= 0 ? null : jobCaption;
        String mediaUrl = job.getMime();
        long sizeBytes = job.getBytes();
        Integer width = job.getWidth();
        Integer height = job.getHeight();
        Long durationMs = job.getDurationMs();
        String mimeType = job.getThumb();
        // Peaks parsed from the job's digit string.
        ArrayList peaks = WaveformUtils.parseDigits(job.getPeaks());
        String audience = job.getPrivacy();
        int tone = WhisperText.themeIndex(job.getTone());
        long createdAt = job.getCreatedAtMs();
        // Expiry is one day after creation: 86,400,000 ms.
        long expiresAt = job.getCreatedAtMs() + 86400000L;
        Whisper draft = new Whisper(pendingId, jobKind, me, nonEmptyCaption, mediaUrl, sizeBytes, width, height, durationMs, mimeType, false, peaks, audience, tone, createdAt, expiresAt, 0, 0,
            false, false, true, null, 2097152, null);
        composer.updateRememberedValue(draft);
        remembered = draft;
      }
      Whisper whisper = (Whisper) remembered;
      WhisperKind kind = whisper.getKind();
      WhisperKind audio = WhisperKind.AUDIO;
      // Background: voice whispers get a brand blend, darker in dark theme; others surface3 in
      // dark and surface in light.
      long background = kind == audio && palette.isDark ? ColorPalettes.blend(0.42F, palette.brandSoft, palette.surface3)
          : whisper.getKind() == audio ? ColorPalettes.blend(0.7F, palette.brandTint, palette.surface) : palette.isDark ? palette.surface3 : palette.surface;
      boolean dark = palette.isDark;
      long brand = palette.brand;
      // Border: a faint brandLift in dark, a faint brand in light; failed jobs get a stronger 0.4
      // brand border.
      long borderColor = dark ? ColorPalettes.blend(0.14F, palette.brandLift, Color3.TRANSPARENT) : ColorPalettes.blend(0.07F, brand, Color3.TRANSPARENT);
      long shadowColor = palette.isDark ? Color3.BLACK : Color2.fromArgb(4279898388L);
      Modifier.Companion modifier = Modifier.Companion;
      // 3 dp shadow under the rounded bubble, black in dark theme.
      Modifier clipped = ClipKt.clip(Modifiers.shadow(SizeKt.fillMaxWidth(modifier, 1.0F), 3, bubbleShape, false, shadowColor, shadowColor), bubbleShape);
      Shape rectangle = RectangleShapeKt.getRectangleShape();
      Modifier bubble = TestTagKt.testTag(Modifiers.border(Modifiers.background(clipped, background, rectangle), 1, job.getFailed() ? ColorPalettes.blend(0.4F, brand, Color3.TRANSPARENT) : borderColor, bubbleShape), "whisper_pending");
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier bubbleModifier = ComposedModifierKt.materializeModifier(composer, bubble);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposerUtils.set(locals, composer, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposerUtils.set(bubbleModifier, composer, setModifier);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
      ComposerUtils.set(boxLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
        Bits.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
      }
      ComposerUtils.set(boxModifier, composer, setModifier);
      WhisperKind bodyKind = whisper.getKind();
      // Body by kind; cache moves from slot 3 to slot 1 (>> 6 & 0x70) and 0x180 marks the modifier
      // static.
      switch (bodyKind) {
        case IMAGE:
          composer.startReplaceGroup(-455436217);
          StoryMedia(whisper, cache, modifier, item.file, composer, dirty >> 6 & 0x70 | 0x180, 0);
          composer.endReplaceGroup();
          break;
        case VIDEO:
          composer.startReplaceGroup(-455433489);
          AttachmentPreview(whisper, cache, modifier, item.poster, composer, dirty >> 6 & 0x70 | 0x180, 0);
          composer.endReplaceGroup();
          break;
        case AUDIO:
          composer.startReplaceGroup(-455430521);
          mediaPreview(whisper, cache, modifier, item.file, composer, dirty >> 6 & 0x70 | 0x180, 0);
          composer.endReplaceGroup();
          break;
        case TEXT:
          composer.startReplaceGroup(-455427859);
          MessageCard(whisper, modifier, composer, 48);
          composer.endReplaceGroup();
          break;
        default:
          throw ComposerUtils.noBranchMatched(-455437610, composer, false);
      }
      // Only image and video get the scrim; voice and text bodies stay uncovered.
      if (whisper.getKind() != WhisperKind.IMAGE && whisper.getKind() != WhisperKind.VIDEO) {
        composer.startReplaceGroup(-1245332854);
        composer.endReplaceGroup();
      } else {
        // Visual media get a dark scrim, with the upload ring while the job is still running.
        composer.startReplaceGroup(-1233242668);
        Modifier matchParent = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
        long black = Color3.BLACK;
        // The scrim is darker for failed jobs: 42% black against 26%.
        Modifier scrim = Modifiers.background(matchParent, Color3.withAlpha(job.getFailed() ? 0.42F : 0.26F, black), rectangle);
        MeasurePolicy scrimPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int scrimKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap scrimLocals = composer.getCurrentCompositionLocalMap();
        Modifier scrimModifier = ComposedModifierKt.materializeModifier(composer, scrim);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        ComposerUtils.set(scrimPolicy, composer, setMeasurePolicy);
        ComposerUtils.set(scrimLocals, composer, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scrimKeyHash)) {
          Bits.updateKeyHash(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
        }
        ComposerUtils.set(scrimModifier, composer, setModifier);
        if (!job.getFailed()) {
          composer.startReplaceGroup(693386410);
          Float progress = item.progress;
          // Progress only while running; idle jobs pass null, so the ring sits at 0 without a
          // label.
          UploadProgressRing(!item.running ? null : progress, composer, 0);
        } else {
          composer.startReplaceGroup(7863721);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
      }
      composer.endNode();
      // Text whispers already show their caption on the card, so the bar shows it only for other
      // kinds.
      boolean showCaption = whisper.getKind() != WhisperKind.TEXT;
      String caption = whisper.getCaption();
      int shifted = dirty << 3;
      // Flag remap: slots 0 to 2 kept (& 0x3fe), onRetry moved from slot 4 to 5 and onCancel from
      // 5 to 6 (<< 3).
      PendingCancelBar(item, me, offline, showCaption, caption, onRetry, onCancel, composer, shifted & 0x380000 | (dirty & 0x3fe | 0x70000 & shifted));
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SettingsContent(item, me, offline, cache, onRetry, onCancel, changed));
    }
  }

  /** A dark circle with a tinted icon, drawn on a thumbnail while it is being published. */
  public static final void PendingSpinner(Modifier modifier, float size, Composer composer, int changed, int defaults) {
    // A white circle at 88% with an 8 dp shadow and a brand clock icon at 40% of size: 46.4 gives
    // an 18.56 dp icon. modifier (defaults bit 1) falls back to Modifier.
    composer.startRestartGroup(422661505);
    int modifierDefault = defaults & 1;
    int dirty;
    Modifier actualModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      actualModifier = modifier;
    } else {
      actualModifier = modifier;
      dirty = (composer.changed(modifier) ? 4 : 2) | changed;
    }
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      Modifier.Companion empty = Modifier.Companion;
      if (modifierDefault != 0) {
        actualModifier = empty;
      }
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      Modifier sized = Modifiers.size(actualModifier, size);
      RoundedCornerShape circle = Modifiers.CIRCLE;
      Modifier pill = Modifiers.background(ClipKt.clip(Modifiers.shadow(sized, 8, circle, 0L, 0L, 24), circle), Color3.withAlpha(0.88F, Color3.WHITE), RectangleShapeKt.getRectangleShape());
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier pillModifier = ComposedModifierKt.materializeModifier(composer, pill);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(pillModifier, composer, ComposeUiNode.Companion.getSetModifier());
      ImageVector icon = Icons.CLOCK;
      long tint = palette.brand;
      // The 2.4 padding on one side shifts the clock slightly off center.
      Material.Icon(icon, null, Modifiers.size(Modifiers.padding(empty, (float) 2.4, 0.0F, 0.0F, 0.0F, 14), 0.4F * size), tint, composer, 54, 0);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PanelContent(actualModifier, size, changed, defaults));
    }
  }

  /** The backdrop behind a capture that is about to be published, sized from the screen height. */
  public static final void PendingBackdrop(PublishCompose compose, MediaCache2 cache, Function0 onPublish, Function0 onCancel, Composer composer, int changed) {
    // Preview of the current draft before publishing, at its aspect ratio and at most 46% of the
    // screen height (368 dp on an 800 dp screen).
    composer.startRestartGroup(-1178890021);
    int dirty = changed | (composer.changedInstance(compose) ? 4 : 2) | (composer.changedInstance(cache) ? 32 : 16) | (composer.changedInstance(onPublish) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      WhisperDraft media = compose.currentItem().draft;
      float aspect = WhisperText.aspectRatioScale(media.width, media.height);
      float maxHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.46F;
      // isVideo is passed on to the preview content.
      boolean isVideo = media.kind == WhisperKind.VIDEO;
      BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenter(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(412289073, true, new PublishPreview(maxHeight, aspect, isVideo, palette, media, cache, onPublish, compose, onCancel), composer, 0), composer, 3126, 4);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new MultiScreenLambda(compose, cache, onPublish, onCancel, changed, 10));
    }
  }

    // Compose UI for Whisper: audience picker, privacy sheet, publish sheet.

    public static final ComposableLambda composableContent;

    // ── Audience picker: title, search field and the searchable list of people ──
    public static final void AudiencePicker(
            ColumnScope scope,
            AudienceKind kind,
            PrivacyState state,
            Function1 nameOf,
            Function1 onQuery,
            Function2 onToggle,
            Composer composer,
            int changed) {
        // Audience list for one AudienceKind: title, search field, then placeholders, an empty
        // message or the filtered list, and a hint.
        composer.startRestartGroup(1763088222);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(kind.ordinal()) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(nameOf) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onQuery) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 131072 : 65536;
        }
        // 0x12491 leaves out bit 1, slot 0's "same" bit, so scope never blocks skipping; 74896
        // means slots 1 to 5 all read "same".
        if (composer.shouldExecute((0x12491 & dirty) != 74896, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            WhisperLists lists = state.data;
            String query = state.message;
            int kindBits = dirty & 0x70;
            // Selected ids are recomputed when the kind changes or lists switches between null and
            // loaded; a missing list gives the empty set.
            boolean selectedChanged = kindBits == 32 | composer.changed(lists != null);
            Object selectedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged || selectedValue == empty) {
                List members;
                if (lists != null && (members = lists.listFor(kind)) != null) {
                    selectedValue = CollectionsKt.toSet(members);
                } else {
                    selectedValue = EmptySet.INSTANCE;
                }
                composer.updateRememberedValue(selectedValue);
            }
            Set selected = (Set) selectedValue;
            boolean visibleChanged = composer.changed(lists) | composer.changed(query) | composer.changed(selected);
            Object visibleValue = composer.rememberedValue();
            if (visibleChanged || visibleValue == empty) {
                Iterable people;
                if (lists != null) {
                    people = lists.people;
                } else {
                    people = null;
                }
                if (people == null) {
                    people = EmptyList.INSTANCE;
                }
                // The query is trimmed and lowered with Locale.ROOT, so matching does not depend
                // on the device language: " Sa " becomes "sa" and matches Sara.
                String needle = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(needle, "toLowerCase(...)");
                if (needle.length() != 0) {
                    // Keep people whose name or handle contains the query
                    ArrayList matches = new ArrayList<>();
                    // A person matches on the shown name or on the handle, both lowered the same
                    // way.
                    for (Object item : people) {
                        WhisperPerson person = (WhisperPerson) item;
                        String name = (String) nameOf.invoke(person);
                        Locale locale = Locale.ROOT;
                        String lowerName = name.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        if (!StringsKt.contains(lowerName, needle, false)) {
                            String lowerHandle = person.getHandle().toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerHandle, "toLowerCase(...)");
                            if (!StringsKt.contains(lowerHandle, needle, false)) {
                                continue;
                            }
                        }
                        matches.add(item);
                    }
                    people = matches;
                }
                // The people already chosen come first; the sort is stable, so each group keeps its order.
                final Set chosen = selected;
                // Boolean.compare(false, true) is negative, so chosen people (false) sort first.
                visibleValue = CollectionsKt.sortedWith(people, (Comparator) (left, right) -> Boolean.compare(
                        !chosen.contains(((WhisperPerson) left).getId()), !chosen.contains(((WhisperPerson) right).getId())));
                composer.updateRememberedValue(visibleValue);
            }
            List visible = (List) visibleValue;
            String title = kind.title;
            TextStyle labelStyle = Typography.footnote;
            long mutedColor = palette.muted;
            long surfaceColor = palette.surface;
            float horizontalPadding = 16;
            Modifier.Companion modifier = Modifier.Companion;
            float smallGap = 8;
            TextComponent.Text(title, Modifiers.padding(modifier, horizontalPadding, 0.0F, horizontalPadding, smallGap, 2), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            // Search pill 44 high, full width less 16 on each side, with 8 below.
            Modifier searchBounds = Modifiers.height(SizeKt.fillMaxWidth(Modifiers.padding(modifier, horizontalPadding, 0.0F, horizontalPadding, smallGap, 2), 1.0F), 44);
            RoundedCornerShape pillShape = Modifiers.CIRCLE;
            float innerPadding = 14;
            Modifier searchRow = Modifiers.padding(AppUtils.tintedBackground(
                    ClipKt.clip(searchBounds, pillShape), ColorPalettes.blend(0.72F, surfaceColor, Color3.TRANSPARENT), pillShape, composer), innerPadding, 0.0F, innerPadding, 0.0F, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(9), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, searchRow);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(rowLocals, composer, setLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                Bits.keyHash(rowKey, composer, rowKey, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(rowModifier, composer, setModifier);
            ImageVector searchIcon = Icons.SEARCH;
            long iconTint = palette.muted;
            Material.Icon(searchIcon, null, Modifiers.size(modifier, (float) 16.8), iconTint, composer, 438, 0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement searchField = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, searchField);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                Bits.keyHash(boxKey, composer, boxKey, setKey);
            }
            ComposerUtils.set(boxModifier, composer, setModifier);
            // A text state mirroring state.message.
            TextHistory searchState = AppUtilsKt.rememberExternalTextState(query, false, composer, 2);
            // Placeholder while the search field is empty
            if (searchState.getState().getText().length() == 0) {
                composer.startReplaceGroup(-595767226);
                TextStyle bodyStyle = Typography.body;
                TextComponent.Text("\u0627\u0628\u062d\u062b \u0641\u064a \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644\u0643", null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 6, 24576, 114682);
            } else {
                composer.startReplaceGroup(-633431110);
            }
            composer.endReplaceGroup();
            TextFieldValue fieldValue = searchState.getState();
            TextStyle fieldStyle = app.dispatch4.TextStyles.copy(Typography.body, palette.brand, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711678);
            SolidColor cursorBrush = Brushes.solid(palette.brand);
            Modifier fieldBounds = SizeKt.fillMaxWidth(modifier, 1.0F);
            Object semanticsValue = composer.rememberedValue();
            // Semantics block with no keys: built once.
            if (semanticsValue == empty) {
                semanticsValue = new KeySelector(24);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier fieldModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(fieldBounds, false, (Function1) semanticsValue), "privacy_search");
            // The query handler is rebuilt when onQuery (slot 4) or the text state changes.
            boolean queryHandlerChanged = (dirty & 0xe000) == 16384 | composer.changed(searchState);
            Object queryHandler = composer.rememberedValue();
            if (queryHandlerChanged || queryHandler == empty) {
                queryHandler = new EventDispatcher(searchState, onQuery, 2);
                composer.updateRememberedValue(queryHandler);
            }
            BasicTextFieldKt.BasicTextField(fieldValue, (Function1) queryHandler, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, (Function3) null, composer, 100663296, 0, 48856);
            composer.endNode();
            composer.endNode();
            if (lists == null) {
                // Lists not loaded yet: three placeholder rows
                composer.startReplaceGroup(2110736459);
                Modifier placeholderBounds = Modifiers.paddingSymmetric(horizontalPadding, 0.0F, 2, modifier);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(smallGap), Alignment.Companion.getStart(), composer, 6);
                int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, placeholderBounds);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                ComposerUtils.set(columnLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                    Bits.keyHash(columnKey, composer, columnKey, setKey);
                }
                ComposerUtils.set(columnModifier, composer, setModifier);
                composer.startReplaceGroup(-1452703614);
                for (int row = 0; row < 3; row++) {
                    BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 48), Modifiers.rounded(Spacing.corner)), surfaceColor, RectangleShapeKt.getRectangleShape()), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (visible.isEmpty()) {
                composer.startReplaceGroup(1008587422);
                // No people at all gives a start-a-chat text; people but no match gives a no-match
                // text.
                String emptyText = lists.people.isEmpty()
                        ? "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f \u2014 \u0627\u0628\u062f\u0623 \u0645\u062d\u0627\u062f\u062b\u0629 \u0623\u0648\u0644\u0627\u064b."
                        : "\u0644\u0627 \u0623\u062d\u062f \u0628\u0647\u0630\u0627 \u0627\u0644\u0627\u0633\u0645.";
                long emptyColor = palette.muted;
                TextComponent.Text(emptyText, Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, 24), emptyColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2110757588);
                Modifier listWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                // List height is capped at about half the screen
                Modifier listModifier = TestTagKt.testTag(Modifiers.paddingSymmetric(smallGap, 0.0F, 2, Modifiers.heightIn(0.0F, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.52F, 1, listWidth)), "privacy_people");
                // The list content is rebuilt when the visible list, lists, kind, onToggle, nameOf
                // or palette changes.
                boolean contentChanged = composer.changedInstance(visible) | composer.changed(lists) | kindBits == 32
                        | (dirty & 0x70000) == 131072 | (dirty & 0x1c00) == 2048 | composer.changed(palette);
                Object listContent = composer.rememberedValue();
                if (contentChanged || listContent == empty) {
                    app.ui4.ContentLambda content = new app.ui4.ContentLambda(visible, lists, kind, onToggle, nameOf, palette, 1);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                composer.endReplaceGroup();
            }
            // The hint keeps its space whenever the list shows; it is visible only when nothing is
            // chosen for this kind and the query is empty, and drawn transparent otherwise.
            if (lists != null && !visible.isEmpty()) {
                composer.startReplaceGroup(1011025851);
                int noneChosen = lists.listFor(kind).isEmpty() && query.length() == 0 ? 1 : 0;
                String hint = kind.description;
                TextStyle hintStyle = Typography.footnote;
                long hintColor = noneChosen != 0 ? palette.muted : Color3.TRANSPARENT;
                TextComponent.Text(hint, Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, smallGap), hintColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130040);
            } else {
                composer.startReplaceGroup(970053988);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(Modifiers.height(modifier, 12), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AudiencePickerRestart(scope, kind, state, nameOf, onQuery, onToggle, changed, 0));
        }
    }

    // ── Privacy sheet ───────────────────────────────────────────────────
    public static final void PrivacySheet(PrivacyState state, Function1 nameOf, Function1 onPage, Function1 onQuery,
            Function2 onToggle, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(nameOf, "nameOf");
        Intrinsics.checkNotNullParameter(onPage, "onPage");
        Intrinsics.checkNotNullParameter(onQuery, "onQuery");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(513519097);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(nameOf) ? 32 : 16)
                | (composer.changedInstance(onPage) ? 256 : 128) | (composer.changedInstance(onQuery) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            AudienceKind kind = state.page;
            // Sheet tagged whisper_privacy showing the current page; onDismiss moves from slot 5
            // to slot 0.
            DialogsKt.BottomSheetDialog(onDismiss, 0.34F, "whisper_privacy", ComposableLambdaKt.rememberComposableLambda(1918361757, true, new ComposeScreenLambda(kind, onDismiss, state, nameOf, onQuery, onToggle, onPage,
                    palette), composer, 0), composer, dirty >> 15 & 0xe | 0xdb0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeContentLambda(state, nameOf, onPage, onQuery, onToggle, onDismiss, changed));
        }
    }

    // ── Publish sheet ───────────────────────────────────────────────────
    public static final void PublishSheet(app.whisper2.PublishCompose state, Integer index, MediaCache2 media, Function1 onCaption,
            Function1 onAudience, Function0 onManageClose, Function0 onEdit, Function0 onPublish, Function0 onDismiss,
            PlayerController player, Function1 onChange, Function0 onAction, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCaption, "onCaption");
        Intrinsics.checkNotNullParameter(onAudience, "onAudience");
        Intrinsics.checkNotNullParameter(onManageClose, "onManageClose");
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        Intrinsics.checkNotNullParameter(onPublish, "onPublish");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(2108693328);
        // Twelve parameters: the first ten fill dirty, and onChange and onAction go in dirty1.
        int dirtyState = changed | (composer.changedInstance(state) ? 4 : 2);
        int dirty = dirtyState | (composer.changed(index) ? 32 : 16) | (composer.changedInstance(media) ? 256 : 128)
                | (composer.changedInstance(onCaption) ? 2048 : 1024) | (composer.changedInstance(onAudience) ? 16384 : 8192)
                | (composer.changedInstance(onManageClose) ? 131072 : 65536) | (composer.changedInstance(onEdit) ? 1048576 : 524288)
                | (composer.changedInstance(onPublish) ? 8388608 : 4194304) | (composer.changedInstance(onDismiss) ? 67108864 : 33554432)
                | (composer.changed(player) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onChange) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        // The body runs when either word has a changed slot.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            WhisperDraft draft = state.currentItem().draft;
            Regex pattern = WhisperText.controlCharPattern;
            // The counter uses the current item's caption.
            String caption = state.currentItem().caption;
            Intrinsics.checkNotNullParameter(caption, "value");
            // Characters left out of 280, counted in code points
            int remaining = 280 - caption.codePointCount(0, caption.length());
            // Sheet tagged whisper_publish; onDismiss moves from slot 8 to slot 0 (>> 24).
            DialogsKt.BottomSheetDialog(onDismiss, 0.34F, "whisper_publish", ComposableLambdaKt.rememberComposableLambda(-2071259916, true, new BottomPanel(player, state, onDismiss, media, onChange, onPublish, draft, onEdit, onAction, palette,
                    onCaption, remaining, onAudience, index, onManageClose), composer, 0), composer, dirty >> 24 & 0xe | 0xdb0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FormContent(state, index, media, onCaption, onAudience, onManageClose, onEdit, onPublish,
                    onDismiss, player, onChange, onAction, changed));
        }
    }

    /**
     * The whispers rail above the grid: the own card, then the contacts with whispers (see
     * WhisperRail.rail).
     */
    public static final void Rail(String title, String subtitle, WhisperMine mine, ArrayList contacts, boolean loading, boolean known,
            Function1 labeler, Function1 onContact, Function0 onOpenMine, Function0 onPublish, Modifier modifier, Composer composer,
            int changed) {
        // Passes every argument and the flags straight to WhisperRail.rail.
        WhisperRail.rail(title, subtitle, mine, contacts, loading, known, labeler, onContact, onOpenMine, onPublish, modifier, composer, changed);
    }

    // ── Fixed-size box holding the given content ───────────────────────
    public static final void ActionBar(ComposableLambda content, Composer composer, int changed) {
        // A 66.4 by 82 box, top-centered, running content in BoxScope.
        composer.startRestartGroup(86490321);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier boxSize = Modifiers.height(Modifiers.width(Modifier.Companion, (float) 66.4), 82);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(boxLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                Bits.keyHash(boxKey, composer, boxKey, setKey);
            }
            ComposerUtils.set(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            Integer flags = 54;
            // 54 marks the scope slot and the next one static for content.
            content.invoke(BoxScopeInstance.INSTANCE, composer, flags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContent(content, changed, 4));
        }
    }

    // ── InfoLine — text + optional trailing badge ───────────────────────
    public static final void InfoLine(BoxScope scope, String text, boolean highlighted, String badge, Composer composer,
            int changed, int defaults) {
        // Text aligned to the bottom center of the given BoxScope, with an optional role badge;
        // the local named centerVertically holds BottomCenter.
        Alignment centerVertically = Alignment.Companion.getBottomCenter();
        composer.startRestartGroup(1797911148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        // badge omitted: slot 3 is marked static and badge becomes null inside the body.
        int badgeDefault = defaults & 4;
        String badgeValue;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
            badgeValue = badge;
        } else if ((changed & 0xc00) == 0) {
            badgeValue = badge;
            dirty |= composer.changed(badge) ? 2048 : 1024;
        } else {
            badgeValue = badge;
        }
        ScopeUpdateScope restartScope;
        InterfaceSlot restart;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (badgeDefault != 0) {
                badgeValue = null;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            TextStyle labelStyle = app.dispatch4.TextStyles.copy(Typography.footnote, 0L, 0L, highlighted ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, null, 0L, 0, 3, 0L, null, 16711675);
            // Role labels are looked up by badge; a null or unknown badge gives null and the
            // plain-text branch.
            String badgeLabel = ((String) Roles.roleLabels().get(badgeValue));
            Modifier.Companion modifier = Modifier.Companion;
            if (badgeLabel == null) {
                composer.startReplaceGroup(-965774964);
                long textColor = highlighted ? palette.brand : palette.muted;
                TextComponent.Text(text, Modifiers.paddingSymmetric(1, 0.0F, 2, SizeKt.fillMaxWidth(scope.align(modifier, centerVertically), 1.0F)), textColor, 0L, null, 0L, Integer.valueOf(3), 0L, 2, false, 1, 0, labelStyle, composer, dirty >> 3 & 0xe, 24960, 109560);
                composer.endReplaceGroup();
                // This branch ends the restart group itself and returns, so endRestartGroup is not
                // called twice.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new InterfaceSlot(scope, text, highlighted, badgeValue, changed, defaults, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // The badge branch opens and closes an empty group, then lays out its row.
            composer.startReplaceGroup(-975706186);
            composer.endReplaceGroup();
            Modifier rowBounds = Modifiers.paddingSymmetric(1, 0.0F, 2, SizeKt.fillMaxWidth(scope.align(modifier, centerVertically), 1.0F));
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(2, Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBounds);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                Bits.keyHash(rowKey, composer, rowKey, setKey);
            }
            ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            long textColor = highlighted ? palette.brand : palette.muted;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Text weighted without fill, so the badge sits right after it.
            TextComponent.Text(text, new LayoutWeightElement(1.0F, false), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, dirty >> 3 & 0xe, 24960, 110584);
            // Badge at size 11; badge's slot 3 moves to slot 0 (>> 9).
            BadgeComposables.showBadge(badgeValue, 11, null, composer, dirty >> 9 & 0xe | 0x30, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new InterfaceSlot(scope, text, highlighted, badgeValue, changed, defaults, 1);
        restartScope.updateScope(restart);
    }
}
