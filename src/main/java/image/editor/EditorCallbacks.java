/*
 * Turns small editor-screen events into state changes; one class serves as both a one-argument and
 * a no-argument function. The constructor decides which field is set. The view-model constructor
 * backs the one-argument invoke, which either forwards a status string or turns a slider value
 * into a new crop. The MutableState constructor backs the no-argument invoke, which writes false
 * to the visibility flag.
 */
package image.editor;

import app.util2.AppHelpers;
import editor.CropGeometryKt;
import editor.EPoint;
import editor.ERect;
import editor.EditDoc;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Mode 0 shows a status message; any other mode applies a zoom slider value to the current
 * document's crop. Built on a dialog's visibility instead, it is the dialog's dismissal (modes 0
 * and 1: the emoji sheet and the discard prompt), which hides it.
 */
public final class EditorCallbacks implements Function1, Function0 {

    public final int mode;

    public final EditorViewModel viewModel;

    public final MutableState dialogVisible;

    public EditorCallbacks(final EditorViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.dialogVisible = null;
    }

    public EditorCallbacks(final MutableState dialogVisible, final int mode) {
        this.mode = mode;
        this.viewModel = null;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke() {
        // This form needs an instance from the MutableState constructor, because only that one
        // sets dialogVisible.
        this.dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(final Object value) {
        switch (mode) {
            case 0: {
                final String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "it");
                // The string must be non-null, which checkNotNullParameter enforces before it is
                // stored as the status message.
                this.viewModel.setStatusMessage(message);
                return Unit.INSTANCE;
            }
            default: {
                final float zoom = ((Number) value).floatValue();
                EditorViewModel owner = this.viewModel;
                EditDoc doc = ((EditorUiState) owner.stateFlow.getValue()).doc;
                // Without a current document the slider value is ignored.
                if (doc != null) {
                    final Pair pair = EditorComposables.zoomRange(doc);
                    // l is the first value of the range. r raises the second value to the zoom
                    // clamped into 0..1, so zoom 0 gives 1 and zoom 1 gives the full second value.
                    // Example: range (1, 4) at zoom 0.5 gives r = 2.
                    final float l = ((Number) pair.component1()).floatValue(), r = (float)(Math.pow(((Number) pair.component2()).floatValue(), AppHelpers.coerceInFloat(zoom, 0.0f, 1.0f)));
                    final ERect crop1 = doc.getCropValue();
                    final EPoint center = new EPoint(crop1.getCenterX(), crop1.getCenterY());
                    // The new width is the current width divided by l/r: width 600 with l 1 and r
                    // 2 gives 1200. The crop is rescaled about its own centre, within the
                    // document's size after rotation.
                    final ERect crop0 = CropGeometryKt.zoomCropAround(crop1, crop1.readWidth() / (l / r), center, CropGeometryKt.rotatedSize(doc.getSizeValue(), doc.getRotationValue()));
                    // Mask 495 has every bit set except the fifth, so only the new crop comes from
                    // the arguments and every other field is kept from doc.
                    final EditDoc d1 = EditDoc.copy$default(doc, 0, null, 0, false, crop0, null, null, 0.0f, null, 495, null);
                    Intrinsics.checkNotNullParameter(d1, "doc");
                    // The edited document is stored as pending and then published through
                    // updateState.
                    owner.pendingDoc = d1;
                    owner.updateState();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
