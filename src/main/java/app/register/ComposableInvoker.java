package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import app.dialog.DialogsKt;
import kotlin.Unit;

/**
 * mode selects the target. 0 renders UiComponents.topBar and 1 renders DialogsKt.showListDialog.
 * items, label and description hold different types depending on mode.
 */
public final class ComposableInvoker implements qh.e_2 {
    public final qh.a_2 callback;
    public final int changed;
    public final qh.e_2 content;
    public final int defaultFlags;
    public final int mode;
    public final Object items;
    public final Object label;
    public final Object description;

    /**
     * mode 0. items holds the modifier, label the three-argument content and description the
     * lambda.
     */
    public ComposableInvoker(qh.a_2 function0, Modifier modifier, qh.e_2 function2, qh.f_2 function3, w2.c_2 lambda, int changed, int defaultFlags) {
        this.mode = 0;
        this.callback = function0;
        this.items = modifier;
        this.content = function2;
        this.label = function3;
        this.description = lambda;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * mode 1. items is the list and label and description are the two strings.
     */
    public ComposableInvoker(List list, qh.a_2 function0, String str, String str2, qh.e_2 function2, int changed, int defaultFlags) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                // changed | 1 is passed through F before the call. Any mode other than 0 takes the
                // dialog path.
                UiComponents.topBar(this.callback, (Modifier) this.items, this.content, (qh.f_2) this.label, (w2.c_2) this.description, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                DialogsKt.showListDialog((List) this.items, this.callback, (String) this.label, (String) this.description, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
