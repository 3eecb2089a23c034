/*
 * Holds an immutable pair: a user and a requestMode flag. It is encoded by writeSelf and decoded
 * through the mask-taking constructor, which MeResponseSerializer's descriptor backs. user is
 * required when decoding, while requestMode falls back to false when it is absent. In writeSelf, a
 * false requestMode is left out unless the encoder asks for defaults, which keeps the two
 * directions symmetric. copy, copy$default, equals, hashCode and toString give value semantics
 * over both fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MeResponse {

    public static final int VERSION = 0;

    public static final SerializerHolder3 Companion = new SerializerHolder3();

    private final UserDto user;

    private final boolean requestMode;

    public MeResponse(UserDto user, boolean requestMode)
    {

        this.user = user;

        this.requestMode = requestMode;

    }

    /**
     * This constructor is used for decoding. Bit 1 of seen marks user and bit 2 marks requestMode.
     * For example, seen = 1 gives requestMode false. seen = 2 has no user bit, so it throws a
     * missing-field error that names the descriptor.
     */
    public MeResponse(int seen, UserDto user, boolean requestMode, SerializationConstructorMarker serializationConstructorMarker)
    {
        if (1 == (seen & 1)) {
            this.user = user;
            if ((seen & 2) == 0) {
                this.requestMode = false;
            } else {
                this.requestMode = requestMode;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MeResponseSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return. The throw ends this path so the final
            // fields count as definitely assigned under Java's rules.
            throw null;
        }
    }

    // Fields whose bit is set in mask keep the value of self.
    public static MeResponse copy$default(MeResponse self, UserDto user, boolean requestMode, int mask, Object marker) {
        // For example, mask = 1 keeps self.user and takes the passed requestMode. mask = 3 returns
        // a copy equal to self.
        return self.copy((mask & 1) != 0 ? self.user : user, (mask & 2) != 0 ? self.requestMode : requestMode);
    }

    public static final void writeSelf(MeResponse self, CompositeEncoder output, SerialDescriptor serialDesc)
    {
        // user is written on every call, at index 0, through UserDtoSerializer.
        output.encodeSerializableElement(serialDesc, 0, UserDtoSerializer.INSTANCE, self.user);
        // A false requestMode is skipped unless output.shouldEncodeElementDefault(serialDesc, 1) is true. The decoding
        // constructor restores false when bit 2 is absent, so the value reads back the same.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.requestMode)
            output.encodeBooleanElement(serialDesc, 1, self.requestMode);
    }

    public final UserDto getUser()
    {

        return this.user;

    }

    public final boolean getRequestMode() {

        return this.requestMode;

    }

    public final MeResponse copy(UserDto user, boolean requestMode)
    {

        return new MeResponse(user, requestMode);

    }

    public final boolean isRequestMode()
    {

        return this.requestMode;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {

            return true;

        }
        if (!(o instanceof MeResponse)) {

            return false;

        }
        MeResponse other = (MeResponse) o;
        if (!Intrinsics.areEqual(this.user, other.user)) {

            return false;

        }

        return this.requestMode == other.requestMode;

    }

    public final UserDto getUserValue() {

        return this.user;

    }

    @Override
    public int hashCode()
    {
        // Follows the 31-multiplier pattern over the same two fields that equals compares, so
        // equal objects hash the same.
        return Boolean.hashCode(this.requestMode) + ((this.user.hashCode() * 31));
    }

    @Override
    public String toString()
    {
        return "MeResponse(user=" + this.user + ", requestMode=" + this.requestMode + ")";
    }

    /**
     * Bit 2 of mask replaces requestMode with its default, false. For example, mask = 2 yields
     * MeResponse(user, false) whatever requestMode was passed.
     */
    public MeResponse(UserDto user, boolean requestMode, int mask, DefaultConstructorMarker marker) {
        this(user, (mask & 2) != 0 ? false : requestMode);
    }
}
