/*
 * Function reference that passes one argument to one of three editor actions, chosen by the
 * constructor used: text formatting, crop ratio choice, or adding an emoji layer. Each constructor
 * puts its captures into the shared fields in a different layout, so invoke casts firstArg,
 * secondArg and thirdArg according to variant. The ratio and emoji paths build a changed EditDoc
 * copy and hand it to EditorViewModel.pushDoc. The emoji path also records the new layer id in a
 * state.
 */
package app.chat2;

import app.util2.AppHelpers;
import androidx.compose.runtime.MutableState;
import editor.CropGeometryKt;
import editor.EPoint;
import editor.ESize;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.Layer;
import editor.Ratio;
import image.editor.EditorComposables;
import image.editor.EditorViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import app.richtext.Node;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public final class EditorActionFunction extends FunctionReferenceImpl implements Function1 {
    // Selects which local function this reference stands for.
    public final int variant;
    /**
     * Holds a different state per variant: it is passed straight to applyOperation for 0, receives
     * the chosen ratio key for 1, and is set to false for 2.
     */
    public final MutableState $dragMode;
    /**
     * The types of these three fields depend on variant; each constructor shows which capture
     * lands where.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Variant 0: the first state goes to $dragMode, and the rest go in order into firstArg,
     * secondArg and thirdArg.
     */
    public EditorActionFunction(MutableState mutableState, MutableState state, NavHistory richHistory, Function2 function2) {
        super(1, Intrinsics.Kotlin.class, "format", "RichComposerField$format(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/chatapp/ui/chat/RichHistory;Lkotlin/jvm/functions/Function2;Lcom/example/chatapp/text/FormatAction;)V", 0);
        this.variant = 0;
        this.$dragMode = mutableState;
        this.firstArg = state;
        this.secondArg = richHistory;
        this.thirdArg = function2;
    }

    /**
     * Variant 2 stores its captures out of order: the document in secondArg, the view model in
     * thirdArg, and the second state in firstArg, which later receives the new layer id.
     */
    public EditorActionFunction(EditDoc editDoc, EditorViewModel editorViewModel, MutableState mutableState, MutableState mutableState2) {
        super(1, Intrinsics.Kotlin.class, "addEmoji", "ImageEditorScreen$addEmoji(Lcom/example/chatapp/editor/EditDoc;Lcom/example/chatapp/ui/editor/EditorViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.variant = 2;
        this.secondArg = editDoc;
        this.thirdArg = editorViewModel;
        this.$dragMode = mutableState;
        this.firstArg = mutableState2;
    }

    /**
     * Variant 1: the document, size and view model fill the three argument fields in order, and
     * the state goes to $dragMode.
     */
    public EditorActionFunction(EditDoc editDoc, ESize eSize, EditorViewModel editorViewModel, MutableState mutableState) {
        super(1, Intrinsics.Kotlin.class, "chooseRatio", "ImageEditorScreen$chooseRatio(Lcom/example/chatapp/editor/EditDoc;Lcom/example/chatapp/editor/ESize;Lcom/example/chatapp/ui/editor/EditorViewModel;Landroidx/compose/runtime/MutableState;Lcom/example/chatapp/editor/Ratio;)V", 0);
        this.variant = 1;
        this.firstArg = editDoc;
        this.secondArg = eSize;
        this.thirdArg = editorViewModel;
        this.$dragMode = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$dragMode;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.variant) {
            case 0:
                Node formatAction = (Node) obj;
                // Each branch throws on a null argument before doing any work.
                Intrinsics.checkNotNullParameter(formatAction, "p0");
                ChatComposables.applyOperation(mutableState, (MutableState) first, (NavHistory) second, (Function2) third, formatAction);
                return unit;
            case 1:
                Ratio ratio = (Ratio) obj;
                Intrinsics.checkNotNullParameter(ratio, "p0");
                EditDoc editDoc = (EditDoc) first;
                ESize eSize = (ESize) second;
                EditorViewModel editorViewModel = (EditorViewModel) third;
                // With no document or no size, even the ratio key is not recorded.
                if (editDoc != null && eSize != null) {
                    String ratioKey = ratio.key;
                    Float f = ratio.value;
                    mutableState.setValue(ratioKey);
                    // A value of exactly 0 records the key but leaves the crop unchanged. A null
                    // value uses the image's own aspect, so a 4000x3000 size gives 4000/3000 ≈
                    // 1.333.
                    if (!Intrinsics.areEqual(f, 0.0f)) {
                        float h = f != null ? f.floatValue() : eSize.getWidth() / eSize.getHeight();
                        float centerX = editDoc.getCropValue().getCenterX();
                        float centerY = editDoc.getCropValue().getCenterY();
                        // The new crop keeps the current crop centre and fits ratio h inside the
                        // size; copyWithDefaults keeps the other fields.
                        editorViewModel.pushDoc(EditDoc.copyWithDefaults$default(editDoc, 0, null, 0, false, CropGeometryKt.fitCenteredRect(eSize, h, new EPoint(centerX, centerY)), null, null, 0.0f, null, 495, null));
                    }
                }
                return unit;
            default:
                String emoji = (String) obj;
                Intrinsics.checkNotNullParameter(emoji, "p0");
                EditDoc editDoc2 = (EditDoc) second;
                EditorViewModel editorViewModel2 = (EditorViewModel) third;
                MutableState selectedLayerState = (MutableState) first;
                // This runs even when there is no document.
                mutableState.setValue(Boolean.FALSE);
                if (editDoc2 != null) {
                    EPoint measureContent = EditorComposables.nextTextPosition(editDoc2);
                    long currentTimeMillis = System.currentTimeMillis();
                    CharsKt.checkRadix(36);
                    // The layer id starts with the current time in base 36.
                    String timePart = Long.toString(currentTimeMillis, 36);
                    Intrinsics.checkNotNullExpressionValue(timePart, "toString(...)");
                    // Post-increments a static counter, so successive calls in the process get
                    // different values. For example, 35 becomes "z" in base 36.
                    int counter = AppHelpers.traceCount++;
                    CharsKt.checkRadix(36);
                    String counterPart = Integer.toString(counter, 36);
                    Intrinsics.checkNotNullExpressionValue(counterPart, "toString(...)");
                    IntRange range = new IntRange(0, 9999);
                    Random random = Random.Default;
                    // The id is "l", then the time part, then the counter part, then a random
                    // number from 0 to 9999 inclusive.
                    String layerId = "l" + timePart + counterPart + RangesKt.random(range, Random.Default);
                    List<Layer> layersValue = editDoc2.getLayersValue();
                    Object companion = EmojiLayer.Companion;
                    float readX = measureContent.readX();
                    float readY = measureContent.readY();
                    // The size is 22% of the shorter crop side, so a 1000x600 crop gives 132.
                    float size = Math.min(editDoc2.getCropValue().getWidth(), editDoc2.getCropValue().getHeight()) * 0.22f;
                    // Reduces rotation steps into 0..3 even when they are negative, then turns
                    // them into degrees. For example, -1 gives ((-1 % 4) + 4) % 4 = 3, which is
                    // 270.
                    float baseRotation = (((editDoc2.getRotationValue() % 4) + 4) % 4) * 90.0f;
                    // For a baseRotation of 270 this gives -270, which the check below turns into
                    // 90.
                    float rotation = ((editDoc2.isFlipValue() ? -0.0f : 0.0f) - baseRotation) % 360.0f;
                    // Normalise the angle into (-180, 180].
                    if (rotation > 180.0f) {
                        rotation -= 360.0f;
                    } else if (rotation <= -180.0f) {
                        rotation += 360.0f;
                    }
                    // Appends the emoji layer to the end of the existing layer list and keeps all
                    // other document fields.
                    editorViewModel2.pushDoc(EditDoc.copyWithDefaults$default(editDoc2, 0, null, 0, false, null, null, null, 0.0f, CollectionsKt.plus(layersValue, new EmojiLayer(layerId, emoji, readX, readY, size, rotation)), 255, null));
                    // The new layer is recorded only after the document has been pushed.
                    selectedLayerState.setValue(layerId);
                }
                return unit;
        }
    }
}
