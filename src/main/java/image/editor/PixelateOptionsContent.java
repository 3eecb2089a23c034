/*
 * Supplies the body of the mask-options panel as a composable lambda. The constructor used picks
 * the branch in invoke. The four-argument constructor draws a two-tab picker for the mask kind, a
 * brush-size slider and a hint line. The five-argument constructor re-runs
 * EditorComposables.MaskPanel with the same stored values when its group is recomposed. Both
 * branches read only the final fields set at construction.
 */
package image.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.TextComponent;
import java.util.List;

import app.theme.Typography;
import app.ui2.CallbackAdapter;
import editor.MaskKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Content of the mask options panel. With {@code classId} 0 it draws the options, with 1 it calls
 * {@link EditorComposables#maskOptionsPanel} again when the group is recomposed.
 */
public final class PixelateOptionsContent implements Function2 {
    /**
     * 0 selects drawing in invoke, and any other value re-invokes MaskPanel.
     */
    public final int classId;
    public final MaskKind maskKind;
    public final float brushSize;
    public final Function1 onMaskKindChange;
    public final Function1 onBrushSizeChange;

    /**
     * changedFlags is not stored. onMaskKindChange and onBrushSizeChange share type Function1 and sit
     * in different positions in the two constructors, so swapped arguments still compile.
     */
    public PixelateOptionsContent(MaskKind maskKind, float brushSize, Function1 onMaskKindChange, Function1 onBrushSizeChange,
            int changedFlags) {
        this.classId = 1;
        this.maskKind = maskKind;
        this.brushSize = brushSize;
        this.onMaskKindChange = onMaskKindChange;
        this.onBrushSizeChange = onBrushSizeChange;
    }

    public PixelateOptionsContent(MaskKind maskKind, Function1 onMaskKindChange, float brushSize, Function1 onBrushSizeChange) {
        this.classId = 0;
        this.maskKind = maskKind;
        this.onMaskKindChange = onMaskKindChange;
        this.brushSize = brushSize;
        this.onBrushSizeChange = onBrushSizeChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the changed flags and the composer decide whether the body runs.
                // Otherwise the group is skipped with skipToGroupEnd, and the earlier output
                // stays.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    List listListOf = CollectionsKt.listOf(new String[]{"بكسلة", "تمويه"});
                    MaskKind pixelate = MaskKind.PIXELATE;
                    // The tab index follows the label order: PIXELATE selects index 0, the first
                    // label, and every other kind selects index 1.
                    int i2 = this.maskKind != pixelate ? 1 : 0;
                    Function1 function1 = this.onMaskKindChange;
                    boolean changed = composer.changed(function1);
                    Object objRememberedValue = composer.rememberedValue();
                    // The adapter around onMaskKindChange is rebuilt only when that callback
                    // changed or nothing is remembered yet. Other recompositions hand
                    // SegmentedTabs the same instance.
                    if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new CallbackAdapter(7, function1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    EditorComposables.SegmentedTabs(listListOf, i2, (Function1) objRememberedValue, composer, 6);
                    // Brush size is shown on a 12 to 80 slider. onBrushSizeChange is passed to
                    // SliderRow unwrapped, unlike the tab callback.
                    ClosedFloatingPointRange floatRange = RangesKt.rangeTo(12.0f, 80.0f);
                    EditorComposables.SliderRow("الفرشاة", this.brushSize, floatRange, this.onBrushSizeChange, null, null,
                            false, composer, 6, 112);
                    long j = ColorPalette.onSurfaceMuted;
                    TextStyle textStyle = Typography.footnote;
                    TextComponent.Text("مرّر إصبعك على ما تريد إخفاءه — وجه، رقم، عنوان.", null, j, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 130042);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // The flags given to the constructor were not kept, so the restart always derives
                // its flags from updateChangedFlags(1). It then calls MaskPanel with the stored
                // kind, size and callbacks.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EditorComposables.MaskPanel(this.maskKind, this.brushSize, this.onMaskKindChange,
                        this.onBrushSizeChange, composer2, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
