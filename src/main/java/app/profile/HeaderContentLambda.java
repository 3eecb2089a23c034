/*
 * Passes stored arguments to ChatScreenKt.ScreenHeader each time Compose invokes it with a
 * Composer. The constructor sets kind 0 and keeps two flag words, which invoke forwards alongside
 * the arguments.
 */
package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 calls ScreenHeader and kind 1 calls la.j_2.a. The title, subtitle, leading, trailing and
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
     * This constructor builds only kind 0. handler gets the Function0, title, subtitle and leading
     * get the three later Strings, and trailing gets the Function3. i becomes modifierFlags and i2
     * becomes changedFlags.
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
                // modifierFlags | 1 forces the lowest bit on before updateChangedFlags, so
                // modifierFlags 6 becomes 7. changedFlags is passed through as the last argument
                // unchanged.
                ChatScreenKt.ScreenHeader(this.name, function0, str, str2, str3, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                // Reached for any kind other than 0, which this class's only constructor never
                // sets.
                throw new IllegalStateException("kind 1 is built by nothing");
        }
    }
}
