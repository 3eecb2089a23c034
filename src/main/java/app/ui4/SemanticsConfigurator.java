/*
 * One Function1 class serves twenty small modifier blocks, chosen by variant and all driven by the
 * single captured flag. Most variants write accessibility semantics: content or state description,
 * toggleable state, selected and role. Variants 11 and 12 set a graphics layer's alpha. Variants 9
 * and 10 map a LineInfo to a Pair of a number and a prefix string, or to null. Every variant
 * except 9 and 10 returns Unit.
 */
package app.ui4;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;
import app.layout.Layouts;
import app.richtext.Block;
import app.richtext.CheckBlock;
import app.richtext.LineInfo;
import app.richtext.ParagraphBlock;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsConfigurator implements Function1 {
    public final boolean $isLoading;
    public final int variant;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // pair stays null unless case 9 or 10 builds one. length and f are defaults used only by
        // cases 9 and 12.
        Pair pair = null;
        Object currentSnapshot3 = Unit.INSTANCE;
        boolean z = this.$isLoading;
        int length = 0;
        float f = 0.4f;
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The flag picks one of two fixed content descriptions; case 1 does the same with
                // another pair of texts.
                SemanticsPropertiesKt.setContentDescription(semantics, z ? "تشغيل الفيديو" : "فتح الصورة");
                return currentSnapshot3;
            case 1:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics2, z ? "إعادة التشغيل" : "تشغيل");
                return currentSnapshot3;
            case 2:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                // The state description is written only when the flag is true, so a false flag
                // leaves the node without one from this block. Case 15 repeats this logic.
                if (z) {
                    SemanticsPropertiesKt.setStateDescription(semantics3, "جارٍ التنفيذ");
                }
                return currentSnapshot3;
            case 3:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                // The flag maps to On when true and to Off when false; case 14 is identical.
                SemanticsPropertiesKt.setToggleableState(semantics4, z ? ToggleableState.On : ToggleableState.Off);
                return currentSnapshot3;
            case 4:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                // Cases 4, 6, 7, 8, 16 and 17 set only the selected property, copied from the
                // flag.
                SemanticsPropertiesKt.setSelected(semantics5, z);
                return currentSnapshot3;
            case 5:
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics6, "$this$semantics");
                // A role with value 4 is set before selected. Case 18 does the same, case 13
                // passes 0 and the default branch passes 3.
                Layouts.setRole(semantics6, 4);
                SemanticsPropertiesKt.setSelected(semantics6, z);
                return currentSnapshot3;
            case 6:
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics7, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semantics7, z);
                return currentSnapshot3;
            case 7:
                SemanticsPropertyReceiver semantics8 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics8, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semantics8, z);
                return currentSnapshot3;
            case 8:
                SemanticsPropertyReceiver semantics9 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics9, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semantics9, z);
                return currentSnapshot3;
            case 9:
                LineInfo l = (LineInfo) obj;
                Intrinsics.checkNotNullParameter(l, "l");
                int i = l.start;
                // i2 is the length of the line's prefix, measured from the line start to where its
                // content begins. Example: start 10 and contentStart 13 give 3.
                int i2 = l.contentStart - i;
                // With the flag set, the result is that prefix length paired with an empty string,
                // whatever the block type.
                if (z) {
                    pair = new Pair(Integer.valueOf(i2), "");
                } else {
                    Block blockType2 = l.block;
                    // With the flag clear, a check block gives null. A paragraph gives 0 with the
                    // box prefix, and any other block gives the prefix length with the box prefix,
                    // for example (3, "☐ ") in the case above.
                    if (!(blockType2 instanceof CheckBlock)) {
                        if (!Intrinsics.areEqual(blockType2, ParagraphBlock.INSTANCE)) {
                            length = i2;
                        }
                        pair = new Pair(Integer.valueOf(length), "☐ ");
                    }
                }
                return pair;
            case 10:
                LineInfo l2 = (LineInfo) obj;
                Intrinsics.checkNotNullParameter(l2, "l");
                // With the flag set, the result is 2 with an empty string. Otherwise a paragraph
                // gives null and any other block gives 0 with the quote prefix.
                if (z) {
                    pair = new Pair(2, "");
                } else if (!Intrinsics.areEqual(l2.block, ParagraphBlock.INSTANCE)) {
                    pair = new Pair(0, "> ");
                }
                return pair;
            case 11:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Full opacity when the flag is true and 0.4 when it is false. Case 12 reaches the
                // same result by starting f at 0.4 and raising it to 1.0.
                graphicsLayer.setAlpha(z ? 1.0f : 0.4f);
                return currentSnapshot3;
            case 12:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                if (z) {
                    f = 1.0f;
                }
                graphicsLayer2.setAlpha(f);
                return currentSnapshot3;
            case 13:
                SemanticsPropertyReceiver semantics10 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics10, "$this$semantics");
                Layouts.setRole(semantics10, 0);
                SemanticsPropertiesKt.setSelected(semantics10, z);
                return currentSnapshot3;
            case 14:
                SemanticsPropertyReceiver semantics11 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics11, "$this$semantics");
                SemanticsPropertiesKt.setToggleableState(semantics11, z ? ToggleableState.On : ToggleableState.Off);
                return currentSnapshot3;
            case 15:
                SemanticsPropertyReceiver semantics12 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics12, "$this$semantics");
                if (z) {
                    SemanticsPropertiesKt.setStateDescription(semantics12, "جارٍ التنفيذ");
                }
                return currentSnapshot3;
            case 16:
                SemanticsPropertyReceiver semantics13 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics13, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semantics13, z);
                return currentSnapshot3;
            case 17:
                SemanticsPropertyReceiver semantics14 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics14, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semantics14, z);
                return currentSnapshot3;
            case 18:
                SemanticsPropertyReceiver semantics15 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics15, "$this$semantics");
                Layouts.setRole(semantics15, 4);
                SemanticsPropertiesKt.setSelected(semantics15, z);
                return currentSnapshot3;
            default:
                // The default branch handles variant 19 and any other value not listed above.
                SemanticsPropertyReceiver semantics16 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics16, "$this$semantics");
                Layouts.setRole(semantics16, 3);
                SemanticsPropertiesKt.setSelected(semantics16, z);
                return currentSnapshot3;
        }
    }

    public SemanticsConfigurator(boolean z, int i) {
        this.variant = i;
        this.$isLoading = z;
    }
}
