/*
 * Puts two composable calls behind one Function2, chosen by constructor. Kind 0 draws payload as
 * caption-style text in color, with the weight picked from threshold. Kind 1 forwards threshold,
 * color and a Function1 callback to TrimComposablesKt.speedNotice. payload is a String for kind 0
 * and a Function1 for kind 1.
 */
package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import app.media4.TrimComposablesKt;

import androidx.compose.runtime.Composer;


import app.theme.Typography;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextDrawLambda implements Function2 {
    public final int kind;
    public final float threshold;
    public final Object payload;
    public final long color;

    /**
     * Kind 0. The parameter order differs from the fields: f is threshold, j is the colour and str
     * is the text.
     */
    public TextDrawLambda(float f, long j, String str) {
        this.kind = 0;
        this.threshold = f;
        this.payload = str;
        this.color = j;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
    	
        switch (this.kind) {

            case 0:
            
                String str = (String) this.payload;
                Composer composer = (Composer) obj;
                // Unboxing throws on a null flags value. When the low two bits equal 2, the caller
                // reports no change and shouldExecute may let the composer skip. Any other value
                // asks the body to run.
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Weight is the only change to Typography.caption: semi-bold above 0.5 and
                    // medium otherwise, so a threshold of exactly 0.5 stays medium.
                    TextStyle textStyle = TextStyles.copy(Typography.caption, 0L, 0L, this.threshold > 0.5f ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium(), null, null, 0L, 0, 0, 0L, null, 16777211);
                    TextComponent.Text(str, null, this.color, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 28032, 102394);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
            
                Function1 function1 = (Function1) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // A fixed flag of 1 goes through updateChangedFlags instead of the caller's flags.
                TrimComposablesKt.speedNotice(this.threshold, this.color, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: payload holds the Function1 that invoke passes on to speedNotice.
     */
    public TextDrawLambda(float f, long j, Function1 function1, int i) {
        this.kind = 1;
        this.threshold = f;
        this.color = j;
        this.payload = function1;
    }
}
