/*
 * Supplies root composable content for a LaunchMode. In mode 0 it emits a full-size, top-start Box
 * whose children are the SharedCaches.userCache content, the splash and the call screen, in that
 * order. In mode 1 it only composes the splash. invoke receives the Composer and a changed-flags
 * Integer as its two arguments. The Box node is emitted by hand in the order Compose layout nodes
 * need: start, create or reuse, apply the setters, compose the children, end.
 */
package app.inject;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch.Bits;
import app.media5.ComposerUtils;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;

import com.ixsator.hams.MainActivity;

import app.call3.CallScreenKt;
import app.register.NavigationLambda;
import splash.LaunchMode;
import app.splash.SplashScreen;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements Function2 {
    /**
     * The LaunchMode that both branches pass to SplashScreen.Content.
     */
    public final LaunchMode content;

    public final int mode;

    public ContentLambda(LaunchMode content) {
        this.mode = 0;
        this.content = content;
    }

    /**
     * The int argument is not stored; every instance from this constructor runs the default branch
     * of invoke.
     */
    public ContentLambda(LaunchMode content, int mode) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        LaunchMode splashParams = content;
        Composer composer = (Composer) object;
        switch (i) {
            case 0:
                Integer num = (Integer) object2;
                int flags = MainActivity.INITIAL_FLAGS;
                // The body runs unless the changed bits say the inputs are unchanged ((flags & 3)
                // == 2) and the Composer allows skipping. Bit 0 is passed along as the force flag.
                if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Object rememberedValue = composer.rememberedValue();
                    // The semantics lambda is created once and remembered, so recomposition reuses
                    // the same NavigationLambda instead of handing semantics a new object.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        NavigationLambda navigationLambda = new NavigationLambda(19);
                        composer.updateRememberedValue(navigationLambda);
                        rememberedValue = navigationLambda;
                    }

                    Modifier modifier = SemanticsModifierKt.semantics(fillElement, false, (Function1) rememberedValue);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap layoutNode = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Must pair with the endNode below. A node is created only while inserting;
                    // otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting())
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(layoutNode, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written on insertion, or when the remembered value
                    // no longer equals the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode))
                        Bits.keyHash(hashCode, composer, hashCode, setCompositeKeyHash);

                    ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // The dialog host with the home in it goes first in this Box, behind the
                    // splash: the splash draws over what is behind it and, on its way out, opens a
                    // hole that shows it; it returns without drawing for LaunchMode.NONE and once
                    // it has finished, so the home cannot live inside SplashScreen.Content.
                    SharedCaches.userCache.invoke(composer, 0);
                    SplashScreen.Content(splashParams, composer, 48);
                    // Emitted last, so in this Box the call screen draws above both the splash and
                    // the home content.
                    CallScreenKt.CallScreen(null, composer, 0, 1);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            default:
                num = (Integer) object2;
                num.getClass();
                // The 49 is the 48 used in mode 0 with bit 0 set. num.getClass() only forces a
                // null check on the flags argument.
                SplashScreen.Content(splashParams, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        }

        return unit;
    }
}
