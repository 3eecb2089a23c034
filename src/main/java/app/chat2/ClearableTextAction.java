/*
 * Handles a text result. It resets the busy state to false, then calls onClear when the text is
 * null and stores the text in textState otherwise. Mode 0 and every other mode take the same
 * steps, so mode does not change the outcome.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearableTextAction implements Function1 {
    public final int mode;
    public final Function0 onClear;
    public final MutableState busyState;
    public final MutableState textState;

    public ClearableTextAction(Function0 onClear, MutableState busyState, MutableState textState, int mode) {
        this.mode = mode;
        this.onClear = onClear;
        this.busyState = busyState;
        this.textState = textState;
    }

    @Override
    public Object invoke(Object textObj) {
        int start = mode;
        String text = (String) textObj;
        switch (start) {
            case 0: {
                Boolean falseObj = Boolean.valueOf(false);

                // busy is cleared before either branch runs, so it is false even when onClear is
                // called.
                busyState.setValue(falseObj);
                if (text == null) {
                    onClear.invoke();
                } else {
                    textState.setValue(text);
                }
                return Unit.INSTANCE;
            }
        }
        Boolean falseObj = Boolean.valueOf(false);

        busyState.setValue(falseObj);
        if (text == null) {
            onClear.invoke();
        } else {
            textState.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
