/*
 * Wraps a single required privacy string, with value-style equality, copy and string form, plus
 * the static writer and seen-mask constructor its serializer uses. Decoding without the privacy
 * element fails with a missing-field error. The plain constructor and copy reject a null string.
 */
package app.network;

import app.chat2.ErrorFormatter;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class WhisperPrivacyRequest {
    private final String privacy;
    public static final int VERSION = 0;
    public static final SerializerAccessorTwo Companion = new SerializerAccessorTwo();

    /**
     * Bit 0 of seen0 records that privacy was read: seen0 = 0 throws, and seen0 = 1 stores the
     * value.
     */
    public WhisperPrivacyRequest(int seen0, String privacy, SerializationConstructorMarker serializationConstructorMarker) {
        // "privacy" is a required field
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, WhisperPrivacyRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.privacy = privacy;
    }

    public WhisperPrivacyRequest(String privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    /**
     * With bit 0 of mask set, the current privacy is kept; otherwise the argument is used, and
     * copy still rejects null.
     */
    public static WhisperPrivacyRequest copy$default(WhisperPrivacyRequest self, String privacy, int mask, Object unused) {
        return self.copy((mask & 1) != 0 ? self.privacy : privacy);
    }

    public static final void writeSelf(WhisperPrivacyRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Written every time, because the element has no default that could be left out.
        output.encodeStringElement(serialDesc, 0, self.privacy);
    }

    public final String getPrivacy() {
        return privacy;
    }

    public final String component1() {
        return privacy;
    }

    public final WhisperPrivacyRequest copy(String privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        return new WhisperPrivacyRequest(privacy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperPrivacyRequest)) {
            return false;
        }
        WhisperPrivacyRequest that = (WhisperPrivacyRequest) other;
        if (!Intrinsics.areEqual(privacy, that.privacy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the string's hash, matching equals, which compares only privacy.
        return privacy.hashCode();
    }

    @Override
    public String toString() {
        return ErrorFormatter.concat("WhisperPrivacyRequest(privacy=", privacy, ")");
    }
}
