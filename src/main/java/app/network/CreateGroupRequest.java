/*
 * Carries a group name, a description and an optional avatar string as an immutable value.
 * writeSelf$app_release always writes name and description and writes avatar only when it is set.
 * The int-mask constructor rebuilds the object, requiring name and description and defaulting
 * avatar to null. toString reports only the name's length and whether an avatar exists, so the
 * description and avatar contents do not appear in it.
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
public final class CreateGroupRequest {
    public static final int stable = 0;
    public static final CreateGroupRequestCompanion Companion = new CreateGroupRequestCompanion();
    private final String name;
    private final String description;
    private final String avatar;

    /**
     * name and description must be non-null. A null avatar means no avatar.
     */
    public CreateGroupRequest(String name, String description, String str) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
        this.avatar = str;
    }

    /**
     * A set bit 4 in i means avatar was left out, and it becomes null. name and description have
     * no bits because they are required.
     */
    public CreateGroupRequest(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        this(str, str2, (i & 4) != 0 ? null : str3);
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.description;
    }

    public final String component3() {
        return this.avatar;
    }

    public final CreateGroupRequest copy(String name, String description, String str) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        return new CreateGroupRequest(name, description, str);
    }

    /**
     * Bit 1 selects name, 2 description and 4 avatar. Each set bit takes that field from
     * createGroupRequest instead of the argument. Example: i = 6 keeps description and avatar and
     * replaces only name.
     */
    public static CreateGroupRequest copy$default(CreateGroupRequest createGroupRequest, String str, String str2, String str3, int i, Object object) {
        if ((i & 1) != 0) {
            str = createGroupRequest.name;
        }
        if ((i & 2) != 0) {
            str2 = createGroupRequest.description;
        }
        if ((i & 4) != 0) {
            str3 = createGroupRequest.avatar;
        }
        return createGroupRequest.copy(str, str2, str3);
    }

    @Override
    public String toString() {
        // Example: name "Team" with an avatar set gives CreateGroupRequest(name.length=4,
        // avatar=true).
        return "CreateGroupRequest(name.length=" + this.name.length() + ", avatar=" + (this.avatar != null) + ")";
    }

    @Override
    public int hashCode() {
        // A null avatar contributes 0, matching equals, where two null avatars compare equal.
        return (((this.name.hashCode() * 31) + this.description.hashCode()) * 31) + (this.avatar == null ? 0 : this.avatar.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateGroupRequest)) {
            return false;
        }
        CreateGroupRequest createGroupRequest = (CreateGroupRequest) obj;
        return Intrinsics.areEqual(this.name, createGroupRequest.name) && Intrinsics.areEqual(this.description, createGroupRequest.description) && Intrinsics.areEqual(this.avatar, createGroupRequest.avatar);
    }

    public static final void writeSelf$app_release(CreateGroupRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.description);
        // avatar is omitted when null, unless output.shouldEncodeElementDefault(serialDesc, 2) holds.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.avatar != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.avatar);
        }
    }

    // Deserialization constructor; the low bits of i mark which fields were present.
    public CreateGroupRequest(int i, String str, String str2, String str3, SerializationConstructorMarker marker) {
        // Both name (bit 0) and description (bit 1) must be present. If either is missing, control
        // goes to PluginExceptionsKt.throwMissingFieldException and construction stops.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CreateGroupRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Decoded values are assigned without null checks. Only the mask test above guards name
        // and description.
        this.name = str;
        this.description = str2;
        if ((i & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = str3;
        }
    }
}
