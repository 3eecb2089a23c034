/*
 * Holds one hydrated item: sender, legacy id, accepted time, optional edit time and decoded event.
 * Equality and hash cover all five fields.
 */
package app.sync;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

/** A hydrated item together with its decoded event. */
public final class HydratedItem {
    /**
     * senderUserId and legacyId are required. editedAtMs is null for an item that was never
     * edited. event is unchecked and may be null.
     */
    public final String senderUserId;
    public final String legacyId;
    public final long acceptedAtMs;
    public final Long editedAtMs;
    public final EnvelopeEvent event;

    /**
     * Only senderUserId and legacyId are null-checked. acceptedAtMs is a primitive, so it can
     * never be null.
     */
    public HydratedItem(String senderUserId, String legacyId, long acceptedAtMs,
                        Long editedAtMs, EnvelopeEvent event) {
        Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        Intrinsics.checkNotNullParameter(legacyId, "legacyId");
        this.senderUserId = senderUserId;
        this.legacyId = legacyId;
        this.acceptedAtMs = acceptedAtMs;
        this.editedAtMs = editedAtMs;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HydratedItem)) return false;
        HydratedItem other = (HydratedItem) o;
        if (!Intrinsics.areEqual(this.senderUserId, other.senderUserId)) return false;
        if (!Intrinsics.areEqual(this.legacyId, other.legacyId)) return false;
        if (this.acceptedAtMs != other.acceptedAtMs) return false;
        // editedAtMs is a boxed Long, so it is compared with areEqual, which uses equals; == would
        // compare references, and two equal times could then differ.
        if (!Intrinsics.areEqual(this.editedAtMs, other.editedAtMs)) return false;
        return Intrinsics.areEqual(this.event, other.event);
    }

    @Override
    public final int hashCode() {
        int hashCode = Bits.step(this.legacyId, this.senderUserId.hashCode() * 31, 31);
        int hashCode2 = Bits.step(this.acceptedAtMs, hashCode, 31);
        Long l = this.editedAtMs;
        // The hash treats a null event and a null editedAtMs as 0, so an item with both null still
        // hashes. The fields fold in the same order that equals compares them.
        return (this.event == null ? 0 : this.event.hashCode()) + ((hashCode2 + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "HydratedItem(senderUserId=" + this.senderUserId + ", legacyId=" + this.legacyId + ", acceptedAtMs=" + this.acceptedAtMs + ", editedAtMs=" + this.editedAtMs + ", event=" + this.event + ")";
    }
}
