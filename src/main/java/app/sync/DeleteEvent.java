/*
 * Value type for a deleted-message event: the referenced message's sender and message ids plus an
 * optional legacy id. Equality compares all three fields, and hashCode and toString use them in
 * the order sender, message, legacy id.
 */
package app.sync;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

/** A MESSAGE_DELETE event: the referenced sender and message ids plus an optional legacy id. */
public final class DeleteEvent implements EnvelopeEvent {
    public final String refMsgId;
    public final String refSenderId;
    public final String legacyId;

    /**
     * The parameters run sender, message, legacy id, which is not the field declaration order;
     * EnvelopeDecoder passes them in this parameter order.
     */
    public DeleteEvent(String refSenderId, String refMsgId, String legacyId) {
        this.refSenderId = refSenderId;
        this.refMsgId = refMsgId;
        this.legacyId = legacyId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteEvent)) return false;
        DeleteEvent deleteEvent = (DeleteEvent) o;
        if (!Intrinsics.areEqual(this.refSenderId, deleteEvent.refSenderId)) return false;
        if (!Intrinsics.areEqual(this.refMsgId, deleteEvent.refMsgId)) return false;
        return Intrinsics.areEqual(this.legacyId, deleteEvent.legacyId);
    }

    @Override
    public final int hashCode() {
        // refSenderId is hashed without a null check, while a null legacyId adds 0.
        int hashCode = this.refSenderId.hashCode();
        int hashCodeBuildHclegacyId = Bits.step(this.refMsgId, hashCode * 31, 31);
        String str = this.legacyId;
        return hashCodeBuildHclegacyId + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return Bits.finish(StringTemplate.f("Delete(refSenderId=", this.refSenderId, ", refMsgId=", this.refMsgId, ", legacyId="), this.legacyId, ")");
    }
}
