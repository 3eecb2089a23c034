package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A keyboard action (the field's IME button): runs the field's onImeAction, when it has one.
 * variant is the number the call site hands on; this handler has no other form.
 */
public final class ImeActionHandler implements Function1 {
    public final int variant;
    public final Function0 onImeAction;

    public ImeActionHandler(int variant, Function0 onImeAction) {
        this.variant = variant;
        this.onImeAction = onImeAction;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.onImeAction != null) {
            this.onImeAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
