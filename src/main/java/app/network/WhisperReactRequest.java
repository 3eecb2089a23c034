/*
 * Holds a single required kind string as a serializable request body, with value-style equality
 * and copying. The mask constructor serves decoding, the one-argument constructor rejects null,
 * and write$Self writes kind back as element 0.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.chat2.ErrorFormatter;

@Serializable
public final class WhisperReactRequest {
    public static final WhisperDtoSerializerHolder Companion = new WhisperDtoSerializerHolder();
    public final static int VERSION = 0;
    private final String kind;

    /**
     * Bit 1 must be set, meaning kind was read. Otherwise the missing-field call throws, so the
     * throw null is never reached.
     */
    public WhisperReactRequest(int self, String kind, SerializationConstructorMarker constructorMarker) {
        if ((self & 1) != 0) {
            this.kind = kind;
        } else {
            PluginExceptionsKt.throwMissingFieldException(self, 1, WhisperReactRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static WhisperReactRequest copy$default(WhisperReactRequest whisperReactRequest, String str, int i2, Object obj) {
        // Bit 1 of i2 keeps the existing kind instead of str; copy still rejects null.
        if ((i2 & 1) != 0) {
            str = whisperReactRequest.kind;
        }
        return whisperReactRequest.copy(str);
    }

    public static final void write$Self(WhisperReactRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // kind is always written, as there is no default to skip.
        output.encodeStringElement(serialDesc, 0, self.kind);
    }

    public final String component1() {
        return this.kind;
    }

    public final String getKind() {
        return this.kind;
    }

    public final WhisperReactRequest copy(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new WhisperReactRequest(kind);
    }

    public String toString() {
        // Unlike the avatar and login requests, this request prints kind in full.
        return ErrorFormatter.concat("WhisperReactRequest(kind=", this.kind, ")");
    }

    public int hashCode() {
        return this.kind.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperReactRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.kind, ((WhisperReactRequest) obj).kind);
    }

    public WhisperReactRequest(String kind) {
        // Rejecting null here lets hashCode call kind.hashCode() without a null branch on this
        // construction path.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
    }
}
