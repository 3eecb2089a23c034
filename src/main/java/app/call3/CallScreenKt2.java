/*
 * Draws the in-call screen with Jetpack Compose: a full-screen surface that paints either a solid
 * backdrop behind video or a palette gradient, a top controls row with name and status, accept and
 * decline buttons, round action cards, a draggable local camera preview, a running duration label
 * and pulsing or haloed indicators. CallSurface reads CallUiState, works out whether video is
 * shown, keeps remembered controls-visibility and last-interaction state, and passes all of it to
 * a content lambda, while the other composables mostly read the same CallUiState, the palette from
 * ThemeLocal.LocalPalette and the static colors declared here. Every composable follows one
 * protocol: open a restart group, fold per-parameter change checks into a dirty mask, emit its
 * content or skip, then close the group and register a lambda that calls it again with the same
 * arguments. statusText is a plain function that maps the call phase and final status string to
 * the status line.
 */
package app.call3;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.util.AppComponentsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.RepeatMode;
import app.anim.Transitions;
import app.call2.CallDirection;
import app.call2.CallKind;
import app.call2.CallPeer;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.common.CommonUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Density;
import app.design.Surface;
import app.dispatch.Bits;
import app.call2.CallHelper;
import app.dispatch3.SnapshotLock;
import app.dispatch4.TextComponent;
import app.profile.GradientDrawLambda;
import app.whisper2.ActionCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.gradient.GradientFactory;
import graphics.Color2;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import kotlin.jvm.internal.Intrinsics;
import app.layout.BoxAlignments;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.register.CallEffectLambda;
import app.register.CallScreenContent;
import app.register.DrawModifier;
import app.register.SetupButtonComposable;
import app.settings.FieldUpdater;
import app.sync4.DbQueryTask;
import app.sync4.QueryRunner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui2.DispatchComposable;
import app.ui2.GroupScreenRouter;
import app.ui2.WeightedLambda;
import app.ui4.ComposeEffectHandler;
import app.ui4.ContentRenderer;
import app.ui4.SemanticsConfigurator;
import app.ui4.ProgressCanvasDrawer;
import androidx.compose.ui.graphics.Shape;
import delivery.DefaultProviders;
import app.dialog.BadgeComposables;
import app.dialog.Icons;
import app.dialog.LinearGradientBrush;
import app.dialog.StyledLabelLambda;

import java.util.List;
import java.util.Set;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and acts as a
 * namespace for the call-screen composables and their shared colors.
 */
public abstract class CallScreenKt2 {

    /**
     * Solid color painted under the whole call surface when CallSurface decides to show video, in
     * place of the palette gradient used otherwise.
     */
    public static final long activeColor = Color2.of(4278912264L);
    /**
     * Foreground color, set to Color3.white in the static block; nearly every icon and label here
     * uses it, either as is or faded with Color3.withAlpha.
     */
    public static final long contentColor;
    /**
     * Used only in CallInfoCard, as the icon tint when the card is highlighted.
     */
    public static final long errorColor;
    /**
     * Five final call statuses, built once in the static block; each of them also gets its own
     * message in statusText.
     */
    public static final Set failureStatuses;

    static {
        int colorSpace = Color3.colorSpace;
        contentColor = Color3.white;
        errorColor = Color2.of(4279898388L);
        failureStatuses = SetsKt.setOf(new String[]{"busy", "rejected", "missed", "failed", "canceled"});
    }

    /**
     * Incoming-call action row: an accept button whose icon depends on isVideo and which bobs up
     * and down, and a static decline button, wired to callbacks.onAccept and callbacks.onEnd.
     */
    public static final void CallActions(boolean isVideo, CallCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(216297223);
        // Each parameter owns a three-bit slot in dirty; a slot value of 4 means the argument
        // changed since the last composition and 2 means it is equal. Example: isVideo equal and
        // callbacks equal give 2 | 16 = 18, plus whatever bits the caller passed in changed.
        int dirty = (composer.changed(isVideo) ? 4 : 2) | changed | (composer.changed(callbacks) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the low bit of both slots, so the body is skipped only
        // when the result is exactly 18, meaning both arguments are equal and bit 0 (a forced
        // recomposition) is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Infinite animation from 0 to -5 over a 750 ms fast-out-slow-in tween, played in
            // reverse on each repeat; reading its value below makes this scope recompose on every
            // animation frame.
            State bob = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("bob", composer, 0, 0), 0.0F, -5.0F, Transitions.repeatable(AnimationSpecKt.tween(750, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse, 4), "bob-y", composer, 28728, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-width row with padding, its width limited through Modifiers.widthIn; the row
            // spaces the two buttons evenly and centres them vertically.
            Modifier rowModifier = Modifiers.widthIn(0.0F, 416, 1, Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 8, (float) 9.6));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node protocol shared by every layout in this file: on first composition a node is
            // created with the ComposeUiNode constructor, later compositions reuse it, then its
            // measure policy, composition locals, key hash and modifier are written in that order
            // before the children are emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, so a recomposition that keeps the same position in the tree does no extra
            // work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // A video call shows the video icon on the accept button and any other call shows the
            // phone icon; the decline button always uses the hang-up icon.
            ImageVector acceptIcon = isVideo ? Icons.VIDEO_CALL : Icons.PHONE;
            long acceptColor = palette.callAccept;
            Function0 onAccept = callbacks.onAccept;
            // Only the accept button gets the animated offset; the decline button below passes 0
            // and also sets defaults bit 0x20, so CallButton would use 0 even if another value
            // were passed.
            float bobOffset = ((Number) bob.getValue()).floatValue();
            CallButton(acceptIcon, "\u0642\u0628\u0648\u0644", acceptColor, onAccept,
                    TestTagKt.testTag(modifierCompanion, "call_accept"), bobOffset, composer, 24624, 0);
            CallButton(Icons.PHONE_DOWN, "\u0631\u0641\u0636", palette.danger, callbacks.onEnd,
                    TestTagKt.testTag(modifierCompanion, "call_decline"), 0.0F, composer, 24630, 32);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can be recomposed on its own, the returned scope receives a lambda that
        // calls CallActions again with the same arguments, so a change can recompose this row
        // without its parent.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallActionsUpdate(isVideo, callbacks, changed, 2));
        }
    }

    /**
     * Round call button: a 67.2 circle filled with color and a glow in the same color, holding a
     * 25.6 icon, with the label in white footnote text below it. The whole column shrinks to 0.92
     * while pressed and runs onClick, and offsetY shifts the circle vertically.
     */
    public static final void CallButton(ImageVector icon, String label, long color, Function0 onClick, Modifier modifier,
            float offsetY, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1363945757);
        // The icon slot is compared only when the caller left it open; the label and modifier
        // slots come only from changed. CallActions passes 24624 (0x6030), which puts 3 in both of
        // those slots, and the low bit of 3 meets the skip test.
        int dirtyBase = ((changed & 6) == 0 ? changed | (composer.changed(icon) ? 4 : 2) : changed)
                | (composer.changed(color) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Bit 0x20 of defaults means the caller left offsetY at its default value.
        int offsetDefault = defaults & 0x20;
        int dirty;
        if (offsetDefault != 0) {
            // A defaulted offset fills its slot with 3 (0x30000), so it never forces the body to
            // run and never counts as changed further down.
            dirty = dirtyBase | 0x30000;
        } else {
            dirty = dirtyBase | (composer.changed(offsetY) ? 131072 : 65536);
        }
        // The mask 0x12493 keeps bit 0 and the low bit of the six slots; 74898 is the value when
        // every slot reports equal or static, so any changed argument or a forced recomposition
        // runs the body.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (offsetDefault != 0) {
                offsetY = 0.0F;
            }
            // Press feedback scales the element to 0.92 and takes the label, applied before
            // semantics so the semantics cover the pressable area.
            Modifier pressModifier = AppComponentsKt.pressScale(modifier, onClick, true, 0.92F, 0, label);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The semantics block has no key, so it is created from the label seen at this call
            // site's first composition and then reused.
            if (semanticsBlock == empty) {
                semanticsBlock = new DbQueryTask(label, 27);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier columnModifier = SemanticsModifierKt.semantics(pressModifier, false, (Function1) semanticsBlock);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Column that centres its children horizontally, with 8.8 between the circle and the
            // label.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy((float) 8.8), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // True only when the offset slot holds exactly 4 (changed), that is 4 << 15 = 131072;
            // the defaulted path writes 3 there, so it never rebuilds the offset block.
            boolean offsetChanged = (0x70000 & dirty) == 131072;
            Object offsetBlock = composer.rememberedValue();
            if (offsetChanged || offsetBlock == empty) {
                // The offset is passed as a lambda built around offsetY, which lets the bob
                // animation move the circle without building a new modifier chain each frame
                // unless the value itself changed.
                offsetBlock = new DrawModifier(3, offsetY);
                composer.updateRememberedValue(offsetBlock);
            }
            Function1 offset = (Function1) offsetBlock;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The offset is applied before the size, so the whole 67.2 circle moves while the
            // label below stays in place.
            Modifier circleModifier = Modifiers.size(androidx.compose.foundation.layout.OffsetKt.offset(modifierCompanion, offset), (float) 67.2);
            Shape circle = Modifiers.circle();
            // Order matters: the glow is drawn outside the circle, then the content is clipped to
            // the circle and filled with color, which keeps the fill round while the glow can
            // spill past the edge.
            Modifier circleBackground = Modifiers.background(ClipKt.clip(Surface.glowShadow(circleModifier, 14, circle, color, color, 4), circle), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, circleBackground);
            // Inner box for the icon; it reuses the constructor and setter functions fetched for
            // the outer column.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocalMap, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHashCode)) {
                Bits.updateKey(boxHashCode, composer, boxHashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            Modifier iconModifier = Modifiers.size(modifierCompanion, (float) 25.6);
            long tint = contentColor;
            // dirty & 0xe passes the icon's own change slot to Material.Icon so the icon can skip
            // when only other arguments changed.
            Material.Icon(icon, null, iconModifier, tint, composer, dirty & 0xe | 0xdb0, 0);
            // The circle's box is closed before the label is emitted, so the text becomes the
            // column's second child, under the circle.
            composer.endNode();
            TextComponent.Text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.footnote, composer, 390, 0,
                    131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledLabelLambda(icon, label, color, onClick, modifier, offsetY, changed, defaults));
        }
    }

    /**
     * Small round icon button: a 38.4 circle with a 14% white fill and a 19 white icon, which
     * scales to 0.92 when pressed while enabled. Unlike the other composables, changed and
     * defaults come first; defaults bit 8 defaults the modifier to Modifier.Companion and bit 0x10
     * defaults enabled to true.
     */
    public static final void MinimizeButton(int changed, int defaults, Modifier modifier, String label, ImageVector icon,
            Composer composer, Function0 onClick, boolean enabled) {
        composer.startRestartGroup(-689743388);
        int dirty;
        // The onClick slot is bits 7–9 (0x180) and is compared only when the caller left it empty;
        // label and icon are never compared here, so their slots come only from changed.
        if ((changed & 0x180) == 0) {
            dirty = (composer.changedInstance(onClick) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 3 (0xc00) so it never forces execution; the
            // real default is substituted inside the body.
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // Skips when every slot's low bit is set and bit 0 is clear. Example: MinimizeBar passes
        // 3126 (0xC36), which marks the first, second and fourth slots static, and defaults 16
        // marks enabled, so only a new onClick instance makes it run again.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = modifierCompanion;
            }
            if (enabledDefault != 0) {
                // With defaults bit 0x10 set, enabled becomes true whatever was passed; the
                // minimize and picture-in-picture buttons rely on this even though they pass
                // false.
                enabled = true;
            }
            Modifier clipped = ClipKt.clip(Modifiers.size(actualModifier, (float) 38.4), Modifiers.circle());
            long tint = contentColor;
            // The translucent fill goes inside the clip, and pressScale receives enabled, so a
            // disabled button still draws but gets no press feedback from this modifier.
            Modifier pressModifier = AppComponentsKt.pressScale(Modifiers.background(clipped, Color3.withAlpha(0.14F, tint), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), onClick, enabled, 0.92F, 0, label);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                // Remembered without a key, so it is created once from the label at first
                // composition.
                semanticsBlock = new DbQueryTask(label, 26);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier boxModifier = SemanticsModifierKt.semantics(pressModifier, false, (Function1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Material.Icon(icon, null, Modifiers.size(modifierCompanion, 19), tint, composer, 3510, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives actualModifier, which is the caller's modifier unless
            // the default was substituted during this pass.
            scope.updateScope(new SetupButtonComposable(icon, label, onClick, actualModifier, enabled, changed, defaults));
        }
    }

    /**
     * Round action card used in a row of cards: it takes an equal share of the row's width,
     * limited through Modifiers.widthIn, and shows a circle with an icon above a label of at most
     * two lines. An accent fills the circle and adds a glow; without an accent the circle is white
     * when highlighted, or 15% white. Press feedback, semantics and the test tag are all applied
     * on the outer column.
     */
    public static final void CallInfoCard(ImageVector icon, String label, String description, boolean active, boolean enabled,
            boolean compact, Function0 onClick, String testTag, Color accent, boolean highlighted, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(722984137);
        int dirtyBase;
        // The first parameter's slot is bits 4–6 (0x30) and each further parameter moves three
        // bits up: label at 0x180, description at 0xc00, active at 0x6000, enabled at 0x30000,
        // compact at bits 19–21 and onClick at bits 22–24.
        if ((changed & 0x30) == 0) {
            dirtyBase = (composer.changed(icon) ? 32 : 16) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changed(active) ? 16384 : 8192;
        }
        int dirtyWithCallback = ((0x30000 & changed) == 0 ? dirtyBase | (composer.changed(enabled) ? 131072 : 65536)
                : dirtyBase) | (composer.changed(compact) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        // Defaults bit 0x100 means accent was not supplied and bit 0x200 means highlighted was not
        // supplied.
        int accentDefault = defaults & 0x100;
        int dirty;
        Color actualAccent;
        if (accentDefault != 0) {
            dirty = dirtyWithCallback | 0x30000000;
            actualAccent = accent;
        } else {
            actualAccent = accent;
            // The accent occupies the top slot, bits 28–30, with 536870912 (4 << 27) meaning
            // changed.
            dirty = dirtyWithCallback | (composer.changed(accent) ? 536870912 : 268435456);
        }
        // highlighted gets its own mask instead of a slot in dirty: 4 when the caller supplied it
        // and it changed, 2 when it is equal or defaulted.
        int dirtyHighlighted = (defaults & 0x200) == 0 && composer.changed(highlighted) ? 4 : 2;
        // The body runs if any slot in dirty is not equal, or if highlighted changed, or if the
        // composer is not skipping.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyHighlighted & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // On a restart (bit 0 of changed set) with defaults still valid, the defaults block is
            // skipped and the values already held are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (accentDefault != 0) {
                    // A defaulted accent becomes null, and a defaulted highlighted copies active,
                    // so by default an active card renders highlighted.
                    actualAccent = null;
                }
                if ((defaults & 0x200) != 0) {
                    highlighted = active;
                }
            }
            composer.endDefaults();
            float iconSize = (float) 21.6;
            // Circle diameter is the 21.6 icon plus twice a padding chosen by accent and compact:
            // accent and compact gives 15.36 × 2 + 21.6 = 52.32, accent alone 57.44, compact alone
            // 49.12, and neither 54.24.
            float circleSize = (float) (actualAccent != null ? compact ? 15.36 : 17.92 : compact ? 13.76 : 16.32) * 2
                    + iconSize;
            float weight = 1.0F;
            // The weight is the constant 1, so this positivity check passes and the clamp to
            // Float.MAX_VALUE below keeps it at 1.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // fill is true, so every card given a weight of 1 gets an equal share of the row's
            // width.
            Modifier weighted = Modifiers.widthIn(0.0F, (float) 86.4, 1, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            boolean enabledChanged = (0x70000 & dirty) == 131072;
            Object layerBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The graphics-layer block is rebuilt only when the enabled slot reports changed
            // (131072 = 4 << 15); it is built from enabled.
            if (enabledChanged || layerBlock == empty) {
                layerBlock = new SemanticsConfigurator(enabled, 11);
                composer.updateRememberedValue(layerBlock);
            }
            // The description, not the label, is passed to pressScale, and the press scale here is
            // 0.9 rather than the 0.92 used by the other buttons.
            Modifier pressModifier = AppComponentsKt.pressScale(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(weighted,
                    (Function1) layerBlock), onClick, enabled, 0.9F, 0, description);
            // Exact equality tests on the accent (bits 28–30), description (0x1c00) and active
            // (0xe000) slots decide whether the semantics block built from those three values has
            // to be rebuilt.
            boolean semanticsChanged = (0x70000000 & dirty) == 536870912 | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new ComposeEffectHandler(description, actualAccent, active);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier columnModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(pressModifier, false, (Function1) semanticsBlock), testTag);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy((float) 6.4), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            Modifier shadowModifier = Modifier.Companion;
            Modifier circleModifier = Modifiers.size(shadowModifier, circleSize);
            Modifier plainModifier;
            // The glow is added only with an accent; plainModifier keeps a bare Modifier so the
            // icon's size below is not affected by the glow.
            if (actualAccent != null) {
                Shape circle = Modifiers.circle();
                long shadowColor = Color3.unbox(actualAccent);
                plainModifier = shadowModifier;
                shadowModifier = Surface.glowShadow(plainModifier, 12, circle, shadowColor, shadowColor, 4);
            } else {
                plainModifier = shadowModifier;
            }
            // The size, then the glow, then the circle clip, so any glow sits outside the filled
            // circle.
            Modifier clipped = ClipKt.clip(circleModifier.then(shadowModifier), Modifiers.circle());
            long white = contentColor;
            Modifier circleBackground = Modifiers.background(clipped, actualAccent != null ? Color3.unbox(actualAccent)
                    : highlighted ? white : Color3.withAlpha(0.15F, white), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, circleBackground);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocalMap, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHashCode)) {
                Bits.updateKey(boxHashCode, composer, boxHashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            // A highlighted card turns its icon errorColor, which shows against the white fill a
            // highlighted card without an accent receives.
            long tint = highlighted ? errorColor : white;
            // dirty >> 3 & 0xe moves the icon's slot (bits 4–6) down to bits 1–3, which is
            // Material.Icon's first slot.
            Material.Icon(icon, null, Modifiers.size(plainModifier, iconSize), tint, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            composer.endNode();
            TextStyle labelStyle = Typography.callout;
            // Without an accent the label is drawn in 92% white, and with one in full white; dirty
            // >> 6 & 0xe moves the label's slot (bits 7–9) into Text's first slot.
            TextComponent.Text(label, null, actualAccent == null ? Color3.withAlpha(0.92F, white) : white, 0L, null, 0L, null,
                    0L, 2, false, 1, 0, labelStyle, composer, dirty >> 6 & 0xe, 24960, 110586);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved accent and highlighted, so a defaulted
            // accent arrives there as null.
            scope.updateScope(new ItemContent(icon, label, description, active, enabled, compact, onClick, testTag, actualAccent,
                    highlighted, changed, defaults));
        }
    }

    /**
     * Root of the call screen. It decides whether video is shown, keeps the controls-visibility
     * flag and the time of the last interaction as remembered state, starts an effect keyed on
     * phase, showVideo and that time, picks a solid or gradient background, and hands every value
     * to a BoxWithConstraints content lambda tagged "call_screen".
     */
    public static final void CallSurface(CallUiState state, String peerName, boolean remoteVideoReady, boolean pipAvailable,
            boolean controlsEnabled, CallCallbacks callbacks, ComposableLambda videoView, Composer composer, int changed) {
        // A null state throws at once, before any group is opened, so the composer never sees an
        // unbalanced group.
        Intrinsics.checkNotNullParameter(state, "state");
        CallDirection phase = state.phase;
        composer.startRestartGroup(-1303469134);
        // controlsEnabled and videoView are not compared here; their slots (bits 13–15 and 19–21)
        // come only from the caller's changed.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(peerName) ? 32 : 16)
                | (composer.changed(remoteVideoReady) ? 256 : 128)
                | (composer.changed(pipAvailable) ? 2048 : 1024) | (composer.changed(callbacks) ? 131072 : 65536);
        boolean remoteVideoVisible = true;
        ScopeUpdateScope scope;
        TextFieldContent restart;
        // 599186 (0x92492) is the value when all seven slots report equal and bit 0 is clear; any
        // other value runs the body.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            CallSession call = state.call;
            // With no call the restart group is closed before returning, which keeps groups
            // balanced, and a restart lambda is still registered so the screen is composed again
            // later.
            if (call == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TextFieldContent(state, peerName, remoteVideoReady, pipAvailable, controlsEnabled, callbacks,
                            videoView, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            boolean isVideo;
            if (call.kind == CallKind.VIDEO) {
                isVideo = true;
            } else {
                isVideo = false;
            }
            boolean connected;
            // RECONNECTING counts as connected, so a reconnecting call keeps its video layout.
            if (phase != CallDirection.CONNECTED && phase != CallDirection.RECONNECTING) {
                connected = false;
            } else {
                connected = true;
            }
            boolean inactive = !state.isActive();
            boolean showVideo;
            // remoteVideoVisible ends up true only for a video call whose remote camera is on,
            // whose remote video is ready and whose state reports connected; showVideo is set true
            // in both branches and narrowed below.
            if (isVideo && state.remoteCameraEnabled && remoteVideoReady && state.isConnected()) {
                showVideo = true;
            } else {
                showVideo = true;
                remoteVideoVisible = false;
            }
            // showVideo ends up as isVideo and (remoteVideoVisible or connected). Example: a video
            // call that is RECONNECTING with the remote camera off still shows video, while a
            // voice call never does.
            if (!isVideo || !remoteVideoVisible && !connected) {
                showVideo = false;
            }
            // Controls start visible; the remembered state survives recomposition and is lost only
            // when this composable leaves the composition.
            Object controlsState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controlsState == empty) {
                controlsState = ComposerUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(controlsState);
            }
            MutableState controlsVisible = (MutableState) controlsState;
            // The time of the last interaction starts at 0; the content lambda receives this
            // state.
            Object interactionState = composer.rememberedValue();
            if (interactionState == empty) {
                interactionState = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(interactionState);
            }
            MutableLongState lastInteraction = (MutableLongState) interactionState;
            Boolean showVideoKey = showVideo;
            // Reading the value here makes CallSurface a reader of lastInteraction, so each update
            // recomposes it and passes a new key to the effect below.
            Long interactionKey = lastInteraction.getLongValue();
            // The effect lambda is rebuilt when showVideo or the state instance changes; it is
            // built from showVideo, state and controlsVisible.
            boolean effectChanged = composer.changed(showVideo) | composer.changedInstance(state);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                ActionCoroutine hideControls = new ActionCoroutine(showVideo, state, controlsVisible, null, 2);
                composer.updateRememberedValue(hideControls);
                effect = hideControls;
            }
            // The effect is keyed on phase, showVideo and the last-interaction time, so a change
            // in any of the three replaces the running effect with a new one.
            ComposerUtils.setupEffect(phase, showVideoKey, interactionKey, (Function2) effect, composer);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background;
            // Separate replaceable groups for the two backgrounds keep the gradient branch's
            // remembered draw block tied to that branch when showVideo changes.
            if (showVideo) {
                composer.startReplaceableGroup(1496650789);
                composer.endReplaceGroup();
                background = Modifiers.background(modifierCompanion, activeColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            } else {
                composer.startReplaceableGroup(1496651875);
                HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
                boolean paletteChanged = composer.changed(palette);
                Object drawBlock = composer.rememberedValue();
                // The gradient draw block is rebuilt when the palette changes, so a theme switch
                // repaints the background.
                if (paletteChanged || drawBlock == empty) {
                    drawBlock = new GradientDrawLambda(3, palette);
                    composer.updateRememberedValue(drawBlock);
                }
                background = androidx.compose.ui.draw.DrawModifierKt.drawWithCache(modifierCompanion, (Function1) drawBlock);
                composer.endReplaceGroup();
            }
            // All derived flags and both remembered states go into one content lambda;
            // rememberComposableLambda keeps its identity across recompositions while updating
            // what it captured.
            BoxWithConstraintsKt.BoxWithConstraints(TestTagKt.testTag(fillMaxSize.then(background), "call_screen"), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(713309724, true, new BoxConstraintsContent(showVideo, pipAvailable, isVideo,
                            inactive, state, videoView, controlsVisible, lastInteraction, remoteVideoVisible, peerName,
                            callbacks, connected, controlsEnabled), composer, 0), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TextFieldContent(state, peerName, remoteVideoReady, pipAvailable, controlsEnabled, callbacks, videoView,
                changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Live call timer: text showing the time between startedAt and a remembered clock that is
     * advanced by an effect keyed on startedAt. color defaults to contentColor when defaults bit 4
     * is set, and the style is copied with one field changed before drawing.
     */
    public static final void CallDurationText(long startedAt, TextStyle style, long color, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // A null style throws before the group is opened.
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startRestartGroup(530585823);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(startedAt) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(style) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirtyBase |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(color) ? 256 : 128;
        }
        // 0xc00 marks the modifier slot static, so the modifier never triggers a recomposition;
        // the text is built on Modifier.Companion in any case.
        int dirty = dirtyBase | 0xc00;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            color = colorDefault != 0 ? contentColor : color;
            boolean startChanged = (dirty & 0xe) == 4;
            Object nowState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The clock state is recreated at the current time whenever startedAt changes (slot
            // exactly 4), so a new start never shows an elapsed value left over from the old one.
            if (startChanged || nowState == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                nowState = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                composer.updateRememberedValue(nowState);
            }
            MutableLongState now = (MutableLongState) nowState;
            Long startKey = startedAt;
            boolean nowChanged = composer.changed(now);
            Object ticker = composer.rememberedValue();
            if (nowChanged || ticker == empty) {
                // The ticking coroutine is built around the clock state and is rebuilt only if
                // that state instance changes.
                ticker = new TaskCoroutine(now, null, 0);
                composer.updateRememberedValue(ticker);
            }
            // The effect is keyed on startedAt, so restarting the timer cancels the old ticker and
            // starts a new one.
            ComposerUtils.rememberedEffect(startKey, composer, (Function2) ticker);
            // Elapsed milliseconds since the start. Example: startedAt = 1 000 and now = 66 000
            // pass 65 000 to CallHelper.formatDuration.
            String duration = CallHelper.formatDuration(now.getLongValue() - startedAt);
            TextStyle durationStyle = app.dispatch4.TextStyles.copy(style, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // dirty & 0x380 passes the color's slot as Text's color slot, which sits at the same
            // bits 7–9.
            TextComponent.Text(duration, TestTagKt.testTag(modifierCompanion, "call_duration"), color, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, durationStyle, composer, dirty & 0x380, 0, 131064);
            // The restart lambda receives Modifier.Companion after this body has run, and the
            // original modifier after a skip.
            actualModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextStyleContent(startedAt, style, color, actualModifier, changed, defaults));
        }
    }

    /**
     * Full-screen placeholder shown in place of remote video: a two-color linear gradient
     * background with a column, centred in both directions, holding the peer's avatar badge and a
     * message chosen by whether the remote camera is enabled.
     */
    public static final void RemoteVideoPlaceholder(CallUiState state, String peerName, Composer composer, int changed) {
        composer.startRestartGroup(824315364);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(peerName) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CallSession call = state.call;
            // Without a call the group is closed and a restart lambda registered before returning,
            // the same early-exit pattern as CallSurface.
            if (call == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LabelSwitchContent(state, peerName, changed, 0));
                    return;
                }
                return;
            }
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Color[] colors = new Color[2];
            long topColor = Color2.of(4280945174L);
            colors[0] = Color3.box(topColor);
            long bottomColor = Color2.of(4279370761L);
            colors[1] = Color3.box(bottomColor);
            List gradientColors = CommonUtils.listOf(colors);
            Modifier background = Modifiers.background(fillMaxSize, new LinearGradientBrush(170.0F, gradientColors, null), null, 6);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Vertical arrangement with a spacing of 13.6, centred vertically, so the badge and
            // message sit in the middle of the screen.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy((float) 13.6, Alignment.Companion.getCenterVertically()), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Avatar badge of size 104 built from peerName and the peer's avatar URL; dirty >> 3 &
            // 0xe moves peerName's slot (bits 4–6) into the badge's first slot.
            AppComponentsKt.NameInitialBadge(peerName, call.peer.avatarUrl(), 104, null, null, composer, dirty >> 3 & 0xe | 0x180, 24);
            // remoteCameraEnabled picks one of two fixed messages; the other flag checks that
            // decide whether this placeholder appears happen in the caller.
            String message = state.remoteCameraEnabled
                    ? "\u0628\u0627\u0646\u062a\u0638\u0627\u0631 \u0635\u0648\u0631\u0629 \u0627\u0644\u0637\u0631\u0641 \u0627\u0644\u0622\u062e\u0631\u2026"
                    : "\u0627\u0644\u0637\u0631\u0641 \u0627\u0644\u0622\u062e\u0631 \u0623\u0648\u0642\u0641 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627";
            TextStyle messageStyle = Typography.subhead;
            // The message is drawn in 66% white subhead text.
            TextComponent.Text(message, null, Color3.withAlpha(0.66F, contentColor), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    messageStyle, composer, 384, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelSwitchContent(state, peerName, changed, 1));
        }
    }

    /**
     * Full-width header: reads the palette once and passes it, with state, pipAvailable, callbacks
     * and remoteVideoReady, to a BoxWithConstraints content lambda that lays the header out.
     */
    public static final void CallHeader(CallUiState state, boolean remoteVideoReady, boolean pipAvailable,
            CallCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(-1225792965);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(remoteVideoReady) ? 32 : 16)
                | (composer.changed(pipAvailable) ? 256 : 128) | (composer.changed(callbacks) ? 2048 : 1024);
        // 1170 (0x492) is the value with state, remoteVideoReady, pipAvailable and callbacks all
        // equal and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-315537391, true, new CallScreenContent(state, pipAvailable, callbacks, remoteVideoReady, palette), composer, 0), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchComposable(state, remoteVideoReady, pipAvailable, callbacks, changed, 1));
        }
    }

    /**
     * Full-width caption: footnote text in white on a rounded 42% black panel with a thin 14%
     * white border, padded inside and outside.
     */
    public static final void CallLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(182723232);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = Typography.footnote;
            Modifier outerPadding = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), (float) 17.6, (float) 9.6);
            float radius = Spacing.small;
            // The outer padding is applied before the clip, so the rounded panel sits inset from
            // the full width.
            Modifier background = Modifiers.background(ClipKt.clip(outerPadding, Modifiers.rounded(radius)), Color3.withAlpha(0.42F, Color3.black), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            long white = contentColor;
            // The border follows the same rounded shape as the clip, and the inner padding keeps
            // the text off the border.
            Modifier labelModifier = Modifiers.padding(Modifiers.border(background, 1,
                    Color3.withAlpha(0.14F, white), Modifiers.rounded(radius)), (float) 14.4, (float) 10.4);
            // The semantics block is remembered once, with no key, and reused on every
            // composition.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new QueryRunner(24);
                composer.updateRememberedValue(semanticsBlock);
            }
            // dirty & 0xe forwards the text's slot; 0x180 marks Text's color slot as static, since
            // contentColor never changes.
            TextComponent.Text(text, SemanticsModifierKt.semantics(labelModifier, false, (Function1) semanticsBlock), white, 0L,
                    null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe | 0x180, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupScreenRouter(text, changed, 7));
        }
    }

    /**
     * Avatar container of the given size with an animated halo painted behind its content. A
     * remembered keyframes configuration drives a wave value from 0 to 1 on an infinite
     * transition, and the halo is drawn from animating, highlighted, the palette and that wave.
     */
    public static final void HaloWaveAvatar(boolean animating, boolean highlighted, float size, ComposableLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(-920813257);
        int dirty = changed | (composer.changed(animating) ? 4 : 2) | (composer.changed(highlighted) ? 32 : 16)
                | (composer.changed(size) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("halo", composer, 0, 0);
            Object keyframesBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The keyframes configuration block is remembered once; a fresh KeyframesSpecConfig is
            // filled from it on every composition.
            if (keyframesBlock == empty) {
                keyframesBlock = new QueryRunner(27);
                composer.updateRememberedValue(keyframesBlock);
            }
            Function1 keyframesConfig = (Function1) keyframesBlock;
            KeyframesSpec.KeyframesSpecConfig keyframes = new KeyframesSpec.KeyframesSpecConfig();
            keyframesConfig.invoke(keyframes);
            // The wave state is passed into the draw block rather than read here, so each
            // animation frame can redraw without recomposing this scope.
            State wave = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, Transitions.repeatable(new KeyframesSpec(keyframes), null, 6), "halo-wave", composer, 29112, 0);
            Modifier sized = Modifiers.size(Modifier.Companion, size);
            // The draw block is rebuilt when highlighted (slot exactly 32) or animating (slot
            // exactly 4) changes, or when the wave state or palette instance changes; size is
            // applied by the modifier and does not rebuild it.
            boolean drawChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | composer.changed(wave)
                    | composer.changed(palette));
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new CallEffectLambda(animating, palette, highlighted, wave);
                composer.updateRememberedValue(drawBlock);
            }
            // drawBehind paints the halo before the children, so the avatar content covers the
            // centre of the effect.
            Modifier boxModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(sized, (Function1) drawBlock);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The content lambda is emitted inside the centred box, which places it in the middle
            // of the halo.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagContent(animating, highlighted, size, content, changed));
        }
    }

    /**
     * Pill-shaped title: a 12% white rounded background holding an optional 16 icon and footnote
     * text, both in 82% white. It makes no change checks of its own, so whether it skips depends
     * only on the caller's changed bits.
     */
    public static final void CallTitleRow(ImageVector icon, String text, Composer composer, int changed) {
        composer.startRestartGroup(908086649);
        // Skips only when the caller marked both slots (icon at bit 1, text at bit 4) as equal and
        // bit 0 is clear.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(Modifiers.padding(modifierCompanion, 0.0F, (float) 14.4, 0.0F, 0.0F, 13), Modifiers.circle());
            long white = contentColor;
            Modifier rowModifier = Modifiers.padding(Modifiers.background(clipped, Color3.withAlpha(0.12F, white), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), (float) 13.6, (float) 5.6);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 6.4), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Each branch opens a replaceable group with its own key so the composer can tell icon
            // and no-icon layouts apart; the single endReplaceGroup below closes whichever one was
            // opened.
            if (icon != null) {
                composer.startReplaceableGroup(-1753383790);
                long tint = Color3.withAlpha(0.82F, white);
                Material.Icon(icon, null, Modifiers.size(modifierCompanion, 16), tint, composer, 3510, 0);
            } else {
                composer.startReplaceableGroup(-1773295803);
            }
            composer.endReplaceGroup();
            TextStyle style = Typography.footnote;
            TextComponent.Text(text, null, Color3.withAlpha(0.82F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 390, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRenderer(icon, text, changed, 29));
        }
    }

    /**
     * Draggable picture-in-picture preview of the local camera, 105.6 × 152, placed at the top
     * start of a full-screen container that sits inside the system bars and display cutout. The
     * drag offset is held in state that is reset for each new call, and the drag handler is
     * limited to bounds derived from maxWidth and maxHeight.
     */
    public static final void LocalVideoPreview(CallUiState state, float maxWidth, float maxHeight,
            ComposableLambda videoView, Composer composer, int changed) {
        composer.startRestartGroup(-1325368475);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(maxWidth) ? 32 : 16)
                | (composer.changed(maxHeight) ? 256 : 128) | (composer.changedInstance(videoView) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float previewWidth = (float) 105.6;
            float previewHeight = 152;
            CallSession call = state.call;
            // Keyed on the call id (null when there is no call), so a new call puts the preview
            // back at its starting offset.
            boolean callChanged = composer.changed(call != null ? call.id : null);
            Object offsetState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callChanged || offsetState == empty) {
                offsetState = ComposerUtils.mutableStateOf(graphics.Units.offset(0L));
                composer.updateRememberedValue(offsetState);
            }
            MutableState dragOffset = (MutableState) offsetState;
            Shape previewShape = Modifiers.rounded(Spacing.large);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The system-bar and cutout padding is applied to the container, so the preview's
            // start position and its drag bounds are both inside the safe area.
            Modifier containerModifier = WindowInsetsPadding_androidKt.displayCutoutPadding(WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxSize));
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy containerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(containerPolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // Horizontal drag limit: the width left after the 105.6 preview and 28.8 of margins,
            // converted to pixels with the current density. Example: maxWidth 360 leaves 225.6
            // before conversion; a width under 134.4 gives a negative value, which is clamped to
            // 0.
            float maxOffsetX = graphics.Units.toPx(density, maxWidth - previewWidth - (float) 28.8);
            if (maxOffsetX < 0.0F) {
                maxOffsetX = 0.0F;
            }
            // Vertical drag limit: maxHeight minus the 152 preview height and 240 more. Example:
            // 800 leaves 408, while 300 gives -92, clamped to 0 so the preview cannot be dragged
            // vertically.
            float maxOffsetY = graphics.Units.toPx(density, maxHeight - previewHeight - 240);
            if (maxOffsetY < 0.0F) {
                maxOffsetY = 0.0F;
            }
            Alignment previewAlignment = Alignment.Companion.getTopStart();
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier aligned = Modifiers.padding(boxScope.align(modifierCompanion, previewAlignment),
                    (float) 14.4, (float) 73.6, 0.0F, 0.0F, 12);
            boolean offsetChanged = composer.changed(dragOffset);
            Object offsetBlock = composer.rememberedValue();
            if (offsetChanged || offsetBlock == empty) {
                // The offset lambda is built around dragOffset and rebuilt only when that state
                // instance changes, which happens when the call id changes.
                offsetBlock = new FieldUpdater(dragOffset, 8);
                composer.updateRememberedValue(offsetBlock);
            }
            // The offset comes before the size and clip, so the whole rounded 105.6 × 152 preview
            // moves together.
            Modifier previewBackground = Modifiers.background(ClipKt.clip(Modifiers.size(androidx.compose.foundation.layout.OffsetKt.offset(aligned,
                            (Function1) offsetBlock), previewWidth, previewHeight), previewShape), Color2.of(4279896080L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            long white = contentColor;
            Modifier bordered = Modifiers.border(previewBackground, 1, Color3.withAlpha(0.16F, white), previewShape);
            Float maxX = maxOffsetX;
            Float maxY = maxOffsetY;
            // The drag handler is rebuilt when the offset state or either limit changes, so it
            // always clamps against the current bounds.
            boolean dragChanged = composer.changed(dragOffset) | composer.changed(maxOffsetX)
                    | composer.changed(maxOffsetY);
            Object dragHandler = composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new PointerDragHandler(maxOffsetX, maxOffsetY, dragOffset);
                composer.updateRememberedValue(dragHandler);
            }
            // pointerInput is keyed on both limits, so a change in screen size restarts the
            // gesture handling with the new handler.
            Modifier draggable = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(bordered, maxX, maxY, (PointerInputEventHandler) dragHandler);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new QueryRunner(25);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier previewModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(draggable, false, (Function1) semanticsBlock), "call_local_video");
            MeasurePolicy previewPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int previewHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap previewLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(previewPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(previewLocalMap, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewHashCode)) {
                Bits.updateKey(previewHashCode, composer, previewHashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(previewMaterialized, composer, setModifier);
            // With the local camera on, the video view fills the preview; otherwise a faded
            // footnote label is centred inside it.
            if (state.cameraEnabled) {
                composer.startReplaceableGroup(-282741074);
                // The video view is called with TRUE and the full-size modifier; 0x36 marks those
                // first two arguments as static.
                videoView.invoke(Boolean.TRUE, fillMaxSize, composer, dirty >> 3 & 0x380 | 0x36);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-282643455);
                TextStyle style = Typography.footnote;
                long textColor = Color3.withAlpha(0.6F, white);
                TextComponent.Text("\u0643\u0627\u0645\u064a\u0631\u062a\u0643 \u0645\u062a\u0648\u0642\u0641\u0629",
                        Modifiers.paddingSymmetric(8, 0.0F, 2, boxScope.align(modifierCompanion, Alignment.Companion.getCenter())),
                        textColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, style, composer, 390, 0, 130040);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Two endNode calls close the preview box and then the outer container.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FloatSpacerContent(state, maxWidth, maxHeight, videoView, changed));
        }
    }

    /**
     * 56-high bar under the system bars that shows the minimize button only while the call is
     * active and its phase is not INCOMING, and otherwise stays empty.
     */
    public static final void MinimizeBar(CallUiState state, CallCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(188245227);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(callbacks) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier barModifier = Modifiers.paddingSymmetric(12, 0.0F, 2, Modifiers.height(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F)), 56));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            if (state.isActive() && state.phase != CallDirection.INCOMING) {
                composer.startReplaceableGroup(596637334);
                ImageVector minimizeIcon = Icons.CHEV_DOWN;
                Function0 onMinimize = callbacks.onMinimize;
                // changed 3126 with defaults 16 makes the button use Modifier-independent defaults
                // for enabled, so it is enabled even though false is passed; it calls
                // callbacks.onMinimize.
                MinimizeButton(3126, 16, TestTagKt.testTag(modifierCompanion, "call_minimize"),
                        "\u062a\u0635\u063a\u064a\u0631 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629", minimizeIcon,
                        composer, onMinimize, false);
            } else {
                composer.startReplaceableGroup(584773107);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRenderer(state, callbacks, changed, 28));
        }
    }

    /**
     * Top controls row over a dark-to-transparent gradient: an optional minimize button, a column
     * holding the peer's name with a badge and a status line (with a pulsing dot while
     * reconnecting), then an optional remote-muted indicator and an optional picture-in-picture
     * button.
     */
    public static final void CallControls(CallUiState state, String peerName, boolean remoteVideoReady,
            boolean pipAvailable, CallCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(-36256943);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(peerName) ? 32 : 16)
                | (composer.changed(remoteVideoReady) ? 256 : 128)
                | (composer.changed(pipAvailable) ? 2048 : 1024) | (composer.changed(callbacks) ? 16384 : 8192);
        // 9362 (0x2492) is the value with state, peerName, remoteVideoReady, pipAvailable and
        // callbacks all equal and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Color[] colors = new Color[2];
            long topColor = Color3.withAlpha(0.62F, Color3.black);
            colors[0] = Color3.box(topColor);
            long bottomColor = Color3.transparent;
            colors[1] = Color3.box(bottomColor);
            // The background is applied before the system-bar padding, so the gradient also covers
            // the inset area while the row's content is padded below it.
            Modifier background = WindowInsetsPadding_androidKt.systemBarsPadding(Modifiers.background(fillWidth, GradientFactory.linearGradient(CommonUtils.listOf(colors)), null, 6));
            float horizontalPadding = 18;
            Modifier rowModifier = Modifiers.padding(background, horizontalPadding, 14, horizontalPadding, 32);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // Unlike MinimizeBar, this checks only isActive, so the minimize button is shown in
            // the INCOMING phase as well.
            if (state.isActive()) {
                composer.startReplaceableGroup(-639205094);
                ImageVector minimizeIcon = Icons.CHEV_DOWN;
                Function0 onMinimize = callbacks.onMinimize;
                MinimizeButton(3126, 16, TestTagKt.testTag(modifierCompanion, "call_minimize"),
                        "\u062a\u0635\u063a\u064a\u0631 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629", minimizeIcon,
                        composer, onMinimize, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1646748077);
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The text column takes all width left after the buttons (weight 1, fill true) and
            // centres its rows vertically.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(columnLocalMap, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHashCode)) {
                Bits.updateKey(columnHashCode, composer, columnHashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(columnMaterialized, composer, setModifier);
            float rowSpacing = 6;
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(rowSpacing), centerVertically, composer, 54);
            int nameRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(nameRowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(nameRowLocalMap, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameRowHashCode)) {
                Bits.updateKey(nameRowHashCode, composer, nameRowHashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(nameRowMaterialized, composer, setModifier);
            TextStyle nameStyle = Typography.title2;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // fill is false here, so the name takes only the width it needs and the badge stays
            // right after it.
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    false);
            long white = contentColor;
            // dirty >> 3 & 0xe moves peerName's slot (bits 4–6) into Text's first slot.
            TextComponent.Text(peerName, nameWeight, white, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer,
                    dirty >> 3 & 0xe | 0x180, 24960, 110584);
            CallSession call = state.call;
            CallPeer peer;
            String badge;
            // The badge value comes from the peer and is null when there is no call or no peer;
            // showBadge receives that null.
            if (call != null && (peer = call.peer) != null) {
                badge = peer.isVerified();
            } else {
                badge = null;
            }
            BadgeComposables.showBadge(badge, 16, null, composer, 48, 4);
            composer.endNode();
            MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(rowSpacing), centerVertically, composer, 54);
            int statusRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statusRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(statusRowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(statusRowLocalMap, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusRowHashCode)) {
                Bits.updateKey(statusRowHashCode, composer, statusRowHashCode, setCompositeKeyHash);
            }
            ComposerUtils.set(statusRowMaterialized, composer, setModifier);
            // The pulsing dot appears only in the RECONNECTING phase, in its own replaceable group
            // that is closed after either branch.
            if (state.phase == CallDirection.RECONNECTING) {
                composer.startReplaceableGroup(811412975);
                WarningIndicator(0, composer);
            } else {
                composer.startReplaceableGroup(-629501956);
            }
            composer.endReplaceGroup();
            // statusText runs during composition, so the elapsed time it shows for a connected
            // call changes only when CallControls recomposes.
            String status = statusText(state);
            TextStyle statusStyle = Typography.footnote;
            TextComponent.Text(status, null, Color3.withAlpha(0.72F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    statusStyle, composer, 384, 0, 131066);
            composer.endNode();
            composer.endNode();
            // Mute indicator, shown only when remote video is ready and the remote microphone is
            // off.
            if (remoteVideoReady && !state.remoteMicrophoneEnabled) {
                composer.startReplaceableGroup(1660437708);
                ImageVector micOffIcon = Icons.MIC_OFF;
                Object noAction = composer.rememberedValue();
                if (noAction == Composer.Companion.getEmpty()) {
                    noAction = new DefaultProviders(15);
                    composer.updateRememberedValue(noAction);
                }
                // defaults 8 defaults only the modifier, and 25014 marks the enabled slot static,
                // so false is used and the indicator is a disabled button with a remembered
                // placeholder action.
                MinimizeButton(25014, 8, null,
                        "\u0627\u0644\u0637\u0631\u0641 \u0627\u0644\u0622\u062e\u0631 \u0643\u0627\u062a\u0645 \u0627\u0644\u0635\u0648\u062a",
                        micOffIcon, composer, (Function0) noAction, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1646748077);
                composer.endReplaceGroup();
            }
            // Picture-in-picture button, shown only when remote video is ready and
            // picture-in-picture is available; it calls callbacks.onPip.
            if (remoteVideoReady && pipAvailable) {
                composer.startReplaceableGroup(-639169941);
                ImageVector pipIcon = Icons.PIP;
                Function0 onPictureInPicture = callbacks.onPip;
                MinimizeButton(3126, 16, TestTagKt.testTag(modifierCompanion, "call_pip"),
                        "\u0635\u0648\u0631\u0629 \u062f\u0627\u062e\u0644 \u0635\u0648\u0631\u0629", pipIcon, composer,
                        onPictureInPicture, false);
            } else {
                composer.startReplaceableGroup(1646748077);
            }
            composer.endReplaceGroup();
            // Closes the outer row; the name row, status row and text column were closed above, in
            // that order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WeightedLambda(state, peerName, remoteVideoReady, pipAvailable, callbacks, changed));
        }
    }

    /**
     * Padded full-width frame around the call's video: with a call it hands videoVisible, state,
     * the call, expanded and peerName to a BoxWithConstraints content lambda, and without one it
     * emits nothing.
     */
    public static final void VideoFrame(CallUiState state, String peerName, boolean videoVisible, boolean expanded,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-571593213);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(peerName) ? 32 : 16)
                | (composer.changed(videoVisible) ? 256 : 128) | (composer.changed(expanded) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            CallSession call = state.call;
            // With no call the restart group is closed and a restart lambda registered before the
            // early return, keeping groups balanced.
            if (call == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TextFieldDecoration(state, peerName, videoVisible, expanded, modifier, changed, 0));
                    return;
                }
                return;
            }
            BoxWithConstraintsKt.BoxWithConstraints(Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 24, 16), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1497581351, true, new CallScreenContent(videoVisible, state, call, expanded, peerName, 2), composer, 0), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldDecoration(state, peerName, videoVisible, expanded, modifier, changed, 1));
        }
    }

    /**
     * Small gold dot, 7.2 across, whose graphics layer is driven by a pulse state that goes from
     * 1.0 to 0.35 and back. Its parameters are ordered changed first, then composer.
     */
    public static final void WarningIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1601073429);
        // With changed = 0, as CallControls passes, the body is skipped whenever the composer can
        // skip; reading the pulse state inside still lets the animation recompose this scope.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // A 550 ms cubic-bezier tween reversed on each repeat, so the value swings between 1.0
            // and 0.35.
            State pulse = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("warn", composer, 0, 0), 1.0F, 0.35F, Transitions.repeatable(AnimationSpecKt.tween(550, 0, new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)), RepeatMode.Reverse, 4), "warn-a", composer, 29112, 0);
            Modifier dot = Modifiers.size(Modifier.Companion, (float) 7.2);
            boolean pulseChanged = composer.changed(pulse);
            Object layerBlock = composer.rememberedValue();
            if (pulseChanged || layerBlock == Composer.Companion.getEmpty()) {
                // The layer block is built around the pulse state and rebuilt only if that state
                // instance changes.
                layerBlock = new ProgressCanvasDrawer(pulse, 10);
                composer.updateRememberedValue(layerBlock);
            }
            BoxKt.Box(Modifiers.background(ClipKt.clip(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(dot, (Function1) layerBlock), Modifiers.circle()), palette.gold, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WarningIndicatorUpdate(changed, 29));
        }
    }

    /**
     * Maps the call to its status line from the ordinal of its phase: fixed labels for most
     * phases, incoming wording that depends on the call kind, elapsed time for a connected call,
     * and a message for each known final status.
     */
    public static final String statusText(CallUiState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state.phase.ordinal()) {
            case 0:
                // Ordinal 0 shows no status at all.
                return "";
            case 1:
                return "\u062c\u0627\u0631\u064d \u0627\u0644\u0627\u062a\u0635\u0627\u0644\u2026";
            case 2:
                {
                    CallSession call = state.call;
                    // Ordinal 2 has one label for video calls and another for any other kind or a
                    // missing call.
                    if ((call != null ? call.kind : null) == CallKind.VIDEO) {
                        return "\u0645\u0643\u0627\u0644\u0645\u0629 \u0641\u064a\u062f\u064a\u0648 \u0648\u0627\u0631\u062f\u0629";
                    }
                    return "\u0645\u0643\u0627\u0644\u0645\u0629 \u0648\u0627\u0631\u062f\u0629";
                }
            case 3:
                return "\u062c\u0627\u0631\u064d \u0627\u0644\u0631\u0646\u064a\u0646\u2026";
            case 4:
                return "\u064a\u062a\u0645 \u0627\u0644\u0627\u062a\u0635\u0627\u0644\u2026";
            case 5:
                {
                    Number connectedAt = state.connectedAt;
                    // Elapsed time is computed from connectedAt at the moment of the call.
                    // Example: connectedAt 125 000 ms before now passes 125 000 to
                    // CallHelper.formatDuration.
                    if (connectedAt != null) {
                        long longValue = connectedAt.longValue();
                        return CallHelper.formatDuration(System.currentTimeMillis() - longValue);
                    }
                    // Without connectedAt, a fixed label is returned in place of a duration.
                    return "\u0645\u062a\u0635\u0644";
                }
            case 6:
                return "\u064a\u064f\u0639\u0627\u062f \u0627\u0644\u0627\u062a\u0635\u0627\u0644\u2026";
            case 7:
            case 8:
                {
                    // Ordinals 7 and 8 share this block: the status string's hash picks a case and
                    // equals confirms the match, so a different string with the same hash breaks
                    // out to the generic ending label.
                    String status = state.status;
                    if (status != null) {
                        switch (status.hashCode()) {
                            case -1402931637:
                                {
                                    // "completed" has no message of its own; the result of equals
                                    // is ignored and the case always falls out to the generic
                                    // ending label.
                                    status.equals("completed");
                                    break;
                                }
                            case -1281977283:
                                if (!status.equals("failed")) {
                                    break;
                                }
                                return "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644";
                            case -1073880421:
                                if (!status.equals("missed")) {
                                    break;
                                }
                                return "\u0644\u0645 \u064a\u064f\u0631\u062f\u0651";
                            case -608496514:
                                if (!status.equals("rejected")) {
                                    break;
                                }
                                return "\u0631\u064f\u0641\u0636\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629";
                            case -499559203:
                                if (!status.equals("answered")) {
                                    break;
                                }
                                return "\u0623\u064f\u062c\u064a\u0628 \u0645\u0646 \u062c\u0647\u0627\u0632\u0643 \u0627\u0644\u0622\u062e\u0631";
                            case -123173735:
                                if (!status.equals("canceled")) {
                                    break;
                                }
                                return "\u0623\u064f\u0644\u063a\u064a\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629";
                            case 3035641:
                                if (!status.equals("busy")) {
                                    break;
                                }
                                return "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0645\u0634\u063a\u0648\u0644";
                            default:
                                break;
                        }
                    }
                    // A null status, an unknown status or "completed" all end here with the
                    // generic ending label.
                    return "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629";
                }
            default:
                // Any ordinal without a case throws NoWhenBranchMatchedException, so a new phase
                // value needs its own case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
