/*
 * Immutable, serializable request value holding two required strings, kind and duration.
 * Deserialization uses the field-by-field constructor, which rejects input unless both fields were
 * seen. The public constructor and copy reject null arguments. writeSelf emits both fields as
 * strings at indices 0 and 1, and equals, hashCode and toString cover both fields.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MuteRequest {
    public static final int $stable = 0;
    public static final EnvelopeSerializerProvider Companion = new EnvelopeSerializerProvider();
    private final String duration;
    private final String kind;

    /**
     * seen is the bit mask from decoding, and bits 1 and 2 must both be set. For example, seen 1
     * (only kind) gives 1 & 3 = 1, not 3, so a missing-field error is raised.
     */
    public MuteRequest(int seen, String kind, String duration, SerializationConstructorMarker marker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MuteRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.duration = duration;
    }

    /**
     * Each set bit in mask keeps the current value for that argument. Mask 2 takes the given kind
     * and keeps the existing duration.
     */
    public static MuteRequest copy$default(MuteRequest muteRequest, String kind, String duration, int mask, Object obj) {
        if ((mask & 1) != 0) {
            kind = muteRequest.kind;
        }
        if ((mask & 2) != 0) {
            duration = muteRequest.duration;
        }
        return muteRequest.copy(kind, duration);
    }

    /**
     * Neither element has a default, so both are written unconditionally, kind at index 0 and
     * duration at index 1.
     */
    public static final void writeSelf(MuteRequest muteRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, muteRequest.kind);
        output.encodeStringElement(serialDesc, 1, muteRequest.duration);
    }

    public final String component1() {
        return this.kind;
    }

    public final String component2() {
        return this.duration;
    }

    public final MuteRequest copy(String kind, String duration) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(duration, "duration");
        return new MuteRequest(kind, duration);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteRequest)) {
            return false;
        }
        MuteRequest muteRequest = (MuteRequest) obj;
        if (!Intrinsics.areEqual(this.kind, muteRequest.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, muteRequest.duration)) {
            return false;
        }
        return true;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getKind() {
        return this.kind;
    }

    @Override
    public int hashCode() {
        // Folds kind's hash times 31 with duration's hash, using the same two fields that equals
        // compares.
        int hashCode = this.kind.hashCode();
        return this.duration.hashCode() + (hashCode * 31);
    }

    @Override
    public String toString() {
        String kind = this.kind;
        String duration = this.duration;
        return Bits.concat("MuteRequest(kind=", kind, ", duration=", duration, ")");
    }

    public MuteRequest(String kind, String duration) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.kind = kind;
        this.duration = duration;
    }
}
