/*
 * Calls WhisperComposables.ExpiryCountdown again with the two captured colours and the modifier,
 * using the Composer from the first argument. The second argument and the constructor's changed
 * value are not used, and the mask comes from updateChangedFlags(1).
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final long topColor;
    public final long bottomColor;
    public final Modifier modifier;

    public SectionContent(long topColor, long bottomColor, Modifier modifier, int changed) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WhisperComposables.ExpiryCountdown(topColor, bottomColor, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
