/*
 * Holds the other party of a call as an immutable value: a required id, name and handle, plus an
 * optional avatar and verified string. It supports value equality, copying and serialization.
 * CallPeerSerializer decodes into the mask constructor and encodes through write. The
 * default-argument constructor and copy$default fill in omitted arguments from bit masks, one bit
 * per field in constructor parameter order, from bit 0 for id to bit 4 for verified. Required
 * strings default to empty and the two optional ones to null.
 */
package app.call2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CallPeer {
    public static final CallPeerCompanion Companion = new CallPeerCompanion();
    public static final int FORMAT_VERSION = 0;
    private final String avatar;
    private final String handle;
    private final String id;
    private final String name;
    private final String verified;

    /**
     * Builds a peer with every field at its default. Mask 31 has all five bits set, so the
     * delegated constructor substitutes empty strings for id, name and handle and null for avatar
     * and verified.
     */
    public CallPeer() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    /** The peer's picture, or null when there is none. */
    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Each set bit keeps the current field value instead of the argument. For example, mask 6
     * (bits 1 and 2) keeps the old name and handle but takes the passed id, avatar and verified.
     * The result always goes through copy, so its null checks apply.
     */
    public static CallPeer copy$default(CallPeer callPeer, String id, String name, String handle, String avatar, String verified, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = callPeer.id;
        }
        if ((mask & 2) != 0) {
            name = callPeer.name;
        }
        if ((mask & 4) != 0) {
            handle = callPeer.handle;
        }
        if ((mask & 8) != 0) {
            avatar = callPeer.avatar;
        }
        if ((mask & 16) != 0) {
            verified = callPeer.verified;
        }
        return callPeer.copy(id, name, handle, avatar, verified);
    }

    // Writes only the fields that differ from their defaults, unless the format asks for all
    public static final void write(CallPeer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Leaving out a field round-trips, because the mask constructor restores the same empty
        // string or null when that element is missing on decode.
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
            // Optional fields go through the nullable string serializer, so an explicit null can
            // still be written when the format forces defaults.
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallPeer)) {
            return false;
        }
        CallPeer callPeer = (CallPeer) other;
        return Intrinsics.areEqual(this.id, callPeer.id) && Intrinsics.areEqual(this.name, callPeer.name) && Intrinsics.areEqual(this.handle, callPeer.handle) && Intrinsics.areEqual(this.avatar, callPeer.avatar) && Intrinsics.areEqual(this.verified, callPeer.verified);
    }

    /**
     * Throws before building the new peer if id, name or handle is null; avatar and verified may
     * be null.
     */
    public final CallPeer copy(String id, String name, String handle, String avatar, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return new CallPeer(id, name, handle, avatar, verified);
    }

    public final String avatarUrl() {
        return this.avatar;
    }

    public final String handleName() {
        return this.handle;
    }

    /**
     * Folds the five fields with multiplier 31 in the same order that equals compares them. A null
     * avatar or verified contributes 0 at its step.
     */
    public int hashCode() {
        int idHash = this.id.hashCode();
        int nameHash = Bits.step(this.name, idHash * 31, 31);
        int handleHash = Bits.step(this.handle, nameHash, 31);
        String avatar = this.avatar;
        int avatarHash = (handleHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String verified = this.verified;
        return avatarHash + (verified != null ? verified.hashCode() : 0);
    }

    /**
     * Returns the raw verified string, not a boolean. Null means the element was absent or
     * explicitly null.
     */
    public final String isVerified() {
        return this.verified;
    }

    public final String peerId() {
        return this.id;
    }

    public String toString() {
        // Builds the text form CallPeer(id=..., name=..., handle=..., avatar=..., verified=...)
        // piece by piece through the string helpers.
        StringBuilder builder = StringTemplate.f("CallPeer(id=", this.id, ", name=", this.name, ", handle=");
        Bits.appendFour(builder, this.handle, ", avatar=", this.avatar, ", verified=");
        return Bits.finish(builder, this.verified, ")");
    }

    public final String displayName() {
        return this.name;
    }

    /**
     * Main constructor. The three required strings must be non-null; avatar and verified may be
     * null.
     */
    public CallPeer(String id, String name, String handle, String avatar, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.id = id;
        this.name = name;
        this.handle = handle;
        this.avatar = avatar;
        this.verified = verified;
    }

    // Fields absent from the decoded input keep their defaults
    public CallPeer(int mask, String id, String name, String handle, String avatar, String verified, SerializationConstructorMarker marker) {
        // Bit 0 is id, bit 1 name, bit 2 handle, bit 3 avatar and bit 4 verified, matching the
        // descriptor's element indices. For example, a decoded mask of 5 keeps id and handle, sets
        // name to empty, and sets avatar and verified to null.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.handle = "";
        } else {
            this.handle = handle;
        }
        if ((mask & 8) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((mask & 16) == 0) {
            this.verified = null;
        } else {
            this.verified = verified;
        }
    }

    /**
     * Backs calls that omit arguments. A set bit replaces that argument with its default before
     * delegating, so mask 8 swaps in a null avatar while keeping the other four arguments.
     */
    public CallPeer(String id, String name, String handle, String avatar, String verified, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : handle, (mask & 8) != 0 ? null : avatar, (mask & 16) != 0 ? null : verified);
    }
}
