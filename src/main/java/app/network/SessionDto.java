/*
 * Holds an immutable record of one session: id, device, createdAt, lastSeenAt and a current flag.
 * kotlinx.serialization handles it through writeSelf and the mask-taking constructor, which
 * SessionDtoSerializer's descriptor backs. id is required when decoding. device defaults to null,
 * the two timestamps to an empty string, and current to false. writeSelf leaves out any field
 * equal to that default unless the encoder asks for defaults, so an omitted field decodes back to
 * the same value. copy, copy$default, equals, hashCode and toString give value semantics over all
 * five fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SessionDto {

    public static final int VERSION = 0;

    public static final WhisperMineCompanion Companion = new WhisperMineCompanion();

    private final String id;

    private final String device;

    private final String createdAt;

    private final String lastSeenAt;

    private final boolean current;

    /**
     * Stores the arguments as given, with no checks.
     */
    public SessionDto(String id, String device, String createdAt, String lastSeenAt, boolean current)
    {

        this.id = id;

        this.device = device;

        this.createdAt = createdAt;

        this.lastSeenAt = lastSeenAt;

        this.current = current;

    }

    /**
     * This constructor is used for decoding. Bit 1 marks id, and bits 2, 4, 8 and 16 mark device,
     * createdAt, lastSeenAt and current. For example, seen = 17 gives device null, both timestamps
     * "", and current taken from input. Any seen without bit 1 throws a missing-field error.
     */
    public SessionDto(int seen, String id, String device, String createdAt, String lastSeenAt, boolean current, SerializationConstructorMarker serializationConstructorMarker)
    {
        if (1 == (seen & 1)) {
            this.id = id;
            if ((seen & 2) == 0) {
                this.device = null;
            } else {
                this.device = device;
            }
            if ((seen & 4) == 0) {
                this.createdAt = "";
            } else {
                this.createdAt = createdAt;
            }
            if ((seen & 8) == 0) {
                this.lastSeenAt = "";
            } else {
                this.lastSeenAt = lastSeenAt;
            }
            if ((seen & 16) == 0) {
                this.current = false;
            } else {
                this.current = current;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SessionDtoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return. The throw ends the path, so every final
            // field counts as definitely assigned.
            throw null;
        }
    }

    // Fields whose bit is set in mask keep the value of self.
    public static SessionDto copy$default(SessionDto self, String id, String device, String createdAt, String lastSeenAt, boolean current, int mask, Object marker) {
        // For example, mask = 5 keeps self.id and self.createdAt, and takes device, lastSeenAt and
        // current from the arguments.
        if ((mask & 1) != 0) {
            id = self.id;
        }
        if ((mask & 2) != 0) {
            device = self.device;
        }
        if ((mask & 4) != 0) {
            createdAt = self.createdAt;
        }
        if ((mask & 8) != 0) {
            lastSeenAt = self.lastSeenAt;
        }
        if ((mask & 16) != 0) {
            current = self.current;
        }
        return self.copy(id, device, createdAt, lastSeenAt, current);
    }

    /**
     * id is always written. Every other field is skipped while it equals the default the decoding
     * constructor restores, unless output.shouldEncodeElementDefault(serialDesc, 0) is true, so an omitted field reads back
     * unchanged.
     */
    public static final void writeSelf(SessionDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        // The device check tests for null, matching the null that the decoding constructor
        // restores when bit 2 is clear.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.device != null)
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.device);
        // The timestamp checks compare against "", the default restored when bits 4 and 8 are
        // clear.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.createdAt, ""))
            output.encodeStringElement(serialDesc, 2, self.createdAt);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.lastSeenAt, ""))
            output.encodeStringElement(serialDesc, 3, self.lastSeenAt);
        // A true current is written on every call. A false one is written only if the encoder asks
        // for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.current)
            output.encodeBooleanElement(serialDesc, 4, self.current);
    }

    public final String getId()
    {

        return this.id;

    }

    public final String getIdValue() {

        return this.id;

    }

    public final String getDevice()
    {

        return this.device;

    }

    public final String getDeviceValue()
    {

        return this.device;

    }

    public final String getCreatedAt()
    {

        return this.createdAt;

    }

    public final String getCreatedAtValue()
    {

        return this.createdAt;

    }

    public final String getLastSeenAt()

    {

        return this.lastSeenAt;

    }

    public final String getLastSeenAtValue()

    {

        return this.lastSeenAt;

    }

    public final boolean isCurrent()

    {

        return this.current;

    }

    public final boolean isCurrentValue()

    {

        return this.current;

    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {

            return true;

        }
        if (!(other instanceof SessionDto))
        {

            return false;

        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, which covers a null device.
        SessionDto orig = (SessionDto) other;
        if (!Intrinsics.areEqual(this.id, orig.id))
        {

            return false;

        }
        if (!Intrinsics.areEqual(this.device, orig.device))
        {

            return false;

        }
        if (!Intrinsics.areEqual(this.createdAt, orig.createdAt))
        {

            return false;

        }
        if (!Intrinsics.areEqual(this.lastSeenAt, orig.lastSeenAt))
        {

            return false;

        }

        return this.current == orig.current;

    }

    public final SessionDto copy(String id, String device, String createdAt, String lastSeenAt, boolean current)
    {

        return new SessionDto(id, device, createdAt, lastSeenAt, current);

    }

    @Override
    public int hashCode()
    {
        // Combines id, device, createdAt and lastSeenAt with a multiplier of 31, then adds
        // current's hash. A null device contributes 0, and the result agrees with equals.
        return Boolean.hashCode(this.current) + ((((((((this.id.hashCode() * 31) + (this.device == null ? 0 : this.device.hashCode())) * 31) + this.createdAt.hashCode()) * 31) + this.lastSeenAt.hashCode()) * 31));
    }

    @Override
    public String toString()
    {
        return "SessionDto(id=" + this.id + ", device=" + this.device + ", createdAt=" + this.createdAt + ", lastSeenAt=" + this.lastSeenAt + ", current=" + this.current + ")";
    }

    /**
     * Mask bits 2, 4, 8 and 16 replace device, createdAt, lastSeenAt and current with their
     * defaults. Bit 1 changes nothing, because id has no default. For example, mask = 6 gives
     * device null and createdAt "".
     */
    public SessionDto(String id, String device, String createdAt, String lastSeenAt, boolean current, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : device, (mask & 4) != 0 ? "" : createdAt, (mask & 8) != 0 ? "" : lastSeenAt, (mask & 16) != 0 ? false : current);
    }
}
