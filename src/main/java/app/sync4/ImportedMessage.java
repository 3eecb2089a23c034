/*
 * Immutable record of one imported message. kind, sender id and conversation id are required,
 * sentAt is a primitive time, and deliveredAt may be null. An attribute map and an envelope event
 * come with it, and equals and hashCode cover all seven fields.
 */
package app.sync4;

import app.dispatch.Bits;
import app.sync.EnvelopeEvent;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;

public final class ImportedMessage {
    public final String kind;
    public final String senderId;
    public final String conversationId;
    public final long sentAt;
    public final Long deliveredAt;
    /**
     * LinkedHashMap keeps insertion order when iterated, but map equals and hashCode ignore order.
     * Two messages holding the same entries in a different order therefore compare and hash equal.
     */
    public final LinkedHashMap attributes;
    public final EnvelopeEvent event;

    public ImportedMessage(String kind, String senderId, String conversationId, long sentAt, Long deliveredAt, LinkedHashMap attributes, EnvelopeEvent event) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.kind = kind;
        this.senderId = senderId;
        this.conversationId = conversationId;
        this.sentAt = sentAt;
        this.deliveredAt = deliveredAt;
        this.attributes = attributes;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance skips every check and reaches return true. Otherwise every field must
        // match: sentAt is compared as a primitive, and deliveredAt goes through areEqual so two
        // nulls match.
        if (this != obj) {
            if (!(obj instanceof ImportedMessage)) {
                return false;
            }
            ImportedMessage importedMessage = (ImportedMessage) obj;
            if (!Intrinsics.areEqual(this.kind, importedMessage.kind) || !Intrinsics.areEqual(this.senderId, importedMessage.senderId) || !Intrinsics.areEqual(this.conversationId, importedMessage.conversationId) || this.sentAt != importedMessage.sentAt || !Intrinsics.areEqual(this.deliveredAt, importedMessage.deliveredAt) || !this.attributes.equals(importedMessage.attributes) || !this.event.equals(importedMessage.event)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind, senderId and conversationId are folded in first, then sentAt. deliveredAt follows
        // (0 when null), then the attribute map and the event, with the running value multiplied
        // by 31 before each next field is added. The event is added last without a trailing
        // multiply.
        int seeded = Bits.hashStringSeeded(this.conversationId, Bits.hashStringSeeded(this.senderId, this.kind.hashCode() * 31, 31), 31);
        int withTime = Bits.hashLongSeeded(this.sentAt, seeded, 31);
        Long delivered = this.deliveredAt;
        return this.event.hashCode() + ((this.attributes.hashCode() + ((withTime + (delivered == null ? 0 : delivered.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // conversationId is shortened to its first 6 characters. Sender, times and attributes
        // are left out of the string.
        String shortConversation = StringsKt.take(this.conversationId, 6);
        return StringTemplate.start("ImportedMessage(kind=", this.kind, ", conv=", shortConversation, ", event=").append(this.event).append(")").toString();
    }
}
