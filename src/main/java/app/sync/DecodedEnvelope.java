/*
 * Pairs one envelope's metadata with its decoded EnvelopeEvent: sequence number, event and sender
 * ids, optional legacy id, conversation kind and id, event class, timestamp, version and raw
 * payload. Equality compares all eleven fields. hashCode feeds them through Bits.step in
 * declaration order and treats a null legacyId or payload as 0. toString prints a shortened subset
 * for logs.
 */
package app.sync;

import kotlin.text.StringsKt;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** One envelope together with its decoded event. */
public final class DecodedEnvelope {
    public final long seq;
    public final String eventId;
    public final String senderUserId;
    public final String legacyId;
    public final String convKind;
    public final String convId;
    public final String eventClass;
    public final long timestampMs;
    public final int version;
    public final String payload;
    public final EnvelopeEvent event;

    public DecodedEnvelope(long seq, String eventId, String senderUserId, String legacyId,
                           String convKind, String convId, String eventClass, long timestampMs,
                           int version, String payload, EnvelopeEvent event) {
        // Only these five strings are checked; legacyId, payload and event may be passed as null.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        Intrinsics.checkNotNullParameter(convKind, "convKind");
        Intrinsics.checkNotNullParameter(convId, "convId");
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        this.seq = seq;
        this.eventId = eventId;
        this.senderUserId = senderUserId;
        this.legacyId = legacyId;
        this.convKind = convKind;
        this.convId = convId;
        this.eventClass = eventClass;
        this.timestampMs = timestampMs;
        this.version = version;
        this.payload = payload;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DecodedEnvelope)) return false;
        DecodedEnvelope other = (DecodedEnvelope) o;
        // Primitive fields are compared with != directly, while object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.seq != other.seq) return false;
        if (!Intrinsics.areEqual(this.eventId, other.eventId)) return false;
        if (!Intrinsics.areEqual(this.senderUserId, other.senderUserId)) return false;
        if (!Intrinsics.areEqual(this.legacyId, other.legacyId)) return false;
        if (!Intrinsics.areEqual(this.convKind, other.convKind)) return false;
        if (!Intrinsics.areEqual(this.convId, other.convId)) return false;
        if (!Intrinsics.areEqual(this.eventClass, other.eventClass)) return false;
        if (this.timestampMs != other.timestampMs) return false;
        if (this.version != other.version) return false;
        if (!Intrinsics.areEqual(this.payload, other.payload)) return false;
        return Intrinsics.areEqual(this.event, other.event);
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.seq) * 31;
        int hashCode2 = Bits.step(this.senderUserId, Bits.step(this.eventId, hashCode, 31), 31);
        String str = this.legacyId;
        // event.hashCode() is called without a null check, so hashing an envelope whose event is
        // null throws NullPointerException.
        return this.event.hashCode() + ((Bits.step(this.version, Bits.step(this.timestampMs, Bits.step(this.eventClass, Bits.step(this.convId, Bits.step(this.convKind, (hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31), 31), 31) + (this.payload == null ? 0 : this.payload.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // eventId is cut to its first six characters, so "01HZX8ABCD" prints as "01HZX8". Sender,
        // legacy id, conversation id, timestamp, version and payload are left out.
        return "DecodedEnvelope(seq=" + this.seq + ", eventId=" + StringsKt.take(this.eventId, 6) + ", kind=" + this.convKind + ", class=" + this.eventClass + ", event=" + this.event + ")";
    }
}
