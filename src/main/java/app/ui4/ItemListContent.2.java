// More of app.ui4.ItemListContent (a piece: move them back once their names stand, then delete
// this file). The class around the branches is only a frame that keeps this file parseable.
package app.ui4;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.call3.CallComponentsKt;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.icons.AppIcons;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.search.SearchStates;
import app.theme.DialogSpacing;
import graphics.Color2;
import graphics.Color3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

/**
 * ItemListContent's kinds 8 and 9 (a layout margin on Material internals m2.*, w4.*) and its
 * default kind (an AnimatedVisibility overlay icon, AppIcons), which no file builds and whose names
 * exist nowhere: their branches of invoke, as the first commit had them.
 */
final class ItemListContentUnbuilt {
    /**
     * kind selects the branch of invoke: 8 and 9 are measure blocks, and any other value falls to
     * the default icon overlay.
     */
    int kind;

    /**
     * For kinds 8 and 9 the three arguments are the measure scope, the child measurable and a
     * w4.a_2 constraints holder. For the default they are the animated scope and the Composer, and
     * changedArg is unused.
     */
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 8: {
                MeasureScope _this = (MeasureScope) receiver;
                Measurable measurable = (Measurable) composerArg;
                w4.a_2 constraints = (w4.a_2) changedArg;

                // The margin is rounded to whole pixels once and then doubled, so both sides get
                // the same rounded amount.
                int leaveMargin = Layouts.roundToPx(_this, m2.b_2.a);
                long originalConstraints = constraints.a;
                int totalMargin = leaveMargin * 2;

                // The child is measured with w4.b_2.i applied to the packed constraints, with the
                // doubled margin as the first amount and 0 as the second.
                Placeable placed = Layouts.measure(measurable, w4.b_2.i(originalConstraints, totalMargin, 0));

                int layoutHeight = placed.getHeight();
                // The reported width is the measured width less both margins, and the height is
                // kept. With an 8 px margin and a child 100 px wide, the layout is 84 px wide.
                int layoutWidth = placed.getWidth() - totalMargin;

                m2.a_2 placeable = new m2.a_2(leaveMargin, 1, placed);

                // The m2.a_2 value is layout's placement block, built from the margin, 1 and the
                // measured child.
                return _this.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placeable);
            }

            case 9: {
                MeasureScope _this = (MeasureScope) receiver;
                Measurable measurable = (Measurable) composerArg;
                w4.a_2 constraints = (w4.a_2) changedArg;

                int leaveMargin = Layouts.roundToPx(_this, m2.b_2.b);
                long originalConstraints = constraints.a;
                int totalMargin = leaveMargin * 2;

                // Kind 9 mirrors kind 8 on the other axis: the doubled margin is the second amount
                // and the height shrinks instead, so a 60 px child with a 4 px margin gives a
                // height of 52.
                Placeable placed = Layouts.measure(measurable, w4.b_2.i(originalConstraints, 0, totalMargin));

                int layoutHeight = placed.getHeight() - totalMargin;
                int layoutWidth = placed.getWidth();

                m2.a_2 placeable = new m2.a_2(leaveMargin, 0, placed);

                return _this.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placeable);
            }

            default: {
                g1.x_2 animatedScope = (g1.x_2) receiver;
                Composer composer = (Composer) composerArg;

                // Throws when the receiver is null, before any node is emitted.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");

                Modifier.Companion modifier = Modifier.Companion;

                // The box modifier has size 60, is clipped by Modifiers.CIRCLE and is filled with
                // a fixed ARGB colour over a rectangle shape.
                Modifier modifierBg =
                        Modifiers.background(ClipKt.clip(Modifiers.size(modifier, 60), Modifiers.CIRCLE), Color2.fromArgb(2567965197L), RectangleShapeKt.getRectangleShape());

                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // Long.hashCode folds the composer's long key hash into the int that is stored on
                // the node.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());

                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier merged = ComposedModifierKt.materializeModifier(composer, modifierBg);

                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposerUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged hash costs no update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                }

                ComposerUtils.set(merged, composer, ComposeUiNode.Companion.getSetModifier());

                ImageVector icon = AppIcons.overlayIcon;

                long tint = Color3.WHITE;
                // The icon has no content description and is drawn white at size 26 inside the
                // centred box.
                Material.Icon(icon, null, Modifiers.size(modifier, 26), tint, composer, 3510, 0);

                // Closes the node opened by startReusableNode, which makes the icon the box node's
                // child; the two calls must stay paired.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
