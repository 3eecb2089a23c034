/*
 * Draws a full-size scrim box inside an AnimatedVisibility scope: the box is filled with SCRIM at
 * the alpha held in $alpha, shaped by BACKGROUND_SHAPE, and calls $content when clicked. Each
 * invoke builds the modifier chain again, and only the interaction source is looked up from the
 * composer's remembered slot.
 */
package app.dialog;

import androidx.compose.foundation.layout.SizeKt;
import app.layout.Modifiers;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import graphics.Color3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import app.media5.ComposerUtils;

public final class AnimatedFillLambda implements Function3 {
    public final float $alpha;
    public final Function0 $content;

    public AnimatedFillLambda(float alpha, Function0 content) {
        this.$alpha = alpha;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
        // Nothing reads the changed flags and there is no skip check, so this full-size,
        // scrim-colored, shaped modifier is rebuilt on every call.
        Modifier background = Modifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Color3.withAlpha(this.$alpha, Color3.SCRIM), Color2.BACKGROUND_SHAPE);
        Object rememberedValue = composer.rememberedValue();
        // An empty slot means there is no stored source yet, so ComposerUtils supplies a new one;
        // otherwise the source found in the slot is reused.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = ComposerUtils.rememberInteractionSource(composer);
        }
        // $content is passed as the click action, so tapping anywhere on the scrim runs it.
        BoxKt.Box(Modifiers.clickable(background, (MutableInteractionSource) rememberedValue, null, false, null, this.$content, 28), composer, 0);
        return Unit.INSTANCE;
    }
}
