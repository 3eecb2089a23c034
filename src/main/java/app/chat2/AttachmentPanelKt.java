/*
 * Draws the chat attachment interface with Jetpack Compose: a round toggle button, a panel of
 * attachment tiles, a full-screen preview of drafts waiting to be sent, a busy overlay and an
 * inline video player. Every function is written directly against the Composer API. Each one opens
 * a restart group, builds per-parameter change bits, skips its body when nothing changed, and
 * emits its layout nodes by hand. AttachPanel turns the static tile list into rows of AttachOption
 * tiles and hands the picked tile to its onChoose callback. MediaPreview reads the draft list and
 * active index from its AttachUi argument, draws its header buttons through MediaActionButton and
 * plays videos through VideoPlayer. Click and effect callbacks created here live in the composer's
 * slot table and are rebuilt only when their inputs change, so the order of remember calls must
 * stay the same on every pass.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.remote.RemoteImage;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.call3.TaskDispatcherBlock;
import app.dialog.GroupUtils;
import app.dialog.Icons;
import app.dialog.LinearGradientBrush;
import app.media3.FormatUtils;
import app.media3.MediaTypes;
import app.media4.ContentLambda;
import app.media4.PlayerDisposableEffect;
import app.media6.MediaCache2;
import app.media6.OutgoingDraft;
import app.register.ComposeScreenLambda;
import app.register.FadeAnimation;
import app.search.TaskDispatcher;
import app.settings.SettingsActionLambda;
import app.sheet.ChoiceSheet;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui4.GraphicsLayerAction;
import app.ui4.IndexCallback;
import app.ui4.MediaComposables;
import app.ui4.PlayerViewBinder;
import app.ui4.SendKeyAction;
import app.util.AppUtils;
import app.whisper2.TextLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members: the options list and the composable functions that draw it and the
 * preview. The tile colors are fixed ARGB longs passed through Color2.fromArgb. The tile labels
 * are escaped string literals, so the panel text comes from this class and not from resources.
 */
public abstract class AttachmentPanelKt {

    // Attachment choices shown in the panel, two per row.
    public static final List options = CollectionsKt.listOf(new Tile[]{new Tile(AttachmentType.CAMERA, "\u062a\u0635\u0648\u064a\u0631",
            "\u0628\u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627", Color2.fromArgb(4287239480L), Icons.CAMERA),
            new Tile(AttachmentType.IMAGE, "\u0635\u0648\u0631\u0629", "\u0645\u0646 \u0627\u0644\u0645\u0639\u0631\u0636",
                    Color2.fromArgb(4290283819L), Icons.IMAGE),
            new Tile(AttachmentType.VIDEO, "\u0641\u064a\u062f\u064a\u0648", "\u0645\u0646 \u0627\u0644\u0645\u0639\u0631\u0636",
                    Color2.fromArgb(4285348445L), Icons.VIDEO),
            new Tile(AttachmentType.FILE, "\u0645\u0644\u0641",
                    "\u0645\u0633\u062a\u0646\u062f \u0623\u0648 \u063a\u064a\u0631\u0647", Color2.fromArgb(4287257148L), Icons.FILE)});

    /**
     * Round toggle that opens and closes the attachment panel. Each parameter owns a three-bit
     * field in changed and flags: active uses bits 1-3, selected 4-6, onClick 7-9 and modifier
     * 10-12. Bit 0 forces the body to run. When a caller already knows a field it passes it
     * non-zero, and the matching composer comparison below is skipped. Otherwise the comparison
     * writes 4 for different or 2 for same into that field.
     */
    public static final void AttachButton(boolean active, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1497493475);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        // The body is skipped only when the masked bits equal 1170: the same-bit (2, 16, 128,
        // 1024) is set for all four parameters and bit 0 is clear. Example: active same (2),
        // selected different (32), onClick same (128), modifier same (1024) give flags 1186.
        // Masked with 0x493 that is 1154, which differs from 1170, so the body runs. When the body
        // is skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Animates toward 135 while active and back to 0 otherwise, over 220 ms on a cubic
            // bezier curve, with a 0.01 visibility threshold. The returned State object stays the
            // same across frames and only its value moves. That is why it can be used as a
            // remember key without rebuilding the layer block on every frame.
            State turn = AnimateAsStateKt.animateFloatAsState(active ? 135.0F : 0.0F, AnimationSpecKt.tween(220, 0, new androidx.compose.animation.core.CubicBezierEasing(0.2F, 0.8F, 0.3F, 1.0F)), 0.01F, "att-turn", null, composer, 3120, 0);
            Modifier sized = Modifiers.size(Modifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 0, 7), 44);
            // The layer block is rebuilt when the animated state object changes, or when
            // selected's field equals 32, meaning it was reported different. On first composition
            // the slot holds the empty sentinel, which forces creation. The block therefore always
            // captures the current selected value.
            boolean invalidate = composer.changed(turn) | (flags & 0x70) == 32;
            Object slot = composer.rememberedValue();
            if (invalidate || slot == Composer.Companion.getEmpty()) {
                slot = new GraphicsLayerModifier(selected, turn, 0);
                composer.updateRememberedValue(slot);
            }
            // The graphics layer wraps the caller's modifier chain. The background chosen below is
            // appended after it with then, so the layer applies to the background as well as to
            // the plus icon.
            Modifier rotated = GraphicsLayerModifierKt.graphicsLayer(sized, (Function1) slot);
            Modifier.Companion companion = Modifier.Companion;
            Modifier bg;
            // When active, the button is a circle filled with the palette's brand brush. When
            // inactive, it gets the glass effect, using the surface color blended with transparent
            // at factor 0.55, bordered with palette.line and highlighted with
            // palette.glassHighlight. It is then clipped to the same circle so the glass fill
            // stays round.
            if (active) {
                bg = Modifiers.background(ClipKt.clip(companion, Modifiers.CIRCLE), app.style.Brushes.brandBrush(palette), null, 6);
            } else {
                long surfaceTint = ColorPalettes.blend(0.55F, palette.surface, Color3.TRANSPARENT);
                RoundedCornerShape circle = Modifiers.CIRCLE;
                bg = ClipKt.clip(AppUtils.applyGlassEffectDefault(companion, surfaceTint, circle, palette.line, palette.glassHighlight), circle);
            }
            // The click modifier receives onClick, selected, a 0.94 factor and one of two escaped
            // label strings chosen by active. The chat_attach test tag is the same in both states,
            // so UI tests find the button whether the panel is open or closed.
            Modifier tagged = TestTagKt.testTag(AppUtils.pressable(rotated.then(bg), onClick, selected, 0.94F, 0,
                    active ? "\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u0645\u0631\u0641\u0642\u0627\u062a"
                    : "\u0625\u0631\u0641\u0627\u0642", composer, 8), "chat_attach");
            // Emits the Box node by hand. startReusableNode is followed by createNode on first
            // insertion, or useNode when the node is reused. The measure policy, resolved
            // composition locals, key hash and materialized modifier are then written in that
            // fixed order, before the children and endNode. The key hash is written only on
            // insertion or when the remembered value differs from the current hash, so an
            // unchanged node is not updated again.
            MeasurePolicy boxInfo = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxInfo, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ImageVector plus = Icons.PLUS;
            // The plus icon uses onBrand over the brand fill while active and muted over the glass
            // otherwise. It is 20.8 wide inside the 44-unit button, and its constant change bits
            // 438 mark the icon arguments for the inner call.
            long tint = active ? palette.onBrand : palette.muted;
            Material.Icon(plus, null, Modifiers.size(companion, (float) 20.8), tint, composer, 438, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The wrapper registered on that scope holds the same four arguments and the caller's
        // changed bits, so the composer can rerun this button on its own without recomposing the
        // caller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCallWrapper(active, selected, onClick, modifier, changed));
        }
    }

    /**
     * Panel of attachment tiles laid out as a column of two-tile rows. Unlike AttachButton, both
     * comparisons always run and their results are ORed over the caller's bits: onChoose in bits
     * 1-3 and modifier in bits 4-6. A tile click is routed to onChoose through an action built per
     * tile.
     */
    public static final void AttachPanel(int changed, Modifier modifier, Composer composer, Function1 onChoose) {
        Intrinsics.checkNotNullParameter(onChoose, "onChoose");
        composer.startRestartGroup(1583103346);
        int flags = (composer.changedInstance(onChoose) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // The body is skipped only when masking with 0x13 gives 18, meaning bit 1 (onChoose same)
        // and bit 4 (modifier same) are set and bit 0 is clear. If onChoose is a new lambda
        // instance, its field is 4, bit 1 is clear and the panel recomposes.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // The Animatable starts at 0 with a 0.01 visibility threshold and is remembered once
            // for as long as the panel stays in composition. It is the one value shared between
            // the launched effect and the graphics-layer block below.
            Object dragSlot = composer.rememberedValue();
            Object adapter = Composer.Companion.getEmpty();
            if (dragSlot == adapter) {
                dragSlot = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(dragSlot);
            }
            Animatable dragState = (Animatable) dragSlot;
            // The effect body is rebuilt only if the Animatable instance changes. Because that
            // instance is created once above, in practice the body is created once per composition
            // of the panel.
            boolean states = composer.changedInstance(dragState);
            Object slot = composer.rememberedValue();
            if (states || slot == adapter) {
                slot = new FadeAnimation(dragState, null, 1);
                composer.updateRememberedValue(slot);
            }
            Function2 launchEffect = (Function2) slot;
            // Keyed on Unit, the effect's coroutine starts once when the panel enters composition
            // and is cancelled when it leaves. Later recompositions, even with a new body object,
            // do not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, launchEffect, composer, 0);
            RoundedCornerShape panelShape = Modifiers.rounded(Spacing.extraLarge);
            boolean changes = composer.changedInstance(dragState);
            Object slot2 = composer.rememberedValue();
            if (changes || slot2 == adapter) {
                // The layer block reads the same Animatable the effect drives. Whatever the effect
                // animates therefore reaches the panel through this layer, and not through new
                // layout parameters.
                slot2 = new GraphicsLayerAction(dragState, 3);
                composer.updateRememberedValue(slot2);
            }
            // The graphics layer is applied first, to the caller's modifier. The glass background,
            // clip and padding come after it, so anything the layer changes affects the whole
            // panel including its background.
            Modifier moved = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) slot2);
            long color = palette.surface;
            long borderColor = palette.line;
            long highlightColor = palette.glassHighlight;
            float elevation = 14;
            long shadowColor;
            // In a dark palette the glass shadow is plain black. In a light palette it uses
            // palette.text, so the shadow tint follows the theme.
            if (palette.isDark) {
                shadowColor = Color3.BLACK;
            } else {
                shadowColor = palette.text;
            }
            // The glass effect uses elevation 14. The clip to the extraLarge rounded shape follows
            // it, so tile content drawn inside is cut to the same rounded corners, and 13.6 units
            // of padding inset the rows from the edge. The att_panel test tag marks the whole
            // panel.
            Modifier styled = TestTagKt.testTag(Modifiers.padding(ClipKt.clip(AppUtils.applyGlassEffect(moved,
                    color, panelShape, borderColor, highlightColor, elevation, shadowColor), panelShape), (float) 13.6), "att_panel");
            float spacing = (float) 9.6;
            // Rows are spaced 9.6 apart vertically, and each row uses the same 9.6 between its
            // tiles, so horizontal and vertical gaps match.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, styled);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The row loop sits in its own replace group. A change in the number of rows or tiles
            // only alters the slots inside this group and does not shift anything recorded after
            // it.
            composer.startReplaceGroup(2133865597);
            // chunked splits options into consecutive lists of two. With the four listed tiles
            // that gives rows [CAMERA, IMAGE] and [VIDEO, FILE]. An odd count would leave a last
            // row with one tile, which, weighted 1 with fill, would take the full row width.
            List rows = CollectionsKt.chunked(options, 2);
            int size = rows.size();
            int rowIndex = 0;
            while (rowIndex < size) {
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                // Each row is a Row node with the same 9.6 spacing and top alignment, emitted with
                // the same node sequence as the column around it, and closed by the endNode after
                // its tiles.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap state2 = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(state2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    Bits.keyHash(hashCode2, composer, hashCode2, setHash2);
                }
                ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(-1624579149);
                for (Tile opt : (List<Tile>) row) {
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Every tile gets weight 1 with fill, so the two tiles in a row split the
                    // width left after the 9.6 gap equally.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // The click action is rebuilt when onChoose's field is 4 (different) or the
                    // tile itself compares changed. Otherwise the remembered action is reused, and
                    // AttachOption sees the same onClick instance and can skip.
                    boolean invalidate = (flags & 0xe) == 4 | composer.changed(opt);
                    Object action = composer.rememberedValue();
                    if (invalidate || action == adapter) {
                        action = new SettingsActionLambda(26, onChoose, opt);
                        composer.updateRememberedValue(action);
                    }
                    // AttachOption is called with changed 0. It gets no knowledge from this caller
                    // and compares all three of its arguments itself.
                    AttachOption(opt, weight, (Function0) action, composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceSheet(onChoose, modifier, changed, 2));
        }
    }

    /**
     * One attachment tile: a gradient circle holding the tile's icon, next to a column with the
     * bold label and a smaller note. The weight element from the panel is the base of the modifier
     * chain, so the clip, background and border sit on the tile's share of the row. The change
     * bits are tile in bits 1-3, element in 4-6 and onClick in 7-9, always compared and ORed over
     * changed.
     */
    public static final void AttachOption(Tile tile, LayoutWeightElement element, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1478525017);
        int flags = changed | (composer.changed(tile) ? 4 : 2) | (composer.changed(element) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // The body is skipped only when masking with 0x93 gives 146, meaning the same-bit for each
        // of the three parameters (2, 16, 128) is set and bit 0 is clear.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            RoundedCornerShape shape = Modifiers.rounded(Spacing.medium);
            // The tile fill is palette.surface2 blended with palette.surface at 0.82, drawn inside
            // the rounded medium shape. A 1-unit border in palette.line follows the same shape, so
            // the border traces the clipped corners.
            Modifier opt = Modifiers.border(Modifiers.background(ClipKt.clip(element, shape), ColorPalettes.blend(0.82F, palette.surface2, palette.surface), RectangleShapeKt.getRectangleShape()), 1, palette.line, shape);
            String label = tile.label;
            long tileColor = tile.tint;
            // The click modifier takes onClick, a 0.96 factor and the tile label as its label. It
            // comes after clip, background and border, so the whole bordered tile reacts to the
            // press.
            Modifier pressable = AppUtils.pressable(opt, onClick, false, 0.96F, 0, label, composer, 10);
            float gap = (float) 11.2;
            Modifier padded = Modifiers.padding(pressable, gap);
            // The test tag is the enum constant's name lowered with Locale.ROOT and prefixed with
            // att_. For example, CAMERA gives att_camera and FILE gives att_file. Using ROOT keeps
            // the tag the same whatever the device language.
            String tileId = tile.key.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(tileId, "toLowerCase(...)");
            Modifier binding = TestTagKt.testTag(padded, "att_".concat(tileId));
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // The row centers the circle and the text column vertically, and uses the same 11.2
            // gap as the tile padding.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, binding);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter functions and node constructor fetched here are reused for the nested
            // indicator box and label column. Every node in this tile is written through the same
            // four setters.
            Function2 setLayout = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setLayout);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(state, composer, setDensity);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The icon sits in a 40-unit circle filled with a linear gradient at 145. The gradient
            // runs from the tile tint blended with white at 0.78 to the plain tint, so each tile
            // gets a two-tone version of its own color.
            Modifier indicator = ClipKt.clip(Modifiers.size(companion, 40), Modifiers.CIRCLE);
            Color[] colors = new Color[2];
            long white = Color3.WHITE;
            long lighter = ColorPalettes.blend(0.78F, tileColor, white);
            colors[0] = Color3.box(lighter);
            colors[1] = Color3.box(tileColor);
            List colorStops = CollectionsKt.listOf(colors);
            Modifier gradient = Modifiers.background(indicator, new LinearGradientBrush(145.0F, colorStops, null), null, 6);
            MeasurePolicy indicatorBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state2 = composer.getCurrentCompositionLocalMap();
            Modifier indicatorModifier = ComposedModifierKt.materializeModifier(composer, gradient);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(indicatorBox, composer, setLayout);
            ComposerUtils.set(state2, composer, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                Bits.keyHash(hashCode2, composer, hashCode2, setHash);
            }
            ComposerUtils.set(indicatorModifier, composer, setModifier);
            // The icon is drawn in white at size 20 on the gradient circle, with no content
            // description. The tile label already names the option through the click modifier.
            Material.Icon(tile.icon, null, Modifiers.size(companion, 20), white, composer, 3504, 0);
            composer.endNode();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The label column takes weight 1 with fill. It gets whatever row width is left after
            // the 40-unit circle and the 11.2 gap, so long notes wrap inside the tile and do not
            // push it wider.
            LayoutWeightElement labels = new LayoutWeightElement(1.0F, true);
            MeasurePolicy labelColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state3 = composer.getCurrentCompositionLocalMap();
            Modifier labelsModifier = ComposedModifierKt.materializeModifier(composer, labels);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(labelColumn, composer, setLayout);
            ComposerUtils.set(state3, composer, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                Bits.keyHash(hashCode3, composer, hashCode3, setHash);
            }
            ComposerUtils.set(labelsModifier, composer, setModifier);
            String heading = tile.label;
            TextStyle headingStyle = AppTypography.bold(Typography.subhead);
            // The heading is tile.label in the bold subhead style, colored with palette.text.
            TextComponent.Text(heading, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
            String detail = tile.note;
            TextStyle detailStyle = Typography.caption;
            long detailColor = palette.muted;
            // The note is tile.note in the caption style with muted color, placed 2.4 units below
            // the heading.
            TextComponent.Text(detail, Modifiers.padding(companion, 0.0F, (float) 2.4, 0.0F, 0.0F, 13), detailColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 48, 24960, 110584);
            // These two endNode calls close the label column and then the tile row, matching the
            // order in which the nodes were started.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries tile, element and onClick, so a tile can rerun alone when
            // state it read changes.
            scope.updateScope(new ContentLambda(tile, element, onClick, changed, 7));
        }
    }

    /**
     * Round 38-unit icon button used in the preview header. The change bits follow the logical
     * order and not the Java signature: icon bits 1-3, description 4-6, tint 7-9, onClick 10-12,
     * testTag 13-15. Non-zero caller bits for a field skip that comparison.
     */
    public static final void MediaActionButton(int changed, long tint, String description, String testTag, ImageVector icon, Composer composer, Function0 onClick) {
        composer.startRestartGroup(1534030246);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(testTag) ? 16384 : 8192;
        }
        // The body is skipped only when masking with 0x2493 gives 9362: the same-bit is set for
        // all five parameters (2, 16, 128, 1024, 8192) and bit 0 is clear.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The circle clip comes before the click modifier, so only the round area reacts.
            // description serves both as the click label and, below, as the icon's content
            // description.
            Modifier tagged = TestTagKt.testTag(AppUtils.pressable(ClipKt.clip(Modifiers.size(companion, 38), Modifiers.CIRCLE), onClick, false, 0.0F, 0, description, composer, 14), testTag);
            MeasurePolicy boxInfo = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxInfo, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The icon call's change bits are rebuilt from this function's fields. Icon and
            // description keep their positions, the modifier slot is marked with 0x180, and tint
            // is shifted up three bits from 7-9 into 10-12. Known change information is passed on
            // instead of being compared again.
            Material.Icon(icon, description, Modifiers.size(companion, 20), tint, composer, flags & 0xe | 0x180 | flags & 0x70 | flags << 3 & 0x1c00, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(icon, description, tint, onClick, testTag, changed));
        }
    }

    /**
     * Full-screen preview of the draft at ui.active. From top to bottom it shows a header (close,
     * name and meta, optional edit, remove), a divider, a preview area that depends on the draft
     * kind, a thumbnail strip when there is more than one draft, and a caption field with a send
     * button. Change bits: ui 1-3, onClose 4-6, onSelect 7-9, onCaption 10-12, onEdit 13-15,
     * onRemove 16-18, onSend 19-21. Each is compared by instance and ORed over changed.
     */
    public static final void MediaPreview(AttachUi ui, Function0 onClose, Function1 onSelect, Function1 onCaption, Function1 onEdit, Function1 onRemove,
            Function0 onSend, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        Intrinsics.checkNotNullParameter(ui, "ui");
        int selectedIndex = ui.active;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onCaption, "onCaption");
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        Intrinsics.checkNotNullParameter(onSend, "onSend");
        composer.startRestartGroup(571684952);
        int partialFlags = changed | (composer.changedInstance(ui) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128)
                | (composer.changedInstance(onCaption) ? 2048 : 1024) | (composer.changedInstance(onEdit) ? 16384 : 8192) | (composer.changedInstance(onRemove) ? 131072 : 65536);
        int flags;
        // The body is skipped only when masking with 0x92493 gives 599186, meaning all seven
        // same-bits are set and bit 0 is clear. A single new lambda instance for any callback
        // makes the preview recompose.
        boolean shouldRun = (0x92493 & (flags = (composer.changedInstance(onSend) ? 1048576 : 524288) | partialFlags)) != 599186;
        ScopeUpdateScope scope;
        MediaPreviewRestarter restarter;
        if (composer.shouldExecute(shouldRun, flags & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // getOrNull returns null when active is negative, when it is at or beyond the list
            // size, or when the list is empty. Example: active 3 with three drafts gives null.
            MediaItem item = (MediaItem) CollectionsKt.getOrNull(ui.getDrafts(), selectedIndex);
            // With no draft to show, the restart group is closed here before returning, because it
            // was opened above and must stay balanced. The registered restarter lets the preview
            // redraw once ui changes. Nothing is emitted in this case.
            if (item == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new MediaPreviewRestarter(ui, onClose, onSelect, onCaption, onEdit, onRemove, onSend, changed, 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            OutgoingDraft draft = item.draft;
            // The back press goes to onClose. onClose's change field passes straight through,
            // since it is the handler's second parameter. The trailing 1 selects the handler's
            // default for its first argument.
            BackHandlerKt.BackHandler(false, onClose, composer, flags & 0x70, 1);
            String kind = draft.kind;
            long fileSize = draft.bytes;
            Integer width = draft.width;
            String mediaKind = draft.kind;
            Integer height = draft.height;
            // Images other than GIFs, and videos, can be edited.
            int editable;
            // For example, kind image with mime image/png gives 1, image with image/gif gives 0,
            // and video gives 1 whatever the mime. A kind that is neither image nor video always
            // gives 0.
            if (Intrinsics.areEqual(kind, "image") && !Intrinsics.areEqual(draft.mime, "image/gif") || Intrinsics.areEqual(mediaKind, "video")) {
                editable = 1;
            } else {
                editable = 0;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier panel = SizeKt.fillMaxSize(companion, 1.0F);
            long backgroundColor = palette.paper;
            long thumbBackground = palette.surface2;
            int colorSpace = Color3.stable;
            // The backdrop is palette.paper blended with black at 0.96. It covers the full screen
            // behind the column.
            Modifier backdrop = Modifiers.background(panel, ColorPalettes.blend(0.96F, backgroundColor, Color3.BLACK));
            Intrinsics.checkNotNullParameter(backdrop, "<this>");
            // The pointer handler is keyed on Unit, so it is installed once and not restarted on
            // recomposition. media_preview tags the whole screen for tests.
            Modifier binding = TestTagKt.testTag(SuspendingPointerInputFilterKt.pointerInput(backdrop, Unit.INSTANCE, SuspendingPointerHandler.INSTANCE), "media_preview");
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, binding);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setHash);
            }
            ComposerUtils.set(rootModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The header spans the full width on surfaceFloating. Status-bar padding is applied
            // after the background, so the fill extends under the status bar while the buttons sit
            // below it. The header then gets 12 horizontal and 10 vertical padding.
            Modifier chrome = WindowInsetsPadding_androidKt.statusBarsPadding(Modifiers.background(SizeKt.fillMaxWidth(companion, 1.0F), palette.surfaceFloating));
            float padding = 12;
            Modifier topBar = Modifiers.padding(chrome, padding, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state2 = composer.getCurrentCompositionLocalMap();
            Modifier topBarModifier = ComposedModifierKt.materializeModifier(composer, topBar);
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                Bits.keyHash(hashCode2, composer, hashCode2, setHash2);
            }
            ComposerUtils.set(topBarModifier, composer, ComposeUiNode.Companion.getSetModifier());
            ImageVector close = Icons.CLOSE;
            // The close button's bits are built from this function's flags: onClose's field (bits
            // 4-6) is shifted up six into bits 10-12, MediaActionButton's onClick slot. 0x6036
            // marks icon, description and testTag with the value 3 in each field, so those
            // arguments are not compared. Tint gets 0 and is compared.
            MediaActionButton(flags << 6 & 0x1c00 | 0x6036, palette.muted, "\u0625\u0644\u063a\u0627\u0621", "mp_close", close, composer, onClose);
            double weightValue = 1.0F;
            if (!(weightValue > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
            float gap = 8;
            // The text column takes weight 1 between the close button and the right-hand buttons,
            // with 8 units of horizontal padding. A long name is limited there instead of pushing
            // the buttons off screen.
            Modifier textColumn = Modifiers.paddingSymmetric(gap, 0.0F, 2, textWeight);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state3 = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, textColumn);
            Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state3, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                Bits.keyHash(hashCode3, composer, hashCode3, setHash3);
            }
            ComposerUtils.set(textColumnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            String draftName = draft.name;
            TextStyle nameStyle = TextStyles.copy(AppTypography.bold(Typography.title3), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
            TextComponent.Text(draftName, null, palette.text, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
            // The meta line starts with the formatted byte size. " · " and the formatted duration
            // are added when durationMs is present.
            StringBuilder builder = new StringBuilder();
            List units = FormatUtils.byteUnits;
            builder.append(FormatUtils.formatBytes(fileSize));
            Number duration = draft.durationMs;
            if (duration != null) {
                long durationValue = duration.longValue();
                builder.append(" \u00b7 ");
                builder.append(MediaTypes.formatDuration(durationValue));
            }
            // Only when there is more than one draft, the 1-based position and the total are
            // appended, joined by an escaped word. Example: active 1 of 3 drafts appends " · 2",
            // the word, and " 3". A single draft shows no position.
            if (ui.getDrafts().size() > 1) {
                builder.append(" \u00b7 " + (selectedIndex + 1) + " \u0645\u0646 " + ui.getDrafts().size());
            }
            String meta = builder.toString();
            TextStyle metaStyle = Typography.caption;
            TextComponent.Text(meta, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, metaStyle, composer, 0, 24576, 114682);
            composer.endNode();
            Object adapter = Composer.Companion.getEmpty();
            // The header edit button appears only for editable drafts that are not videos, which
            // means non-GIF images. Videos get their edit chip over the player instead. The two
            // branches use different replace-group keys so the slot table tells them apart.
            if (editable != 0 && !Intrinsics.areEqual(mediaKind, "video")) {
                composer.startReplaceGroup(1646667154);
                ImageVector edit = Icons.EDIT;
                long editTint = palette.muted;
                // The edit action is rebuilt when onEdit's field equals 16384 (different) or ui is
                // a new instance. Variants 0 to 3 of this shared action class bind onEdit or
                // onRemove to ui at different call sites.
                boolean invalidate = (flags & 0xe000) == 16384 | composer.changedInstance(ui);
                Object action = composer.rememberedValue();
                if (invalidate || action == adapter) {
                    action = new PendingIntegerAction(onEdit, ui, 0);
                    composer.updateRememberedValue(action);
                }
                // 24630 is 0x6036, the same static marking used for the close button. Here the
                // onClick field is left 0, so the remembered action is compared.
                MediaActionButton(24630, editTint, "\u062a\u062d\u0631\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629", "mp_edit", edit, composer,
                        (Function0) action);
            } else {
                composer.startReplaceGroup(-504059612);
            }
            composer.endReplaceGroup();
            ImageVector trash = Icons.TRASH;
            long warningColor = palette.danger;
            // The remove action is rebuilt when onRemove's field equals 131072 or ui changes. The
            // danger tint marks it as destructive.
            boolean invalidate2 = (flags & 0x70000) == 131072 | composer.changedInstance(ui);
            Object action2 = composer.rememberedValue();
            if (invalidate2 || action2 == adapter) {
                action2 = new PendingIntegerAction(onRemove, ui, 1);
                composer.updateRememberedValue(action2);
            }
            MediaActionButton(24630, warningColor, "\u062d\u0630\u0641 \u0647\u0630\u0627 \u0627\u0644\u0645\u0631\u0641\u0642", "mp_remove", trash,
                    composer, (Function0) action2);
            // This endNode closes the header row. The text column was already closed after the
            // meta line.
            composer.endNode();
            Modifier dividerFill = SizeKt.fillMaxWidth(companion, 1.0F);
            float hairline = 1;
            // A 1-unit strip in palette.line separates the header from the preview area.
            BoxKt.Box(Modifiers.background(Modifiers.height(dividerFill, hairline), palette.line), composer, 0);
            if (!(weightValue > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The preview area has weight 1 with fill. It takes all the height left after the
            // header, the optional strip and the caption row, and centers its content with 12
            // units of padding.
            Modifier previewArea = Modifiers.padding(SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F,
                    true), 1.0F), padding);
            MeasurePolicy previewBox = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int previewHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap previewState = composer.getCurrentCompositionLocalMap();
            Modifier previewModifier = ComposedModifierKt.materializeModifier(composer, previewArea);
            Function0 previewConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(previewConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(previewBox, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(previewState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setPreviewHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
                Bits.keyHash(previewHash, composer, previewHash, setPreviewHash);
            }
            ComposerUtils.set(previewModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The repository local may be null. Both image branches below fall back to the shared
            // singleton loader taken from the local Context.
            MediaCache2 mediaCache2 = (MediaCache2) composer.consume(MediaComposables.repositoryLocal);
            if (Intrinsics.areEqual(mediaKind, "image")) {
                composer.startReplaceGroup(2136639489);
                File imageFile = draft.file;
                String imageName = draft.name;
                ImageLoader imageLoader;
                if (mediaCache2 != null) {
                    imageLoader = mediaCache2.imageLoader();
                } else {
                    imageLoader = null;
                }
                // The fallback sits in its own replace group, with a different key from the branch
                // that found a loader. The slot table stays consistent when the cache appears or
                // disappears between passes.
                if (imageLoader == null) {
                    composer.startReplaceGroup(-1455092130);
                    imageLoader = SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                } else {
                    composer.startReplaceGroup(-1455093618);
                }
                composer.endReplaceGroup();
                Modifier previewSlot;
                // The aspect ratio is used only when both dimensions are present and positive.
                // Example: 1080x1920 gives 0.5625, and because height is at least width the height
                // constraints are matched first. 1920x1080 gives about 1.78, and width is matched
                // first. Missing or zero dimensions fall back to filling the area.
                if (width != null && height != null && width.intValue() > 0 && height.intValue() > 0) {
                    previewSlot = AspectRatioKt.aspectRatio(companion, (float) width.intValue() / height.intValue(), height.intValue() >= width.intValue());
                } else {
                    previewSlot = SizeKt.fillMaxSize(companion, 1.0F);
                }
                Modifier imageShape = ClipKt.clip(previewSlot, Modifiers.rounded(Spacing.large));
                Modifier clickable;
                // Only editable images react to a tap, through edit variant 2 with a 0.99 factor,
                // so a GIF preview ignores taps. Both branches open and close a replace group so
                // the slot layout matches either way.
                if (editable != 0) {
                    composer.startReplaceGroup(-1455068017);
                    boolean editChanged = (flags & 0xe000) == 16384;
                    boolean invalidate3 = composer.changedInstance(ui) | editChanged;
                    Object action3 = composer.rememberedValue();
                    if (invalidate3 || action3 == adapter) {
                        action3 = new PendingIntegerAction(onEdit, ui, 2);
                        composer.updateRememberedValue(action3);
                    }
                    clickable = AppUtils.pressable(companion, (Function0) action3, false, 0.99F, 0,
                            "\u062a\u062d\u0631\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629", composer, 10);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1455065523);
                    composer.endReplaceGroup();
                    clickable = companion;
                }
                // The image is drawn with Fit scaling inside the rounded, clipped slot. It is
                // tagged mp_image, and draft.name is passed with the file to the loader call.
                RemoteImage.asyncImage(imageFile, imageName, imageLoader, TestTagKt.testTag(imageShape.then(clickable), "mp_image"), null, ContentScale.Companion.getFit(), composer, 12582912, 3952);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(mediaKind, "video")) {
                composer.startReplaceGroup(-1455061163);
                // The video slot is a top-start box. The player fills it, and the edit chip is
                // aligned to its top-end corner on top of the player.
                Modifier videoSlot = SizeKt.fillMaxSize(companion, 1.0F);
                MeasurePolicy videoBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int videoHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap videoState = composer.getCurrentCompositionLocalMap();
                Modifier videoModifier = ComposedModifierKt.materializeModifier(composer, videoSlot);
                Function0 videoConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(videoConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(videoBox, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(videoState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setVideoHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), videoHash)) {
                    Bits.keyHash(videoHash, composer, videoHash, setVideoHash);
                }
                ComposerUtils.set(videoModifier, composer, ComposeUiNode.Companion.getSetModifier());
                // The player gets a file Uri built from the draft's local file. VideoPlayer
                // remembers its player keyed on this Uri, so selecting another video builds a new
                // player.
                Uri videoUri = Uri.fromFile(draft.file);
                Intrinsics.checkNotNullExpressionValue(videoUri, "fromFile(...)");
                VideoPlayer(videoUri, ClipKt.clip(SizeKt.fillMaxSize(companion, 1.0F), Modifiers.rounded(Spacing.large)), composer, 0);
                Alignment topEnd = Alignment.Companion.getTopEnd();
                // The chip is aligned top-end with 9.6 units of inset, clipped to a circle shape
                // and filled with a fixed translucent ARGB color, so the white text stays visible
                // over any frame.
                Modifier trimBackground = Modifiers.background(ClipKt.clip(Modifiers.padding(BoxScopeInstance.INSTANCE.align(companion,
                        topEnd), (float) 9.6), Modifiers.circle()), Color2.fromArgb(2651851277L));
                // The chip's edit action, variant 3, is rebuilt under the same rule as the header
                // edit button: onEdit different or a new ui instance.
                boolean editChanged = (flags & 0xe000) == 16384;
                boolean invalidate4 = composer.changedInstance(ui) | editChanged;
                Object action4 = composer.rememberedValue();
                if (invalidate4 || action4 == adapter) {
                    action4 = new PendingIntegerAction(onEdit, ui, 3);
                    composer.updateRememberedValue(action4);
                }
                Modifier trimContent = TestTagKt.testTag(Modifiers.padding(AppUtils.pressable(trimBackground,
                        (Function0) action4, false, 0.0F, 0,
                        "\u062a\u062d\u0631\u064a\u0631 \u0627\u0644\u0641\u064a\u062f\u064a\u0648", composer, 14), (float) 12.8, (float) 6.4), "mp_trim");
                // The chip row puts a 16-unit white icon and the white label 4.8 apart, with 12.8
                // by 6.4 units of padding. mp_trim tags the chip for tests.
                MeasurePolicy trimPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 4.8), centerVertically, composer, 54);
                int trimHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap trimState = composer.getCurrentCompositionLocalMap();
                Modifier trimModifier = ComposedModifierKt.materializeModifier(composer, trimContent);
                Function0 trimConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(trimConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(trimPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(trimState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setTrimHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), trimHash)) {
                    Bits.keyHash(trimHash, composer, trimHash, setTrimHash);
                }
                ComposerUtils.set(trimModifier, composer, ComposeUiNode.Companion.getSetModifier());
                ImageVector crop = Icons.EDIT;
                long cropColor = Color3.WHITE;
                Material.Icon(crop, null, Modifiers.size(companion, 16), cropColor, composer, 3510, 0);
                TextComponent.Text("\u062a\u062d\u0631\u064a\u0631", null, Color3.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.subhead, composer, 390, 0, 131066);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Any kind other than image and video falls here. It shows a centered column with
                // an 80-unit rounded plate holding a brand-tinted file icon, the name and the
                // size, spaced 12 apart.
                composer.startReplaceGroup(2138887764);
                MeasurePolicy fileColumn = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(padding), horizontalAlignment, composer, 54);
                int fileColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap fileColumnState = composer.getCurrentCompositionLocalMap();
                Modifier fileColumnModifier = ComposedModifierKt.materializeModifier(composer, companion);
                Function0 fileColumnConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(fileColumnConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(fileColumn, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(fileColumnState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setFileColumnHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fileColumnHash)) {
                    Bits.keyHash(fileColumnHash, composer, fileColumnHash, setFileColumnHash);
                }
                ComposerUtils.set(fileColumnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                Modifier iconPlate = Modifiers.background(ClipKt.clip(Modifiers.size(companion, 80), Modifiers.rounded(Spacing.large)), palette.surface2);
                MeasurePolicy filePlateBox = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int fileHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap fileState = composer.getCurrentCompositionLocalMap();
                Modifier fileModifier = ComposedModifierKt.materializeModifier(composer, iconPlate);
                Function0 fileConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(fileConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(filePlateBox, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(fileState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setFileHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fileHash)) {
                    Bits.keyHash(fileHash, composer, fileHash, setFileHash);
                }
                ComposerUtils.set(fileModifier, composer, ComposeUiNode.Companion.getSetModifier());
                ImageVector fileIcon = Icons.FILE;
                long fileTint = palette.brand;
                Material.Icon(fileIcon, null, Modifiers.size(companion, 30), fileTint, composer, 438, 0);
                composer.endNode();
                String fileTitle = draft.name;
                TextStyle fileTitleStyle = TextStyles.copy(Typography.title3, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                long fileTitleColor = palette.text;
                // The name's width is capped at 256, so long file names wrap or are cut within
                // that width instead of spanning the screen.
                TextComponent.Text(fileTitle, Modifiers.widthIn(0.0F, 256, 1, companion), fileTitleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, fileTitleStyle, composer, 48, 24960, 110584);
                String fileMeta = FormatUtils.formatBytes(fileSize);
                TextStyle fileMetaStyle = Typography.caption;
                TextComponent.Text(fileMeta, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, fileMetaStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This endNode closes the preview box opened for the weighted area, after whichever
            // kind branch ran.
            composer.endNode();
            // The thumbnail strip exists only for two or more drafts. It scrolls horizontally with
            // a remembered scroll state, so its offset survives recomposition.
            if (ui.getDrafts().size() > 1) {
                composer.startReplaceGroup(2003835186);
                Modifier strip = Modifiers.padding(GroupUtils.horizontalScroll(SizeKt.fillMaxWidth(companion, 1.0F),
                        ComposerUtils.rememberScrollState(composer), false, 14), padding, gap);
                MeasurePolicy stripLayout = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), Alignment.Companion.getTop(), composer, 6);
                int stripHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap stripState = composer.getCurrentCompositionLocalMap();
                Modifier stripModifier = ComposedModifierKt.materializeModifier(composer, strip);
                Function0 stripConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(stripConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(stripLayout, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(stripState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setStripHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stripHash)) {
                    Bits.keyHash(stripHash, composer, stripHash, setStripHash);
                }
                ComposerUtils.set(stripModifier, composer, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(-736688305);
                // The loop keeps its own index and checks it for overflow, like an indexed
                // forEach. Thumbnails are emitted in list order with no per-item key, so their
                // slots follow list position.
                Iterator iterator = ui.getDrafts().iterator();
                int mediaIndex = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int position = mediaIndex + 1;
                    if (mediaIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MediaItem thumbItem = (MediaItem) next;
                    // Every thumbnail has a 2-unit border. It is brand colored for the selected
                    // draft and transparent for the others, so selecting a thumbnail changes only
                    // the color and not the size.
                    int isSelected = mediaIndex == selectedIndex ? 1 : 0;
                    RoundedCornerShape thumbShape = Modifiers.rounded(Spacing.small);
                    Modifier thumbFill = Modifiers.background(ClipKt.clip(Modifiers.size(companion, (float) 54.4), thumbShape), thumbBackground);
                    float borderWidth = 2;
                    long thumbBorderColor;
                    if (isSelected != 0) {
                        thumbBorderColor = palette.brand;
                    } else {
                        int unspecifiedColor = Color3.stable;
                        thumbBorderColor = Color3.TRANSPARENT;
                    }
                    Modifier bordered = Modifiers.border(thumbFill, borderWidth, thumbBorderColor, thumbShape);
                    // The select action is rebuilt when onSelect's field equals 256 or the index
                    // changed. It binds onSelect to this thumbnail's index.
                    boolean invalidate5 = (flags & 0x380) == 256 | composer.changed(mediaIndex);
                    Object action5 = composer.rememberedValue();
                    if (invalidate5 || action5 == adapter) {
                        action5 = new IndexCallback(onSelect, mediaIndex, 4);
                        composer.updateRememberedValue(action5);
                    }
                    // The label uses the 1-based position and the tag the 0-based index. Example:
                    // the third draft is labeled with the escaped word and 3, and tagged
                    // mp_thumb_2.
                    Modifier thumbSlot = TestTagKt.testTag(AppUtils.pressable(bordered, (Function0) action5, false, 0.94F, 0,
                            ("\u0627\u0644\u0645\u0631\u0641\u0642 " + position), composer, 10), "mp_thumb_" + mediaIndex);
                    MeasurePolicy thumbLayout = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int thumbHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap thumbState = composer.getCurrentCompositionLocalMap();
                    Modifier thumbModifier = ComposedModifierKt.materializeModifier(composer, thumbSlot);
                    ComposeUiNode.Companion.getClass();
                    Function0 thumbConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(thumbConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(thumbLayout, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(thumbState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setThumbHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), thumbHash)) {
                        Bits.keyHash(thumbHash, composer, thumbHash, setThumbHash);
                    }
                    ComposerUtils.set(thumbModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    OutgoingDraft thumbDraft = thumbItem.draft;
                    OutgoingDraft thumbSource = thumbItem.draft;
                    String thumbKind = thumbDraft.kind;
                    boolean isImage = Intrinsics.areEqual(thumbKind, "image");
                    ContentScale cropScale = ContentScale.Companion.getCrop();
                    // Images show their own file cropped to the square. Videos show their stored
                    // thumb file. Other kinds show a muted file icon.
                    if (isImage) {
                        composer.startReplaceGroup(1232001109);
                        File thumbFile = thumbSource.file;
                        MediaCache2 thumbCache = (MediaCache2) composer.consume(MediaComposables.repositoryLocal);
                        ImageLoader thumbLoader;
                        if (thumbCache != null) {
                            thumbLoader = thumbCache.imageLoader();
                        } else {
                            thumbLoader = null;
                        }
                        if (thumbLoader == null) {
                            composer.startReplaceGroup(1979408271);
                            thumbLoader = SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        } else {
                            composer.startReplaceGroup(1979406039);
                        }
                        composer.endReplaceGroup();
                        RemoteImage.asyncImage(thumbFile, null, thumbLoader, SizeKt.fillMaxSize(companion, 1.0F), null, cropScale, composer, 12586032, 3952);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(thumbKind, "video")) {
                        composer.startReplaceGroup(1232306490);
                        File videoThumb = thumbSource.thumb;
                        // A video with no thumb file shows only the empty bordered square. The
                        // empty replace group still keeps the slot table aligned with the branch
                        // that draws an image.
                        if (videoThumb == null) {
                            composer.startReplaceGroup(1232306489);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1232306490);
                            MediaCache2 thumbCache = (MediaCache2) composer.consume(MediaComposables.repositoryLocal);
                            ImageLoader thumbLoader;
                            if (thumbCache != null) {
                                thumbLoader = thumbCache.imageLoader();
                            } else {
                                thumbLoader = null;
                            }
                            if (thumbLoader == null) {
                                composer.startReplaceGroup(74929853);
                                thumbLoader = SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                            } else {
                                composer.startReplaceGroup(74927621);
                            }
                            composer.endReplaceGroup();
                            RemoteImage.asyncImage(videoThumb, null, thumbLoader, SizeKt.fillMaxSize(companion, 1.0F), null, cropScale, composer, 12586032, 3952);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1232577089);
                        ImageVector fileIcon2 = Icons.FILE;
                        long fileIconTint = palette.muted;
                        Material.Icon(fileIcon2, null, Modifiers.size(companion, 20), fileIconTint, composer, 438, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    mediaIndex = position;
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(1988862496);
            }
            composer.endReplaceGroup();
            // A second hairline divider separates the preview or strip from the caption row.
            BoxKt.Box(Modifiers.background(Modifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), hairline), palette.line), composer, 0);
            // The caption row spans the full width on surfaceFloating, with navigation-bar and IME
            // padding. It sits above the system bar and rises with the keyboard. Its children are
            // bottom-aligned, so the send button stays at the bottom as the field grows.
            Modifier captionRow = Modifiers.padding(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifiers.background(SizeKt.fillMaxWidth(companion, 1.0F), palette.surfaceFloating))), padding);
            Alignment.Vertical captionAlignment = Alignment.Companion.getBottom();
            MeasurePolicy captionLayout = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), captionAlignment, composer, 54);
            int captionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap captionState = composer.getCurrentCompositionLocalMap();
            Modifier captionMod = ComposedModifierKt.materializeModifier(composer, captionRow);
            ComposeUiNode.Companion.getClass();
            Function0 captionConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(captionConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(captionLayout, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(captionState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCaptionHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), captionHash)) {
                Bits.keyHash(captionHash, composer, captionHash, setCaptionHash);
            }
            ComposerUtils.set(captionMod, composer, ComposeUiNode.Companion.getSetModifier());
            RoundedCornerShape captionShape = Modifiers.rounded(Spacing.medium);
            String caption = item.caption;
            // The caption uses the body style recolored with palette.text. The cursor uses a solid
            // brush in the brand color.
            TextStyle captionStyle = TextStyles.copy(Typography.body, palette.text, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711678);
            SolidColor cursorBrush = Brushes.solid(palette.brand);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.media5.ComposeCalls.keyboardOptions(0, 4);
            // The keyboard send handler is rebuilt only when onSend's field equals 1048576
            // (different) or on first composition. It wraps onSend, so the keyboard action and the
            // send button reach the same callback.
            int sendChanged = (0x380000 & flags) == 1048576 ? 1 : 0;
            Object sendSlot = composer.rememberedValue();
            if (sendChanged != 0 || sendSlot == adapter) {
                sendSlot = new SendKeyAction(9, onSend);
                composer.updateRememberedValue(sendSlot);
            }
            Function1 onSendKey = (Function1) sendSlot;
            androidx.compose.foundation.text.KeyboardActions keyboardActions = app.media5.ComposeCalls.keyboardActions(null, null, null, null, null, onSendKey);
            if (!(weightValue > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement fieldWeight = new LayoutWeightElement(1.0F, true);
            float buttonSize = 44;
            // The field's value is the draft's caption and edits go to onCaption. onCaption's
            // change field is shifted down six bits, from 10-12 into 4-6, the field's second
            // parameter slot. The field takes weight 1, is at least 44 high to match the send
            // button, and uses a remembered decoration lambda that receives the draft item and
            // palette.
            BasicTextFieldKt.BasicTextField(caption, onCaption, TestTagKt.testTag(Modifiers.padding(Modifiers.border(Modifiers.background(ClipKt.clip(Modifiers.heightIn(buttonSize, 0.0F, 2, fieldWeight), captionShape), thumbBackground), hairline, palette.line, captionShape), 14, 11), "mp_caption"), false, false, captionStyle, keyboardOptions, keyboardActions, false, 4, 0, null, null, null, cursorBrush, (Function3) ComposableLambdaKt.rememberComposableLambda(-891990774, true, new ComposeScreenLambda(16, item, palette), composer, 0), composer, flags >> 6 & 0x70 | 0x30180000, 196608, 15640);
            // The 44-unit circle with the brand brush calls onSend directly, with a 0.92 factor.
            // It is tagged mp_send next to mp_caption for tests.
            Modifier sendButton = TestTagKt.testTag(AppUtils.pressable(Modifiers.background(ClipKt.clip(Modifiers.size(companion, buttonSize), Modifiers.circle()), app.style.Brushes.brandBrush(palette), null, 6), onSend, false, 0.92F, 0, "\u0625\u0631\u0633\u0627\u0644",
                    composer, 10), "mp_send");
            MeasurePolicy sendBox = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int sendHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sendState = composer.getCurrentCompositionLocalMap();
            Modifier sendModifier = ComposedModifierKt.materializeModifier(composer, sendButton);
            Function0 sendConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sendConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(sendBox, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(sendState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setSendHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sendHash)) {
                Bits.keyHash(sendHash, composer, sendHash, setSendHash);
            }
            ComposerUtils.set(sendModifier, composer, ComposeUiNode.Companion.getSetModifier());
            ImageVector sendIcon = Icons.SEND;
            long sendTint = palette.onBrand;
            Material.Icon(sendIcon, null, Modifiers.size(companion, (float) 17.6), sendTint, composer, 438, 0);
            composer.endNode();
            composer.endNode();
            // The three endNode calls close the send box, the caption row and the root column, in
            // that order.
            composer.endNode();
            // The busy overlay is emitted after the root column closes, so it becomes a sibling of
            // the column in the caller's layout. It covers the preview only when the caller stacks
            // its children, for example in a Box. It dims with 20% black and centers a
            // brand-colored progress indicator.
            if (ui.busy) {
                composer.startReplaceGroup(1530533068);
                Modifier busyFill = SizeKt.fillMaxSize(companion, 1.0F);
                int busyColorSpace = Color3.stable;
                Modifier busyOverlay = Modifiers.background(busyFill, Color3.withAlpha(0.2F, Color3.BLACK));
                MeasurePolicy busyBox = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int busyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap busyState = composer.getCurrentCompositionLocalMap();
                Modifier busyModifier = ComposedModifierKt.materializeModifier(composer, busyOverlay);
                Function0 busyConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(busyConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(busyBox, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(busyState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setBusyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), busyHash)) {
                    Bits.keyHash(busyHash, composer, busyHash, setBusyHash);
                }
                ComposerUtils.set(busyModifier, composer, ComposeUiNode.Companion.getSetModifier());
                Material.CircularProgressIndicator(null, palette.brand, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1511811114);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The end-of-body path registers a restarter with every original argument and the caller's
        // changed bits, like the early-return path, so the preview can rerun on its own.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new MediaPreviewRestarter(ui, onClose, onSelect, onCaption, onEdit, onRemove, onSend, changed, 1);
        scope.updateScope(restarter);
    }

    /**
     * Full-screen busy overlay with no inputs: a 30% black scrim, a pointer handler and the
     * att_busy tag, with a rounded label on palette.surface in the center. Since there are no
     * parameters, the body is forced only by non-zero changed bits; otherwise the composer decides
     * whether it may skip.
     */
    public static final void BusyIndicator(int changed, Composer composer) {
        composer.startRestartGroup(263581491);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long scrim = Color3.withAlpha(0.3F, Color3.BLACK);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier overlay = Modifiers.background(fill, scrim, rectangle);
            Intrinsics.checkNotNullParameter(overlay, "<this>");
            // The pointer handler is installed on the scrim keyed on Unit, so it stays for as long
            // as the overlay is shown.
            Modifier overlaySlot = TestTagKt.testTag(SuspendingPointerInputFilterKt.pointerInput(overlay, Unit.INSTANCE, SuspendingPointerHandler.INSTANCE), "att_busy");
            MeasurePolicy overlayBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, overlaySlot);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(overlayBox, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle labelStyle = Typography.body;
            long labelColor = palette.text;
            RoundedCornerShape labelShape = Modifiers.rounded(Spacing.large);
            // The label is a fixed escaped string in the body style, on a surface-colored pill
            // with the large rounded shape and 20 by 12 units of padding.
            TextComponent.Text("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062c\u0647\u064a\u0632\u2026", Modifiers.padding(Modifiers.background(ClipKt.clip(Modifier.Companion, labelShape), palette.surface, rectangle), 20, 12), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TaskDispatcherBlock(changed, 5));
        }
    }

    /**
     * Inline player for a local video Uri. It builds a player per Uri, tracks a playing flag,
     * shows the player's view through AndroidView, toggles playback on tap, and fades a center
     * overlay in while the flag is false. The change bits are uri in bits 1-3 and modifier in 4-6,
     * always compared.
     */
    public static final void VideoPlayer(Uri uri, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1720150773);
        int flags = (composer.changedInstance(uri) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The player is remembered keyed on the Uri. A new Uri builds, loads and prepares a
            // fresh player, and overwrites the slot. Any work on the previous instance has to run
            // in the disposable effect keyed on the player below.
            boolean invalidate = composer.changed(uri);
            Object slot = composer.rememberedValue();
            Object adapter = Composer.Companion.getEmpty();
            if (invalidate || slot == adapter) {
                ExoPlayer created = new ExoPlayer.Builder(context).build();
                slot = created;
                created.setMediaItem(androidx.media3.common.MediaItem.fromUri(uri));
                created.prepare();
                composer.updateRememberedValue(slot);
            }
            ExoPlayer player = (ExoPlayer) slot;
            Intrinsics.checkNotNull(player);
            // The playing flag starts false and is recreated for each new player. The overlay
            // therefore shows again whenever the video changes.
            boolean invalidate2 = composer.changed(player);
            Object slot2 = composer.rememberedValue();
            if (invalidate2 || slot2 == adapter) {
                slot2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot2);
            }
            MutableState isPlaying = (MutableState) slot2;
            boolean states = composer.changed(isPlaying) | composer.changedInstance(player);
            Object slot3 = composer.rememberedValue();
            if (states || slot3 == adapter) {
                slot3 = new PlayerDisposableEffect(player, isPlaying, 1);
                composer.updateRememberedValue(slot3);
            }
            // The effect is keyed on the player. Its dispose runs when the player is replaced or
            // the view leaves composition, and it receives both the player and the flag so it can
            // keep them in step.
            EffectsKt.DisposableEffect(player, (Function1) slot3, composer, 0);
            Modifier box = Modifiers.background(modifier, Color3.BLACK, RectangleShapeKt.getRectangleShape());
            boolean invalidate3 = composer.changedInstance(player);
            Object slot4 = composer.rememberedValue();
            if (invalidate3 || slot4 == adapter) {
                slot4 = new TaskDispatcher(26, player);
                composer.updateRememberedValue(slot4);
            }
            // The tap toggle is remembered per player instance and is attached to the whole black
            // box. Its label switches between two escaped strings according to the flag.
            Function0 togglePlayback = (Function0) slot4;
            String desc = ((Boolean) isPlaying.getValue()).booleanValue() ? "\u0625\u064a\u0642\u0627\u0641"
                    : "\u062a\u0634\u063a\u064a\u0644";
            State playingState = isPlaying;
            Modifier clickable = AppUtils.pressable(box, togglePlayback, false, 1.0F, 0, desc, composer, 10);
            MeasurePolicy boxInfo = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxInfo, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(state, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean invalidate4 = composer.changedInstance(player);
            Object slot5 = composer.rememberedValue();
            if (invalidate4 || slot5 == adapter) {
                slot5 = new PlayerViewBinder(player, 4);
                composer.updateRememberedValue(slot5);
            }
            Function1 viewFactory = (Function1) slot5;
            boolean invalidate5 = composer.changedInstance(player);
            Object slot6 = composer.rememberedValue();
            if (invalidate5 || slot6 == adapter) {
                slot6 = new PlayerViewBinder(player, 5);
                composer.updateRememberedValue(slot6);
            }
            // The factory builds the hosted view once and the update block runs on later passes.
            // Both are built from the same player and remembered per instance, so a new player
            // reaches the view through update without recreating it.
            AndroidView_androidKt.AndroidView(viewFactory, fill, (Function1) slot6, composer, 48, 0);
            // The overlay is visible only while the flag is false. It fades in over 200 ms and out
            // over 120 ms with fast-out-slow-in easing, centered in the box above the video view.
            boolean overlayVisible = !(Boolean) playingState.getValue();
            Easing easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
            EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, easing), 0.0f);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, easing), 0.0f);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            AnimatedVisibilityKt.AnimatedVisibility(overlayVisible, BoxScopeInstance.INSTANCE.align(Modifier.Companion, centerAlignment), enter, exit,
                    null, PlayOverlay.content, composer, 196608, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the Uri, the modifier and the caller's bits, so the player can
            // recompose alone when its playing flag changes.
            scope.updateScope(new ChoiceSheet(uri, modifier, changed, 3));
        }
    }
}
