/*
 * Renders one of two composable bodies, chosen by which constructor built the instance. The
 * six-argument constructor sets mode 0, which emits a row node holding the eraser toolbar button
 * and the colour swatches, then emits a slider after the row as its sibling. The seven-argument
 * constructor sets mode 1, which forwards every captured value to
 * EditorComposables.IntensityPanel. Both modes share the same fields but feed them to different
 * parameters, so a field's meaning depends on the mode. Each call to invoke returns Unit.
 */
package image.editor;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.call.CallbackAction;
import app.dispatch.Bits;
import app.layout.BoxAlignments;
import app.media5.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/* Mode 0 draws the eraser row with its palette and the thickness slider; mode 1 recomposes the float option panel. */
public final class ButtonRowContent implements Function2 {

    /**
     * Only the constructors set this, to 0 or 1; invoke takes the default branch for any non-zero
     * value.
     */
    public final int mode;

    /**
     * In mode 0 this is the slider's current value; in mode 1 it is the second IntensityPanel
     * argument.
     */
    public final float size;

    /**
     * In mode 0 this goes to SliderRow right after the range; in mode 1 it is the fourth
     * IntensityPanel argument.
     */
    public final Function1 label;

    /**
     * In mode 0 this is a key of the remembered click callback and also picks the first
     * ColorSwatches argument: enabled passes null, disabled passes badgeCount.
     */
    public final boolean enabled;

    public final Function1 onClick;

    public final int badgeCount;

    public final Function1 icon;

    /**
     * Mode 0 constructor, which builds the eraser row with its swatches and slider.
     */
    public ButtonRowContent(final float size, final Function1 label, final boolean enabled, final Function1 onClick, final int badgeCount, final Function1 icon) {
        this.mode = 0;
        this.size = size;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.badgeCount = badgeCount;
        this.icon = icon;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        // Both branches return this; despite its name it is just Unit.
        final Unit coroutine_suspended = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                // Compose skip check: when the low two change bits equal 2 (nothing changed) and
                // bit 0 (force) is clear, the body may be skipped. For example, changed 2 can
                // skip, while 3 or 0 always runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Row children are spaced 8 apart and centred vertically.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), centerVertically, composer, 54);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's layout node. On first composition (inserting) a node is
                    // created; on recomposition the existing one is reused. The endNode after the
                    // swatches closes this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered slot, so unchanged recompositions skip the node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.setIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }

                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    final ImageVector chev = Icons.eraser;
                    final Function1 onClick = this.onClick;
                    final boolean clickChanged = composer.changed(onClick);
                    final boolean enabled = this.enabled;
                    final boolean anyChanged = clickChanged | composer.changed(enabled);
                    // This slot holds the CallbackAction from the previous pass; Composer.Empty
                    // means nothing has been stored yet.
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuild the click callback only when its inputs changed
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // The 2 picks the CallbackAction variant. The stored object is later cast
                        // to Function0 for the button, so the button sees the same callback
                        // instance while onClick and enabled stay unchanged.
                        rememberedValue = new CallbackAction(onClick, enabled, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // The button gets the eraser icon, an escaped-text label, false as its third
                    // argument, the current enabled flag, and the remembered callback.
                    EditorComposables.ToolbarIconButton(chev, "\u0645\u0645\u062d\u0627\u0629", false, enabled, null, (Function0) rememberedValue, composer, 54, 20);
                    // badgeCount is boxed only when disabled; the icon function is passed as the
                    // second argument.
                    EditorComposables.ColorSwatches(enabled ? null : Integer.valueOf(this.badgeCount), this.icon, composer, 0);
                    // Closes the row, so the slider below is placed outside it.
                    composer.endNode();
                    final ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(3.0f, 36.0f);
                    // The slider gets the closed range 3 to 36, the current size, and the label
                    // function as its callback.
                    EditorComposables.SliderRow("\u0627\u0644\u0633\u064f\u0651\u0645\u0643", this.size, sliderRange, this.label, null, null, false, composer, 6, 112);
                } else {
                    // Skips the whole body, slider included, when the skip check allows it.
                    composer.skipToGroupEnd();
                }

                return coroutine_suspended;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // updateChangedFlags(1) sets the force bit, so IntensityPanel runs its body
                // instead of skipping.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EditorComposables.IntensityPanel(this.badgeCount, this.size, this.enabled, this.label, this.onClick, this.icon, composer, changedFlags);
                return coroutine_suspended;
            }
        }
    }

    /**
     * Mode 1 constructor. Its parameter order matches the IntensityPanel argument order that the
     * default branch relies on.
     */
    public ButtonRowContent(final int badgeCount, final float size, final boolean enabled, final Function1 label, final Function1 onClick, final Function1 icon, final int flags) {
        this.mode = 1;
        this.badgeCount = badgeCount;
        this.size = size;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.icon = icon;
    }
}
