/*
 * Four setter callbacks picked by kind. Each one writes the incoming value, or a value derived
 * from it, into state and then calls onChanged, so the callback sees the new value.
 */
package app.ui4;

import app.account2.TextFormatter;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    /**
     * 0 stores a Float, 1 a slug of a String, 2 the String as is, and any other value a focus
     * flag.
     */
    public final int kind;
    public final Function0 onChanged;
    public final MutableState state;

    public StateSetterLambda(Function0 onChanged, MutableState state, int kind) {
        this.kind = kind;
        this.onChanged = onChanged;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.onChanged;
                MutableState mutableState = this.state;
                Float value = (Float) obj;
                mutableState.setValue(value);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.onChanged;
                MutableState mutableState2 = this.state;
                String str = (String) obj;
                // The slug from TextFormatter.toSlug is stored, not the typed text.
                String slug = TextFormatter.toSlug(str);
                mutableState2.setValue(slug);
                function02.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.onChanged;
                MutableState mutableState3 = this.state;
                String str2 = (String) obj;
                mutableState3.setValue(str2);
                function03.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function04 = this.onChanged;
                MutableState mutableState4 = this.state;
                FocusState statusUpdate = (FocusState) obj;
                // The flag is written on every focus event, focused or not, but onChanged runs
                // only while focused; for example, it runs on gaining focus and not on losing it.
                mutableState4.setValue(Boolean.valueOf(((FocusState) statusUpdate).isFocused()));
                FocusState statusUpdateImpl = (FocusState) statusUpdate;
                if (statusUpdateImpl.isFocused()) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
