/*
 * Keeps the arguments of one BottomSheetDialog call, so the dialog can be called again with the
 * same values on a later Composer. invoke takes only the composer and passes in the stored state,
 * stroke width, text, content lambda and masks.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ParamsLambda implements Function2 {
    public final Function0 state;
    public final float strokeWidth;
    public final String text;
    public final ComposableLambda modifier;
    public final int changed;
    public final int defaultMask;

    public ParamsLambda(Function0 state, float strokeWidth, String text, ComposableLambda modifier, int changed, int defaultMask) {
        this.state = state;
        this.strokeWidth = strokeWidth;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        // Sets the lowest bit of the stored changed flags, runs them through
        // ComposerUtils.updateChangedFlags, and passes defaultMask unchanged.
        DialogsKt.BottomSheetDialog(state, strokeWidth, text, modifier, composer, ComposerUtils.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
