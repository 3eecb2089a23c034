/*
 * Immutable record of a call log peer with five string fields, read and written through
 * kotlinx.serialization. Id, name and handle default to the empty string and are checked non-null
 * by the public constructor and copy; avatar and verified may be null and default to null. Each
 * way of building it takes a bit mask whose bits 1, 2, 4, 8 and 16 stand for id, name, handle,
 * avatar and verified in that order. writeSelf leaves out fields that hold their default, and the
 * mask constructor fills missing fields back with the same defaults, so a round trip keeps the
 * value.
 */
package app.call2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CallLogPeerDto {
    public static final int $stable = 0;
    public static final CallLogPeerDtoCompanion Companion = new CallLogPeerDtoCompanion();
    private final String id;
    private final String name;
    private final String handle;
    private final String avatar;
    private final String verified;

    public CallLogPeerDto() {
        // Mask 31 sets all five bits, so every field takes its default: three empty strings and
        // two nulls.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Each set bit in i keeps that field from callLogPeerDto instead of the argument; e.g. i = 6
     * keeps name and handle and takes id, avatar and verified from the arguments. obj is not read,
     * and the result goes through copy, so its non-null checks still apply.
     */
    public static CallLogPeerDto copyWithDefaults$default(CallLogPeerDto callLogPeerDto, String id, String name, String handle, String avatar, String verified, int i, Object obj) {
        if ((i & 1) != 0) {
            id = callLogPeerDto.id;
        }
        if ((i & 2) != 0) {
            name = callLogPeerDto.name;
        }
        if ((i & 4) != 0) {
            handle = callLogPeerDto.handle;
        }
        if ((i & 8) != 0) {
            avatar = callLogPeerDto.avatar;
        }
        if ((i & 16) != 0) {
            verified = callLogPeerDto.verified;
        }
        return callLogPeerDto.copy(id, name, handle, avatar, verified);
    }

    /** يكتب الحقول التي لا تساوي قيمها الافتراضية، أو كلها إن طلب المُرمِّز ذلك. */
    public static final void writeSelf(CallLogPeerDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Id, name and handle are compared against "" and avatar and verified against null, the
        // same defaults the mask constructor restores; a peer with only id set writes just element
        // 0 unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.id, "")) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.handle, "")) {
            output.encodeStringElement(serialDesc, 2, self.handle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.avatar != null) {
            // Nullable elements go through encodeNullableSerializableElement with
            // StringSerializer, so a null value can still be written when defaults are forced.
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.verified != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.verified);
        }
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.name;
    }

    public final String component3() {
        return this.handle;
    }

    public final String component4() {
        return this.avatar;
    }

    public final String component5() {
        return this.verified;
    }

    public final CallLogPeerDto copy(String id, String name, String handle, String avatar, String verified) {
        // Only id, name and handle are checked; avatar and verified pass through as given, null
        // included.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return new CallLogPeerDto(id, name, handle, avatar, verified);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallLogPeerDto)) {
            return false;
        }
        CallLogPeerDto callLogPeerDto = (CallLogPeerDto) obj;
        if (!Intrinsics.areEqual(this.id, callLogPeerDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, callLogPeerDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, callLogPeerDto.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, callLogPeerDto.avatar)) {
            return false;
        }
        return Intrinsics.areEqual(this.verified, callLogPeerDto.verified);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    @Override
    public int hashCode() {
        // Folds id, name and handle with Bits.step, then adds avatar and verified with null
        // counted as 0, covering the same five fields equals compares.
        int hash = Bits.step(this.handle, Bits.step(this.name, this.id.hashCode() * 31, 31), 31);
        String avatar = this.avatar;
        int hashCode = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String verified = this.verified;
        return hashCode + (verified != null ? verified.hashCode() : 0);
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVerified() {
        return this.verified;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String handle = this.handle;
        String avatar = this.avatar;
        String verified = this.verified;
        StringBuilder sb = Bits.builderOf("CallLogPeerDto(id=", id, ", name=", name, ", handle=");
        Bits.appendFour(sb, handle, ", avatar=", avatar, ", verified=");
        return Bits.finish(sb, verified, ")");
    }

    /**
     * Used when decoding: a clear bit in i means that element was absent, so the field gets its
     * default instead of the argument. E.g. i = 5 keeps the decoded id and handle, sets name to ""
     * and leaves avatar and verified null. No bit is required, so an empty input still yields a
     * peer.
     */
    public CallLogPeerDto(int i, String id, String name, String handle, String avatar, String verified, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.id = "";
        }
        else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.name = "";
        }
        else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.handle = "";
        }
        else {
            this.handle = handle;
        }
        if ((i & 8) == 0) {
            this.avatar = null;
        }
        else {
            this.avatar = avatar;
        }
        if ((i & 16) == 0) {
            this.verified = null;
        }
        else {
            this.verified = verified;
        }
    }

    public CallLogPeerDto(String id, String name, String handle, String avatar, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.id = id;
        this.name = name;
        this.handle = handle;
        this.avatar = avatar;
        this.verified = verified;
    }

    /**
     * A set bit in i swaps that argument for its default before the checked constructor runs, so
     * null may be passed for any field whose bit is set.
     */
    public CallLogPeerDto(String id, String name, String handle, String avatar, String verified, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : name, (i & 4) != 0 ? "" : handle, (i & 8) != 0 ? null : avatar, (i & 16) != 0 ? null : verified);
    }
}
