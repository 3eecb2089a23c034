/*
 * Request body with no fields. Both constructors have nothing to set, and the seen0 one ignores
 * its mask. writeSelf writes no elements, so the encoded structure is empty.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class HydrateCompleteRequest {
    public static final int VERSION = 0;

    public static final EmptyRequestCompanion Companion = new EmptyRequestCompanion();

    public HydrateCompleteRequest() {
    }

    public HydrateCompleteRequest(int seen0, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public static final void writeSelf(HydrateCompleteRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
