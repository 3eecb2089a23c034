/*
 * Composes the trim timeline inside a BoxWithConstraints scope. It first lays out a clipped,
 * tinted row where each bitmap gets an equal share of the width, then adds a canvas on top that
 * both takes pointer input and draws the overlay. The box width is converted to pixels for the
 * pointer handler, while the draw lambda gets spacing, height, dragState and threshold. Both
 * handlers live in remembered slots and are rebuilt only when their inputs change, so the order of
 * remember reads must stay the same on every composition.
 */
package app.media4;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import app.dispatch.Bits;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;

import graphics.Color3;
import graphics.Units;
import kotlin.Unit;


import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/** Timeline strip drawn from extracted bitmaps, with pointer handling and a drawn overlay. */
public final class TrimBoxLambda implements Function3 {
    /**
     * Converts the box's maximum width from dp to pixels for the pointer handler.
     */
    public final Density density;
    public final float spacing;
    public final float height;
    /**
     * Passed only to PointerDragHandler, together with radius and onTap.
     */
    public final Function1 background;
    public final float radius;
    public final Function1 onTap;
    /**
     * Passed only to TimelineDrawer, as is threshold; spacing and height go to both handlers.
     */
    public final HamsPalette dragState;
    public final float threshold;
    /**
     * Drawn in list order from the start edge, one weighted image per bitmap; an empty list leaves
     * the row empty.
     */
    public final List bitmaps;

    public TrimBoxLambda(Density density, float spacing, float height, Function1 function1, float f, Function1 function12, HamsPalette palette, float f2, List bitmaps) {
        this.density = density;
        this.spacing = spacing;
        this.height = height;
        this.background = function1;
        this.radius = f;
        this.onTap = function12;
        this.dragState = palette;
        this.threshold = f2;
        this.bitmaps = bitmaps;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) object;
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller gave no information about scope, the composer is asked: a changed scope
        // sets 4 and an unchanged one sets 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the flags masked with 0x13 equal 18. For example, incoming flags of
        // 0 become 2, and 2 & 0x13 is 2, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float maxWidth = Layouts.maxWidth(scope);
            float widthPx = Units.toPx(this.density, maxWidth);
            // Fills the box, clips to a rounded shape of 10 and paints white at 0.08 alpha behind
            // the images.
            Modifier modifier = Modifiers.background(ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Modifiers.rounded(10)), Color3.withAlpha(0.08F, Color3.WHITE), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the Row node by hand, creating it while inserting and otherwise reusing the
            // existing one. The setters that follow apply the measure policy, locals, key hash and
            // modifier before any children are added.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered value differs
            // from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1394366463);
            // Each bitmap becomes a full-height Image with weight 1, cropped to fill, so n bitmaps
            // split the width into n equal slices. For example, 8 bitmaps in a 400 px row get 50
            // px each.
            for (Bitmap bitmap : (List<Bitmap>) this.bitmaps) {
                ImageBitmap imageValue = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Layouts.Image(imageValue, null, new LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), ContentScale.Companion.getCrop(), 0.0F, null, composer, 24624, 232);
            }
            composer.endReplaceGroup();
            // Closes the row node; the canvas below is its sibling in the box and sits over the
            // images.
            composer.endNode();
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Float pointerKey = widthPx;
            // Uses the non-short-circuit | so every changed call runs and consumes its slot, which
            // keeps slot order stable.
            boolean invalid = composer.changed(widthPx) | composer.changed(this.spacing) | composer.changed(this.height)
                    | composer.changed(this.background) | composer.changed(this.radius) | composer.changed(this.onTap);
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Builds a new handler when any input changed or on first composition, and stores it
            // for later passes.
            if (invalid || next == empty) {
                PointerDragHandler pointerDragHandler = new PointerDragHandler(widthPx, this.spacing, this.height, this.background, this.radius, this.onTap);
                composer.updateRememberedValue(pointerDragHandler);
                next = pointerDragHandler;
            }
            // Keyed on widthPx, so a width change restarts pointer input with the current handler.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(fill, pointerKey, (PointerInputEventHandler) next);
            boolean drawInvalid = composer.changed(this.spacing) | composer.changed(this.height) | composer.changed(this.dragState)
                    | composer.changed(this.threshold);
            Object drawer = composer.rememberedValue();
            // Follows the same remember pattern for the draw lambda, with its own inputs.
            if (drawInvalid || drawer == empty) {
                drawer = new TimelineDrawer(this.spacing, this.height, this.dragState, this.threshold);
                composer.updateRememberedValue(drawer);
            }
            androidx.compose.foundation.CanvasKt.Canvas(pointerModifier, (Function1) drawer, composer, 0);
        } else {
            // Nothing changed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
