/*
 * Renders one of two composables when called with a Composer and an Integer, using arguments
 * captured at construction. The five-argument constructor sets kind 0, which routes to
 * showPdfJumpPanel. The four-argument constructor sets kind 1, which routes to SectionHeader. The
 * Integer is only cast and null-checked.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call3.CallComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final int flags;
    public final int index;
    /**
     * Holds a Function1 for kind 0 and a String for kind 1, and callback holds a Function0 or
     * Function2 to match; invoke casts both back by kind, so they must agree.
     */
    public final Object owner;
    public final kotlin.Function callback;

    public ActionInvoker(int i, int i2, Function1 function1, Function0 function0, int i3) {
        this.kind = 0;
        this.flags = i;
        this.index = i2;
        this.owner = function1;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.owner;
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PdfViewerUi.showPdfJumpPanel(this.flags, this.index, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            default:
                String str = (String) this.owner;
                Function2 function2 = (Function2) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes a fixed 3073 to updateChangedFlags; this branch instead ORs bit 0
                // into the stored flags and passes index as a trailing argument.
                CallComponentsKt.SectionHeader(str, function2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionInvoker(String str, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.owner = str;
        this.callback = function2;
        this.flags = i;
        this.index = i2;
    }
}
