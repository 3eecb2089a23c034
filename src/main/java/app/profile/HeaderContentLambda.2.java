// More of app.profile.HeaderContentLambda (a piece: move it back once its names stand, then delete this file).
// Its kind 1, with its own constructor, is Coil's image restart under minified names (ma.a_2, x3.k_2, la.j_2) that exist nowhere; no file builds it: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

final class HeaderContentLambda {
    public final int kind;
    public final Object title;
    public final Object leading;
    public final Function handler;
    public final String name;
    public final Object trailing;
    public final Object subtitle;
    public final int modifierFlags;
    public final int changedFlags;

    /**
     * In kind 1, title is an ma.a_2, subtitle an r_2, leading and handler Function1s, and trailing
     * an x3.k_2.
     */
    public HeaderContentLambda(ma.a_2 headerModel, String str, Modifier modifier, Function1 function1, Function1 function12, x3.k_2 scaleOption, int i, int i2) {
        this.kind = 1;
        this.title = headerModel;
        this.name = str;
        this.subtitle = modifier;
        this.leading = function1;
        this.handler = function12;
        this.trailing = scaleOption;
        this.modifierFlags = i;
        this.changedFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default:

                ma.a_2 headerModel = (ma.a_2) this.title;
                Modifier modifier = (Modifier) this.subtitle;
                Function1 function1 = (Function1) this.leading;
                Function1 function12 = (Function1) this.handler;
                x3.k_2 scaleOption = (x3.k_2) this.trailing;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both flag values go through o2.b_2.F here, and modifierFlags has bit 1 set
                // first.
                la.j_2.a(headerModel, this.name, modifier, function1, function12, scaleOption, composer2, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
                return Unit.INSTANCE;
        }
    }
}
