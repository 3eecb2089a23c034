/*
 * Restart callback for CallDurationText that keeps two longs, a TextStyle, a Modifier and two flag
 * words. invoke uses only its Composer argument.
 */
package app.call3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Calls CallDurationText again with the captured color, style, background and modifier.
 */
public final class TextStyleContent implements Function2 {
    /**
     * color and background are raw long values passed straight to CallDurationText's first and
     * third parameters.
     */
    public final long color;
    public final TextStyle textStyle;
    public final long background;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;

    public TextStyleContent(long l, TextStyle textStyle, long l2, Modifier modifier2, int n, int n2) {
        this.color = l;
        this.textStyle = textStyle;
        this.background = l2;
        this.modifier = modifier2;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The low bit is forced on before updateChangedFlags, as in ItemContent, and defaultBits
        // reaches CallDurationText unchanged.
        int n = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        CallScreenKt2.CallDurationText(this.color, this.textStyle, this.background, this.modifier, composer, n, this.defaultBits);
        return Unit.INSTANCE;
    }
}
