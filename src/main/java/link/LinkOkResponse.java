package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The plain answer of the link calls that return nothing else: whether the server took the call.
 */
@Serializable
public final class LinkOkResponse {
    public static final LinkOkResponseCompanion Companion = new LinkOkResponseCompanion();
    private final boolean ok;

    public LinkOkResponse(boolean ok) {
        this.ok = ok;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default.
     */
    public LinkOkResponse(int seen, boolean ok, SerializationConstructorMarker marker) {
        this.ok = (seen & 1) == 0 ? false : ok;
    }

    public static final void writeSelf(LinkOkResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.ok != false) {
            output.encodeBooleanElement(serialDesc, 0, self.ok);
        }
    }

    public final boolean getOk() {
        return this.ok;
    }

    public final boolean component1() {
        return this.ok;
    }

    public final LinkOkResponse copy(boolean ok) {
        return new LinkOkResponse(ok);
    }

    @Override
    public String toString() {
        return "LinkOkResponse(ok=" + this.ok + ")";
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.ok);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkOkResponse)) {
            return false;
        }
        LinkOkResponse that = (LinkOkResponse) other;
        return this.ok == that.ok;
    }
}
