/*
 * Draws the full-screen image editor as Compose content: a root box holds a column with a top bar,
 * an editing area and, when editing is allowed and a document exists, a tool panel and a tool bar.
 * Text-entry, input-sheet and discard-confirmation overlays are stacked above the column. Every
 * piece of UI state lives in MutableState holders passed in through the constructor, so each
 * recomposition re-reads them and the callbacks write back into the same holders. Callbacks are
 * cached in the composer's slots and rebuilt only when a value they capture reports a change.
 * Document edits go through the EditorViewModel, while the render result and filter previews
 * arrive as read-only State.
 */
package image.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.chat2.DispatchAction;
import app.chat2.EditorActionFunction;
import app.chat2.ActionDispatcher;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.ui2.ActionCallback;
import app.ui2.SwitchLambda;
import callbacks.TextChangeCallback;
import app.dialog.DialogsKt;
import editor.EditDoc;
import editor.ESize;
import editor.AdjustKind;
import editor.Layer;
import editor.MaskKind;
import editor.Preset;
import editor.Ratio;
import editor.Tool;
import editor.TextLayer;
import graphics.Color2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layers.LayerUtils;
import presets.PresetLabels;
import app.whisper2.ActionRef;
import app.render.DocumentRenderer;
import app.render.RenderResult;
import app.chat.sync.ClearSelectionReference;
import app.settings.FieldUpdater;
import app.theme.Typography;
import app.ui3.ToggleStateLambda;
import app.util2.AppHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

/**
 * Implemented as a two-argument function taking a Composer and changed flags, so it can be handed
 * to a composition as content; all inputs are fixed at construction, and invoke only reads them
 * and the states they hold.
 */
public final class ImageEditorScreen implements Function2 {
    /**
     * Document being edited; it may be null, in which case the canvas, tool panel and tool bar are
     * not composed and a status view takes the editing area.
     */
    public final EditDoc doc;
    /**
     * Supplies the renderer used by the canvas and receives most edit callbacks; a null renderer
     * also keeps the canvas from being composed.
     */
    public final EditorViewModel viewModel;
    /**
     * Holds the id String of the selected layer; it picks the layer for the layer panel and is
     * captured by every callback that acts on layers, undo and redo included.
     */
    public final MutableState selectedLayerId;
    public final Function0 onClose;
    /**
     * Supplies the title, the circle flag that switches cropping to zoom mode, the crop ratio list
     * and the tool list.
     */
    public final Preset preset;
    /**
     * When false, the canvas, tool panel and tool bar are not composed, and the top bar is told
     * that editing is off.
     */
    public final boolean editable;
    /**
     * Holds an EditorUiState; its busy flag disables undo, redo and the tool bar, and its status,
     * errorMessage and notice fields drive the status and notice views.
     */
    public final MutableState uiState;
    public final Function1 onResult;
    public final Function1 onError;
    /**
     * Boolean state; while true, the discard confirmation dialog is composed over the editor.
     */
    public final MutableState discardDialogVisible;
    /**
     * Passed unchanged into the stage settings and read nowhere else here.
     */
    public final Float stageRatio;
    /**
     * Holds the current Tool or null; it chooses which panel is shown and goes into the canvas
     * settings.
     */
    public final MutableState activeTool;
    /**
     * Read-only state whose RenderResult is handed to the canvas on each composition.
     */
    public final State renderResult;
    /**
     * Brush color as an int, brush size as a float and the eraser flag feed both the canvas
     * settings and the draw panel, so edits made in the panel reach the canvas on the next
     * recomposition.
     */
    public final MutableState brushColor;
    public final MutableState brushSize;
    public final MutableState eraser;
    /**
     * Mask kind and mask strength play the same role for the privacy tool as the brush values do
     * for drawing.
     */
    public final MutableState maskKind;
    public final MutableState maskStrength;
    /**
     * Boolean read into the canvas settings; the adjustments panel receives a setter for it.
     */
    public final MutableState showOriginal;
    /**
     * Holds a Pair of a text layer id and a TextDraft while text is being edited, or null
     * otherwise; a non-null value shows the text overlay and gives the canvas the id.
     */
    public final MutableState editingText;
    /**
     * Captured only by the crop ratio callback.
     */
    public final ESize cropSize;
    public final MutableState cropRatioKey;
    /**
     * Captured only by the crop aspect callback.
     */
    public final Ratio cropRatio;
    /**
     * Int index that the adjustments panel shows and sets.
     */
    public final MutableState adjustIndex;
    public final MutableState selectedFilter;
    /**
     * Read-only map of previews handed to the adjustments panel.
     */
    public final State filterPreviews;
    /**
     * Boolean state; while true, the input sheet is composed, and the tool callback and the
     * sheet's dismiss callback capture this holder.
     */
    public final MutableState inputDialogVisible;

    /**
     * Stores references only; because the MutableState holders are shared with the caller, writes
     * made through the callbacks built in invoke are seen by every other holder of the same
     * objects.
     */
    public ImageEditorScreen(EditDoc doc, EditorViewModel viewModel, MutableState selectedLayerId, Function0 onClose,
            Preset preset, boolean editable, MutableState uiState, Function1 onResult, Function1 onError,
            MutableState discardDialogVisible, Float stageRatio, MutableState activeTool, State renderResult,
            MutableState brushColor, MutableState brushSize, MutableState eraser, MutableState maskKind, MutableState maskStrength,
            MutableState showOriginal, MutableState editingText, ESize cropSize, MutableState cropRatioKey, Ratio cropRatio,
            MutableState adjustIndex, MutableState selectedFilter, State filterPreviews, MutableState inputDialogVisible) {
        this.doc = doc;
        this.viewModel = viewModel;
        this.selectedLayerId = selectedLayerId;
        this.onClose = onClose;
        this.preset = preset;
        this.editable = editable;
        this.uiState = uiState;
        this.onResult = onResult;
        this.onError = onError;
        this.discardDialogVisible = discardDialogVisible;
        this.stageRatio = stageRatio;
        this.activeTool = activeTool;
        this.renderResult = renderResult;
        this.brushColor = brushColor;
        this.brushSize = brushSize;
        this.eraser = eraser;
        this.maskKind = maskKind;
        this.maskStrength = maskStrength;
        this.showOriginal = showOriginal;
        this.editingText = editingText;
        this.cropSize = cropSize;
        this.cropRatioKey = cropRatioKey;
        this.cropRatio = cropRatio;
        this.adjustIndex = adjustIndex;
        this.selectedFilter = selectedFilter;
        this.filterPreviews = filterPreviews;
        this.inputDialogVisible = inputDialogVisible;
    }

    /**
     * Emits the whole tree in one pass. Each startReplaceGroup and startReusableNode must be
     * matched by an endReplaceGroup or endNode further down, so branches that emit nothing still
     * open a group that a shared end call closes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        // The low two bits of the changed flags equal 2 when the caller reports the inputs as
        // unchanged; the composer may then skip the body through skipToGroupEnd, and nothing is
        // re-emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Screen root box
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Modifiers apply in call order: fill the screen, paint the primary color, pad for the
            // system bars, then add the test tag that identifies the editor root.
            Modifier background = Modifiers.background(fillMaxSize, ColorPalette.primaryColor, RectangleShapeKt.getRectangleShape());
            Modifier rootModifier = TestTagKt.testTag(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(background), "image_editor");
            Alignment topStart = Alignment.Companion.getTopStart();
            // Box policy with top-start alignment and no propagated minimum constraints; the
            // editing area box uses the same kind of policy.
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Composite key hash for this position; it is compared against the remembered value
            // below to decide whether the node must receive it again.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens a reusable layout node: a new node is created only while the composer is
            // inserting, otherwise the existing node is reused and the setters below update it in
            // place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each ComposerUtils.set applies one value through a node setter; every node in this
            // method receives its measure policy, composition locals, key hash and modifier in
            // this order.
            ComposerUtils.set(boxMeasure, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on insertion or when it differs from the remembered one, so
            // an unchanged node is left alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);

            // Column with the top bar and the editing area
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnMeasure, composer, setMeasurePolicy);
            ComposerUtils.set(localMap1, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                Bits.keyHash(hashCode1, composer, hashCode1, setHash);
            }
            ComposerUtils.set(materialized1, composer, setModifier);
            Preset preset = this.preset;
            String title = preset.title;
            // A circle preset puts cropping into zoom mode, which means no ratio list and a zoom
            // control instead.
            boolean zoomCrop = preset.circle;
            MutableState uiState = this.uiState;
            // Undo and redo are offered only when the state allows them and no work is running;
            // for example, canUndo true with busy true yields false.
            boolean canUndo = ((EditorUiState) uiState.getValue()).canUndo && !((EditorUiState) uiState.getValue()).busy;
            boolean canRedo = ((EditorUiState) uiState.getValue()).canRedo && !((EditorUiState) uiState.getValue()).busy;
            boolean busy = ((EditorUiState) uiState.getValue()).busy;
            // Each changed or changedInstance call both compares and records its argument, so all
            // of them must run on every composition in the same order; the non-short-circuit |
            // keeps every call from being skipped.
            boolean stateChanged = composer.changed(uiState);
            boolean editable = this.editable;
            boolean editableChanged = stateChanged | composer.changed(editable);
            EditorViewModel viewModel = this.viewModel;
            boolean viewModelChanged = editableChanged | composer.changedInstance(viewModel);
            Function0 onClose = this.onClose;
            boolean backChanged = viewModelChanged | composer.changed(onClose);
            // This remember pattern is used throughout: the slot holds the callback from the last
            // composition, and it is rebuilt and stored only when a captured value changed or the
            // slot is still empty, so the top bar sees the same instance across recompositions.
            Object O = composer.rememberedValue();
            MutableState discardDialogVisible = this.discardDialogVisible;
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || O == empty) {
                // Back action capturing the editable flag, the view model, the close callback, the
                // UI state and the discard dialog flag.
                O = new ExportAction(editable, viewModel, onClose, uiState, discardDialogVisible);
                composer.updateRememberedValue(O);
            }
            Function0 onBack = (Function0) O;
            MutableState selectedLayerId = this.selectedLayerId;
            boolean undoChanged = composer.changed(selectedLayerId) | composer.changedInstance(viewModel);
            Object O2 = composer.rememberedValue();
            if (undoChanged || O2 == empty) {
                // Undo and redo are built from the same class, differing only in the final int
                // argument; each captures the view model and the selection holder.
                O2 = new ResetDraftAction(viewModel, selectedLayerId, 0);
                composer.updateRememberedValue(O2);
            }
            Function0 onUndo = (Function0) O2;
            boolean redoChanged = composer.changed(selectedLayerId) | composer.changedInstance(viewModel);
            Object O3 = composer.rememberedValue();
            if (redoChanged || O3 == empty) {
                O3 = new ResetDraftAction(viewModel, selectedLayerId, 1);
                composer.updateRememberedValue(O3);
            }
            Function0 onRedo = (Function0) O3;
            boolean doneChanged = composer.changed(editable) | composer.changed(uiState) | composer.changedInstance(viewModel)
                    | composer.changedInstance(preset) | composer.changed(onClose) | composer.changed(selectedLayerId);
            Function1 onResult = this.onResult;
            boolean resultChanged = doneChanged | composer.changed(onResult);
            Function1 onError = this.onError;
            boolean errorChanged = resultChanged | composer.changed(onError);
            Object O4 = composer.rememberedValue();
            if (errorChanged || O4 == empty) {
                // Done action capturing the preset, the close, result and error callbacks, the UI
                // state and the selection holder, along with the editable flag and the view model.
                O4 = new FinishEditingAction(editable, viewModel, preset, onClose, onResult, onError, uiState, selectedLayerId);
                composer.updateRememberedValue(O4);
            }
            // The top bar receives the preset title, the derived undo and redo flags, busy,
            // editable and four callbacks, one each for back, undo, redo and done.
            EditorComposables.EditorTopBar(title, canUndo, canRedo, busy, editable, onBack, onUndo, onRedo, (Function0) O4, composer, 0);
            // A layout weight must be greater than zero; the weight used below is 1.0, so this
            // check passes.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // Editing area taking the remaining height
            Modifier weighted = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            MeasurePolicy boxMeasure1 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxMeasure1, composer, setMeasurePolicy);
            ComposerUtils.set(localMap2, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                Bits.keyHash(hashCode2, composer, hashCode2, setHash);
            }
            ComposerUtils.set(materialized2, composer, setModifier);
            // The renderer may be null; the canvas is composed only when editing is allowed and
            // both the renderer and the document exist.
            DocumentRenderer engine = viewModel.renderer;
            EditDoc doc = this.doc;
            MutableState activeTool = this.activeTool;
            MutableState brushColor = this.brushColor;
            MutableState brushSize = this.brushSize;
            MutableState eraser = this.eraser;
            MutableState maskKind = this.maskKind;
            MutableState maskStrength = this.maskStrength;
            MutableState showOriginal = this.showOriginal;
            MutableState editingText = this.editingText;
            // Three outcomes share this place: the canvas, an error status with an action, or a
            // waiting status; each opens its own replace group, so switching branches replaces the
            // content instead of patching it.
            if (editable && engine != null && doc != null) {
                composer.startReplaceGroup(1786401234);
                // All stage settings are read from state here, so a change to any of them
                // recomposes this block and builds a new settings object.
                RenderResult renderResult = (RenderResult) this.renderResult.getValue();
                Tool tool = (Tool) activeTool.getValue();
                boolean stageZoomCrop = preset.circle;
                int color = ((Number) brushColor.getValue()).intValue();
                float size = ((Number) brushSize.getValue()).floatValue();
                boolean eraserOn = (Boolean) eraser.getValue();
                MaskKind mask = (MaskKind) maskKind.getValue();
                float strength = ((Number) maskStrength.getValue()).floatValue();
                boolean original = (Boolean) showOriginal.getValue();
                Pair text = (Pair) editingText.getValue();
                // Only the layer id of the text being edited reaches the canvas; the draft itself
                // goes to the text overlay.
                String textLayerId = text != null ? (String) text.getFirst() : null;
                Float stageRatio = this.stageRatio;
                StageSettings settings = new StageSettings(tool, stageZoomCrop, stageRatio, color, size, eraserOn, mask,
                        strength, original, textLayerId);
                String layerId = (String) selectedLayerId.getValue();
                boolean busyNow = ((EditorUiState) uiState.getValue()).busy;
                boolean commitChanged = composer.changedInstance(viewModel);
                Object O5 = composer.rememberedValue();
                if (commitChanged || O5 == empty) {
                    // Bound reference to the view model's commit, which takes the document; the
                    // canvas receives it as a one-argument function.
                    O5 = new ActionRef(1, viewModel, EditorViewModel.class, "commit", "commit(Lcom/example/hams/editor/EditDoc;)V", 0, 0, 24);
                    composer.updateRememberedValue(O5);
                }
                Function1 onCommit = (Function1) O5;
                boolean selectChanged = composer.changed(selectedLayerId);
                Object O6 = composer.rememberedValue();
                if (selectChanged || O6 == empty) {
                    // A layer selected on the canvas is stored through a FieldUpdater over the
                    // selection holder.
                    O6 = new FieldUpdater(selectedLayerId, 22);
                    composer.updateRememberedValue(O6);
                }
                Function1 onSelectLayer = (Function1) O6;
                boolean editTextChanged = composer.changedInstance(doc) | composer.changed(activeTool);
                Object O7 = composer.rememberedValue();
                if (editTextChanged || O7 == empty) {
                    // Text-edit request from the canvas, capturing the document, the tool holder
                    // and the text editing holder; it is rebuilt when the document instance or the
                    // tool holder changes.
                    O7 = new DeferredAction(0, doc, activeTool, editingText);
                    composer.updateRememberedValue(O7);
                }
                Function1 onEditText = (Function1) O7;
                boolean transformChanged = composer.changedInstance(viewModel);
                Object O8 = composer.rememberedValue();
                if (transformChanged || O8 == empty) {
                    // Transform callback built on the view model alone.
                    O8 = new UiTaskRef(viewModel, 0);
                    composer.updateRememberedValue(O8);
                }
                Function1 onTransform = (Function1) O8;
                boolean requestChanged = composer.changedInstance(viewModel);
                Object O9 = composer.rememberedValue();
                if (requestChanged || O9 == empty) {
                    // Four-argument bound reference to the view model's requestBase, which takes
                    // the document, a float, a boolean and a set.
                    O9 = new PreviewUpdater(4, viewModel, EditorViewModel.class, "requestBase",
                            "requestBase(Lcom/example/hams/editor/EditDoc;FZLjava/util/Set;)V", 0, 0);
                    composer.updateRememberedValue(O9);
                }
                // The canvas receives the renderer, document, render result, settings, selected id
                // and busy flag, plus the five callbacks for commit, select, text edit, transform
                // and base request.
                EditorCanvas.editorCanvas(engine, doc, renderResult, settings, layerId, busyNow, onCommit, onSelectLayer,
                        onEditText, onTransform, (Function4) O9, null, composer, 0);
                composer.endReplaceGroup();
            } else if (((EditorUiState) uiState.getValue()).status == LoadStatus.ERROR) {
                composer.startReplaceGroup(1786439324);
                String str2 = ((EditorUiState) uiState.getValue()).errorMessage;
                // Falls back to a fixed message when the state carries no error text.
                if (str2 == null) {
                    str2 = "تعذّر فتح هذه الصورة";
                }
                boolean retryChanged = composer.changedInstance(viewModel) | composer.changed(onClose);
                Object O8 = composer.rememberedValue();
                if (retryChanged || O8 == empty) {
                    // Built from the same class and arguments as the discard dialog's confirm
                    // action below, so the error view's action and that confirm behave alike.
                    O8 = new DispatchAction(8, viewModel, onClose);
                    composer.updateRememberedValue(O8);
                }
                // The error view passes true with a non-null action, while the waiting view below
                // passes false and null.
                EditorComposables.ProgressStatus(str2, true, (Function0) O8, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1786446055);
                // Every remaining case, including editable being false or a missing renderer while
                // no error is reported, shows a waiting status without an action.
                EditorComposables.ProgressStatus("جارٍ تجهيز الصورة…", false, null, composer, 438);
                composer.endReplaceGroup();
            }
            // A notice in the UI state is laid over the bottom of the editing area; when there is
            // none, an empty group keeps the group structure stable.
            String notice = ((EditorUiState) uiState.getValue()).notice;
            Modifier.Companion modifier = Modifier.Companion;
            if (notice == null) {
                composer.startReplaceGroup(-454611238);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-454611237);
                long textColor = ColorPalette.warningColor;
                TextStyle textStyle = Typography.footnote;
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                // Modifiers apply in call order: bottom-center alignment in the box, outer
                // padding, a rounded background, a border, then inner padding around the text.
                TextComponent.Text(notice, Modifiers.padding(Modifiers.border(Modifiers.background(Modifiers.padding(BoxScopeInstance.INSTANCE.align(modifier,
                        bottomCenter), 14), Color2.fromArgb(4027977490L), Modifiers.circle()), 1, ColorPalette.borderColor, Modifiers.circle()), 16, 9), textColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
                composer.endReplaceGroup();
            }
            // Closes the editing area box; what follows up to the next endNode still belongs to
            // the column.
            composer.endNode();
            MutableState inputDialogVisible = this.inputDialogVisible;
            // The tool panel and tool bar exist only for an editable document; otherwise an empty
            // group is opened and later closed by the shared end call.
            if (editable && doc != null) {
                composer.startReplaceGroup(-2137012083);
                // First editable layer whose id matches the selection
                Iterator<Layer> iterator = doc.getLayers().iterator();
                Object found;
                Layer layer;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    layer = (Layer) found;
                } while (!Intrinsics.areEqual(layer.getId(), (String) selectedLayerId.getValue()) || !LayerUtils.isEditable(layer));
                Layer selectedLayer = (Layer) found;

                // Tool panel column
                Modifier panelModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy panelMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, panelModifier);
                ComposeUiNode.Companion.getClass();
                Function0 panelConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(panelConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(panelMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(localMap3, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setPanelHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                    Bits.keyHash(hashCode3, composer, hashCode3, setPanelHash);
                }
                ComposerUtils.set(materialized3, composer, ComposeUiNode.Companion.getSetModifier());
                // Layer actions take precedence over tool panels. They are shown whenever an
                // editable layer is selected and the active tool is null or one of the layer
                // tools; only otherwise are the crop, draw, privacy and adjust checks reached.
                if (selectedLayer != null
                        && ((Tool) activeTool.getValue() == null || CollectionsKt.contains((Iterable) EditorComposables.layerTools, (Tool) activeTool.getValue()))) {
                    composer.startReplaceGroup(381396906);
                    // Text layers are flagged so the panel can treat them apart from other layer
                    // kinds.
                    boolean isVector = selectedLayer instanceof TextLayer;
                    boolean editChanged = composer.changedInstance(doc) | composer.changed(activeTool) | composer.changed(selectedLayer);
                    Object O10 = composer.rememberedValue();
                    if (editChanged || O10 == empty) {
                        // Captures the found layer as well, so this callback is rebuilt whenever
                        // the found layer changes.
                        DeferredAction callback = new DeferredAction(18, doc, activeTool, editingText, selectedLayer);
                        composer.updateRememberedValue(callback);
                        O10 = callback;
                    }
                    Function0 onEditLayer = (Function0) O10;
                    boolean layerChanged = composer.changedInstance(doc) | composer.changed(selectedLayer) | composer.changedInstance(viewModel)
                            | composer.changed(selectedLayerId);
                    Object O11 = composer.rememberedValue();
                    if (layerChanged || O11 == empty) {
                        // ElementActions is built twice with different argument orders; the
                        // instance that starts with the document is passed as the panel's second
                        // callback, and the instance that starts with the view model is passed as
                        // its third.
                        O11 = new ElementActions(doc, selectedLayer, viewModel, selectedLayerId);
                        composer.updateRememberedValue(O11);
                    }
                    Function0 onLayerChange = (Function0) O11;
                    boolean removeChanged = composer.changedInstance(viewModel) | composer.changedInstance(doc) | composer.changed(selectedLayer)
                            | composer.changed(selectedLayerId);
                    Object O12 = composer.rememberedValue();
                    if (removeChanged || O12 == empty) {
                        O12 = new ElementActions(viewModel, doc, selectedLayer, selectedLayerId);
                        composer.updateRememberedValue(O12);
                    }
                    EditorComposables.ItemActionsPanel(isVector, onEditLayer, onLayerChange, (Function0) O12, composer, 0);
                    composer.endReplaceGroup();
                } else if ((Tool) activeTool.getValue() == Tool.CROP) {
                    composer.startReplaceGroup(381437765);
                    List list;
                    // Zoom-mode cropping offers no ratio list; other presets show their own
                    // ratios.
                    if (zoomCrop) {
                        list = EmptyList.INSTANCE;
                    } else {
                        list = preset.ratios;
                    }
                    MutableState cropRatioKey = this.cropRatioKey;
                    String ratioKey = (String) cropRatioKey.getValue();
                    boolean docChanged = composer.changedInstance(doc);
                    ESize cropSize = this.cropSize;
                    boolean ratioChanged = docChanged | composer.changed(cropSize) | composer.changed(cropRatioKey) | composer.changedInstance(viewModel);
                    Object O9 = composer.rememberedValue();
                    if (ratioChanged || O9 == empty) {
                        // Ratio change captures the document, the current crop size, the view
                        // model and the ratio key holder, and is rebuilt when any of them changes.
                        O9 = new EditorActionFunction(doc, cropSize, viewModel, cropRatioKey);
                        composer.updateRememberedValue(O9);
                    }
                    Function1 onRatioChange = (Function1) O9;
                    boolean aspectChanged = composer.changedInstance(viewModel) | composer.changedInstance(doc);
                    Ratio cropRatio = this.cropRatio;
                    boolean aspectChanged1 = aspectChanged | composer.changed(cropRatio) | composer.changedInstance(preset) | composer.changed(cropRatioKey);
                    Object O10 = composer.rememberedValue();
                    if (aspectChanged1 || O10 == empty) {
                        // The aspect action also needs the current ratio and the preset, and is
                        // keyed on both.
                        O10 = new ActionCallback(viewModel, doc, cropRatio, preset, cropRatioKey, 8);
                        composer.updateRememberedValue(O10);
                    }
                    Function0 cropAspectChange = (Function0) O10;
                    boolean doneCropChanged = composer.changedInstance(viewModel) | composer.changedInstance(doc);
                    Object O11 = composer.rememberedValue();
                    if (doneCropChanged || O11 == empty) {
                        O11 = new DispatchAction(7, viewModel, doc);
                        composer.updateRememberedValue(O11);
                    }
                    Function0 cropDone = (Function0) O11;
                    boolean resetChanged = composer.changedInstance(preset) | composer.changed(cropRatioKey) | composer.changedInstance(viewModel) | composer.changedInstance(doc);
                    Object O12 = composer.rememberedValue();
                    if (resetChanged || O12 == empty) {
                        // Reset captures the preset, the view model, the document and the ratio
                        // key holder.
                        O12 = new CropResetAction(preset, viewModel, doc, cropRatioKey);
                        composer.updateRememberedValue(O12);
                    }
                    Function0 cropReset = (Function0) O12;
                    ZoomControl zoomControl;
                    if (zoomCrop) {
                        // Current zoom mapped logarithmically onto 0..1
                        Pair range = EditorComposables.zoomRange(doc);
                        float fitScale = ((Number) range.getFirst()).floatValue();
                        float maxZoom = ((Number) range.getSecond()).floatValue();
                        float progress = AppHelpers.clamp((float) Math.log(AppHelpers.clamp(fitScale / doc.getCrop().getWidth(), 1.0F, maxZoom))
                                / (float) Math.log(maxZoom), 0.0F, 1.0F);
                        // Unlike the other callbacks, the zoom control and its two callbacks are
                        // created anew on every composition instead of being remembered.
                        UiTaskRef onZoom = new UiTaskRef(viewModel, 1);
                        ClearSelectionReference onSettle = new ClearSelectionReference(0, viewModel, EditorViewModel.class, "settle", "settle()V", 0, 0, 2);
                        zoomControl = new ZoomControl(progress, onZoom, onSettle);
                    } else {
                        zoomControl = null;
                    }
                    // In zoom mode the ratio list is empty and zoomControl is non-null; in every
                    // other mode it is the other way round.
                    EditorComposables.DrawPanel(list, ratioKey, onRatioChange, cropAspectChange, cropDone, cropReset, zoomControl, composer, 0);
                    composer.endReplaceGroup();
                } else if ((Tool) activeTool.getValue() == Tool.DRAW) {
                    composer.startReplaceGroup(381474476);
                    // The values are read here, so the draw panel recomposes when any of them
                    // changes.
                    int color = ((Number) brushColor.getValue()).intValue();
                    float size = ((Number) brushSize.getValue()).floatValue();
                    boolean eraserOn = (Boolean) eraser.getValue();
                    boolean colorChanged = composer.changed(brushColor) | composer.changed(eraser);
                    Object O17 = composer.rememberedValue();
                    if (colorChanged || O17 == empty) {
                        // Color changes capture the eraser holder as well as the color holder and
                        // are keyed on both.
                        O17 = new ToggleStateLambda(brushColor, eraser, 5);
                        composer.updateRememberedValue(O17);
                    }
                    Function1 colorChange = (Function1) O17;
                    boolean sizeChanged = composer.changed(brushSize);
                    Object O18 = composer.rememberedValue();
                    if (sizeChanged || O18 == empty) {
                        O18 = new FieldUpdater(brushSize, 24);
                        composer.updateRememberedValue(O18);
                    }
                    Function1 sizeChange = (Function1) O18;
                    boolean eraserChanged = composer.changed(eraser);
                    Object O19 = composer.rememberedValue();
                    if (eraserChanged || O19 == empty) {
                        O19 = new FieldUpdater(eraser, 28);
                        composer.updateRememberedValue(O19);
                    }
                    // The draw panel gets the current color, size and eraser flag, with one setter
                    // for each.
                    EditorComposables.IntensityPanel(color, size, eraserOn, colorChange, sizeChange, (Function1) O19, composer, 0);
                    composer.endReplaceGroup();
                } else if ((Tool) activeTool.getValue() == Tool.PRIVACY) {
                    composer.startReplaceGroup(381479728);
                    // The privacy panel shows the mask kind and strength, with one setter for
                    // each: a FieldUpdater over the kind and a StateSetter over the strength.
                    MaskKind mask = (MaskKind) maskKind.getValue();
                    float strength = ((Number) maskStrength.getValue()).floatValue();
                    boolean modeChanged = composer.changed(maskKind);
                    Object O13 = composer.rememberedValue();
                    if (modeChanged || O13 == empty) {
                        O13 = new FieldUpdater(maskKind, 29);
                        composer.updateRememberedValue(O13);
                    }
                    Function1 modeChange = (Function1) O13;
                    boolean strengthChanged = composer.changed(maskStrength);
                    Object O14 = composer.rememberedValue();
                    if (strengthChanged || O14 == empty) {
                        O14 = new StateSetter(maskStrength, 0);
                        composer.updateRememberedValue(O14);
                    }
                    EditorComposables.MaskPanel(mask, strength, modeChange, (Function1) O14, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Adjust opens its own group, and any other tool opens an empty group instead;
                    // the single end call after this if-else closes whichever one was opened.
                    if ((Tool) activeTool.getValue() == Tool.ADJUST) {
                        composer.startReplaceGroup(381484665);
                        MutableState adjustIndex = this.adjustIndex;
                        int level = ((Number) adjustIndex.getValue()).intValue();
                        boolean levelChanged = composer.changed(adjustIndex);
                        Object O13 = composer.rememberedValue();
                        if (levelChanged || O13 == empty) {
                            O13 = new StateSetter(adjustIndex, 1);
                            composer.updateRememberedValue(O13);
                        }
                        Function1 levelChange = (Function1) O13;
                        // Previews are read from state here, so a new preview map recomposes the
                        // adjustments panel.
                        Map previews = (Map) filterPreviews.getValue();
                        MutableState selectedFilter = this.selectedFilter;
                        AdjustKind filterKind = (AdjustKind) selectedFilter.getValue();
                        boolean filterChanged = composer.changed(selectedFilter);
                        Object O14 = composer.rememberedValue();
                        if (filterChanged || O14 == empty) {
                            O14 = new StateSetter(selectedFilter, 2);
                            composer.updateRememberedValue(O14);
                        }
                        Function1 filterChange = (Function1) O14;
                        boolean applyChanged = composer.changedInstance(viewModel) | composer.changedInstance(doc);
                        Object O15 = composer.rememberedValue();
                        if (applyChanged || O15 == empty) {
                            // Apply captures the view model and the document and is rebuilt when
                            // either instance changes.
                            O15 = new ActionDispatcher(6, viewModel, doc);
                            composer.updateRememberedValue(O15);
                        }
                        Function1 onApply = (Function1) O15;
                        boolean previewChanged = composer.changedInstance(viewModel);
                        Object O16 = composer.rememberedValue();
                        if (previewChanged || O16 == empty) {
                            // Bound reference to the view model's preview, which takes the
                            // document.
                            O16 = new ActionRef(1, viewModel, EditorViewModel.class, "preview", "preview(Lcom/example/hams/editor/EditDoc;)V", 0,
                                    0, 25);
                            composer.updateRememberedValue(O16);
                        }
                        Function1 onPreview = (Function1) O16;
                        boolean settleChanged = composer.changedInstance(viewModel);
                        Object O17 = composer.rememberedValue();
                        if (settleChanged || O17 == empty) {
                            // Bound reference to the view model's settle, the same method that the
                            // crop zoom control calls.
                            O17 = new ClearSelectionReference(0, viewModel, EditorViewModel.class, "settle", "settle()V", 0, 0, 1);
                            composer.updateRememberedValue(O17);
                        }
                        Function0 settle = (Function0) O17;
                        // Remembered with no keys, so it is built on the first composition and
                        // reused afterwards; it captures the showOriginal holder.
                        Object O18 = composer.rememberedValue();
                        if (O18 == empty) {
                            O18 = new FieldUpdater(showOriginal, 21);
                            composer.updateRememberedValue(O18);
                        }
                        // Besides the callbacks, the adjustments panel receives the document and
                        // the preview map directly.
                        EditorComposables.AdjustmentsPanel(level, levelChange, doc, previews, filterKind, filterChange, onApply, onPreview,
                                settle, (Function1) O18, composer, 805306368);
                    } else {
                        composer.startReplaceGroup(-1077326394);
                    }
                    composer.endReplaceGroup();
                }
                // The tool bar lists the preset's tools, marks the active one and is disabled
                // while work is running.
                List tools = preset.tools;
                Tool currentTool = (Tool) activeTool.getValue();
                boolean toolsEnabled = editable && !((EditorUiState) uiState.getValue()).busy;
                boolean labelChanged = composer.changedInstance(preset);
                Object O20 = composer.rememberedValue();
                if (labelChanged || O20 == empty) {
                    // Label lookup is a reference to PresetLabels.labelOf bound to the preset, so
                    // the tool bar asks for each label with only a Tool.
                    O20 = new ActionRef(1, preset, PresetLabels.class, "labelOf",
                            "labelOf(Lcom/example/hams/editor/Preset;Lcom/example/hams/editor/Tool;)Ljava/lang/String;",
                            1, 0, 26);
                    composer.updateRememberedValue(O20);
                }
                Function1 labelOf = (Function1) O20;
                boolean toolChanged = composer.changed(editable) | composer.changed(uiState) | composer.changedInstance(viewModel) | composer.changedInstance(doc)
                        | composer.changed(activeTool) | composer.changed(selectedLayerId) | composer.changedInstance(preset);
                Object O21 = composer.rememberedValue();
                if (toolChanged || O21 == empty) {
                    // Tool choice captures the editable flag, view model, preset, UI state,
                    // showOriginal, document, tool, text editing, input sheet and selection
                    // holders.
                    O21 = new ChooseToolAction(editable, viewModel, preset, uiState, showOriginal, doc, activeTool, editingText,
                            inputDialogVisible, selectedLayerId);
                    composer.updateRememberedValue(O21);
                }
                EditorComposables.ToolBar(tools, currentTool, toolsEnabled, labelOf, (Function1) O21, composer, 0);
                // Closes the panel column node.
                composer.endNode();
            } else {
                composer.startReplaceGroup(2142404373);
            }
            // Shared end for the group opened in either branch of the editable check.
            composer.endReplaceGroup();
            // Closes the column; the overlays below are children of the root box and are drawn
            // above the column.
            composer.endNode();

            // Overlays on top of the editor
            Pair currentText = (Pair) editingText.getValue();
            // The text overlay is composed only while a text edit is in progress; its draft comes
            // from the second element of the pair.
            if (currentText == null) {
                composer.startReplaceGroup(-481755889);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-481755888);
                TextDraft textDraft = (TextDraft) currentText.getSecond();
                boolean textChanged = composer.changedInstance(doc) | composer.changedInstance(viewModel) | composer.changed(selectedLayerId);
                Object O22 = composer.rememberedValue();
                if (textChanged || O22 == empty) {
                    // Text change and text completion each capture the document, view model, text
                    // editing holder and selection holder, and are keyed on the document, the view
                    // model and the selection.
                    O22 = new SwitchLambda(doc, viewModel, editingText, selectedLayerId, 20);
                    composer.updateRememberedValue(O22);
                }
                Function1 textChange = (Function1) O22;
                boolean textDoneChanged = composer.changedInstance(doc) | composer.changedInstance(viewModel) | composer.changed(selectedLayerId);
                Object O23 = composer.rememberedValue();
                if (textDoneChanged || O23 == empty) {
                    O23 = new TextChangeCallback(doc, viewModel, editingText, selectedLayerId, 17);
                    composer.updateRememberedValue(O23);
                }
                EditorComposables.TextEntryOverlay(textDraft, textChange, (Function0) O23, composer, 0);
                composer.endReplaceGroup();
            }
            // The input sheet is composed only while its flag is true; its submit callback
            // captures the document, the view model, the flag holder and the selection holder.
            if ((Boolean) inputDialogVisible.getValue()) {
                composer.startReplaceGroup(-1539555773);
                boolean submitChanged = composer.changedInstance(doc) | composer.changedInstance(viewModel) | composer.changed(selectedLayerId);
                Object O24 = composer.rememberedValue();
                if (submitChanged || O24 == empty) {
                    O24 = new EditorActionFunction(doc, viewModel, inputDialogVisible, selectedLayerId);
                    composer.updateRememberedValue(O24);
                }
                Function1 onSubmit = (Function1) O24;
                Object O25 = composer.rememberedValue();
                if (O25 == empty) {
                    // Dismiss is remembered without keys and captures only the flag holder.
                    O25 = new EditorCallbacks(inputDialogVisible, 0);
                    composer.updateRememberedValue(O25);
                }
                EditorComposables.EmojiSheet(onSubmit, (Function0) O25, composer, 48);
            } else {
                // The else branches of this check and the next open groups with the same key; each
                // is closed by the end call right after its own if-else.
                composer.startReplaceGroup(-501074561);
            }
            composer.endReplaceGroup();
            if ((Boolean) discardDialogVisible.getValue()) {
                composer.startReplaceGroup(-481483832);
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(onClose);
                Object O26 = composer.rememberedValue();
                if (confirmChanged || O26 == empty) {
                    // Confirming builds the same action that the error view offers, capturing the
                    // view model and the close callback.
                    O26 = new DispatchAction(8, viewModel, onClose);
                    composer.updateRememberedValue(O26);
                }
                Function0 onConfirm = (Function0) O26;
                Object O27 = composer.rememberedValue();
                if (O27 == empty) {
                    // The dismiss callback is remembered without keys and captures only the dialog
                    // flag holder.
                    O27 = new EditorCallbacks(discardDialogVisible, 1);
                    composer.updateRememberedValue(O27);
                }
                DialogsKt.ConfirmDialog("تجاهل التعديلات؟ ستعود الصورة كما كانت قبل التحرير.",
                        onConfirm, (Function0) O27, "تجاهل", true, composer, 28038, 0);
            } else {
                composer.startReplaceGroup(-501074561);
            }
            composer.endReplaceGroup();
            // Closes the root box opened at the start of invoke.
            composer.endNode();
        } else {
            // A skipped composition keeps everything that was emitted the last time.
            composer.skipToGroupEnd();
        }
        // Returns Unit because content lambdas produce no result.
        return Unit.INSTANCE;
    }
}
