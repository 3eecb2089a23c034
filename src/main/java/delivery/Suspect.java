/*
 * Holds one suspect entry: a route id plus first-seen and check times in milliseconds, all three
 * required. SuspectSerializer decodes into the seenMask constructor, which throws a missing-field
 * exception unless all three elements were seen. writeSelf always writes all three. Value
 * equality, hashing and copying follow the same pattern as LedgerState.
 */
package delivery;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Suspect {
    public static final int STABILITY = 0;
    public static final SuspectCompanion Companion = new SuspectCompanion();
    private final long checkAtMs;
    private final long firstAtMs;
    /**
     * The public constructor and copy reject a null routeId.
     */
    private final String routeId;

    /**
     * seenMask & 7 must equal 7, meaning all three elements were decoded. For example, seenMask 5
     * (routeId and checkAtMs only) fails, and the exception names the missing element using the
     * descriptor. The throw null ends the branch, so Java does not expect the final fields to be
     * assigned on that path.
     */
    public Suspect(int seenMask, String routeId, long firstAtMs, long checkAtMs, SerializationConstructorMarker marker) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, SuspectSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.routeId = routeId;
        this.firstAtMs = firstAtMs;
        this.checkAtMs = checkAtMs;
    }

    public Suspect(String routeId, long firstAtMs, long checkAtMs) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        this.routeId = routeId;
        this.firstAtMs = firstAtMs;
        this.checkAtMs = checkAtMs;
    }

    /**
     * A set bit keeps the current value: bit 1 keeps routeId, bit 2 keeps firstAtMs and bit 4
     * keeps checkAtMs. For example, mask 6 replaces only routeId.
     */
    public static Suspect copy$default(Suspect suspect, String routeId, long firstAtMs, long checkAtMs, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            routeId = suspect.routeId;
        }
        if ((mask & 2) != 0) {
            firstAtMs = suspect.firstAtMs;
        }
        if ((mask & 4) != 0) {
            checkAtMs = suspect.checkAtMs;
        }
        return suspect.copy(routeId, firstAtMs, checkAtMs);
    }

    /**
     * There is no shouldEncodeElementDefault check because no field has a default, and the decoder
     * needs all three.
     */
    public static final void writeSelf(Suspect suspect, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, suspect.routeId);
        output.encodeLongElement(serialDesc, 1, suspect.firstAtMs);
        output.encodeLongElement(serialDesc, 2, suspect.checkAtMs);
    }

    public final String component1() {
        return this.routeId;
    }

    public final long component2() {
        return this.firstAtMs;
    }

    public final long component3() {
        return this.checkAtMs;
    }

    public final Suspect copy(String routeId, long firstAtMs, long checkAtMs) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        return new Suspect(routeId, firstAtMs, checkAtMs);
    }

    /**
     * The timestamps are compared exactly as long values, and routeId uses null-safe equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suspect)) {
            return false;
        }
        Suspect suspect = (Suspect) obj;
        if (!Intrinsics.areEqual(this.routeId, suspect.routeId)) {
            return false;
        }
        if (this.firstAtMs != suspect.firstAtMs) {
            return false;
        }
        if (this.checkAtMs != suspect.checkAtMs) {
            return false;
        }
        return true;
    }

    /**
     * The hash folds routeId times 31, then firstAtMs through Bits.step, then adds the hash of
     * checkAtMs. It covers the same three fields as equals.
     */
    public int hashCode() {
        return Long.hashCode(this.checkAtMs) + Bits.step(this.firstAtMs, this.routeId.hashCode() * 31, 31);
    }

    public String toString() {
        return "Suspect(routeId=" + this.routeId + ", firstAtMs=" + this.firstAtMs + ", checkAtMs=" + this.checkAtMs + ")";
    }

    /**
     * The named accessors return the same values as component1 to component3.
     */
    public final long checkAtMs() {
        return this.checkAtMs;
    }

    public final long firstAtMs() {
        return this.firstAtMs;
    }

    public final String routeId() {
        return this.routeId;
    }
}
