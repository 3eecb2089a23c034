package image.editor;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat2.DispatchAction;
import app.chat2.EditorActionFunction;
import actions.ElementActionsFunction;
import actions.MessageRetryAction;
import app.ui2.ActionCallback;
import callbacks.CropCallback;
import callbacks.TextChangeCallback;
import app.dialog.DialogsKt;
import editor.EditDoc;
import editor.ESize;
import editor.FilterKind;
import editor.Layer;
import editor.MaskKind;
import editor.Preset;
import editor.Ratio;
import editor.Tool;
import editor.VectorLayer;
import layers.LayerUtils;
import presets.PresetLabels;
import app.whisper2.ActionRef;
import render.RenderEngine;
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

import app.dispatch4.d2_2;

import app.media5.p1_2;
import app.media5.r2_2;

import p1.i1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Screen body for the image editor. Every field is set once in the constructor and only read while
 * composing, so changing what the screen shows means passing different state holders in.
 */
public final class ImageEditorScreen implements Function2 {
    public final EditDoc doc;
    public final EditorViewModel viewModel;
    public final o2.b1_2 selectedLayerId;
    public final Function0 onClose;
    public final Preset preset;
    public final boolean editable;
    public final o2.b1_2 uiState;
    public final Function1 onResult;
    public final Function1 onError;
    public final o2.b1_2 discardDialogVisible;
    public final Float stageRatio;
    public final o2.b1_2 activeTool;
    public final r2_2 renderResult;
    public final o2.b1_2 brushColor;
    public final o2.b1_2 brushSize;
    public final o2.b1_2 eraser;
    public final o2.b1_2 maskKind;
    public final o2.b1_2 maskStrength;
    public final o2.b1_2 showOriginal;
    public final o2.b1_2 editingText;
    public final ESize cropSize;
    public final o2.b1_2 cropRatioKey;
    public final Ratio cropRatio;
    public final o2.b1_2 adjustIndex;
    public final o2.b1_2 selectedFilter;
    public final r2_2 filterPreviews;
    public final o2.b1_2 inputDialogVisible;

    public ImageEditorScreen(EditDoc doc, EditorViewModel viewModel, o2.b1_2 selectedLayerId, Function0 onClose,
            Preset preset, boolean editable, o2.b1_2 uiState, Function1 onResult, Function1 onError,
            o2.b1_2 discardDialogVisible, Float stageRatio, o2.b1_2 activeTool, r2_2 renderResult,
            o2.b1_2 brushColor, o2.b1_2 brushSize, o2.b1_2 eraser, o2.b1_2 maskKind, o2.b1_2 maskStrength,
            o2.b1_2 showOriginal, o2.b1_2 editingText, ESize cropSize, o2.b1_2 cropRatioKey, Ratio cropRatio,
            o2.b1_2 adjustIndex, o2.b1_2 selectedFilter, r2_2 filterPreviews, o2.b1_2 inputDialogVisible) {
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
     * Composes the whole screen. Order is root box, then a column with the top bar, editing box
     * and tool panel, then overlays. The overlays come after the column inside the root box, so
     * they sit on top of it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        o2.s_2 composer = (o2.s_2) obj;
        int intValue = ((Number) obj2).intValue();
        a3.g_2 horizontalAlignment = a3.d_2.g0;
        // Tests the low two bits of intValue. For 2 the second argument is false because (2 & 3)
        // == 2. For 3 it is true. When R returns false, nothing is emitted and the else branch
        // calls U instead.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            // Screen root box
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // Fills the whole screen with the primary color before insets are applied, so the
            // color also shows under the padded area.
            a3.r_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, ColorPalette.primaryColor, h3.i0_2.a_3);
            WeakHashMap insetsCache = i1_2.v;
            a3.r_2 rootModifier = androidx.compose.ui.platform.a_2.a(p1.d_2.q(background, p1.c_2.e(composer).k), "image_editor");
            a3.i topStart = a3.d_2.U;
            x3.o0_2 boxMeasure = p1.m_2.d(topStart, false);
            int hashCode = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            a3.r_2 materialized = a3.a_2.c(rootModifier, composer);
            z3.k_2.T.getClass();
            z3.i constructor = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(boxMeasure, composer, setMeasurePolicy);
            z3.h_2 setLocalMap = z3.j_2.e;
            o2.b_2.C(localMap, composer, setLocalMap);
            z3.h_2 setHash = z3.j_2.g;
            // The hash is written again only on the S path, or when the stored value differs from
            // hashCode. A pass with an unchanged hash skips the write.
            if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                a0.h_2.v(hashCode, composer, hashCode, setHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(materialized, composer, setModifier);

            // Column with the top bar and the editing area
            p1.s_2 columnMeasure = p1.q_2.a(p1.i.c, horizontalAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            p1_2 localMap1 = composer.l();
            a3.r_2 materialized1 = a3.a_2.c(fillMaxSize, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(columnMeasure, composer, setMeasurePolicy);
            o2.b_2.C(localMap1, composer, setLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode1)) {
                a0.h_2.v(hashCode1, composer, hashCode1, setHash);
            }
            o2.b_2.C(materialized1, composer, setModifier);
            Preset preset = this.preset;
            String title = preset.title;
            boolean zoomCrop = preset.zoomCrop;
            o2.b1_2 uiState = this.uiState;
            // Undo and redo are both disabled while busy, even when history allows them.
            boolean canUndo = ((EditorUiState) uiState.getValue()).canUndo && !((EditorUiState) uiState.getValue()).busy;
            boolean canRedo = ((EditorUiState) uiState.getValue()).canRedo && !((EditorUiState) uiState.getValue()).busy;
            boolean busy = ((EditorUiState) uiState.getValue()).busy;
            // The flags are joined with | rather than ||. Every check call therefore runs on every
            // pass, whatever the earlier ones return.
            boolean stateChanged = composer.f(uiState);
            boolean editable = this.editable;
            boolean editableChanged = stateChanged | composer.g(editable);
            EditorViewModel viewModel = this.viewModel;
            boolean viewModelChanged = editableChanged | composer.h(viewModel);
            Function0 onClose = this.onClose;
            boolean backChanged = viewModelChanged | composer.f(onClose);
            Object O = composer.O();
            o2.b1_2 discardDialogVisible = this.discardDialogVisible;
            o2.w0_2 empty = o2.n_2.a;
            // The cached back action is reused unless one of its inputs changed or nothing is
            // stored yet. The same pattern repeats for each callback below.
            if (backChanged || O == empty) {
                O = new ExportAction(editable, viewModel, onClose, uiState, discardDialogVisible);
                composer.k0(O);
            }
            Function0 onBack = (Function0) O;
            o2.b1_2 selectedLayerId = this.selectedLayerId;
            boolean undoChanged = composer.f(selectedLayerId) | composer.h(viewModel);
            Object O2 = composer.O();
            if (undoChanged || O2 == empty) {
                // onUndo and onRedo are the same class and differ only in the last argument, 0
                // here and 1 for redo.
                O2 = new ResetDraftAction(viewModel, selectedLayerId, 0);
                composer.k0(O2);
            }
            Function0 onUndo = (Function0) O2;
            boolean redoChanged = composer.f(selectedLayerId) | composer.h(viewModel);
            Object O3 = composer.O();
            if (redoChanged || O3 == empty) {
                O3 = new ResetDraftAction(viewModel, selectedLayerId, 1);
                composer.k0(O3);
            }
            Function0 onRedo = (Function0) O3;
            // The done action is rebuilt when any of the eight values it captures changes. A
            // missing check here would leave it holding an old onResult or onError.
            boolean doneChanged = composer.g(editable) | composer.f(uiState) | composer.h(viewModel)
                    | composer.h(preset) | composer.f(onClose) | composer.f(selectedLayerId);
            Function1 onResult = this.onResult;
            boolean resultChanged = doneChanged | composer.f(onResult);
            Function1 onError = this.onError;
            boolean errorChanged = resultChanged | composer.f(onError);
            Object O4 = composer.O();
            if (errorChanged || O4 == empty) {
                O4 = new FinishEditingAction(editable, viewModel, preset, onClose, onResult, onError, uiState, selectedLayerId);
                composer.k0(O4);
            }
            EditorComposables.topBar(title, canUndo, canRedo, busy, editable, onBack, onUndo, onRedo, (Function0) O4, composer, 0);
            // With the constant weight 1.0 this check never fires. A weight of zero or less would
            // hit it.
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }

            // Editing area taking the remaining height
            a3.r_2 weighted = androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(1.0F, true), 1.0F);
            x3.o0_2 boxMeasure1 = p1.m_2.d(topStart, false);
            int hashCode2 = Long.hashCode(composer.T);
            p1_2 localMap2 = composer.l();
            a3.r_2 materialized2 = a3.a_2.c(weighted, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxMeasure1, composer, setMeasurePolicy);
            o2.b_2.C(localMap2, composer, setLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode2)) {
                a0.h_2.v(hashCode2, composer, hashCode2, setHash);
            }
            o2.b_2.C(materialized2, composer, setModifier);
            RenderEngine engine = viewModel.engine;
            EditDoc doc = this.doc;
            o2.b1_2 activeTool = this.activeTool;
            o2.b1_2 brushColor = this.brushColor;
            o2.b1_2 brushSize = this.brushSize;
            o2.b1_2 eraser = this.eraser;
            o2.b1_2 maskKind = this.maskKind;
            o2.b1_2 maskStrength = this.maskStrength;
            o2.b1_2 showOriginal = this.showOriginal;
            o2.b1_2 editingText = this.editingText;
            // The canvas needs editable, a non-null engine and a non-null doc. Otherwise the error
            // branch runs when status is ERROR, and the loading message runs in every other case.
            // That includes a screen that is not editable but has loaded.
            if (editable && engine != null && doc != null) {
                // Each branch opens its own group with a distinct key and closes it with p(false)
                // before the next sibling.
                composer.a0(1786401234);
                RenderResult renderResult = (RenderResult) this.renderResult.getValue();
                Tool tool = (Tool) activeTool.getValue();
                boolean stageZoomCrop = preset.zoomCrop;
                int color = ((Number) brushColor.getValue()).intValue();
                float size = ((Number) brushSize.getValue()).floatValue();
                boolean eraserOn = (Boolean) eraser.getValue();
                MaskKind mask = (MaskKind) maskKind.getValue();
                float strength = ((Number) maskStrength.getValue()).floatValue();
                boolean original = (Boolean) showOriginal.getValue();
                Pair text = (Pair) editingText.getValue();
                // The text layer id is taken from editingText only while a text edit is open. With
                // no edit it stays null.
                String textLayerId = text != null ? (String) text.getFirst() : null;
                Float stageRatio = this.stageRatio;
                // The settings are rebuilt on every pass from the current state values. Only the
                // callbacks below are cached.
                StageSettings settings = new StageSettings(tool, stageZoomCrop, stageRatio, color, size, eraserOn, mask,
                        strength, original, textLayerId);
                String layerId = (String) selectedLayerId.getValue();
                boolean busyNow = ((EditorUiState) uiState.getValue()).busy;
                boolean commitChanged = composer.h(viewModel);
                Object O5 = composer.O();
                if (commitChanged || O5 == empty) {
                    O5 = new ActionRef(1, viewModel, EditorViewModel.class, "commit", "commit(Lcom/example/hams/editor/EditDoc;)V", 0, 0, 24);
                    composer.k0(O5);
                }
                Function1 onCommit = (Function1) O5;
                boolean selectChanged = composer.f(selectedLayerId);
                Object O6 = composer.O();
                if (selectChanged || O6 == empty) {
                    O6 = new FieldUpdater(selectedLayerId, 22);
                    composer.k0(O6);
                }
                Function1 onSelectLayer = (Function1) O6;
                boolean editTextChanged = composer.h(doc) | composer.f(activeTool);
                Object O7 = composer.O();
                if (editTextChanged || O7 == empty) {
                    O7 = new DeferredAction(0, doc, activeTool, editingText);
                    composer.k0(O7);
                }
                Function1 onEditText = (Function1) O7;
                boolean transformChanged = composer.h(viewModel);
                Object O8 = composer.O();
                if (transformChanged || O8 == empty) {
                    O8 = new UiTaskRef(viewModel, 0);
                    composer.k0(O8);
                }
                Function1 onTransform = (Function1) O8;
                boolean requestChanged = composer.h(viewModel);
                Object O9 = composer.O();
                if (requestChanged || O9 == empty) {
                    O9 = new ActionCallbackRef(4, viewModel, EditorViewModel.class, "requestBase",
                            "requestBase(Lcom/example/hams/editor/EditDoc;FZLjava/util/Set;)V", 0, 0);
                    composer.k0(O9);
                }
                AppHelpers.editorCanvas(engine, doc, renderResult, settings, layerId, busyNow, onCommit, onSelectLayer,
                        onEditText, onTransform, (Function4) O9, null, composer, 0);
                composer.p(false);
            } else if (((EditorUiState) uiState.getValue()).status == LoadStatus.ERROR) {
                composer.a0(1786439324);
                String str2 = ((EditorUiState) uiState.getValue()).errorMessage;
                // Falls back to a fixed message when the view model gives no errorMessage.
                if (str2 == null) {
                    str2 = "تعذّر فتح هذه الصورة";
                }
                // Retry is rebuilt when viewModel or onClose changes, since it captures both.
                boolean retryChanged = composer.h(viewModel) | composer.f(onClose);
                Object O8 = composer.O();
                if (retryChanged || O8 == empty) {
                    O8 = new MessageRetryAction(8, viewModel, onClose);
                    composer.k0(O8);
                }
                EditorComposables.messageBox(str2, true, (Function0) O8, composer, 48);
                composer.p(false);
            } else {
                composer.a0(1786446055);
                EditorComposables.messageBox("جارٍ تجهيز الصورة…", false, null, composer, 438);
                composer.p(false);
            }
            String notice = ((EditorUiState) uiState.getValue()).notice;
            a3.o_2 modifier = a3.o_2.b;
            // The banner is drawn only when a notice is set. A null notice still opens and closes
            // an empty group, keeping both branches balanced.
            if (notice == null) {
                composer.a0(-454611238);
                composer.p(false);
            } else {
                composer.a0(-454611237);
                long textColor = ColorPalette.warningColor;
                k4.q0_2 textStyle = Typography.footnote;
                a3.i bottomCenter = a3.d_2.b0;
                // Sits at the bottom center of the editing box. It has outer padding 14, then a
                // background, a border of width 1, and inner padding 16 horizontally and 9
                // vertically.
                d2_2.b(notice,
                        androidx.compose.foundation.layout.a_2.o(ga.f_2.o(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.b_2.a.a(modifier,
                        bottomCenter), 14), h3.i0_2.d(4027977490L), x1.e_2.a()), 1, ColorPalette.borderColor, x1.e_2.a()), 16, 9),
                        textColor, 0L, null, 0L, v4.k_2.a(), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
                composer.p(false);
            }
            // Closes the editing box. The tool panel that follows is a sibling below it in the
            // column.
            composer.p(true);
            o2.b1_2 inputDialogVisible = this.inputDialogVisible;
            // The tool panel and tool bar exist only for an editable screen with a doc. The canvas
            // branch also needs an engine, so a missing engine can show the panel without a
            // canvas.
            if (editable && doc != null) {
                composer.a0(-2137012083);
                // First editable layer whose id matches the selection
                Iterator<Layer> iterator = doc.layers().iterator();
                Object found;
                Layer layer;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    layer = (Layer) found;
                } while (!Intrinsics.areEqual(layer.id(), (String) selectedLayerId.getValue()) || !LayerUtils.isEditable(layer));
                Layer selectedLayer = (Layer) found;

                // Tool panel column
                a3.r_2 panelModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
                p1.s_2 panelMeasure = p1.q_2.a(p1.i.c, horizontalAlignment, composer, 0);
                int hashCode3 = Long.hashCode(composer.T);
                p1_2 localMap3 = composer.l();
                a3.r_2 materialized3 = a3.a_2.c(panelModifier, composer);
                z3.k_2.T.getClass();
                z3.i panelConstructor = z3.j_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(panelConstructor);
                } else {
                    composer.n0();
                }
                o2.b_2.C(panelMeasure, composer, z3.j_2.f);
                o2.b_2.C(localMap3, composer, z3.j_2.e);
                z3.h_2 setPanelHash = z3.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode3)) {
                    a0.h_2.v(hashCode3, composer, hashCode3, setPanelHash);
                }
                o2.b_2.C(materialized3, composer, z3.j_2.d);
                // Checked before the crop, draw, privacy and adjust branches. A selected editable
                // layer with no tool, or with a tool in layerTools, always shows the layer panel
                // instead.
                if (selectedLayer != null
                        && ((Tool) activeTool.getValue() == null || ch.m_2.t0((Iterable) EditorComposables.layerTools, (Tool) activeTool.getValue()))) {
                    composer.a0(381396906);
                    boolean isVector = selectedLayer instanceof VectorLayer;
                    boolean editChanged = composer.h(doc) | composer.f(activeTool) | composer.f(selectedLayer);
                    Object O10 = composer.O();
                    if (editChanged || O10 == empty) {
                        ActionCallback callback = new ActionCallback(18, selectedLayer, doc, editingText, activeTool);
                        composer.k0(callback);
                        O10 = callback;
                    }
                    Function0 onEditLayer = (Function0) O10;
                    boolean layerChanged = composer.h(doc) | composer.f(selectedLayer) | composer.h(viewModel)
                            | composer.f(selectedLayerId);
                    Object O11 = composer.O();
                    if (layerChanged || O11 == empty) {
                        // onLayerChange and the remove action are both ElementActions. They differ
                        // only in argument order, which picks the behaviour, so the order must not
                        // be swapped.
                        O11 = new ElementActions(doc, selectedLayer, viewModel, selectedLayerId);
                        composer.k0(O11);
                    }
                    Function0 onLayerChange = (Function0) O11;
                    boolean removeChanged = composer.h(viewModel) | composer.h(doc) | composer.f(selectedLayer)
                            | composer.f(selectedLayerId);
                    Object O12 = composer.O();
                    if (removeChanged || O12 == empty) {
                        O12 = new ElementActions(viewModel, doc, selectedLayer, selectedLayerId);
                        composer.k0(O12);
                    }
                    EditorComposables.layerPanel(isVector, onEditLayer, onLayerChange, (Function0) O12, composer, 0);
                    composer.p(false);
                } else if ((Tool) activeTool.getValue() == Tool.CROP) {
                    composer.a0(381437765);
                    List list;
                    // Zoom-crop presets use the fixed list ch.s_2.U. Other presets offer their own
                    // cropRatios.
                    if (zoomCrop) {
                        list = EmptyList.INSTANCE;
                    } else {
                        list = preset.cropRatios;
                    }
                    o2.b1_2 cropRatioKey = this.cropRatioKey;
                    String ratioKey = (String) cropRatioKey.getValue();
                    boolean docChanged = composer.h(doc);
                    ESize cropSize = this.cropSize;
                    boolean ratioChanged = docChanged | composer.f(cropSize) | composer.f(cropRatioKey) | composer.h(viewModel);
                    Object O9 = composer.O();
                    if (ratioChanged || O9 == empty) {
                        O9 = new EditorActionFunction(doc, cropSize, viewModel, cropRatioKey);
                        composer.k0(O9);
                    }
                    Function1 onRatioChange = (Function1) O9;
                    boolean aspectChanged = composer.h(viewModel) | composer.h(doc);
                    Ratio cropRatio = this.cropRatio;
                    boolean aspectChanged1 = aspectChanged | composer.f(cropRatio) | composer.h(preset) | composer.f(cropRatioKey);
                    Object O10 = composer.O();
                    if (aspectChanged1 || O10 == empty) {
                        O10 = new CropCallback(viewModel, doc, cropRatio, preset, cropRatioKey, 8);
                        composer.k0(O10);
                    }
                    Function0 cropAspectChange = (Function0) O10;
                    boolean doneCropChanged = composer.h(viewModel) | composer.h(doc);
                    Object O11 = composer.O();
                    if (doneCropChanged || O11 == empty) {
                        O11 = new MessageRetryAction(7, viewModel, doc);
                        composer.k0(O11);
                    }
                    Function0 cropDone = (Function0) O11;
                    boolean resetChanged = composer.h(preset) | composer.f(cropRatioKey) | composer.h(viewModel) | composer.h(doc);
                    Object O12 = composer.O();
                    if (resetChanged || O12 == empty) {
                        O12 = new ActionCallback(preset, viewModel, doc, cropRatioKey, 19);
                        composer.k0(O12);
                    }
                    Function0 cropReset = (Function0) O12;
                    // The zoom slider exists only for zoom-crop presets. Otherwise cropPanel gets
                    // null.
                    ZoomControl zoomControl;
                    if (zoomCrop) {
                        // Current zoom mapped logarithmically onto 0..1
                        Pair range = EditorComposables.zoomRange(doc);
                        float fitScale = ((Number) range.getFirst()).floatValue();
                        float maxZoom = ((Number) range.getSecond()).floatValue();
                        // Maps the zoom onto 0..1 on a log scale. Example: fitScale 1, viewport
                        // scale 0.25 and maxZoom 8 give a ratio of 4, and log 4 / log 8 ≈ 0.667.
                        // The ratio is first held within 1..maxZoom, so maxZoom must exceed 1 to
                        // avoid dividing by log 1 = 0.
                        float progress = AppHelpers.clamp((float) Math.log(AppHelpers.clamp(fitScale / doc.viewport().scale(), 1.0F, maxZoom))
                                / (float) Math.log(maxZoom), 0.0F, 1.0F);
                        // Built fresh on every pass, unlike the cached callbacks. A new
                        // ZoomControl is passed each time the crop panel composes.
                        UiTaskRef onZoom = new UiTaskRef(viewModel, 1);
                        ClearSelectionReference onSettle = new ClearSelectionReference(0, viewModel, EditorViewModel.class, "settle", "settle()V", 0, 0, 2);
                        zoomControl = new ZoomControl(progress, onZoom, onSettle);
                    } else {
                        zoomControl = null;
                    }
                    EditorComposables.cropPanel(list, ratioKey, onRatioChange, cropAspectChange, cropDone, cropReset, zoomControl, composer, 0);
                    composer.p(false);
                } else if ((Tool) activeTool.getValue() == Tool.DRAW) {
                    composer.a0(381474476);
                    int color = ((Number) brushColor.getValue()).intValue();
                    float size = ((Number) brushSize.getValue()).floatValue();
                    boolean eraserOn = (Boolean) eraser.getValue();
                    // The color handler also captures eraser, so it is rebuilt when either holder
                    // changes.
                    boolean colorChanged = composer.f(brushColor) | composer.f(eraser);
                    Object O17 = composer.O();
                    if (colorChanged || O17 == empty) {
                        O17 = new ToggleStateLambda(brushColor, eraser, 5);
                        composer.k0(O17);
                    }
                    Function1 colorChange = (Function1) O17;
                    boolean sizeChanged = composer.f(brushSize);
                    Object O18 = composer.O();
                    if (sizeChanged || O18 == empty) {
                        O18 = new FieldUpdater(brushSize, 24);
                        composer.k0(O18);
                    }
                    Function1 sizeChange = (Function1) O18;
                    boolean eraserChanged = composer.f(eraser);
                    Object O19 = composer.O();
                    if (eraserChanged || O19 == empty) {
                        O19 = new FieldUpdater(eraser, 28);
                        composer.k0(O19);
                    }
                    EditorComposables.drawPanel(color, size, eraserOn, colorChange, sizeChange, (Function1) O19, composer, 0);
                    composer.p(false);
                } else if ((Tool) activeTool.getValue() == Tool.PRIVACY) {
                    composer.a0(381479728);
                    MaskKind mask = (MaskKind) maskKind.getValue();
                    float strength = ((Number) maskStrength.getValue()).floatValue();
                    boolean modeChanged = composer.f(maskKind);
                    Object O13 = composer.O();
                    if (modeChanged || O13 == empty) {
                        O13 = new FieldUpdater(maskKind, 29);
                        composer.k0(O13);
                    }
                    Function1 modeChange = (Function1) O13;
                    boolean strengthChanged = composer.f(maskStrength);
                    Object O14 = composer.O();
                    if (strengthChanged || O14 == empty) {
                        O14 = new StateSetter(maskStrength, 0);
                        composer.k0(O14);
                    }
                    EditorComposables.privacyPanel(mask, strength, modeChange, (Function1) O14, composer, 0);
                    composer.p(false);
                } else {
                    // Any other tool, or no tool without a matching layer, leaves the panel empty.
                    // The group is still opened and closed.
                    if ((Tool) activeTool.getValue() == Tool.ADJUST) {
                        composer.a0(381484665);
                        o2.b1_2 adjustIndex = this.adjustIndex;
                        int level = ((Number) adjustIndex.getValue()).intValue();
                        boolean levelChanged = composer.f(adjustIndex);
                        Object O13 = composer.O();
                        if (levelChanged || O13 == empty) {
                            O13 = new StateSetter(adjustIndex, 1);
                            composer.k0(O13);
                        }
                        Function1 levelChange = (Function1) O13;
                        Map previews = (Map) filterPreviews.getValue();
                        o2.b1_2 selectedFilter = this.selectedFilter;
                        FilterKind filterKind = (FilterKind) selectedFilter.getValue();
                        boolean filterChanged = composer.f(selectedFilter);
                        Object O14 = composer.O();
                        if (filterChanged || O14 == empty) {
                            O14 = new StateSetter(selectedFilter, 2);
                            composer.k0(O14);
                        }
                        Function1 filterChange = (Function1) O14;
                        boolean applyChanged = composer.h(viewModel) | composer.h(doc);
                        Object O15 = composer.O();
                        if (applyChanged || O15 == empty) {
                            O15 = new ElementActionsFunction(6, viewModel, doc);
                            composer.k0(O15);
                        }
                        Function1 onApply = (Function1) O15;
                        boolean previewChanged = composer.h(viewModel);
                        Object O16 = composer.O();
                        if (previewChanged || O16 == empty) {
                            O16 = new ActionRef(1, viewModel, EditorViewModel.class, "preview", "preview(Lcom/example/hams/editor/EditDoc;)V", 0,
                                    0, 25);
                            composer.k0(O16);
                        }
                        Function1 onPreview = (Function1) O16;
                        boolean settleChanged = composer.h(viewModel);
                        Object O17 = composer.O();
                        if (settleChanged || O17 == empty) {
                            O17 = new ClearSelectionReference(0, viewModel, EditorViewModel.class, "settle", "settle()V", 0, 0, 1);
                            composer.k0(O17);
                        }
                        Function0 settle = (Function0) O17;
                        // Cached only on the first pass. showOriginal is a constructor field with
                        // no change check, so a new holder passed in later would not reach this
                        // handler.
                        Object O18 = composer.O();
                        if (O18 == empty) {
                            O18 = new FieldUpdater(showOriginal, 21);
                            composer.k0(O18);
                        }
                        EditorComposables.adjustPanel(level, levelChange, doc, previews, filterKind, filterChange, onApply, onPreview,
                                settle, (Function1) O18, composer, 805306368);
                    } else {
                        composer.a0(-1077326394);
                    }
                    composer.p(false);
                }
                List tools = preset.tools;
                Tool currentTool = (Tool) activeTool.getValue();
                // Tool buttons are disabled while the view model is busy, matching undo and redo.
                boolean toolsEnabled = editable && !((EditorUiState) uiState.getValue()).busy;
                boolean labelChanged = composer.h(preset);
                Object O20 = composer.O();
                if (labelChanged || O20 == empty) {
                    O20 = new ActionRef(1, preset, PresetLabels.class, "labelOf",
                            "labelOf(Lcom/example/hams/editor/Preset;Lcom/example/hams/editor/Tool;)Ljava/lang/String;",
                            1, 0, 26);
                    composer.k0(O20);
                }
                Function1 labelOf = (Function1) O20;
                // Tool selection captures ten values. Any of the checked ones changing rebuilds
                // it, so a switch always sees the current doc, preset and selection.
                boolean toolChanged = composer.g(editable) | composer.f(uiState) | composer.h(viewModel) | composer.h(doc)
                        | composer.f(activeTool) | composer.f(selectedLayerId) | composer.h(preset);
                Object O21 = composer.O();
                if (toolChanged || O21 == empty) {
                    O21 = new ToolSelectAction(editable, viewModel, preset, uiState, showOriginal, doc, activeTool, editingText,
                            inputDialogVisible, selectedLayerId);
                    composer.k0(O21);
                }
                EditorComposables.toolBar(tools, currentTool, toolsEnabled, labelOf, (Function1) O21, composer, 0);
                // Closes the tool panel column, which was only opened inside this branch.
                composer.p(true);
            } else {
                composer.a0(2142404373);
            }
            composer.p(false);
            // Closes the column holding the top bar, editing box and panel. The overlays below go
            // into the root box.
            composer.p(true);

            // Overlays on top of the editor
            Pair currentText = (Pair) editingText.getValue();
            if (currentText == null) {
                composer.a0(-481755889);
                composer.p(false);
            } else {
                composer.a0(-481755888);
                TextDraft textDraft = (TextDraft) currentText.getSecond();
                boolean textChanged = composer.h(doc) | composer.h(viewModel) | composer.f(selectedLayerId);
                Object O22 = composer.O();
                if (textChanged || O22 == empty) {
                    O22 = new TextChangeCallback(doc, viewModel, editingText, selectedLayerId, 20);
                    composer.k0(O22);
                }
                Function1 textChange = (Function1) O22;
                boolean textDoneChanged = composer.h(doc) | composer.h(viewModel) | composer.f(selectedLayerId);
                Object O23 = composer.O();
                if (textDoneChanged || O23 == empty) {
                    O23 = new ActionCallback(17, doc, viewModel, selectedLayerId, editingText);
                    composer.k0(O23);
                }
                EditorComposables.textEditor(textDraft, textChange, (Function0) O23, composer, 0);
                composer.p(false);
            }
            if ((Boolean) inputDialogVisible.getValue()) {
                composer.a0(-1539555773);
                boolean submitChanged = composer.h(doc) | composer.h(viewModel) | composer.f(selectedLayerId);
                Object O24 = composer.O();
                if (submitChanged || O24 == empty) {
                    O24 = new EditorActionFunction(doc, viewModel, inputDialogVisible, selectedLayerId);
                    composer.k0(O24);
                }
                Function1 onSubmit = (Function1) O24;
                // The dismiss handler is cached on the first pass only. It captures just the
                // visibility holder, which comes from a constructor field.
                Object O25 = composer.O();
                if (O25 == empty) {
                    O25 = new EditorCallbacks(inputDialogVisible, 0);
                    composer.k0(O25);
                }
                EditorComposables.inputDialog(onSubmit, (Function0) O25, composer, 48);
            } else {
                composer.a0(-501074561);
            }
            composer.p(false);
            // The discard prompt is driven by discardDialogVisible, which the back action also
            // receives. Confirming goes through viewModel, onClose and the same flag.
            if ((Boolean) discardDialogVisible.getValue()) {
                composer.a0(-481483832);
                boolean confirmChanged = composer.h(viewModel) | composer.f(onClose);
                Object O26 = composer.O();
                if (confirmChanged || O26 == empty) {
                    O26 = new DispatchAction(11, (Object) viewModel, (Object) onClose, (Object) discardDialogVisible);
                    composer.k0(O26);
                }
                Function0 onConfirm = (Function0) O26;
                Object O27 = composer.O();
                if (O27 == empty) {
                    O27 = new EditorCallbacks(discardDialogVisible, 1);
                    composer.k0(O27);
                }
                DialogsKt.confirmDialog("تجاهل التعديلات؟ ستعود الصورة كما كانت قبل التحرير.",
                        onConfirm, (Function0) O27, "تجاهل", true, composer, 28038, 0);
            } else {
                composer.a0(-501074561);
            }
            composer.p(false);
            // Closes the root box opened at the start. Every node opened above must be closed by
            // this point.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
