package app.sync2;

import app.whisper.WhisperContact;
import app.whisper2.WhispersUi;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback over a captured value; kind picks what it does.
 * Kind 12: the name a rail contact is shown under (the saved contact name, else their own), read
 * from the whispers screen state.
 */
public final class SelectionLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public SelectionLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 12:
                return ((WhispersUi) captured).displayNameFor(((WhisperContact) value).getUser());
            default:
                throw new IllegalStateException("SelectionLambda kind " + kind + " has no body");
        }
    }
}
