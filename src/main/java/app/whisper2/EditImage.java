/*
 * Immutable whisper event holding an optional image Uri and a required session string, compared,
 * hashed and printed by both fields.
 */
package app.whisper2;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class EditImage implements WhisperEvent {
    public final Uri source;
    public final String session;

    public EditImage(Uri source, String session) {
        // Only session is checked; a null source is allowed, and equality, hashing and printing
        // treat it as an ordinary value.
        Intrinsics.checkNotNullParameter(session, "session");
        this.source = source;
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditImage)) return false;
        if (!Intrinsics.areEqual(this.source, ((EditImage) other).source)) return false;
        if (!Intrinsics.areEqual(this.session, ((EditImage) other).session)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the source hash, or 0 when source is null, plus the session hash.
        return this.session.hashCode() + ((this.source == null ? 0 : this.source.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "EditImage(source=" + this.source + ", session=" + this.session + ")";
    }
}
