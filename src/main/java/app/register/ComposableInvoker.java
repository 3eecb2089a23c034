/*
 * Packs the arguments of one of two composable calls so they can be run later as a (Composer,
 * Integer) function. The first constructor prepares a UiComponents.topBar call and the second a
 * DialogsKt.ListDialog call. The shared fields items, label and description hold different types
 * depending on which constructor ran, and invoke casts them back by mode.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

import app.dialog.DialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
    public final Function0 callback;
    public final int changed;
    public final Function2 content;
    public final int defaultFlags;
    public final int mode;
    /**
     * Holds the Modifier in mode 0 and the List in mode 1; label and description likewise hold a
     * Function3 and a ComposableLambda, or two Strings.
     */
    public final Object items;
    public final Object label;
    public final Object description;

    public ComposableInvoker(Function0 function0, Modifier modifier, Function2 function2, Function3 function3, ComposableLambda lambda, int changed, int defaultFlags) {
        // Mode 0 tells invoke to cast the shared fields back to the topBar argument types.
        this.mode = 0;
        this.callback = function0;
        this.items = modifier;
        this.content = function2;
        this.label = function3;
        this.description = lambda;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableInvoker(List list, Function0 function0, String str, String str2, Function2 function2, int changed, int defaultFlags) {
        this.mode = 1;
        this.items = list;
        this.callback = function0;
        this.label = str;
        this.description = str2;
        this.content = function2;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming int is ignored; the stored changed mask gets bit 1 ORed in and is
                // passed through updateChangedFlags, while defaultFlags goes through unchanged.
                UiComponents.topBar(this.callback, (Modifier) this.items, this.content, (Function3) this.label, (ComposableLambda) this.description, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                DialogsKt.ListDialog((List) this.items, this.callback, (String) this.label, (String) this.description, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
