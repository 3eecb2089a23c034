/*
 * Serializable model with no fields; write emits nothing and both constructors ignore their
 * arguments.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class EmptyDto {

    /**
     * Accessor object through which callers obtain this type's serializer.
     */
    public static final SerializerAccessor Companion = new SerializerAccessor();

    public static final int ZERO = 0;

    public EmptyDto() {
    }

    public static final void write(EmptyDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public EmptyDto(int seen, SerializationConstructorMarker marker) {
    }
}
