/*
 * Holds one token and lets kotlinx.serialization write and rebuild it. writeSelf writes the token
 * as element 0. The seen-mask constructor is how a decoder rebuilds the object, and it fails when
 * the token element was never read. The public constructor and copy both reject a null token.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class AppealStatusRequest {
    public static final AppealStatusRequestSerializerHolder Companion = new AppealStatusRequestSerializerHolder();
    public static final int STABLE_VERSION = 0;
    private final String token;

    public AppealStatusRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    /**
     * Bit 1 of mask means the caller left token out, so the receiver's token is reused. No other
     * mask bit is read.
     */
    public static AppealStatusRequest copy$default(AppealStatusRequest appealStatusRequest, String token, int mask, Object marker) {
        if ((mask & 1) != 0) {
            token = appealStatusRequest.token;
        }
        return appealStatusRequest.copy(token);
    }

    public static final void writeSelf(AppealStatusRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.token);
    }

    public final AppealStatusRequest copy(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return new AppealStatusRequest(token);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppealStatusRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((AppealStatusRequest) obj).token);
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTokenValue() {
        return this.token;
    }

    @Override
    public int hashCode() {
        // Hashes only the token, which matches equals, since equals also compares only the token.
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        // The token value is left out of the text, so printing the object never shows it.
        return "AppealStatusRequest()";
    }

    // Bit 0 of seenMask marks that the required token field was present.
    public AppealStatusRequest(int seenMask, String token, SerializationConstructorMarker serializationMarker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AppealStatusRequestSerializer.INSTANCE.getDescriptor());
            // Not reached, because the helper throws for the missing field first.
            throw null;
        }
        this.token = token;
    }
}
