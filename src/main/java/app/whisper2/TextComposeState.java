/*
 * Immutable value for the text compose state; every change goes through copy, which builds a new
 * instance. equals and hashCode both use all five fields, so two states with equal values are
 * interchangeable.
 */
package app.whisper2;

import app.dispatch.Bits;
import app.whisper.MediaType;
import kotlin.jvm.internal.Intrinsics;

public final class TextComposeState {
    public final String text;
    public final int tone;
    public final MediaType audience;
    public final boolean busy;
    public final String error;

    public TextComposeState(String text, int tone, MediaType audience, boolean busy, String error) {
        // checkNotNullParameter throws if audience is null; text and error are not checked here.
        Intrinsics.checkNotNullParameter(audience, "audience");
        this.text = text;
        this.tone = tone;
        this.audience = audience;
        this.busy = busy;
        this.error = error;
    }

    /**
     * Each set mask bit keeps the original field instead of the argument: 1 for text, 2 for tone,
     * 4 for audience, 8 for busy and 16 for error. For example, mask 23 keeps everything but busy,
     * so copy(s, null, 0, null, true, null, 23) only sets busy to true.
     */
    public static TextComposeState copy(TextComposeState textComposeState, String text, int tone, MediaType audience, boolean busy, String error, int mask) {
        if ((mask & 1) != 0) {
            text = textComposeState.text;
        }
        String newText = text;
        if ((mask & 2) != 0) {
            tone = textComposeState.tone;
        }
        int newTone = tone;
        if ((mask & 4) != 0) {
            audience = textComposeState.audience;
        }
        MediaType newAudience = audience;
        if ((mask & 8) != 0) {
            busy = textComposeState.busy;
        }
        boolean newBusy = busy;
        if ((mask & 16) != 0) {
            error = textComposeState.error;
        }
        textComposeState.getClass();
        Intrinsics.checkNotNullParameter(newAudience, "audience");
        return new TextComposeState(newText, newTone, newAudience, newBusy, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextComposeState)) {
            return false;
        }
        TextComposeState textComposeState = (TextComposeState) obj;
        // audience is compared by reference; text and error use null-aware equality.
        if (!Intrinsics.areEqual(this.text, textComposeState.text) || this.tone != textComposeState.tone || this.audience != textComposeState.audience || this.busy != textComposeState.busy || !Intrinsics.areEqual(this.error, textComposeState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Bits.hashBoolean((this.audience.hashCode() + Bits.hashInt(this.tone, this.text.hashCode() * 31, 31)) * 31, 31, this.busy);
        String str = this.error;
        // A null error adds 0 to the hash.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The output is labelled TextCompose, followed by the five fields in declaration order.
        return Bits.appendClosing(new StringBuilder("TextCompose(text=").append(this.text).append(", tone=").append(this.tone)
                .append(", audience=").append(this.audience).append(", busy=").append(this.busy).append(", error="), this.error, ")");
    }
}
