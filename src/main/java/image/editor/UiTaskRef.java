package image.editor;

import editor.CropGeometryKt;
import editor.EPoint;
import editor.ERect;
import editor.EditDoc;
import editor.History;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Live edits the stage shows before they are settled: kind 0 shows a transformed document (a drag
 * or pinch on the stage), kind 1 zooms the crop from the zoom slider's position (0 shows the whole
 * fit, 1 the deepest zoom, on a log scale). Both only preview; the view model settles the pending
 * document into the history when the gesture ends.
 */
public final class UiTaskRef implements Function1 {
    public final EditorViewModel viewModel;
    public final int kind;

    public UiTaskRef(EditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        EditorViewModel vm = this.viewModel;
        if (this.kind == 0) {
            vm.pendingDoc = (EditDoc) value;
            vm.updateState();
            return Unit.INSTANCE;
        }
        EditDoc doc = vm.pendingDoc;
        if (doc == null) {
            History history = vm.history;
            doc = history != null ? (EditDoc) history.present : null;
        }
        if (doc == null) {
            return Unit.INSTANCE;
        }
        float progress = Math.max(0.0F, Math.min(1.0F, ((Number) value).floatValue()));
        Pair range = EditorComposables.zoomRange(doc);
        float fitScale = ((Number) range.getFirst()).floatValue();
        float maxZoom = ((Number) range.getSecond()).floatValue();
        // The inverse of the slider's mapping: zoom = maxZoom^progress, the crop's width is the
        // fit width over the zoom.
        float targetWidth = fitScale / (float) Math.pow(maxZoom, progress);
        ERect crop = doc.getCropValue();
        float factor = crop.readWidth() / targetWidth;
        ERect zoomed = CropGeometryKt.zoomCropAround(crop, factor, new EPoint(crop.getCenterX(), crop.getCenterY()),
                CropGeometryKt.rotatedSize(doc.getSizeValue(), doc.getRotationValue()));
        // Mask 495 replaces only the crop.
        vm.pendingDoc = EditDoc.copy$default(doc, 0, null, 0, false, zoomed, null, null, 0.0F, null, 495, null);
        vm.updateState();
        return Unit.INSTANCE;
    }
}
