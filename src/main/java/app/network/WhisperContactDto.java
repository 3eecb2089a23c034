/*
 * Holds one contact entry: a UserDto, an unseen flag, a latestAt string and a count, set up for
 * kotlinx.serialization. user and latestAt are required, while unseen falls back to false and
 * count falls back to 1. The seen0 decoding constructor, the mask constructor and writeSelf all
 * agree on those two fallbacks. writeSelf skips a field that still holds its fallback, so decoding
 * the omission through seen0 restores the same value. The other members are data-class style
 * accessors, copy, equality, hashing and text form.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperContactDto {
    public static final int VERSION = 0;

    public static final OtherDtoSerializerProvider Companion = new OtherDtoSerializerProvider();

    private final UserDto user;

    /**
     * Element 1 and seen bit 2; false when absent.
     */
    private final boolean unseen;

    private final String latestAt;

    /**
     * Element 3 and seen bit 8; 1 when absent.
     */
    private final int count;

    /**
     * 5 is bits 1 and 4, so user and latestAt must both be present. Example: seen0 5 gives unseen
     * false and count 1, and seen0 15 keeps all four decoded values. seen0 4 throws because user
     * is missing.
     */
    public WhisperContactDto(int seen0, UserDto user, boolean unseen, String latestAt, int count, SerializationConstructorMarker serializationConstructorMarker) {
        if (5 != (seen0 & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 5, WhisperContactDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        if ((seen0 & 2) == 0) {
            this.unseen = false;
        } else {
            this.unseen = unseen;
        }
        this.latestAt = latestAt;
        if ((seen0 & 8) == 0) {
            this.count = 1;
        } else {
            this.count = count;
        }
    }

    public final UserDto getUser() { return user; }


    public final boolean isUnseen() { return unseen; }


    public final String getLatestAt() { return latestAt; }


    public final int getCount() { return count; }


    public final UserDto component1() { return user; }


    public final boolean component2() { return unseen; }


    public final String component3() { return latestAt; }


    public final int component4() { return count; }


    /**
     * Only user and latestAt are null-checked, because unseen and count are primitives.
     */
    public final WhisperContactDto copy(UserDto user, boolean unseen, String latestAt, int count) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(latestAt, "latestAt");
        return new WhisperContactDto(user, unseen, latestAt, count);
    }

    public static WhisperContactDto copyDefaults(
            WhisperContactDto self,
            UserDto user,
            boolean unseen,
            String latestAt,
            int count,
            int mask,
            Object marker
    ) {
        // Bit k of mask keeps self's field k. Example: mask 8 keeps self.count and takes user,
        // unseen and latestAt from the arguments.
        return self.copy((mask & (1 << 0)) != 0 ? self.user : user, (mask & (1 << 1)) != 0 ? self.unseen : unseen, (mask & (1 << 2)) != 0 ? self.latestAt : latestAt, (mask & (1 << 3)) != 0 ? self.count : count);
    }


    /**
     * Default values are skipped unless output.shouldEncodeElementDefault(serialDesc, 0) is true: unseen is written only when
     * true, count only when not 1. These defaults must stay equal to those in the seen0
     * constructor, or omitted values decode differently.
     */
    public static final void writeSelf(WhisperContactDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // user and latestAt are written every time, because the seen0 constructor requires both.
        output.encodeSerializableElement(serialDesc, 0, UserDtoSerializer.INSTANCE, self.user);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.unseen) {
            output.encodeBooleanElement(serialDesc, 1, self.unseen);
        }
        output.encodeStringElement(serialDesc, 2, self.latestAt);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.count != 1) {
            output.encodeIntElement(serialDesc, 3, self.count);
        }
    }

    /**
     * Compares all four fields; user and latestAt go through Intrinsics.areEqual, and the
     * primitives are compared directly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhisperContactDto)) return false;
        WhisperContactDto whisperContactDto = (WhisperContactDto) other;
        if (!Intrinsics.areEqual(this.user, whisperContactDto.user)) return false;
        if (this.unseen != whisperContactDto.unseen) return false;
        if (!Intrinsics.areEqual(this.latestAt, whisperContactDto.latestAt)) return false;
        if (this.count != whisperContactDto.count) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from user.hashCode() times 31. Bits.hashBoolean folds in unseen, Bits.hashString
        // folds in latestAt, and count's hash is added last, so every field equals compares takes
        // part.
        int acc = Bits.hashBoolean(this.user.hashCode() * 31, 31, this.unseen);
        return Integer.hashCode(this.count) + Bits.hashString(this.latestAt, acc, 31);
    }


    @Override
    public String toString() {
        // Produces text like WhisperContactDto(user=..., unseen=false, latestAt=..., count=1),
        // with user shown by its own toString.
        UserDto user = this.user;
        boolean unseen = this.unseen;
        String latestAt = this.latestAt;
        int count = this.count;
        StringBuilder sb = new StringBuilder();
        sb.append("WhisperContactDto(user=");
        sb.append(user);
        sb.append(", unseen=");
        sb.append(unseen);
        sb.append(", latestAt=");
        sb.append(latestAt);
        sb.append(", count=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Caller-facing constructor that throws on a null user or latestAt; count is not
     * range-checked, so 0 or a negative value is accepted.
     */
    public WhisperContactDto(UserDto user, boolean unseen, String latestAt, int count) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(latestAt, "latestAt");
        this.user = user;
        this.unseen = unseen;
        this.latestAt = latestAt;
        this.count = count;
    }

    public WhisperContactDto(UserDto user, boolean unseen, String latestAt, int count, int mask, DefaultConstructorMarker marker) {
        // Bit 2 forces unseen to false and bit 8 forces count to 1, the same values the seen0
        // constructor uses. Example: mask 10 builds an entry with unseen false and count 1,
        // whatever values were passed.
        this(user, (mask & 2) != 0 ? false : unseen, latestAt, (mask & 8) != 0 ? 1 : count);
    }
}
