/*
 * Applies an action to one layer, using a captured document snapshot, that layer, the view model
 * and a selection state. Mode 0 builds a copy of a text or emoji layer under a fresh id, appends
 * it, and writes that id into the selection. Mode 1 rebuilds the layer list without any layer
 * sharing the target's id and sets the selection to null. Both modes publish the result with
 * pushDoc, built from the captured document.
 */
package image.editor;

import androidx.compose.runtime.MutableState;
import app.dialog.GroupUtils;
import app.util2.AppHelpers;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.Layer;
import editor.TextLayer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/* Mode 0 duplicates the layer with a small diagonal offset and selects the copy; mode 1 removes the layer and clears the selection. */
public final class ElementActions implements Function0 {

    public final int mode;

    public final EditDoc document;

    public final Layer element;

    public final EditorViewModel owner;

    public final MutableState state;

    public ElementActions(final EditDoc document, final Layer element, final EditorViewModel owner, final MutableState state) {
        this.mode = 0;
        this.document = document;
        this.element = element;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Layer layer = null;
        switch (mode) {
            case 0: {
                final Layer l = this.element;
                EditorViewModel viewModel = this.owner;
                EditDoc d = this.document;
                MutableState selection = this.state;
                // The offset is 5% of the crop's shorter side: an 800 by 600 crop gives 30, added
                // to both coordinates.
                float off = Math.min(d.getCropValue().readWidth(), d.getCropValue().readHeight()) * 0.05f;
                long ms = System.currentTimeMillis();
                // New id: "l" + base-36 time + base-36 counter + random number
                StringBuilder new_id = new StringBuilder().append('l');
                // checkRadix validates base 36 before the number is converted.
                GroupUtils.checkRadix(36);
                String timePart = Long.toString(ms, 36);
                Intrinsics.checkNotNullExpressionValue(timePart, "toString(...)");
                StringBuilder append3Id = new_id.append(timePart);
                // Post-increment of a shared counter, so copies made within the same millisecond
                // still get different counter parts.
                int count = AppHelpers.traceCount++;
                GroupUtils.checkRadix(36);
                String countPart = Integer.toString(count, 36);
                Intrinsics.checkNotNullExpressionValue(countPart, "toString(...)");
                IntRange range = new IntRange(0, 9999);
                kotlin.random.Random defaultRandom = kotlin.random.Random.Default;
                // The last part of the id comes from firstOrNoSuchElement over 0..9999. The
                // builder is read twice below with nothing appended in between, so both reads give
                // the same string.
                new_id = append3Id.append(countPart).append(AppHelpers.firstOrNoSuchElement(range));
                if (l instanceof TextLayer) {
                    final TextLayer tcur = (TextLayer) l;
                    // Mask 1010 keeps the defaults for every parameter except the first, third and
                    // fourth, so only the id and the two offset components change.
                    layer = TextLayer.copy$default(tcur, new_id.toString(), null, tcur.component3() + off, tcur.component4() + off, 0.0f, 0.0f, 0, null, null, 0.0f, 1010, null);
                } else {
                    if (l instanceof EmojiLayer) {
                        final EmojiLayer ecur = (EmojiLayer) l;
                        // Mask 50 likewise replaces only the id and the third and fourth
                        // components.
                        layer = EmojiLayer.copy$default(ecur, new_id.toString(), null, ecur.component3() + off, ecur.component4() + off, 0.0f, 0.0f, 50, null);
                    }
                }

                final Layer copy = layer;
                // For a layer that is neither text nor emoji, copy stays null and nothing is
                // pushed or selected.
                if (copy != null) {
                    // Mask 255 takes only the ninth parameter: the layer list with the copy
                    // appended, which puts the copy last.
                    viewModel.pushDoc(EditDoc.copy$default(d, 0, null, 0, false, null, null, null, 0.0f, CollectionsKt.plus(d.getLayersValue(), copy), 255, null));
                    // Selects the copy by its new id.
                    selection.setValue(new_id.toString());
                }

                return unit;
            }
            default: {
                final EditDoc doc = this.document;
                final Layer removed = this.element;
                Iterable layers = doc.getLayersValue();
                ArrayList kept = new ArrayList<>();
                for (Object item : layers) {
                    // Layers are matched by id, so every layer sharing it is removed; an absent id
                    // yields a new list with the same layers.
                    if (!Intrinsics.areEqual(((Layer) item).getId(), removed.getId())) {
                        kept.add(item);
                    }
                }

                this.owner.pushDoc(EditDoc.copy$default(doc, 0, null, 0, false, null, null, null, 0.0f, kept, 255, null));
                // Sets the selection to null after the removal is pushed.
                this.state.setValue(null);
                return unit;
            }
        }
    }

    /**
     * Mode 1 constructor. It takes the same four types as the mode 0 constructor in a different
     * order, which is how the two overloads are told apart.
     */
    public ElementActions(final EditorViewModel owner, final EditDoc document, final Layer element, final MutableState state) {
        this.mode = 1;
        this.owner = owner;
        this.document = document;
        this.element = element;
        this.state = state;
    }
}
