package app.whisper2;

import app.whisper.Whisper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A whisper viewer action's click: hands the whisper to its callback. kind is which action built
 * it (0 like, 1 save, 2 viewers, 3 report, 4 audience, 5 delete); all of them do the same.
 */
public final class ViewerAction implements Function0 {
    public final Function1 callback;
    public final Whisper whisper;
    public final int kind;

    public ViewerAction(Function1 callback, Whisper whisper, int kind) {
        this.callback = callback;
        this.whisper = whisper;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.whisper);
        return Unit.INSTANCE;
    }
}
