/*
 * Bundles three composable bodies behind one Function2, chosen by variant: 0 lays out a row of
 * speed toggles, 1 shows the volume slider and 2 composes a call log entry. The float field is the
 * selected speed for 0, the slider value for 1 and an extra value passed to callEntry for 2. store
 * holds either a callback or the entry. Variants 0 and 1 read change flags from the second
 * argument and may skip, while variant 2 always recomposes. Callbacks handed to children sit in
 * remembered slots and are rebuilt only when their inputs change.
 */
package app.media4;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.call2.CallLogEntry;
import app.call3.CallComponentsKt;
import app.dispatch.Bits;
import app.layout.BoxAlignments;
import app.media3.FilterUtils;
import app.media5.ComposerUtils;
import app.ui2.CallbackAdapter;

import graphics.Color3;
import java.util.List;

import kotlin.Unit;

import androidx.compose.material3.SliderColors;
import app.dialog.SemanticsBlock;
import app.dispatch4.Material;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** Merged composable lambdas: the trim speed row, the trim volume slider and a call entry. */
public final class TrimSpeedLambda implements Function2 {
    /**
     * The first constructor takes it from its int argument; the second constructor always sets 2.
     */
    public final int variant;
    public final float duration;
    /**
     * Holds a Function1 for variants 0 and 1 and a CallLogEntry for variant 2. invoke casts it
     * without checking, so a mismatch throws ClassCastException.
     */
    public final Object store;

    public TrimSpeedLambda(float f, Function1 function1, int n) {
        this.variant = n;
        this.duration = f;
        this.store = function1;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Object empty = Composer.Companion.getEmpty();
        float value = this.duration;
        Unit unit = Unit.INSTANCE;
        Object target = this.store;
        switch (variant) {
            case 0: {
                // Row of speed choice buttons.
                Function1 onSpeed = (Function1) target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The body runs unless the two low flag bits equal exactly 2; for example, flags
                // of 0 or 3 run it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Full-width row with gaps of 6 between toggles, aligned to the top.
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits the row node by hand, reusing it on recomposition; children are added
                    // only between here and endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        Bits.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(-1924894139);
                    // Adds one toggle per entry of FilterUtils.speedOptions, in list order, each
                    // with weight 1 so all share the width equally.
                    for (Number number : (List<Number>) FilterUtils.speedOptions) {
                        float speed = number.floatValue();
                        List speedOptions = FilterUtils.speedOptions;
                        int whole = (int) speed;
                        // Whole speeds drop the fraction, so 2.0 shows as 2× and 1.5 as 1.5×. The
                        // cast truncates, so only integral values compare equal.
                        String label = Bits.concat(speed == whole ? String.valueOf(whole) : String.valueOf(speed),
                                "\u00d7");
                        // Uses exact float equality, so the option is selected only when the
                        // stored float is exactly this speed.
                        boolean selected = speed == value;
                        // Uses the float form, so 2.0 gives trim_speed_2.0 even though its label
                        // reads 2×.
                        String tag = "trim_speed_" + speed;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                        // Each iteration reads one remember slot in list order, and its action is
                        // rebuilt when the callback or this speed changes.
                        boolean invalid = composer.changed(onSpeed) | composer.changed(speed);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new SpeedChangeAction(onSpeed, speed);
                            composer.updateRememberedValue(action);
                        }
                        TrimComposablesKt.toggleOption(label, selected, tag, layoutWeightElement, true, (Function0) action, composer, 196992, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Volume slider over [0,1].
                Function1 onVolume = (Function1) target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 1.0F);
                    long primary = Color3.WHITE;
                    // Colors derived from white at full alpha, 0.85 and 0.2.
                    SliderColors sliderColors = Material.sliderColors(primary, Color3.withAlpha(0.85F, primary), Color3.withAlpha(0.2F, primary), composer);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                    // Remembered once with no keys, so the semantics block is created only on
                    // first composition.
                    Object semantics = composer.rememberedValue();
                    if (semantics == empty) {
                        semantics = new SemanticsBlock(17);
                        composer.updateRememberedValue(semantics);
                    }
                    // The test tag trim_volume lets UI tests locate the slider.
                    Modifier modifier = TestTagKt.testTag(SemanticsModifierKt.semantics(layoutWeightElement, false, (Function1) semantics), "trim_volume");
                    boolean live = composer.changed(onVolume);
                    Object onChange = composer.rememberedValue();
                    // The adapter wrapping onVolume is rebuilt only when onVolume changes.
                    if (live || onChange == empty) {
                        onChange = new CallbackAdapter(4, onVolume);
                        composer.updateRememberedValue(onChange);
                    }
                    Function1 onValueChange = (Function1) onChange;
                    Material.Slider(this.duration, onValueChange, modifier, false, range, null, sliderColors, null, composer, 0, 360);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CallLogEntry entry = (CallLogEntry) target;
                Composer composer = (Composer) object;
                // There is no skip check: the incoming flags are ignored, and callEntry always
                // gets flags derived from 1.
                CallComponentsKt.callEntry(entry, value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Call entry form: variant is fixed at 2 and the int argument is not used.
     */
    public TrimSpeedLambda(CallLogEntry entry, float f, int n) {
        this.variant = 2;
        this.store = entry;
        this.duration = f;
    }
}
