package image.editor;

import androidx.compose.runtime.MutableState;
import editor.CropGeometryKt;
import editor.EditDoc;
import editor.ESize;
import editor.Preset;
import editor.Ratio;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The crop panel's restore button: the picture goes back upright and unmirrored, cropped to the
 * preset's first ratio around its middle (the whole picture for a free ratio), and that ratio
 * becomes the selected one.
 */
public final class CropResetAction implements Function0 {
    public final Preset preset;
    public final EditorViewModel viewModel;
    public final EditDoc doc;
    public final MutableState ratioKey;

    public CropResetAction(Preset preset, EditorViewModel viewModel, EditDoc doc, MutableState ratioKey) {
        this.preset = preset;
        this.viewModel = viewModel;
        this.doc = doc;
        this.ratioKey = ratioKey;
    }

    @Override
    public final Object invoke() {
        if (this.doc == null) {
            return Unit.INSTANCE;
        }
        Ratio ratio = (Ratio) CollectionsKt.firstOrNull(this.preset.ratios);
        ESize size = this.doc.getSizeValue();
        Float value = ratio != null ? ratio.value : null;
        // A free ratio (0) keeps the whole picture; null is the picture's own aspect.
        Float aspect = value != null && value.floatValue() == 0.0F ? Float.valueOf(size.readW() / size.readH()) : value;
        // Mask 483 replaces the rotation, the flip and the crop.
        this.viewModel.pushDoc(EditDoc.copy$default(this.doc, 0, null, 0, false, CropGeometryKt.fitCenteredRect(size, aspect, null), null, null, 0.0F, null, 483, null));
        if (ratio != null) {
            this.ratioKey.setValue(ratio.key);
        }
        return Unit.INSTANCE;
    }
}
