package app.dispatch;

import androidx.compose.runtime.MutableState;

/**
 * A small piece of work handed to an executor; kind selects it. Kind 5: the text that the QR
 * scanner read is handed over to the screen's state, on the main thread.
 */
public final class BadgeState implements Runnable {
    public final int kind;
    public final String text;
    public final MutableState state;

    public BadgeState(int kind, String text, MutableState state) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                this.state.setValue(this.text);
                return;
            default:
                throw new IllegalStateException("BadgeState has no kind " + this.kind);
        }
    }
}
