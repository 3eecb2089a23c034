/*
 * Holds one wake entry: a route id, sent and received times in milliseconds, and a deprioritized
 * flag that defaults to false. The descriptor has three required elements and one optional one.
 * WakeSerializer decodes into the seenMask constructor, which throws unless the first three were
 * seen and falls back to false for the flag. writeSelf leaves the flag out when it is false unless
 * the encoder asks for defaults, so a decode after an encode gives the same value. Equality and
 * hashing cover all four fields.
 */
package delivery;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Wake {
    public static final int STABILITY = 0;
    public static final WakeCompanion Companion = new WakeCompanion();
    private final boolean deprioritized;
    private final long receivedAtMs;
    private final long sentAtMs;
    private final String routeId;

    /**
     * The low three bits must all be set, and bit 8 decides whether the decoded flag is used. For
     * example, seenMask 7 gives deprioritized false, 15 keeps the decoded flag, and 11
     * (receivedAtMs missing) throws the missing-field exception.
     */
    public Wake(int seenMask, String routeId, long sentAtMs, long receivedAtMs, boolean deprioritized, SerializationConstructorMarker marker) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, WakeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.routeId = routeId;
        this.sentAtMs = sentAtMs;
        this.receivedAtMs = receivedAtMs;
        if ((seenMask & 8) == 0) {
            this.deprioritized = false;
        } else {
            this.deprioritized = deprioritized;
        }
    }

    /**
     * routeId must be non-null, or checkNotNullParameter throws.
     */
    public Wake(String routeId, long sentAtMs, long receivedAtMs, boolean deprioritized) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        this.routeId = routeId;
        this.sentAtMs = sentAtMs;
        this.receivedAtMs = receivedAtMs;
        this.deprioritized = deprioritized;
    }

    /**
     * Only bit 8 of mask is read. When it is set, deprioritized becomes false whatever was passed,
     * and the other arguments are always used as given.
     */
    public Wake(String routeId, long sentAtMs, long receivedAtMs, boolean deprioritized, int mask, DefaultConstructorMarker marker) {
        this(routeId, sentAtMs, receivedAtMs, (mask & 8) != 0 ? false : deprioritized);
    }

    /**
     * A set bit keeps the current value: 1 keeps routeId, 2 keeps sentAtMs, 4 keeps receivedAtMs
     * and 8 keeps deprioritized. For example, mask 7 changes only the flag. The result goes
     * through copy, so a null routeId with bit 1 clear is rejected.
     */
    public static Wake copy$default(Wake wake, String routeId, long sentAtMs, long receivedAtMs, boolean deprioritized, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            routeId = wake.routeId;
        }
        if ((mask & 2) != 0) {
            sentAtMs = wake.sentAtMs;
        }
        long sent = sentAtMs;
        if ((mask & 4) != 0) {
            receivedAtMs = wake.receivedAtMs;
        }
        long received = receivedAtMs;
        if ((mask & 8) != 0) {
            deprioritized = wake.deprioritized;
        }
        return wake.copy(routeId, sent, received, deprioritized);
    }

    /**
     * The first three elements are written every time, because the decoder requires them.
     */
    public static final void writeSelf(Wake wake, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, wake.routeId);
        output.encodeLongElement(serialDesc, 1, wake.sentAtMs);
        output.encodeLongElement(serialDesc, 2, wake.receivedAtMs);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || wake.deprioritized) {
            output.encodeBooleanElement(serialDesc, 3, wake.deprioritized);
        }
    }

    public final String component1() {
        return this.routeId;
    }

    public final long component2() {
        return this.sentAtMs;
    }

    public final long component3() {
        return this.receivedAtMs;
    }

    public final boolean component4() {
        return this.deprioritized;
    }

    /**
     * Builds a new Wake through the public constructor, so a null routeId is rejected.
     */
    public final Wake copy(String routeId, long sentAtMs, long receivedAtMs, boolean deprioritized) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        return new Wake(routeId, sentAtMs, receivedAtMs, deprioritized);
    }

    /**
     * The timestamps are compared exactly, and routeId uses null-safe equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wake)) {
            return false;
        }
        Wake wake = (Wake) obj;
        if (!Intrinsics.areEqual(this.routeId, wake.routeId)) {
            return false;
        }
        if (this.sentAtMs != wake.sentAtMs) {
            return false;
        }
        if (this.receivedAtMs != wake.receivedAtMs) {
            return false;
        }
        if (this.deprioritized != wake.deprioritized) {
            return false;
        }
        return true;
    }

    /**
     * routeId times 31 is folded with sentAtMs and then receivedAtMs through Bits.step, and the
     * flag's hash is added last. It covers the same four fields as equals.
     */
    public int hashCode() {
        return Boolean.hashCode(this.deprioritized) + Bits.step(this.receivedAtMs, Bits.step(this.sentAtMs, this.routeId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        String routeId = this.routeId;
        long sentAtMs = this.sentAtMs;
        long receivedAtMs = this.receivedAtMs;
        boolean deprioritized = this.deprioritized;
        return Bits.closeWith(new StringBuilder("Wake(routeId=").append(routeId).append(", sentAtMs=").append(sentAtMs)
                .append(", receivedAtMs=").append(receivedAtMs).append(", deprioritized="), deprioritized, ")");
    }

    /**
     * The named accessors return the same values as component1 to component4.
     */
    public final boolean deprioritized() {
        return this.deprioritized;
    }

    public final long receivedAtMs() {
        return this.receivedAtMs;
    }

    public final String routeId() {
        return this.routeId;
    }

    public final long sentAtMs() {
        return this.sentAtMs;
    }
}
