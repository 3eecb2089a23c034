package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 calls TopBar and kind 1 calls la.j_2.a. The title, subtitle, leading, trailing and
 * handler fields hold different types depending on the kind.
 */
public final class HeaderContentLambda implements Function2 {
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

    /**
     * In kind 0, title, subtitle and leading are Strings, handler is a Function0 and trailing is a
     * Function3.
     */
    public HeaderContentLambda(String str, Function0 function0, String str2, String str3, String str4, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.name = str;
        this.handler = function0;
        this.title = str2;
        this.subtitle = str3;
        this.leading = str4;
        this.trailing = function3;
        this.modifierFlags = i;
        this.changedFlags = i2;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        
        switch (this.kind) {

            case 0:
            
                Function0 function0 = (Function0) this.handler;
                String str = (String) this.title;
                String str2 = (String) this.subtitle;
                String str3 = (String) this.leading;
                Function3 function3 = (Function3) this.trailing;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of modifierFlags is always set before the call. Kind 0 passes
                // changedFlags as stored, while kind 1 passes it through o2.b_2.F.
                ChatScreenKt.TopBar(this.name, function0, str, str2, str3, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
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
