package link;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The empty JSON object that the link calls without data (cancel, done) send as their body.
 */
@Serializable
public final class EmptyLinkDto {
    public static final EmptyLinkBodyCompanion Companion = new EmptyLinkBodyCompanion();

    public EmptyLinkDto() {
    }

    /**
     * There are no fields, so seen is ignored.
     */
    public EmptyLinkDto(int seen, SerializationConstructorMarker marker) {
    }

    /** Writes no elements. */
    public static final void write$Self$hams_release(EmptyLinkDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof EmptyLinkDto;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyLinkDto()";
    }
}
