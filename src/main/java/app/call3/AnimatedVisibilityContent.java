/*
 * Draws the bottom panel that BoxConstraintsContent shows inside an AnimatedVisibility. It builds
 * one full-width Box through an inline layout-node sequence, and the Box holds either the
 * incoming-call actions or the call header. BoxConstraintsContent passes its showTitle,
 * CallUiState, showActions, callbacks and isTablet in that order, so isExpanded follows whether a
 * title is shown.
 */
package app.call3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.layout.Modifiers;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import app.call2.CallDirection;
import app.call2.CallUiState;
import app.common.CommonUtils;
import app.dispatch.Bits;
import kotlin.jvm.functions.Function3;
import app.gradient.GradientFactory;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.media5.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class AnimatedVisibilityContent implements Function3 {
    /**
     * When true, the panel gets the gradient background and the larger second padding value.
     */
    public final boolean isExpanded;
    public final CallUiState item;
    public final boolean flag;
    public final CallCallbacks actions;
    public final boolean showDetails;

    public AnimatedVisibilityContent(boolean bl, CallUiState callUiState, boolean bl2, CallCallbacks callCallbacks, boolean bl3) {
        this.isExpanded = bl;
        this.item = callUiState;
        this.flag = bl2;
        this.actions = callCallbacks;
        this.showDetails = bl3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope)object;
        Composer composer = (Composer)object2;
        ((Integer)object3).getClass();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Modifier modifier = Modifier.Companion;
        // fillMaxWidth comes first in the chain, so the background added below spans the full
        // width.
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
        boolean bl = this.isExpanded;
        // Example: isExpanded true gives a gradient from topColor to baseColor at 0.66 alpha. With
        // false, modifier stays the empty Modifier, so fillWidth.then(modifier) is only the
        // full-width modifier.
        if (bl) {
            Color[] arrcolor3 = new Color[]{Color3.box(Color3.topColor), Color3.box(Color3.withAlpha(0.66f, Color3.baseColor))};
            modifier = Modifiers.background(modifier, GradientFactory.gradient(kotlin.collections.CollectionsKt.listOf(arrcolor3)), null, 6);
        }
        // The background sits before navigationBarsPadding in the chain, so it also paints behind
        // the navigation bar while the content is inset above it.
        Modifier insetModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(fillWidth.then(modifier));
        // Padding values are 16, 38 or 10, 16, 21. Only the second depends on isExpanded: 38 with
        // the gradient and 10 without.
        Modifier modifier2 = Modifiers.padding(insetModifier, 16, (float)(bl ? 38 : 10), 16, 21);
        MeasurePolicy settings2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int n = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap composeLayoutNode = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
        ComposeUiNode.Companion.getClass();
        Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
        // startReusableNode opens the Box node that endNode closes at the end. A node is created
        // only on first insertion; otherwise the existing one is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(applierSlot);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(settings2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerUtils.set(composeLayoutNode, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written only on insertion or when the remembered value differs
        // from n, which avoids a redundant node update on each recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
            Bits.updateCompositeHash(n, composer, n, nodeSetter);
        }
        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
        // Only INCOMING uses CallActions. Every other phase uses CallHeader, which also
        // receives item and showDetails.
        if (this.item.phase == CallDirection.INCOMING) {
            composer.startReplaceGroup(-1499318919);
            CallScreenKt2.CallActions(this.flag, this.actions, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1499230166);
            CallScreenKt2.CallHeader(this.item, this.flag, this.showDetails, this.actions, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
