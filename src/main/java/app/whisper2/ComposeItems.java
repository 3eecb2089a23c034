/*
 * Supplies the bodies of several small composable list and grid items behind one Function3, and
 * the constructor's kind picks which body runs. Each call gets the item scope, the current
 * Composer and the change flags. It checks whether the inputs changed, then either emits its
 * layout or tells the composer to skip to the end of the group. Kind 0 emits a fixed-height box by
 * driving the composer's node API directly, kind 1 draws two rounded surface-coloured shapes
 * inside a rail item's box, and kinds 2, 3 and any other value each emit one line of muted text.
 * Every colour comes from the palette.
 */
package app.whisper2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.Typography;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeItems implements Function3 {
    /**
     * Selects the body that invoke runs: 0 to 3 have their own cases, and every other value falls
     * to the default text item.
     */
    public final int kind;
    /**
     * Source of the muted and surface2 colours, read on every run of invoke.
     */
    public final HamsPalette palette;

    public ComposeItems(int kind, HamsPalette palette) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body runs unless the change flags masked with 0x11 equal 16, which
                    // reports the inputs as unchanged. Bit 0 is passed as the force flag. When the
                    // body does not run, skipToGroupEnd keeps the content emitted before.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier boxModifier = Modifiers.height(modifier, 80);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                        // The key hash, the composition locals and the materialized modifier are
                        // captured before the node is opened, and the setters below apply them to
                        // it.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the box node. A new node is created only while the composer is
                        // inserting; on recomposition the existing node is reused. Every setter
                        // below must run between this call and endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only on first insertion or when it
                        // differs from the remembered value, so an unchanged hash is not rewritten
                        // on each recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Bits.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        TextStyle footnote = Typography.footnote;
                        long muted = palette.muted;
                        // The text is limited to width 208 inside the 80-high box, and the
                        // centre-start measure policy above places it vertically centred at the
                        // start edge.
                        TextComponent.Text("حين تتراسل مع أحد، تظهر همساته هنا.", Modifiers.padding(Modifiers.widthIn(0.0F, 208, 1, modifier), (float) 3.2, 0.0F, 0.0F, 0.0F, 14), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 54, 0, 131064);
                        // Closes the node opened by startReusableNode, after the text child has
                        // been emitted inside it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BoxScope rowScope = (BoxScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$RailItem");
                    // When the caller left the scope bits at 0, the scope's change state is worked
                    // out here: 4 if the composer sees a different scope, 2 if it does not. This
                    // gives the skip check below a definite answer.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // The 0x13 mask also covers the scope bits set above. A value of 18 means the
                    // scope is unchanged and nothing forces a rerun.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier sized = Modifiers.size(modifier, (float) 61.6);
                        RoundedCornerShape circle = Modifiers.CIRCLE;
                        // Clipping to the circle shape is what rounds the fill. The background
                        // itself is drawn as a plain rectangle inside that clip.
                        Modifier clipped = ClipKt.clip(sized, circle);
                        HamsPalette colors = palette;
                        long surface = colors.surface2;
                        Shape rectangle = RectangleShapeKt.getRectangleShape();
                        BoxKt.Box(Modifiers.background(clipped, surface, rectangle), composer, 0);
                        // The second shape is a 40 by 8 bar clipped to the same shape and aligned
                        // to the box's bottom centre through the scope. Because it uses the scope,
                        // the scope's identity takes part in the skip decision.
                        BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.height(Modifiers.width(Modifiers.padding(rowScope.align(modifier, Alignment.Companion.getBottomCenter()), 0.0F, 4, 0.0F, 0.0F, 13), 40), 8), circle), colors.surface2, rectangle), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyGridItemScope gridScope = (LazyGridItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(gridScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextStyle footnote = Typography.footnote;
                        long muted = palette.muted;
                        // Fills the grid row's width. It shares the footnote style and the Integer
                        // 3 argument with case 3; this case uses paddingSymmetric with 24, while
                        // case 3 pads one side by 8.
                        TextComponent.Text("هذا كل ما همس به أحدٌ في آخر 24 ساعة.", Modifiers.paddingSymmetric(0.0F, 24, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, footnote, composer, 54, 0, 130040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyGridItemScope gridScope = (LazyGridItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(gridScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextStyle footnote = Typography.footnote;
                        long muted = palette.muted;
                        TextComponent.Text("لا صور بعد.", Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, footnote, composer, 54, 0, 130040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextStyle subhead = Typography.subhead;
                        long muted = palette.muted;
                        // Reached by any kind other than 0 to 3. This is the only text here that
                        // uses the subhead style, and it is padded by 32 inside the full width.
                        TextComponent.Text("لا طلبات.", Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 32), muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, subhead, composer, 54, 0, 130040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
