/*
 * Holds a single boolean, pinned, as an immutable value that kotlinx.serialization can encode and
 * decode. writeSelf encodes pinned on every call. The decoding constructor requires bit 1 of the
 * presence mask and otherwise throws a missing-field error. copy, equals, hashCode and toString
 * give value semantics over the one field.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PinRequest {

    public static final int VERSION = 0;

    public static final AppConfigResponseCompanion Companion = new AppConfigResponseCompanion();

    private final boolean pinned;

    public PinRequest(boolean pinned)
    {

        this.pinned = pinned;

    }

    /**
     * This constructor is used for decoding. With seen = 1, pinned is taken as given. With seen =
     * 0, the input lacked pinned, so a missing-field error is thrown using PinRequestSerializer's
     * descriptor.
     */
    public PinRequest(int seen, boolean pinned, SerializationConstructorMarker serializationConstructorMarker)
    {
        if (1 == (seen & 1)) {
            this.pinned = pinned;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PinRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return. The throw ends the path, so pinned
            // counts as definitely assigned.
            throw null;
        }
    }

    // Fields whose bit is set in mask keep the value of self.
    public static PinRequest copy$default(PinRequest self, boolean pinned, int mask, Object marker) {
        // For example, mask = 1 returns a copy keeping self.pinned. mask = 0 uses the passed
        // value.
        return self.copy((mask & 1) != 0 ? self.pinned : pinned);
    }

    public static final void writeSelf(PinRequest self, CompositeEncoder output, SerialDescriptor serialDesc)
    {
        // There is no default check here, because the decoding constructor treats pinned as
        // required.
        output.encodeBooleanElement(serialDesc, 0, self.pinned);
    }

    public final boolean getPinned() {

        return this.pinned;

    }

    public final PinRequest copy(boolean pinned)
    {

        return new PinRequest(pinned);

    }

    public final boolean isPinned()
    {

        return this.pinned;

    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {

            return true;

        }
        if (!(o instanceof PinRequest)) {

            return false;

        }
        PinRequest other = (PinRequest) o;

        return this.pinned == other.pinned;

    }

    @Override
    public int hashCode()
    {
        // Dividing by 1 leaves Boolean.hashCode unchanged, so equal pinned values give equal
        // hashes.
        return Boolean.hashCode(this.pinned) / 1;
    }

    @Override
    public String toString()
    {
        return "PinRequest(pinned=" + this.pinned + ")";
    }
}
