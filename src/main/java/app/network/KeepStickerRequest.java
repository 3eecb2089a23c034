/*
 * Holds a single required string, fromMessage, and writes it as element 0. The serialization
 * constructor throws unless bit 1 of the seen mask is set, and the public constructor and copy
 * reject null. Equality and hashing depend only on fromMessage.
 */
package app.network;

import app.chat2.ErrorFormatter;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class KeepStickerRequest {
    private final String fromMessage;
    public static final int schemaVersion = 0;
    public static final HydrateCompleteResponseSerializerProvider Companion;

    public static final void write$Self(KeepStickerRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // There is no default, so the element is written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.fromMessage);
    }

    public final String getFromMessage() {
        return this.fromMessage;
    }

    public final KeepStickerRequest copy(String fromMessage) {
        Intrinsics.checkNotNullParameter(fromMessage, "fromMessage");
        return new KeepStickerRequest(fromMessage);
    }

    // A set bit in mask means the matching argument is taken from self.
    public static KeepStickerRequest copy$default(KeepStickerRequest self, String fromMessage, int mask, Object unused) {
        // Example: mask 1 returns a copy equal to self, while mask 0 uses the given value.
        if ((mask & 1) != 0) {
            fromMessage = self.fromMessage;
        }

        return self.copy(fromMessage);
    }

    public final String component1() {
        return this.fromMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeepStickerRequest)) {
            return false;
        } else {
            KeepStickerRequest that = (KeepStickerRequest)other;
            if (!Intrinsics.areEqual(this.fromMessage, that.fromMessage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Uses the hash of fromMessage alone, matching equals, which compares only that field.
        return this.fromMessage.hashCode();
    }

    public String toString() {
        // The text is built by ErrorFormatter.format from a prefix, the raw fromMessage and a
        // closing parenthesis.
        return ErrorFormatter.format("KeepStickerRequest(fromMessage=", this.fromMessage, ")");
    }

    static {
        Companion = new HydrateCompleteResponseSerializerProvider();
    }

    public KeepStickerRequest(int seen0, String fromMessage, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks fromMessage as read. A seen0 of 0 throws, reporting against the serializer's
        // descriptor.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, KeepStickerRequestSerializer.INSTANCE.getDescriptor());
        }

        this.fromMessage = fromMessage;
    }

    public KeepStickerRequest(String fromMessage) {
        Intrinsics.checkNotNullParameter(fromMessage, "fromMessage");
        this.fromMessage = fromMessage;
    }
}
