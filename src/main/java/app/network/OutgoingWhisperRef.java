/*
 * Wraps a single required string id as a serializable value type. Its write$Self$0 always writes
 * the id at index 0. The mask constructor rejects input that lacks it, so a decoded instance
 * always holds a non-null id as long as the decoder supplies one. Equality and hash code depend on
 * id alone.
 */
package app.network;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class OutgoingWhisperRef {
    public static final int $stable = 0;
    public static final AckRequestSerializers Companion = new AckRequestSerializers();
    private final String id;

    public static /* synthetic */ OutgoingWhisperRef copy$default(OutgoingWhisperRef outgoingWhisperRef, String str, int i, Object obj) {
        // Bit 1 of i keeps the receiver's id in place of str.
        if ((i & 1) != 0) {
            str = outgoingWhisperRef.id;
        }
        return outgoingWhisperRef.copy(str);
    }

    public static final void write$Self$0(OutgoingWhisperRef outgoingWhisperRef, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Written unconditionally, because the id has no default.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, outgoingWhisperRef.id);
    }

    public final String component1() {
        return this.id;
    }

    public final OutgoingWhisperRef copy(String str) {
        // The null check here and in the public constructor keeps id non-null, which hashCode
        // relies on.
        Intrinsics.checkNotNullParameter(str, "id");
        return new OutgoingWhisperRef(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingWhisperRef)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((OutgoingWhisperRef) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return ErrorFormatter.format("OutgoingWhisperRef(id=", this.id, ")");
    }

    public /* synthetic */ OutgoingWhisperRef(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 of the mask must be set, meaning id was decoded. Otherwise decoding fails with a
        // missing-field exception that names the element through OutgoingWhisperRefSerializer's
        // descriptor.
        if (1 == (i & 1)) {
            this.id = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, OutgoingWhisperRefSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached. It lets the
            // final field stay definitely assigned on every completed path.
            throw null;
        }
    }

    public final String getId() {
        return this.id;
    }

    public OutgoingWhisperRef(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }
}
