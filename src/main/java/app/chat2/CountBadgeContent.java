/*
 * Supplies composable badge content as a two-argument callback that takes the Composer and the
 * changed-flags integer. Which constructor ran fixes the selector. Selector 0 emits a box layout
 * node, centred and padded, that holds one semibold text line showing the count. Selector 1 hands
 * the count to LayoutHelpers.countBadge. Both paths return Unit, so the object can stand where a
 * composable lambda with no result is expected.
 */
package app.chat2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.Typography;
import badges.LayoutHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountBadgeContent implements Function2 {
    public final int count;
    public final int selector;

    public CountBadgeContent(int i) {
        this.selector = 0;
        this.count = i;
    }

    /**
     * The variant argument is not stored. Only the choice of this overload matters, because it
     * sets selector 1.
     */
    public CountBadgeContent(int i, int variant) {
        this.selector = 1;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer $this$composed = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                // Skips the whole body when the changed flags report no change and the composer
                // allows skipping; skipToGroupEnd then keeps the node emitted earlier.
                if ($this$composed.shouldExecute((i & 3) != 2, i & 1)) {
                    Alignment verticalAlignment = Alignment.Companion.getCenter();
                    Modifier modifierMPadding = Modifiers.paddingSymmetric(5, 0.0f, 2, Modifier.Companion);
                    MeasurePolicy measurePolicyD = BoxKt.maybeCachedBoxMeasurePolicy(verticalAlignment, false);
                    int iHashCode = Long.hashCode($this$composed.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = $this$composed.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier($this$composed, modifierMPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0 companion2 = ComposeUiNode.Companion.getConstructor();
                    // Order matters here. The node is created only on first insertion and reused
                    // afterwards. Then the measure policy, composition locals, key hash and
                    // modifier are applied before the child text is emitted.
                    $this$composed.startReusableNode();
                    if ($this$composed.getInserting()) {
                        $this$composed.createNode(companion2);
                    } else {
                        $this$composed.useNode();
                    }
                    ComposerUtils.set(measurePolicyD, $this$composed, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(compositionLocalMap, $this$composed, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value, so it is not rewritten on each recomposition.
                    if ($this$composed.getInserting() || !Intrinsics.areEqual($this$composed.rememberedValue(), Integer.valueOf(iHashCode))) {
                        Bits.keyHash(iHashCode, $this$composed, iHashCode, function2);
                    }
                    ComposerUtils.set(modifier, $this$composed, ComposeUiNode.Companion.getSetModifier());
                    // Counts above 99 are capped in the label: 150 shows "99+", while 7 shows "7".
                    String countText = this.count > 99 ? "99+" : String.valueOf(this.count);
                    TextStyle textStyle = Typography.badgeText;
                    TextComponent.Text(countText, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, $this$composed, 1572864, 0, 129982);
                    // Closes the node opened by startReusableNode, and must pair with it on every
                    // executed path.
                    $this$composed.endNode();
                } else {
                    $this$composed.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $this$BoxBadge = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on come from the constant 1; the incoming integer is only
                // null-checked.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LayoutHelpers.countBadge(this.count, $this$BoxBadge, i2);
                return Unit.INSTANCE;
        }
    }
}
