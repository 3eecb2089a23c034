/*
 * Holds a single boolean, ok, that defaults to false, as a serializable value type. Its
 * write$Self$0 is called by a separate serializer. On the write side, ok is left out when it is
 * false unless the format asks for defaults. On the read side, the mask constructor fills in false
 * when ok is absent, so both directions agree on the default.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class OkResponse {
    public static final int $stable = 0;
    public static final MessageDtoSerializers Companion = new MessageDtoSerializers();
    private final boolean ok;

    public OkResponse() {
        // Passes mask 1 so the default constructor substitutes false for the placeholder argument.
        this(false, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 1 of i means "keep the receiver's ok". For example, copy$default(r, true, 1, null)
     * returns a copy with r.ok.
     */
    public static /* synthetic */ OkResponse copy$default(OkResponse okResponse, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = okResponse.ok;
        }
        return okResponse.copy(z);
    }

    public static final void write$Self$0(OkResponse okResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // ok is written when it is true, or when the format encodes defaults. A false value is
        // otherwise omitted, and the mask constructor restores it as false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || okResponse.ok) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, okResponse.ok);
        }
    }

    public final boolean component1() {
        return this.ok;
    }

    public final OkResponse copy(boolean z) {
        return new OkResponse(z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResponse)) {
            return false;
        }
        return this.ok == ((OkResponse) obj).ok;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.ok);
    }

    @Override
    public String toString() {
        return "OkResponse(ok=" + this.ok + ")";
    }

    public /* synthetic */ OkResponse(int i, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 of the mask shows whether ok appeared in the input. When it is clear, the value
        // falls back to false.
        if ((i & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = z;
        }
    }

    public final boolean getOk() {
        return this.ok;
    }

    public OkResponse(boolean ok) {
        this.ok = ok;
    }

    public /* synthetic */ OkResponse(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
