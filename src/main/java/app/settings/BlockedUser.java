/*
 * Holds one blocked account as an immutable value: a required id, name and handle, plus an
 * optional avatar. Instances come from the four-string constructor, from copy, or from the
 * serialization constructor. writeSelf writes the same four fields back at element indexes 0 to 3,
 * so decoding and encoding must keep that order. SettingsViewModel keeps lists of it in the
 * snapshot cache under its blocked key.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BlockedUser {
    public static final int DEFAULT_SCHEMA = 0;

    /**
     * SettingsViewModel calls Companion.serializer() to build the list serializer for its
     * blocked-users snapshot entry.
     */
    public final static BlockedUserCompanion Companion = new BlockedUserCompanion();

    /**
     * Avatar is the only field that may be null. Neither constructor checks it, and hashCode and
     * writeSelf both handle null.
     */
    private final String avatar;

    private final String handle;

    private final String id;

    private final String name;

    /**
     * Each set bit of i keeps the receiver's value instead of the passed one: 1 id, 2 name, 4
     * handle, 8 avatar; obj is not read. For example, i = 14 with str = "u2" gives id "u2" with
     * blockedUser's other three fields. A cleared bit with a null id, name or handle fails the
     * null check in copy.
     */
    public static BlockedUser copy(BlockedUser blockedUser, String str, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 1) != 0) {
            str = blockedUser.id;
        }
        if ((i & 2) != 0) {
            str2 = blockedUser.name;
        }
        if ((i & 4) != 0) {
            str3 = blockedUser.handle;
        }
        if ((i & 8) != 0) {
            str4 = blockedUser.avatar;
        }
        return blockedUser.copy(str, str2, str3, str4);
    }

    /**
     * getId2, getName2, getHandle2 and getAvatar2 return the same fields as getId, getName,
     * getHandle and getAvatar.
     */
    public final String getId2() {
        return this.id;
    }

    public final String getName2() {
        return this.name;
    }

    public final BlockedUser copy(String id, String name, String handle, String avatar) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return new BlockedUser(id, name, handle, avatar);
    }

    /**
     * i is the bitmask of fields the decoder found, and all four bits (15) must be set. Input that
     * lacks avatar is rejected even though avatar may be null. For example, i = 7 throws the
     * missing-field exception, so the throw null after it is not reached. This path skips the null
     * checks.
     */
    public BlockedUser(int i, String id, String name, String handle, String avatar, SerializationConstructorMarker serializationMarker) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, BlockedUserSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.handle = handle;
        this.avatar = avatar;
    }

    public final String getAvatar2() {
        return this.avatar;
    }

    public BlockedUser(String id, String name, String handle, String str) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.id = id;
        this.name = name;
        this.handle = handle;
        this.avatar = str;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedUser)) {
            return false;
        }
        BlockedUser blockedUser = (BlockedUser) obj;
        if (!Intrinsics.areEqual(this.id, blockedUser.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, blockedUser.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, blockedUser.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, blockedUser.avatar)) {
            return false;
        }
        return true;
    }

    public final String getHandle2() {
        return this.handle;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Uses the usual 31 multiplier. A null avatar adds nothing, so ((id*31 + name)*31 + handle)*31
     * is returned as is.
     */
    public int hashCode() {
        int result = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.handle.hashCode()) * 31;
        String str = this.avatar;
        if (str == null) {
            return result;
        }
        return result + str.hashCode();
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getHandle() {
        return this.handle;
    }

    public String toString() {
        String id = this.id;
        String name = this.name;
        String handle = this.handle;
        String avatar = this.avatar;
        return "BlockedUser(id=" + id + ", name=" + name + ", handle=" + handle + ", avatar=" + avatar + ")";
    }

    /**
     * Avatar goes through the nullable element encoder, so null is written as null. The three
     * required fields use plain string elements.
     */
    public static final void writeSelf(BlockedUser self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.handle);
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.avatar);
    }
}
