/*
 * Handles text-field changes on the code-entry screen, with the kind deciding how the typed string
 * is stored. Kind 0 stores the toSlug form and tells the view model. Kinds 1 and 2 store the text,
 * kind 2 after upper-casing and truncating it, then rewrite the view model's state flow.
 */
package app.register;

import androidx.compose.runtime.MutableState;
import app.account2.TextFormatter;
import kotlin.Unit;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CodeInputHandler implements Function1 {
    public final int kind;
    public final CodeEntryViewModel state;
    public final MutableState field;

    public CodeInputHandler(CodeEntryViewModel registerViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.state = registerViewModel;
        this.field = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "it");
                String formatted = TextFormatter.toSlug(str);
                this.field.setValue(formatted);
                // Reads the value back from the field rather than the local, so onCodeChanged
                // receives what the state now holds.
                this.state.onCodeChanged((String) this.field.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "it");
                this.field.setValue(str);
                MutableStateFlow stateFlow = this.state.state;
                Object value;
                // The compareAndSet loop retries whenever another writer changed the state between
                // getValue and compareAndSet, so no concurrent update is lost.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), RegisterUi.copy$default((RegisterUi) value, null, false, null, false, 11))) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                String uppercase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
                // Upper-casing with Locale.ROOT keeps the result independent of the device locale.
                // take then keeps at most 24 characters, so a 30-character paste stores its first
                // 24.
                String limited = StringsKt.take(uppercase, 24);
                this.field.setValue(limited);
                MutableStateFlow stateFlow = this.state.state;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), RegisterUi.copy$default((RegisterUi) value, null, false, null, false, 11))) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
