/*
 * Immutable value holding an AudienceKind, a boolean, a WhisperLists, an error string and a query
 * string that must be non-null when copied. equals and hashCode cover all five fields.
 * copy$default builds a new instance that takes each field either from the caller or from the
 * original, as a bit mask selects.
 */
package app.whisper2;

import app.dispatch.Bits;
import app.whisper.AudienceKind;
import app.whisper.WhisperLists;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyState {
    public final WhisperLists data;
    public final String error;
    public final boolean flags;
    public final String message;
    public final AudienceKind page;

    public PrivacyState(AudienceKind audienceKind, boolean flags, WhisperLists whisperLists, String error, String message) {
        this.page = audienceKind;
        this.flags = flags;
        this.data = whisperLists;
        this.error = error;
        this.message = message;
    }

    /**
     * Each set mask bit keeps the original's field: 1 page, 4 data, 8 error, 16 message. There is
     * no bit for flags, which is always copied. Example: mask 9 keeps page and error and takes
     * data and message from the arguments.
     */
    public static PrivacyState copy$default(PrivacyState privacyState, AudienceKind audienceKind, WhisperLists whisperLists, String error, String message, int mask) {
        if ((mask & 1) != 0) {
            audienceKind = privacyState.page;
        }
        boolean flags = privacyState.flags;
        if ((mask & 4) != 0) {
            whisperLists = privacyState.data;
        }
        if ((mask & 8) != 0) {
            error = privacyState.error;
        }
        if ((mask & 16) != 0) {
            message = privacyState.message;
        }
        privacyState.getClass();
        // The resulting message must be non-null; a null one, whether passed in or kept from the
        // original, makes this check throw.
        Intrinsics.checkNotNullParameter(message, "query");
        return new PrivacyState(audienceKind, flags, whisperLists, error, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyState)) {
            return false;
        }
        PrivacyState privacyState = (PrivacyState) obj;
        return this.page == privacyState.page && this.flags == privacyState.flags && Intrinsics.areEqual(this.data, privacyState.data) && Intrinsics.areEqual(this.error, privacyState.error) && Intrinsics.areEqual(this.message, privacyState.message);
    }

    @Override
    public final int hashCode() {
        AudienceKind audienceKind = this.page;
        // Null page and data hash as 0, and each step multiplies the running hash by 31.
        int pageAndFlagsHash = Bits.hashBoolean((audienceKind == null ? 0 : audienceKind.hashCode()) * 31, 31, this.flags);
        WhisperLists whisperLists = this.data;
        int dataHash = (pageAndFlagsHash + (whisperLists == null ? 0 : whisperLists.hashCode())) * 31;
        String error = this.error;
        // Unlike error, message is hashed directly, with no null branch.
        return this.message.hashCode() + ((dataHash + (error != null ? error.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivacyState(page=");
        sb.append(this.page);
        sb.append(", direct=");
        sb.append(this.flags);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", query=");
        return Bits.closeWith(sb, this.message, ")");
    }
}
