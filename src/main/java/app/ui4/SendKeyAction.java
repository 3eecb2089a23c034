package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A keyboard action (KeyboardActionScope.() -> Unit): kind 9 is the media preview caption's send
 * key, which calls its onSend.
 */
public final class SendKeyAction implements Function1 {
    public final int kind;
    public final Object target;

    public SendKeyAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 9:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SendKeyAction kind " + kind + " is built by nothing");
        }
    }
}
