/*
 * Wraps one required emoji string. writeSelf writes it as element 0, and the decoding constructor
 * throws when that element was not read. copy and copy$default create new instances, with
 * copy$default taking the current emoji when mask bit 1 is set. The public constructor and copy
 * reject a null emoji.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.chat2.ErrorFormatter;

@Serializable
public final class ReactRequest {
    public static final PasswordConfirmCompanion Companion = new PasswordConfirmCompanion();
    public static final int VERSION = 0;

    private final String emoji;

    /**
     * For example copy$default(r, null, 1, null) returns a new request with r's emoji, so the null
     * never reaches the check in copy.
     */
    public static ReactRequest copy$default(ReactRequest reactRequest, String emoji, int mask, Object marker) {
        if ((mask & 1) != 0) {
            emoji = reactRequest.emoji;
        }
        return reactRequest.copy(emoji);
    }

    /**
     * No default check: the element has no default, so it is always written.
     */
    public static final void writeSelf(ReactRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.emoji);
    }

    public final String component1() {
        return this.emoji;
    }

    public final ReactRequest copy(String emoji) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        return new ReactRequest(emoji);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactRequest)) {
            return false;
        }
        ReactRequest that = (ReactRequest) other;
        return Intrinsics.areEqual(this.emoji, that.emoji);
    }

    @Override
    public int hashCode() {
        // Only emoji feeds the hash, matching equals, which compares only emoji.
        return this.emoji.hashCode();
    }

    @Override
    public String toString() {
        return ErrorFormatter.format("ReactRequest(emoji=", this.emoji, ")");
    }

    // The emoji is required; a missing one makes the decoding fail
    public ReactRequest(int seen, String emoji, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 must be set: seen 0 gives 0 != 1 and fails, while seen 1 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReactRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.emoji = emoji;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public ReactRequest(String emoji) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.emoji = emoji;
    }
}
