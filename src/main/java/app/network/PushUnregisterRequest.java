/*
 * Carries a single push token as an immutable value that kotlinx.serialization encodes as one
 * string element. The public constructor rejects a null token. The serialization constructor
 * accepts what the serializer decoded and only checks, through the seen mask, that the token
 * element was read.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Withdraws one push token from the server.
 */
@Serializable
public final class PushUnregisterRequest {
    public static final SerializersHolderF Companion = new SerializersHolderF();
    private final String token;

    public PushUnregisterRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public PushUnregisterRequest(int seen, String token, SerializationConstructorMarker marker) {
        // Bit 0 is the only required bit. With seen = 0, meaning input without a token, this fails
        // before the field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PushUnregisterRequestSerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
    }

    public static final void writeSelf(PushUnregisterRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Index 0 is the token's position in the descriptor.
        output.encodeStringElement(serialDesc, 0, self.token);
    }

    public final String getToken() {
        return this.token;
    }

    public final String component1() {
        return this.token;
    }

    /**
     * copy goes through the public constructor, so a null token throws.
     */
    public final PushUnregisterRequest copy(String token) {
        return new PushUnregisterRequest(token);
    }

    @Override
    public String toString() {
        return "PushUnregisterRequest(token=" + this.token + ")";
    }

    @Override
    public int hashCode() {
        // The result equals the token's own hash, which keeps it consistent with equals comparing
        // only the token.
        int result = this.token.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushUnregisterRequest)) {
            return false;
        }
        PushUnregisterRequest that = (PushUnregisterRequest) other;
        return Intrinsics.areEqual(this.token, that.token);
    }
}
