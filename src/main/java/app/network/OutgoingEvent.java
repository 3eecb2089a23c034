/*
 * Holds an event record with an id, a RelayConversationDto, an event class string, a retry flag
 * and a JSON payload. Decoding requires the id, the conversation and the payload. It sets
 * eventClass to "content" and retry to false when they are absent. writeSelf always writes all
 * five elements, defaults included, so encoded output never depends on shouldEncodeElementDefault.
 * Instances are immutable, and copy and copy$default produce changed versions through the
 * null-checked main constructor.
 */
package app.network;

import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Bits;

@Serializable
public final class OutgoingEvent {
    public static final int STABLE_VERSION = 8;
    public static final ReactionSerializerProvider Companion = new ReactionSerializerProvider();
    private final String eventId;
    private final RelayConversationDto conversation;
    /**
     * Defaults to "content" when absent on decode or when bit 4 is set in the mask constructor.
     */
    private final String eventClass;
    /**
     * Defaults to false in the same two cases, through bit 8.
     */
    private final boolean retry;
    /**
     * Required and non-null; any JSON tree is accepted.
     */
    private final JsonElement payload;

    /**
     * Called by the serializer with bit k of i set for each element k found; no null checks run
     * here, so the mask alone decides what is required.
     */
    public OutgoingEvent(int i, String str, RelayConversationDto relayConversationDto, String str2, boolean z, JsonElement jsonElement, SerializationConstructorMarker serializationConstructorMarker) {
        // Elements 0, 1 and 4 are required.
        if (19 != (i & 19)) {
            // For example, i = 3 lacks bit value 16 (payload), so 3 & 19 is 3, not 19, and
            // decoding stops with an exception that reports the absent field.
            PluginExceptionsKt.throwMissingFieldException(i, 19, OutgoingEventSerializer.INSTANCE.getDescriptor());
        }
        this.eventId = str;
        this.conversation = relayConversationDto;
        if ((i & 4) == 0) {
            this.eventClass = "content";
        } else {
            this.eventClass = str2;
        }
        if ((i & 8) == 0) {
            this.retry = false;
        } else {
            this.retry = z;
        }
        this.payload = jsonElement;
    }

    public static void getEventClass$annotations() {
    }

    public static void getRetry$annotations() {
    }

    /**
     * Never calls shouldEncodeElementDefault, so "content" and false are written even when they
     * are the defaults.
     */
    public static final void writeSelf(OutgoingEvent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.eventId);
        output.encodeSerializableElement(serialDesc, 1, RelayConversationDtoSerializer.INSTANCE, self.conversation);
        output.encodeStringElement(serialDesc, 2, self.eventClass);
        output.encodeBooleanElement(serialDesc, 3, self.retry);
        output.encodeSerializableElement(serialDesc, 4, JsonElementSerializer.INSTANCE, self.payload);
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final RelayConversationDto getConversation() {
        return this.conversation;
    }

    public final String getEventClass() {
        return this.eventClass;
    }

    public final boolean isRetry() {
        return this.retry;
    }

    public final JsonElement getPayload() {
        return this.payload;
    }

    public final String component1() {
        return this.eventId;
    }

    public final RelayConversationDto component2() {
        return this.conversation;
    }

    public final String component3() {
        return this.eventClass;
    }

    public final boolean component4() {
        return this.retry;
    }

    public final JsonElement component5() {
        return this.payload;
    }

    /**
     * Throws for a null eventId, conversation, eventClass or payload; retry is a primitive and
     * cannot be null.
     */
    public OutgoingEvent(String eventId, RelayConversationDto conversation, String eventClass, boolean retry, JsonElement payload) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.eventId = eventId;
        this.conversation = conversation;
        this.eventClass = eventClass;
        this.retry = retry;
        this.payload = payload;
    }

    /**
     * Bits 4 and 8 of i choose the defaults for eventClass and retry, and other bits are ignored.
     * For example, i = 12 gives eventClass "content" and retry false, while eventId, conversation
     * and payload pass through.
     */
    public OutgoingEvent(String str, RelayConversationDto relayConversationDto, String str2, boolean z, JsonElement jsonElement, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, relayConversationDto, (i & 4) != 0 ? "content" : str2, (i & 8) != 0 ? false : z, jsonElement);
    }

    /**
     * Each set bit among 1, 2, 4, 8 and 16 keeps the source's value for that parameter, so i = 31
     * copies every field.
     */
    public static OutgoingEvent copy$default(OutgoingEvent outgoingEvent, String str, RelayConversationDto relayConversationDto, String str2, boolean z, JsonElement jsonElement, int i, Object obj) {
        if ((i & 1) != 0) {
            str = outgoingEvent.eventId;
        }
        if ((i & 2) != 0) {
            relayConversationDto = outgoingEvent.conversation;
        }
        if ((i & 4) != 0) {
            str2 = outgoingEvent.eventClass;
        }
        if ((i & 8) != 0) {
            z = outgoingEvent.retry;
        }
        if ((i & 16) != 0) {
            jsonElement = outgoingEvent.payload;
        }
        JsonElement jsonElement2 = jsonElement;
        String str3 = str2;
        return outgoingEvent.copy(str, relayConversationDto, str3, z, jsonElement2);
    }

    public final OutgoingEvent copy(String eventId, RelayConversationDto conversation, String eventClass, boolean retry, JsonElement payload) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(payload, "payload");
        return new OutgoingEvent(eventId, conversation, eventClass, retry, payload);
    }

    // Shows a shortened event id and leaves out the payload.
    @Override
    public String toString() {
        // Keeps the first six characters of eventId, or all of it when it is shorter.
        String truncate = StringsKt.take(this.eventId, 6);
        String str = this.eventClass;
        boolean z = this.retry;
        return Bits.finish(Bits.builderOf("OutgoingEvent(eventId=", truncate, ", class=", str, ", retry="), z, ")");
    }

    @Override
    public int hashCode() {
        // Starts from eventId.hashCode() * 31, adds the conversation hash and multiplies by 31,
        // folds in eventClass and retry through the Bits helpers, then adds payload.hashCode(). No
        // field is nullable, so there is no null branch.
        return this.payload.hashCode() + Bits.hashBoolean(Bits.hashString(this.eventClass, (this.conversation.hashCode() + (this.eventId.hashCode() * 31)) * 31, 31), 31, this.retry);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingEvent)) {
            return false;
        }
        OutgoingEvent outgoingEvent = (OutgoingEvent) obj;
        // Equal only when all five fields match, with retry compared as a primitive.
        if (!Intrinsics.areEqual(this.eventId, outgoingEvent.eventId) || !Intrinsics.areEqual(this.conversation, outgoingEvent.conversation) || !Intrinsics.areEqual(this.eventClass, outgoingEvent.eventClass) || this.retry != outgoingEvent.retry || !Intrinsics.areEqual(this.payload, outgoingEvent.payload)) {
            return false;
        }
        return true;
    }
}
