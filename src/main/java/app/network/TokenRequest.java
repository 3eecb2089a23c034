/*
 * Holds a single required token string as a serializable value class with copy, equality and
 * component access. Decoding goes through the constructor that takes a presence mask, which fails
 * through PluginExceptionsKt when token was absent. Encoding goes through writeSelf, which writes
 * token as element 0. toString returns a fixed text without the token value.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TokenRequest {
    public static final int STABILITY = 0;
    public static final TokenRequestCompanion Companion = new TokenRequestCompanion();

    private final String token;

    /**
     * Decode-path constructor. token is required, so bit 1 of seen must be set. Otherwise
     * PluginExceptionsKt.throwMissingFieldException gets seen, 1 and the descriptor, and throw null follows if it returns.
     */
    public TokenRequest(int seen, String token, SerializationConstructorMarker marker) {
        if (1 == (seen & 1)) {
            this.token = token;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TokenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Default-argument bridge for copy: bit 1 of mask means the caller left token out, so the
     * current token is reused. With mask 1 the result has the same token; with mask 0 the passed
     * token is used.
     */
    public static TokenRequest copy$default(TokenRequest tokenRequest, String token, int mask, Object marker) {
        if ((mask & 1) != 0) {
            token = tokenRequest.token;
        }
        return tokenRequest.copy(token);
    }

    public static final void writeSelf(TokenRequest tokenRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
        // token is required, so it is written unconditionally, with no shouldEncodeElementDefault
        // check.
        output.encodeStringElement(serialDesc, 0, tokenRequest.token);
    }

    public final String component1() {
        return this.token;
    }

    public final TokenRequest copy(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return new TokenRequest(token);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenRequest)) {
            return false;
        }
        TokenRequest tokenRequest = (TokenRequest) obj;
        return Intrinsics.areEqual(this.token, tokenRequest.token);
    }

    public final String getToken() {
        return this.token;
    }

    public int hashCode() {
        // Equality and hashing both use only token, so two requests with equal tokens are equal
        // and hash alike.
        return this.token.hashCode();
    }

    public String toString() {
        // The text is fixed and never includes the token, so logging the object does not print it.
        return "TokenRequest(<redacted>)";
    }

    /**
     * Primary constructor, also used by copy. checkNotNullParameter throws for a null token.
     */
    public TokenRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
