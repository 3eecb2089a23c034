/*
 * Builds the Compose user interface of an image editor, plus the plain helpers that turn its taps
 * into document edits. ImageEditor obtains an EditorViewModel and turns its state, result and
 * overlay flows into Compose state. It keeps the screen's own choices in remembered and saveable
 * state, wires back presses and three launched effects, and passes everything to ImageEditorScreen
 * under a right-to-left layout direction. The smaller composables draw the top bar, tool bar,
 * option panels, pills, tabs, swatches, sliders, emoji sheet and text overlay, and the panels
 * share PanelColumn as their frame. selectTool, openTextEditor, applyTextDraft and requestClose
 * read and write the screen's MutableState holders and push new EditDoc copies through
 * viewModel.pushDoc; openTextEditor stores a pair of layer id and draft in the shape
 * applyTextDraft later reads back.
 */
package image.editor;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.ui.platform.CompositionLocalsKt;


import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat2.BackPressAction;
import app.chat2.ContentDescriptionSemantics;
import app.chat2.EmojiSheetContent;
import app.chat2.OptionLambda;
import app.chat2.Entry;
import app.common.ListRestartLambda;
import app.effects.FocusEffect;
import app.navigation.EditorSuspendTask;
import app.network.DefaultValueSupplier;
import app.register.ItemActionsContent;
import app.register.ScreenContent2;
import app.screens.EditorScreenRestart;
import app.settings.FieldUpdater;
import app.settings.SubmitAction;
import app.theme.AppTypography;
import app.theme.Typography;
import app.toolbar.TopBarRestart;
import app.ui2.ScreenContent;
import app.ui2.TextFieldAction;
import app.media4.ContentLambda;
import app.media4.ToolPreviewAction;
import app.ui3.ProfilingHooks;
import app.ui4.ChatUpdateAction;
import app.ui4.ComposableItemContent;
import app.ui4.IndexCallback;
import app.ui4.SearchStateRenderer;
import app.ui4.SemanticsConfigurator;
import app.whisper2.RowWeightLambda;

import editor.AdjustKind;
import editor.ColorFilters;
import editor.CropGeometryKt;
import editor.EPoint;
import editor.ERect;
import editor.ESize;
import editor.EditDoc;
import editor.History;
import editor.Layer;
import editor.MaskKind;
import editor.Preset;
import editor.Ratio;
import editor.TextAlign;
import editor.TextLayer;
import editor.TextStyle;
import editor.Tool;


import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract and made only of static members, so it carries no instance state; every mutable value
 * lives in the MutableState holders that callers pass in.
 */
public abstract class EditorComposables {
    /**
     * Tools that ToolBar never highlights, even when one of them equals the selected tool; as a
     * Set it makes the per-tool contains check cheap.
     */
    public static final Set textAndEmojiTools = ArraysKt.toSet(new Tool[]{Tool.TEXT, Tool.EMOJI});

    /** The tools during which a selected text or sticker shows its item panel (with no tool active too). */
    public static final List layerTools = CollectionsKt.listOf(new Tool[]{Tool.TEXT, Tool.EMOJI});

    /**
     * Draws one tappable tile with the icon above the label, centred in a column. Only onClick is
     * compared here, so the change bits for icon and label come solely from what the caller
     * encoded in changed.
     */
    public static final void ActionTile(ImageVector icon, String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1870927175);
        // Each parameter owns a three-bit slot in the dirty mask, starting at bit 1.
        // changedInstance reports a different lambda as 256 and the same one as 128, which are the
        // two states of the third slot.
        int dirty = changed | (composer.changedInstance(onClick) ? 256 : 128);
        // The body is skipped only when bit 0 (forced recomposition) is clear and the low bit of
        // every slot is set, meaning each parameter is known unchanged. A different value clears
        // that bit, so the masked value no longer equals 146 and the tile is drawn again.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifiers apply from the outside in: a minimum width of 76, a clip to 14-rounded
            // corners, the surface fill, the click handler and finally 10 by 8 padding. The
            // padding therefore lies inside the tappable, filled area, and the click indication is
            // cut to the rounded shape.
            Modifier tileModifier = Modifiers.padding(Modifiers.clickable(Modifiers.background(ClipKt.clip(Modifiers.widthIn(76, 0.0F, 2, modifierCompanion), Modifiers.rounded(14)), ColorPalette.surface, RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15), 10, 8);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            // The composite key hash, the resolved composition locals and the materialised
            // modifier are gathered before the node starts, because the node setters below need
            // all three.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tileModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused, and only its properties are set again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the value stored last time
            // differs, which avoids an update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            long tint = ColorPalette.onSurface;
            Material.Icon(icon, null, Modifiers.size(modifierCompanion, 22), tint, composer, 438, 0);
            SpacerKt.Spacer(Modifiers.height(modifierCompanion, 3), composer, 0);
            TextComponent.Text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.footnote, composer, 6, 0, 131066);
            // Closes the column node. It must pair with startReusableNode above, or the composer's
            // node stack falls out of step.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the lambda built from the same arguments is what the composer runs to redraw
        // only this tile.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda(icon, label, onClick, changed, 16));
        }
    }

    /**
     * Shows the adjustment options inside the shared PanelColumn frame. All of its arguments are
     * captured by a FilterPanel content lambda, so the layout lives in that lambda and this method
     * only decides whether to recompose it.
     */
    public static final void AdjustmentsPanel(int selected, Function1 onSelect, EditDoc doc, Map previews,
            AdjustKind mode, Function1 onModeChange, Function1 onValueChange, Function1 onValueChangeFinished,
            Function0 onReset, Function1 onApply, Composer composer, int changed) {
        composer.startRestartGroup(1971132403);
        // Each compared parameter gets its own three-bit slot. mode is compared through its
        // ordinal, so two AdjustKind values count as different only when their positions differ.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changedInstance(doc) ? 256 : 128) | (composer.changedInstance(previews) ? 2048 : 1024)
                | (composer.changed(mode.ordinal()) ? 16384 : 8192) | (composer.changedInstance(onModeChange) ? 131072 : 65536)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(onValueChangeFinished) ? 8388608 : 4194304) | (composer.changedInstance(onReset) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // rememberComposableLambda keeps one lambda object per key across recompositions and
            // refreshes the block it wraps. PanelColumn therefore sees a stable content argument,
            // even though a new FilterPanel is built on each run.
            PanelColumn(ComposableLambdaKt.rememberComposableLambda(-390247356, true, new FilterPanel(selected, doc, onValueChangeFinished, onReset,
                    mode, onSelect, onApply, onValueChange, previews, onModeChange), composer, 0), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda is a FilterPanel built from changed and the parameters in
            // declaration order, through a different constructor from the content lambda above.
            restartScope.updateScope(new FilterPanel(selected, onSelect, doc, previews, mode, onModeChange,
                    onValueChange, onValueChangeFinished, onReset, onApply, changed));
        }
    }

    /**
     * Shows the drawing options in PanelColumn. The item list, label, callbacks and stroke control
     * all go to a TransformPanelContent lambda, and stroke is compared by equality rather than by
     * identity.
     */
    public static final void DrawPanel(List items, String label, Function1 onSelect, Function0 onUndo, Function0 onClear,
            Function0 onDone, ZoomControl stroke, Composer composer, int changed) {
        composer.startRestartGroup(-1533377512);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onUndo) ? 2048 : 1024)
                | (composer.changedInstance(onClear) ? 16384 : 8192) | (composer.changedInstance(onDone) ? 131072 : 65536)
                | (composer.changed(stroke) ? 1048576 : 524288);
        // The skip test covers the forced bit and the low bit of all seven parameter slots; any
        // parameter reported as different runs the body again.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            PanelColumn(ComposableLambdaKt.rememberComposableLambda(-672703639, true, new TransformPanelContent(items, label, onSelect, stroke, onUndo, onClear,
                    onDone), composer, 0), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TransformPanelContent(items, label, onSelect, onUndo, onClear, onDone, stroke, changed));
        }
    }

    /**
     * Shows an option selector and a value slider in PanelColumn. value is a float compared by
     * equality, so any slider movement marks its slot as different and refreshes the
     * ButtonRowContent lambda.
     */
    public static final void IntensityPanel(int selected, float value, boolean enabled, Function1 onSelect,
            Function1 onValueChange, Function1 onValueChangeFinished, Composer composer, int changed) {
        composer.startRestartGroup(1715871160);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onValueChange) ? 16384 : 8192) | (composer.changedInstance(onValueChangeFinished) ? 131072 : 65536);
        // 0x12493 covers the forced bit and six slots, one for each parameter of this panel.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            PanelColumn(ComposableLambdaKt.rememberComposableLambda(740669193, true, new ButtonRowContent(value, onValueChange, enabled,
                    onValueChangeFinished, selected, onSelect), composer, 0), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ButtonRowContent(selected, value, enabled, onSelect, onValueChange,
                    onValueChangeFinished, changed));
        }
    }

    /**
     * Draws a bottom sheet of emoji over a full-screen scrim. Tapping the scrim calls onDismiss
     * and the sheet itself swallows taps. A row of category tabs and a grid share one saveable
     * category state, and the grid reports picks through onEmojiSelected.
     */
    public static final void EmojiSheet(Function1 onEmojiSelected, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1860377312);
        int dirty = changed | (composer.changedInstance(onEmojiSelected) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The initialiser is stored in the slot table once, so later recompositions pass the
            // same supplier object to rememberSaveable instead of a fresh one.
            Object categoryInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (categoryInit == empty) {
                categoryInit = new DefaultValueSupplier(20);
                composer.updateRememberedValue(categoryInit);
            }
            // With an empty inputs array, rememberSaveable runs the supplier only when there is no
            // saved value. The chosen category therefore survives recomposition and state
            // restoration, and no argument change resets it.
            MutableState categoryState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) categoryInit, composer, 48);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Colour of the dimming layer behind the sheet, taken from a packed int through
            // Color2.fromInt.
            long scrimColor = Color2.fromInt(1493172224);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier scrim = Modifiers.background(fillMaxSize, scrimColor, rectangleShape);
            Object scrimSource = composer.rememberedValue();
            // The scrim's clickable reuses the interaction source found in the slot, or otherwise
            // asks Layouts for one. Its action is onDismiss, so any tap outside the sheet closes
            // it.
            Modifier scrimModifier = Modifiers.clickable(scrim, (MutableInteractionSource) (scrimSource == empty ? Layouts.rememberInteractionSource(composer) : scrimSource), null, false, null, onDismiss, 28);
            // Bottom-centre alignment makes the sheet sit against the bottom edge of the
            // full-screen box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrimModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The sheet spans the full width at a fixed height of 380. The clip to the 22-radius
            // shape comes before the background, so the fill follows the rounded corners.
            Modifier sheetSize = Modifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 380);
            float cornerRadius = 22;
            Modifier sheetBackground = Modifiers.background(ClipKt.clip(sheetSize, Modifiers.rounded(cornerRadius, cornerRadius)), ColorPalette.sheetBackground, rectangleShape);
            Object sheetSource = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sheetSource == empty ? Layouts.rememberInteractionSource(composer) : sheetSource);
            Object noOpInit = composer.rememberedValue();
            if (noOpInit == empty) {
                noOpInit = new DefaultValueSupplier(21);
                composer.updateRememberedValue(noOpInit);
            }
            // Swallows clicks so taps inside the sheet don't dismiss it.
            Modifier sheetClickable = Modifiers.clickable(sheetBackground, interactionSource, null, false, null, (Function0) noOpInit, 28);
            float spacing = 8;
            // The 10 and 8 padding sits inside the tap-swallowing area. The test tag lets UI tests
            // find the sheet.
            Modifier sheetModifier = TestTagKt.testTag(Modifiers.padding(sheetClickable, 10, spacing), "editor_emoji_sheet");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(localMap1, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                Bits.keyHash(hashCode1, composer, hashCode1, setHash);
            }
            ComposerUtils.set(materialized1, composer, setModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
            float handleHeight = 4;
            // A small centred 38 by 4 bar in translucent white. Its corner radius equals its own
            // height, so both ends are fully round.
            BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.size(element, 38, handleHeight), Modifiers.rounded(handleHeight)), Color3.withAlpha(0.22F, Color3.WHITE), rectangleShape), composer, 0);
            SpacerKt.Spacer(Modifiers.height(modifierCompanion, spacing), composer, 0);
            Arrangement.HorizontalOrVertical tabArrangement = BoxAlignments.spacedBy(6);
            // The tab row's content lambda is rebuilt only when the category state object itself
            // changes. Changes to the value it holds are read by the tabs directly.
            boolean categoryChanged = composer.changed(categoryState);
            Object tabsContent = composer.rememberedValue();
            if (categoryChanged || tabsContent == empty) {
                tabsContent = new FieldUpdater(categoryState, 23);
                composer.updateRememberedValue(tabsContent);
            }
            // Tabs are laid out in a LazyRow with a spacing of 6. The FieldUpdater content
            // receives categoryState.
            LazyDslKt.LazyRow(null, null, null, false, tabArrangement, null, null, false, null, (Function1) tabsContent, composer, 24576, 495);
            SpacerKt.Spacer(Modifiers.height(modifierCompanion, spacing), composer, 0);
            androidx.compose.foundation.lazy.grid.GridCells gridCells = app.layout.GridSpans.adaptive(48);
            // (dirty & 0xe) == 4 is true only when onEmojiSelected was reported as a different
            // instance. The grid content is therefore rebuilt for a new callback or a new category
            // state, and never keeps calling a stale callback.
            boolean gridChanged = composer.changed(categoryState) | (dirty & 0xe) == 4;
            Object gridContent = composer.rememberedValue();
            if (gridChanged || gridContent == empty) {
                gridContent = new TextFieldAction(categoryState, onEmojiSelected);
                composer.updateRememberedValue(gridContent);
            }
            // The grid fills the remaining sheet space. Its content, a TextFieldAction, gets both
            // the category state and the pick callback.
            app.layout.GridSpans.verticalGrid(gridCells, fillMaxSize, (Function1) gridContent, composer);
            // The first endNode closes the sheet column and the second closes the scrim box,
            // mirroring the two startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmojiSheetContent(onEmojiSelected, onDismiss, changed, 3));
        }
    }

    /**
     * Entry point of the editor screen. It resolves the view model, gathers its flows and the
     * screen's remembered state, installs back handling and three launched effects, and renders
     * ImageEditorScreen. onResult is optional and becomes null when the caller leaves it out.
     */
    public static final void ImageEditor(Function0 onCancel, Function1 onDone, Function1 onResult,
            EditorViewModel editorViewModel, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2122511671);
        int dirty = changed | (composer.changedInstance(onCancel) ? 4 : 2);
        // onDone is compared only when the caller has not already supplied its bits in changed;
        // change information passed down from the caller is reused instead of recomputed.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDone) ? 32 : 16;
        }
        int resultDefault = defaults & 4;
        int dirtyWithResult;
        Function1 resultCallback;
        // With bit 2 of defaults set, onResult was omitted, so its slot is marked static (0x180)
        // and never compared.
        if (resultDefault != 0) {
            dirtyWithResult = dirty | 0x180;
            resultCallback = onResult;
        } else {
            resultCallback = onResult;
            dirtyWithResult = dirty | (composer.changedInstance(onResult) ? 256 : 128);
        }
        // The view model slot is always ORed in as unchanged for the skip test. Whether the passed
        // instance or a looked-up one is used is settled inside the defaults block below.
        int dirtyAll = dirtyWithResult | 0x400;
        EditorViewModel viewModel;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composer.startDefaults();
            int dirtyResolved;
            // When the composer forces a recompose and the defaults are still valid, the values
            // from the previous run are kept and the lookup below is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x1c00 drops the view model slot bits, so nothing later reads a stale
                // comparison for it.
                dirtyResolved = dirtyAll & ~0x1c00;
                viewModel = editorViewModel;
            } else {
                resultCallback = resultDefault != 0 ? null : resultCallback;
                // The owner comes from LocalViewModelStoreOwner. Without one the editor cannot
                // obtain a view model, and composition fails with the exception below.
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory is remembered per owner by AppUtils. The creation extras are the
                // owner's defaults when it offers them, and empty otherwise.
                androidx.lifecycle.ViewModelProvider.Factory koinScope = app.util.AppUtils.rememberViewModelFactory(owner, composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // viewModel returns the EditorViewModel already held in the owner's store and
                // creates it only on the first request, so the same instance survives
                // recomposition and configuration changes.
                viewModel = (EditorViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorViewModel.class), owner, null, koinScope, extras,
                        composer, 0, 0);
                dirtyResolved = dirtyAll & ~0x1c00;
            }
            composer.endDefaults();
            ProfilingHooks.mark(0, composer);
            // The three view-model flows become Compose state, so each emission recomposes
            // whatever reads them. uiState holds the EditorUiState read throughout this method.
            MutableState uiState = (MutableState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            MutableState previewState = (MutableState) SnapshotStateKt.collectAsState(viewModel.result, null, composer, 0, 1);
            MutableState progressState = (MutableState) SnapshotStateKt.collectAsState(viewModel.overlay, null, composer, 0, 1);
            Preset preset = viewModel.config;
            // A new preset replaces the stored initialiser. With empty inputs, however,
            // rememberSaveable keeps an existing saved tool, so switching presets does not by
            // itself reset the active tool.
            boolean presetChanged = composer.changedInstance(preset);
            Object activeToolInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (presetChanged || activeToolInit == empty) {
                activeToolInit = new EditorFieldProvider(preset, 0);
                composer.updateRememberedValue(activeToolInit);
            }
            MutableState activeToolState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) activeToolInit, composer, 0);
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = new DefaultValueSupplier(23);
                composer.updateRememberedValue(pendingInit);
            }
            // This and the following rememberSaveable values use fixed initialisers stored once in
            // the slot table. They survive configuration changes and process restoration, unlike
            // the plain remembered flags further down.
            MutableState pendingState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) pendingInit, composer, 48);
            boolean presetChangedForRatio = composer.changedInstance(preset);
            Object ratioKeyInit = composer.rememberedValue();
            if (presetChangedForRatio || ratioKeyInit == empty) {
                ratioKeyInit = new EditorFieldProvider(preset, 1);
                composer.updateRememberedValue(ratioKeyInit);
            }
            // The ratio key is seeded from the preset in the same way as the active tool, and is
            // later matched by key against preset.ratios.
            MutableState ratioKeyState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) ratioKeyInit, composer, 0);
            Object cropModeInit = composer.rememberedValue();
            if (cropModeInit == empty) {
                cropModeInit = new DefaultValueSupplier(24);
                composer.updateRememberedValue(cropModeInit);
            }
            MutableState cropModeState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) cropModeInit, composer, 48);
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new DefaultValueSupplier(25);
                composer.updateRememberedValue(filterInit);
            }
            MutableState filterState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) filterInit, composer, 48);
            Object adjustInit = composer.rememberedValue();
            if (adjustInit == empty) {
                adjustInit = new DefaultValueSupplier(26);
                composer.updateRememberedValue(adjustInit);
            }
            MutableState adjustState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) adjustInit, composer, 48);
            Object drawInit = composer.rememberedValue();
            if (drawInit == empty) {
                drawInit = new DefaultValueSupplier(27);
                composer.updateRememberedValue(drawInit);
            }
            MutableState drawState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) drawInit, composer, 48);
            Object maskInit = composer.rememberedValue();
            if (maskInit == empty) {
                maskInit = new DefaultValueSupplier(28);
                composer.updateRememberedValue(maskInit);
            }
            MutableState maskState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) maskInit, composer, 48);
            Object textEditingInit = composer.rememberedValue();
            if (textEditingInit == empty) {
                // The text-editing, text-target, emoji-sheet and discard-dialog flags use plain
                // remember, so they return to their defaults if the activity is recreated.
                // Structural equality means that writing an equal value does not trigger
                // recomposition.
                textEditingInit = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(textEditingInit);
            }
            MutableState textEditingState = (MutableState) textEditingInit;
            Object revisionInit = composer.rememberedValue();
            if (revisionInit == empty) {
                revisionInit = new DefaultValueSupplier(29);
                composer.updateRememberedValue(revisionInit);
            }
            MutableState revisionState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) revisionInit, composer, 48);
            Object defaultsInit = composer.rememberedValue();
            if (defaultsInit == empty) {
                defaultsInit = new EditorDefaultsProvider(0);
                composer.updateRememberedValue(defaultsInit);
            }
            MutableState defaultsState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) defaultsInit, composer, 48);
            Object textTargetInit = composer.rememberedValue();
            if (textTargetInit == empty) {
                textTargetInit = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(textTargetInit);
            }
            MutableState textTargetState = (MutableState) textTargetInit;
            Object emojiSheetInit = composer.rememberedValue();
            if (emojiSheetInit == empty) {
                emojiSheetInit = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(emojiSheetInit);
            }
            MutableState emojiSheetVisibleState = (MutableState) emojiSheetInit;
            Object discardDialogInit = composer.rememberedValue();
            if (discardDialogInit == empty) {
                discardDialogInit = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(discardDialogInit);
            }
            MutableState discardDialogState = (MutableState) discardDialogInit;
            EditDoc doc = ((EditorUiState) uiState.getValue()).doc;
            boolean ready;
            // The editor counts as ready only when the status is READY, a document is loaded and
            // the view model has a renderer. ready is passed to the back action, the setup effect
            // and the screen lambda.
            if (((EditorUiState) uiState.getValue()).status == LoadStatus.READY && doc != null
                    && viewModel.renderer != null) {
                ready = true;
            } else {
                ready = false;
            }
            // (dirtyResolved & 0xe) == 4 flags a new onCancel. Together with uiState, ready and
            // the view model, it decides when the back action must be rebuilt, so the action never
            // holds stale values.
            boolean backChanged = composer.changed(uiState) | composer.changed(ready) | composer.changedInstance(viewModel)
                    | (dirtyResolved & 0xe) == 4;
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new BackPressAction(uiState, textTargetState, emojiSheetVisibleState, discardDialogState,
                        textEditingState, ready, viewModel, onCancel);
                composer.updateRememberedValue(backAction);
            }
            // Back presses go to the remembered BackPressAction. It receives the ui, text-target,
            // emoji-sheet, discard-dialog and text-editing states, along with ready, the view
            // model and onCancel.
            BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 0, 1);
            ESize displaySize;
            if (doc != null) {
                ESize size = doc.getSize();
                // (r % 4 + 4) % 4 maps any quarter-turn count into 0..3, so negative counts also
                // work. For example, -1 becomes 3, which is odd, so a 4000 by 3000 image is shown
                // as 3000 by 4000.
                int rotation = doc.getRotation();
                // Odd quarter turns swap width and height.
                displaySize = (rotation % 4 + 4) % 4 % 2 == 1 ? new ESize(size.readH(), size.readW()) : size;
            } else {
                // With no document there is no display size. A ratio without a value then yields a
                // null aspect.
                displaySize = null;
            }
            // Linear search for the ratio whose key equals the saved key; the do-while leaves
            // match null when the list runs out.
            Iterator iterator = preset.ratios.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((Ratio) match).key.equals((String) ratioKeyState.getValue()));
            Ratio ratio = (Ratio) match;
            // An unknown key falls back to the preset's first ratio, and an empty ratio list
            // leaves no ratio at all.
            Ratio activeRatio = ratio == null ? (Ratio) CollectionsKt.firstOrNull(preset.ratios) : ratio;
            Float aspect;
            // Aspect resolution: a circle preset is always 1. A ratio value of exactly 0 gives
            // null, and a null value takes the displayed image proportions, e.g. 3000 / 4000 =
            // 0.75 after an odd rotation. Any other value is used as is, and no ratio at all gives
            // null.
            if (preset.circle) {
                aspect = 1.0F;
            } else if (activeRatio != null) {
                aspect = activeRatio.value;
                if (!Intrinsics.areEqual(aspect, 0.0F)) {
                    if (aspect == null) {
                        if (displaySize != null) {
                            aspect = displaySize.readW() / displaySize.readH();
                        } else {
                            aspect = null;
                        }
                    }
                } else {
                    aspect = null;
                }
            } else {
                aspect = null;
            }
            // The setup flag is saveable, so it survives restoration. It is passed to the setup
            // effect, whose block is rebuilt when it changes.
            Object setupInit = composer.rememberedValue();
            if (setupInit == empty) {
                setupInit = new DefaultValueSupplier(22);
                composer.updateRememberedValue(setupInit);
            }
            MutableState setupState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) setupInit, composer, 48);
            Boolean readyKey = ready;
            // The setup block is rebuilt whenever any input it captures changes, so the next start
            // of the effect sees current values.
            boolean setupChanged = composer.changedInstance(viewModel) | composer.changed(ready) | composer.changed(setupState)
                    | composer.changedInstance(preset) | composer.changed(uiState) | composer.changedInstance(doc) | composer.changed(activeToolState)
                    | composer.changed(pendingState);
            Object setupEffect = composer.rememberedValue();
            if (setupChanged || setupEffect == empty) {
                setupEffect = new EditorSetupEffect(viewModel, ready, preset, setupState, uiState, textEditingState,
                        doc, activeToolState, textTargetState, emojiSheetVisibleState, pendingState, null);
                composer.updateRememberedValue(setupEffect);
            }
            // LaunchedEffect restarts only when its key, ready, changes. A rebuilt block does not
            // run while the key stays the same, so setup runs on the first composition and again
            // only each time ready flips.
            EffectsKt.LaunchedEffect(readyKey, (Function2) setupEffect, composer, 0);
            String message = ((EditorUiState) uiState.getValue()).message;
            boolean messageChanged = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object messageEffect = composer.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new Entry(viewModel, uiState, null, 15);
                composer.updateRememberedValue(messageEffect);
            }
            // Keyed on the message text, so each new message starts the Entry effect again, while
            // recomposing with the same message does not.
            EffectsKt.LaunchedEffect(message, (Function2) messageEffect, composer, 0);
            // The render effect restarts when the active tool, the revision counter, or the
            // document's crop, rotation or flip changes. Edits that touch only layers or other
            // fields leave it running.
            Object[] renderKeys = {(Tool) activeToolState.getValue(), ((Number) revisionState.getValue()).intValue(),
                    doc != null ? doc.getCrop() : null, doc != null ? Integer.valueOf(doc.getRotation()) : null,
                    doc != null ? Boolean.valueOf(doc.getFlip()) : null};
            boolean renderChanged = composer.changed(activeToolState) | composer.changed(revisionState) | composer.changedInstance(doc)
                    | composer.changedInstance(viewModel);
            Object renderEffect = composer.rememberedValue();
            if (renderChanged || renderEffect == empty) {
                // The task is built from the document, the view model and the tool and revision
                // states. It is rebuilt when those objects change, so a restart works on the
                // current document.
                EditorSuspendTask renderTask = new EditorSuspendTask(doc, viewModel, activeToolState, revisionState,
                        null, 8);
                composer.updateRememberedValue(renderTask);
                renderEffect = renderTask;
            }
            EffectsKt.LaunchedEffect(renderKeys, (Function2) renderEffect, composer, 0);
            // Forces a right-to-left layout direction over the whole editor, whatever the device
            // direction. ImageEditorScreen receives every state holder created above; SliderRow
            // sets its own direction locally.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl), (Function2) ComposableLambdaKt.rememberComposableLambda(-1242350071, true, new ImageEditorScreen(doc, viewModel, pendingState, onCancel, preset, ready, uiState,
                    resultCallback, onDone, discardDialogState, aspect, activeToolState, previewState, cropModeState,
                    filterState, adjustState, drawState, maskState, textEditingState, textTargetState, displaySize,
                    ratioKeyState, activeRatio, revisionState, defaultsState, progressState, emojiSheetVisibleState), composer, 0), composer, 56);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the previously passed view model is kept, so the restart lambda is
            // invoked again with it.
            viewModel = editorViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EditorScreenRestart(onCancel, onDone, resultCallback, viewModel, changed, defaults));
        }
    }

    /**
     * Commits the text overlay's draft: it ends the edit, then updates or deletes the edited text
     * layer or adds a new one, and records the affected id in lastEditedIdState. It does nothing
     * when no edit is open.
     */
    public static final void applyTextDraft(EditDoc doc, EditorViewModel viewModel, MutableState textEditState,
            MutableState lastEditedIdState, TextDraft draft) {
        Pair editing = (Pair) textEditState.getValue();
        if (editing != null) {
            // The edit is closed before any other check, so a null draft or a missing document
            // still ends the edit without touching the document.
            textEditState.setValue(null);
            if (doc != null && draft != null) {
                float sizeFraction = draft.scale;
                // Only trailing whitespace is removed, so leading spaces and inner line breaks
                // stay in the layer's text.
                String text = StringsKt.trimEnd(draft.text).toString();
                // Text size is measured against the shorter crop side, the same basis
                // openTextEditor uses to turn a size back into a slider fraction.
                float minSide = Math.min(doc.getCrop().getWidth(), doc.getCrop().getHeight());
                String layerId = (String) editing.getFirst();
                // A non-null id means an existing layer was being edited; a null id means new
                // text.
                if (layerId != null) {
                    Iterator<Layer> iterator = doc.getLayers().iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((Layer) found).getId(), layerId));
                    TextLayer textLayer;
                    if (found instanceof TextLayer) {
                        textLayer = (TextLayer) found;
                    } else {
                        textLayer = null;
                    }
                    // If no layer with that id is a text layer, the draft is dropped and nothing
                    // is pushed.
                    if (textLayer == null) {
                        return;
                    }
                    // Clearing the text removes the layer.
                    if (StringsKt.isBlank(text)) {
                        Iterable layers = doc.getLayers();
                        ArrayList remaining = new ArrayList<>();
                        for (Object layer : layers) {
                            if (!Intrinsics.areEqual(((Layer) layer).getId(), layerId)) {
                                remaining.add(layer);
                            }
                        }
                        // A copy of the document with the filtered layer list is pushed, and the
                        // last-edited id is cleared because that layer no longer exists.
                        viewModel.pushDoc(EditDoc.copy$default(doc, 0, null, 0, false, null, null, null, 0.0F, remaining,
                                255, null));
                        lastEditedIdState.setValue(null);
                        return;
                    }
                    float size;
                    // Keep the layer's current size unless the slider actually moved.
                    if (Math.abs(sizeFraction - ((TextDraft) editing.getSecond()).scale) > 0.004F) {
                        // Maps the 0..1 slider fraction to between 3.5% and 16.5% of the shorter
                        // crop side. For example, 0.35 with a shorter side of 1000 gives (0.35 ×
                        // 0.13 + 0.035) × 1000 = 80.5.
                        size = ((sizeFraction) * (0.13F) + (0.035F)) * (minSide);
                    } else {
                        // openTextEditor clamps the inverse of this mapping to 0..1. Recomputing
                        // the size from an unmoved slider would therefore resize a layer whose
                        // size lies outside that range and could shift others by float round-off;
                        // the 0.004 tolerance avoids both.
                        size = textLayer.getSize();
                    }
                    Iterable layers = doc.getLayers();
                    int capacity = CollectionsKt.collectionSizeOrDefault(layers, 10);
                    ArrayList updated = new ArrayList<>(capacity);
                    // Layers keep their order. Only the one with the matching id is replaced by a
                    // copy carrying the draft's text, size, colour, style and alignment.
                    for (Layer layer : (Iterable<Layer>) layers) {
                        if (Intrinsics.areEqual(layer.getId(), layerId)) {
                            layer = TextLayer.copy$default(textLayer, null, text, 0.0F, 0.0F, size, 0.0F, draft.color,
                                    draft.style, draft.align, 0.0F, 557, null);
                        }
                        updated.add(layer);
                    }
                    viewModel.pushDoc(EditDoc.copy$default(doc, 0, null, 0, false, null, null, null, 0.0F, updated, 255,
                            null));
                    lastEditedIdState.setValue(layerId);
                    return;
                }
                // Blank text for a new layer adds nothing; the edit was already closed above.
                if (!StringsKt.isBlank(text)) {
                    // nextTextPosition offsets each new layer by the number of existing text
                    // layers, so successive additions do not land on the same spot.
                    EPoint position = nextTextPosition(doc);
                    long currentTimeMillis = System.currentTimeMillis();
                    kotlin.text.CharsKt.checkRadix(36);
                    // The id joins "l", the current time and a static counter, both in base 36,
                    // with a random number from 0 to 9999. Two layers created in the same
                    // millisecond still differ through the counter.
                    String timePart = Long.toString(currentTimeMillis, 36);
                    int counter = app.util2.AppHelpers.traceCount++;
                    kotlin.text.CharsKt.checkRadix(36);
                    String counterPart = Integer.toString(counter, 36);
                    IntRange randomRange = new IntRange(0, 9999);
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    String newId = "l" + timePart + counterPart + app.util2.AppHelpers.randomIn(randomRange);
                    List<Layer> layers = doc.getLayers();
                    float x = position.readX();
                    float y = position.readY();
                    float size = ((sizeFraction) * (0.13F) + (0.035F)) * (minSide);
                    // Turns the quarter-turn count into degrees after normalising it, e.g. 3 turns
                    // give 270 and -1 turn also gives 270.
                    float docRotation = (doc.getRotation() % 4 + 4) % 4 * 90.0F;
                    // Counter-rotate so the text is upright on screen, normalised to (-180, 180].
                    float rotation = ((doc.getFlip() ? -0.0F : 0.0F) - docRotation) % 360.0F;
                    if (rotation > 180.0F) {
                        rotation -= 360.0F;
                    }
                    // Values at or below -180 wrap up by 360. One quarter turn gives -90, which is
                    // kept; three give -270, which becomes 90.
                    float normalizedRotation = rotation <= -180.0F ? rotation + 360.0F : rotation;
                    int color = draft.color;
                    TextStyle style = draft.style;
                    TextAlign align = draft.align;
                    // The layer's maxWidth is 84% of the crop width, e.g. 840 for a crop 1000
                    // wide.
                    float maxWidth = doc.getCrop().getWidth() * 0.84F;
                    // The new layer is appended after all existing layers.
                    viewModel.pushDoc(EditDoc.copy$default(doc, 0, null, 0, false, null, null, null, 0.0F,
                            CollectionsKt.plus(layers, new TextLayer(newId, text, x, y, size, normalizedRotation, color, style,
                            align, maxWidth)), 255, null));
                    lastEditedIdState.setValue(newId);
                    return;
                }
            }
        }
    }

    // Staggers each new text layer diagonally from the crop's centre (a text layer's anchor is its
    // centre) by the number of existing text layers.
    public static final EPoint nextTextPosition(EditDoc doc) {
        ERect rect = doc.getCrop();
        List<Layer> layers = doc.getLayers();
        // Counts the text layers among the document's layers. The overflow check guards the int
        // counter and could only fire past Integer.MAX_VALUE items.
        int textCount = 0;
        if (layers == null || !layers.isEmpty()) {
            Iterator<Layer> iterator = layers.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof editor.TextLayer && ++textCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The step cycles through 0, 1, 2 and 3, so the fifth text layer lands back on the centre.
        // With two existing text layers on a 1000 by 800 crop, the offset is 800 × 2 × 0.06 = 96
        // on both axes.
        float step = textCount % 4;
        float offset = Math.min(rect.getWidth(), rect.getHeight()) * step * 0.06F;
        // The offset centre goes through CropGeometryKt.transformPoint together with the document
        // before it is returned.
        return CropGeometryKt.transformPoint(new EPoint(rect.getCenterX() + offset, rect.getCenterY() + offset), doc);
    }

    /**
     * Opens the text overlay for an existing text layer or for new text, by filling textEditState
     * with a pair of layer id and starting draft. A null doc leaves every state unchanged.
     */
    public static final void openTextEditor(EditDoc doc, MutableState activeToolState, MutableState textEditState,
            String layerId) {
        if (doc == null) {
            return;
        }
        // The active tool is cleared first, so no tool stays active while text is being edited.
        activeToolState.setValue(null);
        Iterator<Layer> iterator = doc.getLayers().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Layer) found).getId(), layerId));
        TextLayer textLayer;
        if (found instanceof TextLayer) {
            textLayer = (TextLayer) found;
        } else {
            textLayer = null;
        }
        // For a text layer, the draft copies the layer's text, colour, style and alignment, and
        // inverts the size mapping used by applyTextDraft: size 80.5 with a shorter side of 1000
        // gives (0.0805 - 0.035) / 0.13 = 0.35, clamped to 0..1. In every other case, including an
        // id that names no text layer, a fresh draft opens with a null id, empty text, plain
        // centred style and fraction 0.35.
        textEditState.setValue(textLayer != null
                ? new Pair(layerId,
                new TextDraft(textLayer.getText(), textLayer.getColor(), textLayer.getStyle(), textLayer.getAlign(),
                RangesKt.coerceIn((textLayer.getSize() / Math.min(doc.getCrop().getWidth(), doc.getCrop().getHeight()) - 0.035F)
                / 0.13F, 0.0F, 1.0F)))
                : new Pair(null, new TextDraft("", -1, TextStyle.PLAIN, TextAlign.CENTER, 0.35F)));
    }

    /**
     * Handles a close request. It is ignored while saving. When the editor is ready and the
     * working document differs from the saved one, it raises the discard dialog instead of
     * closing; otherwise it finishes editing in the view model and calls onCancel.
     */
    public static final void requestClose(boolean ready, EditorViewModel viewModel, Function0 onCancel,
            MutableState uiState, MutableState discardDialogState) {
        if (((EditorUiState) uiState.getValue()).saving) {
            return;
        }
        if (ready) {
            // The working document is the pending doc when there is one, and otherwise the
            // history's present value; with neither, nothing counts as unsaved.
            EditDoc current = viewModel.pendingDoc;
            boolean unsaved;
            if (current == null) {
                History history = viewModel.history;
                if (history != null) {
                    current = (EditDoc) history.present;
                } else {
                    current = null;
                }
                if (current == null) {
                    unsaved = false;
                } else {
                    // The comparison uses EditDoc.equals, so a document that compares equal to
                    // savedDoc closes without asking.
                    unsaved = !current.equals(viewModel.savedDoc);
                }
            } else {
                unsaved = !current.equals(viewModel.savedDoc);
            }
            if (unsaved) {
                discardDialogState.setValue(Boolean.TRUE);
                return;
            }
        }
        // When the editor is not ready, the change check is skipped and the editor closes at once.
        viewModel.finishEditing();
        onCancel.invoke();
    }

    /**
     * One labelled slider row: a 58-wide label, the slider under an explicit layout direction, and
     * an optional 40-wide caption. When omitted, onValueChangeFinished, caption and ltr default to
     * a no-op, null and false.
     */
    public static final void SliderRow(String label, float value, ClosedFloatingPointRange range, Function1 onValueChange,
            Function0 onValueChangeFinished, String caption, boolean ltr, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(700291212);
        // Slots are filled only where the caller did not already supply bits, except for value and
        // range, which are always compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed)
                | (composer.changed(value) ? 32 : 16) | (composer.changed(range) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // Bits 4, 5 and 6 of defaults mark onValueChangeFinished, caption and ltr as omitted.
        // Their slots are then marked static, so they never force a recompose on their own.
        int finishedDefault = defaults & 0x10;
        int dirtyWithFinished;
        Function0 onFinished;
        if (finishedDefault != 0) {
            dirtyWithFinished = dirty | 0x6000;
            onFinished = onValueChangeFinished;
        } else {
            onFinished = onValueChangeFinished;
            dirtyWithFinished = dirty | (composer.changedInstance(onValueChangeFinished) ? 16384 : 8192);
        }
        int captionDefault = defaults & 0x20;
        int dirtyAll;
        String captionText;
        if (captionDefault != 0) {
            dirtyAll = dirtyWithFinished | 0x30000;
            captionText = caption;
        } else {
            captionText = caption;
            dirtyAll = dirtyWithFinished | (composer.changed(caption) ? 131072 : 65536);
        }
        int ltrDefault = defaults & 0x40;
        if (ltrDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changed(ltr) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            // Defaults are resolved only on the running path. The no-op for onValueChangeFinished
            // is stored in the slot table, so the same instance is passed each time.
            if (finishedDefault != 0) {
                Object noOp = composer.rememberedValue();
                if (noOp == Composer.Companion.getEmpty()) {
                    noOp = new DefaultValueSupplier(21);
                    composer.updateRememberedValue(noOp);
                }
                onFinished = (Function0) noOp;
            }
            if (captionDefault != 0) {
                captionText = null;
            }
            if (ltrDefault != 0) {
                // An omitted ltr is false, which makes the provider below give the slider a
                // right-to-left direction.
                ltr = false;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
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
            long labelColor = ColorPalette.onSurfaceMuted;
            androidx.compose.ui.text.TextStyle labelStyle = Typography.footnote;
            // The label's bits from dirty are forwarded, so the text can skip when only other
            // parameters changed.
            TextComponent.Text(label, Modifiers.width(modifierCompanion, 58), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirtyAll & 0xe | 0x30, 0, 131064);
            // The slider's direction is set explicitly: left-to-right when ltr is true and
            // right-to-left otherwise, regardless of the surrounding direction. RowWeightLambda
            // receives the label, value, range and both callbacks.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(ltr ? LayoutDirection.Ltr : LayoutDirection.Rtl), (Function2) ComposableLambdaKt.rememberComposableLambda(1214979760, true, new RowWeightLambda(label, value, onValueChange, range, onFinished), composer, 0), composer, 56);
            // Separate replace-group keys for the caption and no-caption branches keep the slot
            // table aligned when the caption appears or disappears between compositions.
            if (captionText != null) {
                composer.startReplaceGroup(-1723894962);
                long captionColor = ColorPalette.onSurface;
                TextComponent.Text(captionText, Modifiers.width(modifierCompanion, 40), captionColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, labelStyle, composer, dirtyAll >> 15 & 0xe | 0x30, 0, 130040);
            } else {
                composer.startReplaceGroup(-1752395246);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabeledSlider(label, value, range, onValueChange, onFinished, captionText, ltr,
                    changed, defaults));
        }
    }

    /**
     * Shows the item action buttons in PanelColumn; the enabled flag and the three callbacks go to
     * ItemActionsContent.
     */
    public static final void ItemActionsPanel(boolean enabled, Function0 onEdit, Function0 onDuplicate,
            Function0 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(146273850);
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changedInstance(onEdit) ? 32 : 16)
                | (composer.changedInstance(onDuplicate) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PanelColumn(ComposableLambdaKt.rememberComposableLambda(-1504259893, true, new ItemActionsContent(enabled, onEdit, onDuplicate, onDelete), composer, 0), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemActionsContent(enabled, onEdit, onDuplicate, onDelete, changed, 2));
        }
    }

    /**
     * Common frame of the option panels in this file: a full-width column padded 14 by 8, with
     * children centred and spaced 10 apart. content is invoked inside the column node.
     */
    public static final void PanelColumn(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1218608181);
        // content is the only parameter, so its slot and the forced bit alone decide whether the
        // frame is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier columnModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 14, 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(10), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContent(content, changed, 6));
        }
    }

    /**
     * A pill-shaped text button. When selected, it is a white pill with semibold text in a fixed
     * colour; otherwise it is a surface pill with normal white text. selected may be omitted (bit
     * 1 of defaults) and then counts as false.
     */
    public static final void PillButton(int changed, int defaults, Modifier modifier, String label,
            Composer composer, Function0 onClick, boolean selected) {
        composer.startRestartGroup(1936211231);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int dirtyAll = dirty | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            long textColor = selected ? Color2.fromArgb(4279898388L) : Color3.WHITE;
            androidx.compose.ui.text.TextStyle textStyle = Typography.footnote;
            FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            RoundedCornerShape pillShape = Modifiers.circle();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // From the outside in: clip to the pill shape, fill, click handler, then 15 by 8
            // padding. The whole padded pill is tappable, and only the label's bits are forwarded
            // to the text.
            TextComponent.Text(label, Modifiers.padding(Modifiers.clickable(Modifiers.background(ClipKt.clip(modifierCompanion, pillShape), selected ? Color3.WHITE : ColorPalette.surface, RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15), 15, 8), textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirtyAll & 0xe, 0, 131000);
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchStateRenderer(label, selected, resolvedModifier, onClick, changed, defaults));
        }
    }

    /**
     * Shows the mask kind and strength options in PanelColumn. The mask is compared by ordinal and
     * the strength by float equality.
     */
    public static final void MaskPanel(MaskKind mask, float strength, Function1 onMaskChange,
            Function1 onStrengthChange, Composer composer, int changed) {
        composer.startRestartGroup(-595845284);
        int dirty = (composer.changed(mask.ordinal()) ? 4 : 2) | changed | (composer.changed(strength) ? 32 : 16)
                | (composer.changedInstance(onMaskChange) ? 256 : 128) | (composer.changedInstance(onStrengthChange) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PanelColumn(ComposableLambdaKt.rememberComposableLambda(2048588269, true, new PixelateOptionsContent(mask, onMaskChange, strength, onStrengthChange), composer, 0), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PixelateOptionsContent(mask, strength, onMaskChange, onStrengthChange, changed));
        }
    }

    /**
     * A circular icon button of size 44. highlighted adds an accent fill, while disabled blocks
     * clicks and fades the icon to 30% alpha. enabled, highlighted and testTag default to true,
     * false and null when bits 2, 3 and 4 of defaults are set.
     */
    public static final void ToolbarIconButton(ImageVector icon, String contentDescription, boolean enabled,
            boolean highlighted, String testTag, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1837107679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        int tagDefault = defaults & 0x10;
        String tag;
        if (tagDefault != 0) {
            dirty |= 0x6000;
            tag = testTag;
        } else if ((changed & 0x6000) == 0) {
            tag = testTag;
            dirty |= composer.changed(testTag) ? 16384 : 8192;
        } else {
            tag = testTag;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (tagDefault != 0) {
                tag = null;
            }
            float buttonSize = 44;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier buttonModifier = Modifiers.clickable(Modifiers.background(ClipKt.clip(Modifiers.size(modifierCompanion, buttonSize), Modifiers.CIRCLE), highlighted ? ColorPalette.accent : Color3.TRANSPARENT, RectangleShapeKt.getRectangleShape()), enabled, null, null, onClick, 14);
            // (dirty & 0x70) == 32 means the description slot reported a new value. The semantics
            // block is rebuilt only then, and otherwise reused from the slot table.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (descriptionChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new ContentDescriptionSemantics(contentDescription, 4);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) semantics);
            // A test tag is applied only when one is given.
            Modifier taggedModifier = tag != null ? TestTagKt.testTag(withSemantics, tag) : withSemantics;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, taggedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // A disabled button keeps its icon but tints it at 30% of the normal colour, matching
            // the clickable's enabled flag above.
            long tint = enabled ? ColorPalette.onSurface : Color3.withAlpha(0.3F, ColorPalette.onSurface);
            Material.Icon(icon, null, Modifiers.size(modifierCompanion, 22), tint, composer, dirty & 0xe | 0x1b0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToolPreviewAction(icon, contentDescription, enabled, highlighted, tag, onClick,
                    changed, defaults));
        }
    }

    /**
     * A pill-shaped segmented control with one text tab per label. The tab at selectedIndex is
     * drawn as a white pill, and tapping a tab passes its index to onSelect. An index outside the
     * list, such as -1, highlights no tab.
     */
    public static final void SegmentedTabs(List labels, int selectedIndex, Function1 onSelect, Composer composer,
            int changed) {
        composer.startRestartGroup(1294042515);
        int dirty = changed | (composer.changed(selectedIndex) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            RoundedCornerShape pillShape = Modifiers.circle();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(modifierCompanion, pillShape);
            long trackColor = ColorPalette.surface;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier rowModifier = Modifiers.padding(Modifiers.background(clipped, trackColor, rectangleShape), 3);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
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
            // A replace group wraps the loop, so a changing number of tabs stays inside its own
            // group.
            composer.startReplaceGroup(1131259946);
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards the int index against overflow; real label lists never reach it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String tabLabel = (String) item;
                long textColor = index == selectedIndex ? Color2.fromArgb(4279898388L) : ColorPalette.onSurfaceMuted;
                androidx.compose.ui.text.TextStyle textStyle = Typography.footnote;
                FontWeight fontWeight = index == selectedIndex ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                Modifier tabBackground = Modifiers.background(ClipKt.clip(modifierCompanion, Modifiers.circle()), index == selectedIndex ? Color3.WHITE : Color3.TRANSPARENT, rectangleShape);
                // The click callback is rebuilt when onSelect is reported different or the index
                // at this position changed, so each tab keeps its own IndexCallback.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(index);
                Object clickAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (clickChanged || clickAction == empty) {
                    clickAction = new IndexCallback(onSelect, index, 6);
                    composer.updateRememberedValue(clickAction);
                }
                Modifier tabModifier = Modifiers.padding(Modifiers.clickable(tabBackground, false, null, null, (Function0) clickAction, 15), 16, 6);
                // Tab semantics depend on both the tab's index and selectedIndex, so they are
                // rebuilt when either changes. Moving the selection from 0 to 1 rebuilds them for
                // every tab.
                boolean semanticsChanged = composer.changed(index) | (dirty & 0x70) == 32;
                Object semantics = composer.rememberedValue();
                if (semanticsChanged || semantics == empty) {
                    semantics = new TabSemantics(index, selectedIndex);
                    composer.updateRememberedValue(semantics);
                }
                TextComponent.Text(tabLabel, SemanticsModifierKt.semantics(tabModifier, false, (Function1) semantics), textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131000);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ListRestartLambda(labels, selectedIndex, onSelect, changed, 14));
        }
    }

    /**
     * A centred full-screen status: a check icon when done, a spinner otherwise, the message
     * below, and a back pill only when onBack is not null.
     */
    public static final void ProgressStatus(String message, boolean done, Function0 onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-1589661465);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            float indicatorSize = 32;
            Modifier columnModifier = Modifiers.padding(fillMaxSize, indicatorSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Each branch has its own replace-group key, so switching between spinner and check
            // keeps the slot table consistent.
            if (done) {
                composer.startReplaceGroup(-1781297693);
                ImageVector doneIcon = Icons.check;
                long tint = ColorPalette.onSurfaceMuted;
                Material.Icon(doneIcon, null, Modifiers.size(modifierCompanion, 42), tint, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1781175026);
                long indicatorColor = Color3.WHITE;
                Material.CircularProgressIndicator(Modifiers.size(modifierCompanion, indicatorSize), indicatorColor, 3, 0L, 0, 0.0F, composer, 438, 56);
                composer.endReplaceGroup();
            }
            float gap = 14;
            SpacerKt.Spacer(Modifiers.height(modifierCompanion, gap), composer, 0);
            long messageColor = ColorPalette.onSurfaceMuted;
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            TextComponent.Text(message, null, messageColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, bodyStyle, composer, dirty & 0xe, 0, 130042);
            if (onBack != null) {
                composer.startReplaceGroup(-1780904272);
                SpacerKt.Spacer(Modifiers.height(modifierCompanion, gap), composer, 0);
                // dirty << 6 & 0xe000 moves onBack's bits from the third slot (bits 7 to 9) to the
                // fifth (bits 13 to 15), where PillButton keeps onClick. The 6 marks the fixed
                // label as static.
                PillButton(0xe000 & dirty << 6 | 6, 14, null, "\u0631\u062c\u0648\u0639", composer, onBack, false);
            } else {
                composer.startReplaceGroup(-1805681487);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContent2(message, done, onBack, changed, 4));
        }
    }

    /**
     * A horizontally scrolling row of round colour swatches taken from ColorPalette.textColors.
     * The entry equal to selectedColor is marked, and a null selection marks none.
     */
    public static final void ColorSwatches(Integer selectedColor, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(2043909848);
        int dirty = (composer.changed(selectedColor) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.foundation.ScrollState scrollState = app.dialog.GroupUtils.rememberScrollState(composer);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier scrollable = app.dialog.GroupUtils.horizontalScroll(modifierCompanion, scrollState, false, 14);
            float selectedPadding = 4;
            Modifier rowModifier = Modifiers.padding(scrollable, selectedPadding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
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
            composer.startReplaceGroup(-761049813);
            for (Pair swatch : (List<Pair>) ColorPalette.textColors) {
                int colorValue = ((Number) swatch.getFirst()).intValue();
                String colorName = (String) swatch.getSecond();
                boolean selected;
                // Colours are compared as int values, so two palette entries with the same value
                // would both be marked.
                if (selectedColor == null || selectedColor.intValue() != colorValue) {
                    selected = false;
                } else {
                    selected = true;
                }
                // A selected swatch is 32 across, with a white ring of 2 and an inner padding of
                // 4, which leaves a fill 24 across. An unselected swatch is 30 across, with a 1.5
                // ring at 35% white and no inner padding.
                Modifier swatchSize = Modifiers.size(modifierCompanion, selected ? (float) 32 : 30);
                float borderWidth;
                if (selected) {
                    borderWidth = 2;
                } else {
                    borderWidth = (float) 1.5;
                }
                long borderColor;
                if (selected) {
                    borderColor = Color3.WHITE;
                } else {
                    borderColor = Color3.withAlpha(0.35F, Color3.WHITE);
                }
                RoundedCornerShape circleShape = Modifiers.CIRCLE;
                Modifier swatchModifier = Modifiers.background(ClipKt.clip(Modifiers.padding(Modifiers.border(swatchSize, borderWidth, borderColor, circleShape), selected ? selectedPadding : 0), circleShape), Color2.fromInt(colorValue), RectangleShapeKt.getRectangleShape());
                // The click callback is keyed on the onSelect slot and the colour value, so each
                // swatch keeps a callback for its own colour.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(colorValue);
                Object clickAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (clickChanged || clickAction == empty) {
                    clickAction = new IndexCallback(onSelect, colorValue, 5);
                    composer.updateRememberedValue(clickAction);
                }
                Modifier clickable = Modifiers.clickable(swatchModifier, false, null, null, (Function0) clickAction, 15);
                // Semantics carry the colour name and the selected flag, and are rebuilt when
                // either changes.
                boolean semanticsChanged = composer.changed(colorName) | composer.changed(selected);
                Object semantics = composer.rememberedValue();
                if (semanticsChanged || semantics == empty) {
                    semantics = new ChatUpdateAction(colorName, selected);
                    composer.updateRememberedValue(semantics);
                }
                BoxKt.Box(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ListRestartLambda(selectedColor, onSelect, changed, 13));
        }
    }

    /**
     * Full-screen overlay for writing text. It has a toolbar with cancel, style toggle, alignment
     * and done, a colour row, a size slider and a text field, all driven by one draft state seeded
     * from initialDraft.
     */
    public static final void TextEntryOverlay(TextDraft initialDraft, Function1 onDone, Function0 onCancel,
            Composer composer, int changed) {
        composer.startRestartGroup(-1042760474);
        int dirty = changed | (composer.changed(initialDraft) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object draftInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (draftInit == empty) {
                // The draft state is remembered without a key, so a different initialDraft passed
                // later does not replace what is already being typed. Only a fresh entry of the
                // overlay into composition picks it up.
                draftInit = SnapshotStateKt.mutableStateOf(initialDraft, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(draftInit);
            }
            MutableState draftState = (MutableState) draftInit;
            Object requesterInit = composer.rememberedValue();
            if (requesterInit == empty) {
                requesterInit = new FocusRequester();
                composer.updateRememberedValue(requesterInit);
            }
            FocusRequester focusRequester = (FocusRequester) requesterInit;
            Object focusInit = composer.rememberedValue();
            if (focusInit == empty) {
                focusInit = new FocusEffect(focusRequester, null, 7);
                composer.updateRememberedValue(focusInit);
            }
            Function2 focusEffect = (Function2) focusInit;
            // Keyed on Unit, the focus effect runs once when the overlay enters composition. It
            // uses the same requester that is attached to the text field below.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, focusEffect, composer, 0);
            TextStyle draftStyle = ((TextDraft) draftState.getValue()).style;
            TextStyle boxStyle = TextStyle.BOX;
            // On a filled box the text uses a contrasting colour.
            int textColor;
            if (draftStyle == boxStyle) {
                textColor = ColorFilters.pickContrastColor(((TextDraft) draftState.getValue()).color);
            } else {
                textColor = ((TextDraft) draftState.getValue()).color;
            }
            long textColorValue = Color2.fromInt(textColor);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long scrimColor = Color2.fromArgb(3171419399L);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier scrim = Modifiers.background(fillMaxSize, scrimColor, rectangleShape);
            Object sourceInit = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceInit == empty ? Layouts.rememberInteractionSource(composer) : sourceInit);
            Object noOpInit = composer.rememberedValue();
            if (noOpInit == empty) {
                noOpInit = new DefaultValueSupplier(21);
                composer.updateRememberedValue(noOpInit);
            }
            // A tinted full-screen scrim whose no-op click handler absorbs taps, so nothing behind
            // the overlay reacts. imePadding keeps the content above the on-screen keyboard.
            Modifier overlayModifier = TestTagKt.testTag(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(Modifiers.clickable(scrim, interactionSource, null, false, null, (Function0) noOpInit, 28)), "editor_text_entry");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier toolbarSize = Modifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56);
            float toolbarPadding = 8;
            Modifier toolbarModifier = Modifiers.paddingSymmetric(toolbarPadding, 0.0F, 2, toolbarSize);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, toolbarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(localMap1, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                Bits.keyHash(hashCode1, composer, hashCode1, setHash);
            }
            ComposerUtils.set(materialized1, composer, setModifier);
            // onCancel's bits move from the third slot to PillButton's onClick slot, the same
            // shift as in ProgressStatus.
            PillButton(dirty << 6 & 0xe000 | 6, 14, null, "\u0625\u0644\u063a\u0627\u0621", composer, onCancel, false);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weighted spacers on both sides of the middle controls push cancel to one end of the
            // row and done to the other.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
            Modifier styleToggleSize = ClipKt.clip(Modifiers.size(modifierCompanion, 40), Modifiers.rounded(toolbarPadding));
            Object styleToggleAction = composer.rememberedValue();
            if (styleToggleAction == empty) {
                // The style toggle action is created once with draftState. The state object never
                // changes, so the action never needs rebuilding.
                styleToggleAction = new ToolActions(draftState, 2);
                composer.updateRememberedValue(styleToggleAction);
            }
            Modifier styleToggleClickable = Modifiers.clickable(styleToggleSize, false, null, null, (Function0) styleToggleAction, 15);
            Object styleToggleSemantics = composer.rememberedValue();
            if (styleToggleSemantics == empty) {
                styleToggleSemantics = new EditorSemantics(20);
                composer.updateRememberedValue(styleToggleSemantics);
            }
            Modifier styleToggleModifier = SemanticsModifierKt.semantics(styleToggleClickable, false, (Function1) styleToggleSemantics);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            MeasurePolicy styleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, styleToggleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(styleBoxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(localMap2, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                Bits.keyHash(hashCode2, composer, hashCode2, setHash);
            }
            ComposerUtils.set(materialized2, composer, setModifier);
            androidx.compose.ui.text.TextStyle toggleTextStyle = AppTypography.emphasized(Typography.callout);
            FontWeight boldWeight = FontWeight.Companion.getBold();
            // The toggle letter is inverted for the BOX style: a white background with a fixed
            // text colour, and otherwise white text on a transparent background.
            long toggleTextColor = ((TextDraft) draftState.getValue()).style == boxStyle ? Color2.fromArgb(4279898388L) : Color3.WHITE;
            long toggleBackground = ((TextDraft) draftState.getValue()).style == boxStyle ? Color3.WHITE : Color3.TRANSPARENT;
            float fieldPadding = 6;
            TextComponent.Text("\u0623", Modifiers.padding(Modifiers.background(modifierCompanion, toggleBackground, Modifiers.rounded(fieldPadding)), 7, 1), toggleTextColor, 0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, toggleTextStyle, composer, 1572870, 0, 131000);
            composer.endNode();
            TextAlign draftAlign = ((TextDraft) draftState.getValue()).align;
            int[] alignSwitchMap = EditorWhenMappings.$SwitchMap$editor$TextAlign;
            ImageVector alignIcon;
            // The same switch map picks both the alignment icon here and the field's alignment
            // code below; an alignment without a mapping throws.
            switch (alignSwitchMap[draftAlign.ordinal()]) {
                case 1:
                    alignIcon = Icons.alignCenter;
                    break;
                case 2:
                    alignIcon = Icons.alignRight;
                    break;
                case 3:
                    alignIcon = Icons.alignLeft;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Object alignAction = composer.rememberedValue();
            if (alignAction == empty) {
                alignAction = new ToolActions(draftState, 3);
                composer.updateRememberedValue(alignAction);
            }
            // defaults 28 sets bits 2, 3 and 4, so the passed enabled, highlighted and testTag
            // values are replaced by enabled, not highlighted and untagged.
            ToolbarIconButton(alignIcon, "\u0645\u062d\u0627\u0630\u0627\u0629 \u0627\u0644\u0646\u0635\u0651", false,
                    false, null, (Function0) alignAction, composer, 196656, 28);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
            long white = Color3.WHITE;
            androidx.compose.ui.text.TextStyle titleStyle = Typography.title3;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            Modifier doneBackground = Modifiers.background(ClipKt.clip(modifierCompanion, Modifiers.circle()), ColorPalette.accent, rectangleShape);
            // The done action is rebuilt only when onDone is reported different, so it always
            // submits to the current callback.
            int doneChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object doneAction = composer.rememberedValue();
            if (doneChanged != 0 || doneAction == empty) {
                doneAction = new SubmitAction(1, draftState, onDone);
                composer.updateRememberedValue(doneAction);
            }
            TextComponent.Text("\u062a\u0645", TestTagKt.testTag(Modifiers.padding(Modifiers.clickable(doneBackground, false, null, null, (Function0) doneAction, 15), 18, 9), "editor_text_done"), white, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0, 131000);
            // Closes the toolbar row; the style box node was closed before the alignment button.
            composer.endNode();
            Modifier swatchesModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy swatchesPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, swatchesModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(swatchesPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(localMap3, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                Bits.keyHash(hashCode3, composer, hashCode3, setHash);
            }
            ComposerUtils.set(materialized3, composer, setModifier);
            Integer currentColor = ((TextDraft) draftState.getValue()).color;
            Object colorAction = composer.rememberedValue();
            if (colorAction == empty) {
                colorAction = new FieldUpdater(draftState, 25);
                composer.updateRememberedValue(colorAction);
            }
            // Colour picks go through a FieldUpdater bound to the draft, created once.
            ColorSwatches(currentColor, (Function1) colorAction, composer, 48);
            composer.endNode();
            Modifier sliderModifier = Modifiers.paddingSymmetric(24, 0.0F, 2, modifierCompanion);
            MeasurePolicy sliderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, sliderModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(sliderPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(localMap4, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode4)) {
                Bits.keyHash(hashCode4, composer, hashCode4, setHash);
            }
            ComposerUtils.set(materialized4, composer, setModifier);
            float sizeFraction = ((TextDraft) draftState.getValue()).scale;
            ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(0.0F, 1.0F);
            Object sizeAction = composer.rememberedValue();
            if (sizeAction == empty) {
                sizeAction = new FieldUpdater(draftState, 26);
                composer.updateRememberedValue(sizeAction);
            }
            // defaults 112 sets bits 4, 5 and 6, so onValueChangeFinished, caption and ltr take
            // their defaults: a no-op, no caption and a right-to-left slider.
            SliderRow("\u0627\u0644\u062d\u062c\u0645", sizeFraction, sizeRange, (Function1) sizeAction, null, null,
                    false, composer, 3078, 112);
            composer.endNode();
            Modifier fieldAreaWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the text field area all the height left in the column below the
            // slider, padded 20.
            Modifier fieldAreaModifier = Modifiers.padding(fieldAreaWidth.then(new LayoutWeightElement(1.0F,
                    true)), 20);
            MeasurePolicy fieldAreaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier(composer, fieldAreaModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(fieldAreaPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(localMap5, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode5)) {
                Bits.keyHash(hashCode5, composer, hashCode5, setHash);
            }
            ComposerUtils.set(materialized5, composer, setModifier);
            String text = ((TextDraft) draftState.getValue()).text;
            // Font size in sp scales linearly with the size slider.
            long fontSize = TextUnitKt.pack(4294967296L, ((TextDraft) draftState.getValue()).scale * 38.0F + 18.0F);
            // For the font size above, scale 0 gives 18 sp, 1 gives 56 sp and the default 0.35
            // gives 31.3 sp.
            int textAlign;
            switch (alignSwitchMap[((TextDraft) draftState.getValue()).align.ordinal()]) {
                case 1:
                    textAlign = 3;
                    break;
                case 2:
                    textAlign = 2;
                    break;
                case 3:
                    textAlign = 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Only the PLAIN style gets a shadow behind the text; the other styles have none.
            Shadow shadow = ((TextDraft) draftState.getValue()).style == TextStyle.PLAIN
                    ? Brushes.shadow(Color2.fromArgb(2147483648L), 2) : null;
            androidx.compose.ui.text.TextStyle fieldTextStyle = app.dispatch4.TextStyles.withShadow(app.dispatch4.TextStyles.copy(androidx.compose.ui.text.TextStyle.Companion.getDefault(), textColorValue, fontSize, boldWeight, null, null, 0L, textAlign, 0, 0L, null,
                    459000), shadow);
            SolidColor cursorBrush = Brushes.solid(white);
            // In BOX style the field is filled with the draft colour, and its text takes the
            // contrasting colour chosen above; otherwise the fill is transparent. The focus
            // requester is attached here, matching the one the focus effect uses.
            Modifier fieldModifier = TestTagKt.testTag(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Modifiers.padding(Modifiers.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ((TextDraft) draftState.getValue()).style == boxStyle
                    ? Color2.fromInt(((TextDraft) draftState.getValue()).color) : Color3.TRANSPARENT, Modifiers.rounded(10)), 12, fieldPadding), focusRequester), "editor_text_field");
            Object fieldSemantics = composer.rememberedValue();
            if (fieldSemantics == empty) {
                fieldSemantics = new EditorSemantics(21);
                composer.updateRememberedValue(fieldSemantics);
            }
            Modifier fieldWithSemantics = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) fieldSemantics);
            Object textChangeAction = composer.rememberedValue();
            if (textChangeAction == empty) {
                textChangeAction = new FieldUpdater(draftState, 27);
                composer.updateRememberedValue(textChangeAction);
            }
            // The text field edits the draft's text through a FieldUpdater created once. The
            // decoration lambda gets the draft state as well.
            BasicTextFieldKt.BasicTextField(text, (Function1) textChangeAction, fieldWithSemantics, false, false, fieldTextStyle, null, null, false, 0, 0, null, null, null, cursorBrush, (Function3) ComposableLambdaKt.rememberComposableLambda(-2003778409, true, new ComposableItemContent(draftState, 4), composer, 0), composer, 48, 221184, 16344);
            // The two endNode calls close the field box and then the overlay column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda(initialDraft, onDone, onCancel, changed, 15));
        }
    }

    /**
     * A row of tool buttons, each an icon over a label from labelOf. The selected tool gets a
     * translucent accent fill unless it is TEXT or EMOJI, and enabled gates every click.
     */
    public static final void ToolBar(List tools, Tool selectedTool, boolean enabled, Function1 labelOf,
            Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1337785156);
        // A null selected tool is compared as -1, so switching between no tool and any tool always
        // registers as a change.
        int dirty = changed | (composer.changedInstance(tools) ? 4 : 2)
                | (composer.changed(selectedTool == null ? -1 : selectedTool.ordinal()) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(labelOf) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 8, 6);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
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
            composer.startReplaceGroup(67998276);
            for (Tool tool : (List<Tool>) tools) {
                // Text and emoji open their own editors, so they are never shown as the active tool.
                boolean highlighted;
                if (selectedTool == tool && !textAndEmojiTools.contains(tool)) {
                    highlighted = true;
                } else {
                    highlighted = false;
                }
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each item takes weight 1 and is capped at 86 wide, so a few tools share the row
                // evenly and many shrink together.
                Modifier itemBackground = Modifiers.background(ClipKt.clip(Modifiers.widthIn(0.0F, 86, 1, new LayoutWeightElement(1.0F, true)), Modifiers.rounded(14)), highlighted ? Color3.withAlpha(0.42F, ColorPalette.accent) : Color3.TRANSPARENT, RectangleShapeKt.getRectangleShape());
                // (0xe000 & dirty) == 16384 flags a new onSelect. Together with the tool's
                // ordinal, it decides when each item's OptionLambda is rebuilt.
                boolean clickChanged = (0xe000 & dirty) == 16384 | composer.changed(tool.ordinal());
                Object clickAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (clickChanged || clickAction == empty) {
                    clickAction = new OptionLambda(9, onSelect, tool);
                    composer.updateRememberedValue(clickAction);
                }
                Modifier itemClickable = Modifiers.paddingSymmetric(0.0F, 7, 1, Modifiers.clickable(itemBackground, enabled, null, null, (Function0) clickAction, 14));
                boolean semanticsChanged = composer.changed(highlighted);
                Object semantics = composer.rememberedValue();
                if (semanticsChanged || semantics == empty) {
                    semantics = new SemanticsConfigurator(highlighted, 18);
                    composer.updateRememberedValue(semantics);
                }
                Modifier itemWithSemantics = SemanticsModifierKt.semantics(itemClickable, false, (Function1) semantics);
                // Tags follow the lower-cased enum name, e.g. Tool.TEXT becomes
                // "editor_tool_text".
                String toolKey = tool.name().toLowerCase(Locale.ROOT);
                Modifier itemModifier = TestTagKt.testTag(itemWithSemantics, "editor_tool_".concat(toolKey));
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, itemModifier);
                Function0 itemFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(localMap1, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 itemSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                    Bits.keyHash(hashCode1, composer, hashCode1, itemSetHash);
                }
                ComposerUtils.set(materialized1, composer, ComposeUiNode.Companion.getSetModifier());
                int ordinal = tool.ordinal();
                ImageVector toolIcon;
                // Icons are chosen by ordinal 0 to 5, and any higher ordinal throws
                // NoWhenBranchMatchedException, so a new Tool constant needs its own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    toolIcon = Icons.adjust;
                                } else {
                                    toolIcon = Icons.privacy;
                                }
                            } else {
                                toolIcon = Icons.emoji;
                            }
                        } else {
                            toolIcon = Icons.text;
                        }
                    } else {
                        toolIcon = Icons.draw;
                    }
                } else {
                    toolIcon = Icons.crop;
                }
                long tint = highlighted ? Color3.WHITE : ColorPalette.onSurfaceMuted;
                Material.Icon(toolIcon, null, Modifiers.size(modifierCompanion, 24), tint, composer, 432, 0);
                SpacerKt.Spacer(Modifiers.height(modifierCompanion, 3), composer, 0);
                // labelOf is called on every run for every tool, so it should return quickly and
                // give the same text for the same tool.
                TextComponent.Text((String) labelOf.invoke(tool), null, highlighted ? Color3.WHITE : ColorPalette.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.footnote, composer, 0, 0, 131066);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SummaryCardContent(tools, selectedTool, enabled, labelOf, onSelect, changed));
        }
    }

    /**
     * The editor's top bar, 56 high: close, a weighted title, undo, redo and a done pill that
     * shows a spinner while busy. Close is disabled while busy, and done works only when canSave
     * is true and the bar is not busy.
     */
    public static final void EditorTopBar(String title, boolean canUndo, boolean canRedo, boolean busy,
            boolean canSave, Function0 onClose, Function0 onUndo, Function0 onRedo, Function0 onDone, Composer composer,
            int changed) {
        composer.startRestartGroup(1377237687);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(canUndo) ? 32 : 16)
                | (composer.changed(canRedo) ? 256 : 128) | (composer.changed(busy) ? 2048 : 1024)
                | (composer.changed(canSave) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536)
                | (composer.changedInstance(onUndo) ? 1048576 : 524288) | (composer.changedInstance(onRedo) ? 8388608 : 4194304)
                | (composer.changedInstance(onDone) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier barSize = Modifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56);
            float spacing = 6;
            Modifier barModifier = Modifiers.paddingSymmetric(spacing, 0.0F, 2, barSize);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // onClose already sits in the sixth slot (bits 16 to 18), the same slot
            // ToolbarIconButton uses for onClick, so its bits pass unshifted. defaults 8 leaves
            // only highlighted at its default.
            ToolbarIconButton(Icons.close, "\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u0645\u062d\u0631\u0651\u0631",
                    !busy, false, "editor_close", onClose, composer, dirty & 0x70000 | 0x6036, 8);
            long titleColor = ColorPalette.onSurface;
            androidx.compose.ui.text.TextStyle titleStyle = Typography.title3;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the title take all space between close and undo, so long titles shrink
            // the title instead of pushing the buttons off the bar.
            TextComponent.Text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, semiBold, 0L, Integer.valueOf(3), 0L, 2, false, 1, 0, titleStyle, composer, dirty & 0xe | 0x180000, 24960, 109496);
            // canUndo's bits shift from slot 1 up to slot 2, the enabled slot, and onUndo's shift
            // from slot 6 down to slot 5, the onClick slot.
            ToolbarIconButton(Icons.undo, "\u062a\u0631\u0627\u062c\u0639", canUndo, false, "editor_undo", onUndo,
                    composer, dirty << 3 & 0x380 | 0x6036 | dirty >> 3 & 0x70000, 8);
            // canRedo already sits in slot 2, and onRedo moves from slot 7 down to slot 5.
            ToolbarIconButton(Icons.redo, "\u0625\u0639\u0627\u062f\u0629", canRedo, false, "editor_redo", onRedo,
                    composer, dirty & 0x380 | 0x6036 | dirty >> 6 & 0x70000, 8);
            SpacerKt.Spacer(Modifiers.width(modifierCompanion, 4), composer, 0);
            // The done pill is 40 high. When saving is not allowed or the bar is busy, it is
            // dimmed to 60% of the accent colour and its click is disabled.
            Modifier doneButton = Modifiers.clickable(Modifiers.background(ClipKt.clip(Modifiers.height(modifierCompanion, 40), Modifiers.circle()), canSave && !busy ? ColorPalette.accent : Color3.withAlpha(0.6F, ColorPalette.accent), RectangleShapeKt.getRectangleShape()), canSave && !busy, null, null, onDone, 14);
            float doneHorizontalPadding = 16;
            Modifier donePadded = Modifiers.paddingSymmetric(doneHorizontalPadding, 0.0F, 2, doneButton);
            Object doneSemantics = composer.rememberedValue();
            if (doneSemantics == Composer.Companion.getEmpty()) {
                doneSemantics = new EditorSemantics(22);
                composer.updateRememberedValue(doneSemantics);
            }
            Modifier doneModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(donePadded, false, (Function1) doneSemantics), "editor_done");
            MeasurePolicy doneRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, doneModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(doneRowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(localMap1, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                Bits.keyHash(hashCode1, composer, hashCode1, setHash);
            }
            ComposerUtils.set(materialized1, composer, setModifier);
            // While busy, a 16-size spinner replaces the check icon; each branch has its own group
            // key.
            if (busy) {
                composer.startReplaceGroup(257233287);
                Material.CircularProgressIndicator(Modifiers.size(modifierCompanion, doneHorizontalPadding), Color3.WHITE, 2, 0L, 0, 0.0F, composer, 438, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-615597076);
                ImageVector checkIcon = Icons.check;
                long white = Color3.WHITE;
                Material.Icon(checkIcon, null, Modifiers.size(modifierCompanion, 18), white, composer, 3510, 0);
                composer.endReplaceGroup();
            }
            TextComponent.Text("\u062a\u0645", null, Color3.WHITE, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0, 131002);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TopBarRestart(title, canUndo, canRedo, busy, canSave, onClose, onUndo, onRedo, onDone,
                    changed));
        }
    }

    /**
     * Handles a tap on a tool. It does nothing unless the editor is ready and not saving.
     * Otherwise it commits any pending document and clears the overlay flag, then opens the text
     * editor, shows the emoji sheet or toggles a tool.
     */
    public static final void selectTool(boolean ready, EditorViewModel viewModel, Preset preset, MutableState uiState,
            MutableState overlayState, EditDoc doc, MutableState activeToolState, MutableState textEditState,
            MutableState emojiSheetState, MutableState selectionState, Tool tool) {
        if (ready && !((EditorUiState) uiState.getValue()).saving) {
            // A document held in pendingDoc is committed through pushDoc before the tool changes,
            // so the switch starts from the committed state.
            EditDoc previewDoc = viewModel.pendingDoc;
            if (previewDoc != null) {
                viewModel.pushDoc(previewDoc);
            }
            // The overlay flag is cleared on every accepted tap, whichever tool was chosen.
            overlayState.setValue(Boolean.FALSE);
            // Ordinal 2 opens the text editor, ordinal 3 the emoji sheet; other tools toggle their panel.
            int ordinal = tool.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    selectionState.setValue(null);
                    // For other tools the selection is cleared, and tapping the active tool again
                    // clears it unless it is the preset's start tool. For example, with start
                    // equal to tool T, tapping T while T is active keeps T selected.
                    activeToolState.setValue((Tool) activeToolState.getValue() == tool && preset.start != tool
                            ? null : tool);
                    return;
                }
                // No tool stays active while the emoji sheet is open.
                activeToolState.setValue(null);
                emojiSheetState.setValue(Boolean.TRUE);
                return;
            }
            openTextEditor(doc, activeToolState, textEditState, null);
        }
    }

    /**
     * Returns a pair of zoom bounds. The first is the smaller of the rotated width and the rotated
     * height times the crop aspect; the second divides the first by the larger of the minimum crop
     * size and the aspect times that size, never going below 1.01. With a rotated size of 4000 by
     * 3000, aspect 2 and a minimum crop size of 100: min(4000, 6000) = 4000, and 4000 / max(100,
     * 200) = 20.
     */
    public static final Pair zoomRange(EditDoc doc) {
        // rotatedSize applies the document's rotation first, so both bounds follow the displayed
        // orientation.
        ESize size = CropGeometryKt.rotatedSize(doc.getSize(), doc.getRotation());
        float aspect = doc.getCrop().getWidth() / doc.getCrop().getHeight();
        float minZoom = Math.min(size.readW(), size.readH() * aspect);
        float baseScale = CropGeometryKt.minCropSize(size);
        // The 1.01 floor keeps the second value above 1, even when the image is barely larger than
        // the minimum crop.
        return new Pair(minZoom, Math.max(1.01F, minZoom / Math.max(baseScale, aspect * baseScale)));
    }
}
