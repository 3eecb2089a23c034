/*
 * Serializable holder for one optional, nullable activity string that defaults to null. The
 * decoding constructor leaves activity null when the element is missing. writeSelf omits a null
 * unless the encoder asks for defaults, so a null value survives a round trip. Equality and
 * hashing treat null as an ordinary value: two null activities are equal and both hash to 0.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TypingRequest {

    public static final int VERSION = 0;
    public static final SerializerHolderB3 Companion = new SerializerHolderB3();
    private final String activity;

    /**
     * No-arg constructor: mask 1 picks the null default.
     */
    public TypingRequest() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Mask bit 1 keeps the source's activity; otherwise the passed value, possibly null, is used.
     */
    public static TypingRequest copy$default(TypingRequest source, String activity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            activity = source.activity;
        }
        return source.copy(activity);
    }

    public static final void writeSelf(TypingRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null activity is skipped unless output.shouldEncodeElementDefault(serialDesc, 0) is true. Reading it back then
        // gives null again.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.activity != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.activity);
        }
    }

    public final String component1() {
        return this.activity;
    }

    public final TypingRequest copy(String activity) {
        return new TypingRequest(activity);
    }

    public final String getActivity() {
        return this.activity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingRequest)) {
            return false;
        }
        String activity = this.activity;
        String otherActivity = ((TypingRequest) obj).activity;
        // Null-safe comparison; a non-null activity is compared with String.equals.
        return activity == null ? otherActivity == null : activity.equals(otherActivity);
    }

    @Override
    public int hashCode() {
        String activity = this.activity;
        if (activity == null) {
            return 0;
        }
        return activity.hashCode();
    }

    @Override
    public String toString() {
        return Bits.concat("TypingRequest(activity=", this.activity, ")");
    }

    /**
     * Bit 1 of seen marks activity as present; when that bit is clear, the passed value is
     * ignored.
     */
    public TypingRequest(int seen, String activity, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.activity = null;
        } else {
            this.activity = activity;
        }
    }

    public TypingRequest(String activity) {
        this.activity = activity;
    }

    /**
     * Mask 1 replaces activity with null.
     */
    public TypingRequest(String activity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : activity);
    }
}
