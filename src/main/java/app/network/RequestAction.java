/*
 * Serializable holder for one required action string. Decoding goes through the seen-mask
 * constructor, which throws when the action element is absent. writeSelf always writes action as
 * element 0, and the plain constructor and copy both reject null.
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
public final class RequestAction {

    public static final int VERSION = 0;
    public static final SerializerHolderA2 Companion = new SerializerHolderA2();
    private final String action;

    public RequestAction(int seen, String action, SerializationConstructorMarker marker) {
        // Bit 1 of seen must be set; otherwise a missing-field exception is thrown that names the
        // field through the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RequestActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = action;
    }

    /**
     * Mask 1 keeps the source's action; with mask 0 the passed action is used and copy null-checks
     * it.
     */
    public static RequestAction copy$default(RequestAction source, String action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            action = source.action;
        }
        return source.copy(action);
    }

    public static final void writeSelf(RequestAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.action);
    }

    public final RequestAction copy(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new RequestAction(action);
    }

    public final String getAction() {
        return this.action;
    }

    public final String component1() {
        return this.action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RequestAction) {
            return Intrinsics.areEqual(this.action, ((RequestAction) other).action);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the action, which matches what equals compares.
        return this.action.hashCode();
    }

    @Override
    public String toString() {
        return Bits.concat("RequestAction(action=", this.action, ")");
    }

    public RequestAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }
}
