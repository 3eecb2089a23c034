/*
 * Immutable description of a group, serialized with kotlinx.serialization. It has six required
 * strings (id, handle, name, ownerId, createdAt, lastMessageAt) and seven optional fields, whose
 * defaults are null for description, avatar and preview, 0 for memberCount, false for pinned and
 * directJoin, and "all" for sendPolicy. Decoding enters through the mask constructor, which
 * rejects input missing a required field and fills absent optional fields with those defaults.
 * write$Self does the reverse, leaving out optional fields that hold their default. Code that
 * builds groups directly goes through the public constructor or copy, and both null-check the six
 * required strings and sendPolicy. Two parallel sets of getters return the same fields.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GroupDto {
    public static final int VERSION = 0;
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Fields are declared in element order. Element index i uses mask bit 1 << i, so id is bit 1
     * and sendPolicy, at index 12, is bit 4096.
     */
    private final String id;
    private final String handle;
    private final String name;
    /**
     * description, avatar and preview are the only fields that accept null in every construction
     * path.
     */
    private final String description;
    private final String avatar;
    private final String ownerId;
    private final String createdAt;
    private final String lastMessageAt;
    private final String preview;
    private final int memberCount;
    private final boolean pinned;
    private final boolean directJoin;
    /**
     * Defaults to "all" rather than null; the public constructor and copy reject null here.
     */
    private final String sendPolicy;

    // Used by the generated serializer; the mask tells which optional fields were present.
    public /* synthetic */ GroupDto(
            int seenMask, String id, String handle, String name, String description, String avatar,
            String ownerId, String createdAt, String lastMessageAt, String preview, int memberCount, boolean pinned,
            boolean directJoin, String sendPolicy,
            SerializationConstructorMarker marker) {
        // Each local holds either the decoded value or its default before it is stored in the
        // matching final field.
        String previewOrNull;
        String descriptionOrNull;
        String avatarOrNull;
        boolean pinnedOrDefault;
        boolean directJoinOrDefault;
        String sendPolicyOrDefault;

        // 231 is 1|2|4|32|64|128, the bits for the six required fields at indices 0, 1, 2, 5, 6
        // and 7. If any of them is missing, PluginExceptionsKt.throwMissingFieldException gets the seen mask and the required mask.
        // Should that call return, throw null raises a NullPointerException, so a half-filled
        // object is never built.
        if (231 != (seenMask & 231)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 231, GroupDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // These required fields are stored as the decoder hands them over, without the
        // checkNotNullParameter calls that the public constructor makes.
        this.id = id;
        this.handle = handle;
        this.name = name;
        // Bit 8 is description at index 3; if it is absent, description is null.
        if ((seenMask & 8) == 0) {
            descriptionOrNull = null;
        } else {
            descriptionOrNull = description;
        }
        this.description = descriptionOrNull;
        // Bit 16 is avatar at index 4, which also falls back to null.
        if ((seenMask & 16) == 0) {
            avatarOrNull = null;
        } else {
            avatarOrNull = avatar;
        }
        this.avatar = avatarOrNull;
        // The required-field check above has already shown that bits 32, 64 and 128 are set for
        // these three, so no test is needed.
        this.ownerId = ownerId;
        this.createdAt = createdAt;
        this.lastMessageAt = lastMessageAt;
        // Bit 256 is preview at index 8.
        if ((seenMask & 256) == 0) {
            previewOrNull = null;
        } else {
            previewOrNull = preview;
        }
        this.preview = previewOrNull;
        // Bit 512 is memberCount at index 9. An absent count reads as 0, which looks the same as
        // an explicit 0.
        this.memberCount = (seenMask & 512) == 0 ? 0 : memberCount;
        // Bits 1024 and 2048 cover pinned and directJoin, and both fall back to false.
        if ((seenMask & 1024) == 0) {
            pinnedOrDefault = false;
        } else {
            pinnedOrDefault = pinned;
        }
        this.pinned = pinnedOrDefault;
        if ((seenMask & 2048) == 0) {
            directJoinOrDefault = false;
        } else {
            directJoinOrDefault = directJoin;
        }
        this.directJoin = directJoinOrDefault;
        // Bit 4096 is sendPolicy. The fallback "all" matches the default that write$Self compares
        // against and that the default-argument constructor substitutes, so an omitted policy
        // survives a round trip unchanged.
        if ((seenMask & 4096) == 0) {
            sendPolicyOrDefault = "all";
        } else {
            sendPolicyOrDefault = sendPolicy;
        }
        this.sendPolicy = sendPolicyOrDefault;
    }

    /**
     * Required fields are always written. Each optional field is written only when it differs from
     * its default, or when output.shouldEncodeElementDefault(serialDesc, 0) is true. A group holding only defaults therefore
     * encodes to the six required fields. Element indices here must match the descriptor and the
     * seen-mask bits.
     */
    public static final void write$Self$shared_release(
            GroupDto groupDto, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Required elements 0, 1, 2, 5, 6 and 7 are written unconditionally. They are interleaved
        // with the optional ones so that indices follow descriptor order.
        output.encodeStringElement(serialDesc, 0, groupDto.id);
        output.encodeStringElement(serialDesc, 1, groupDto.handle);
        output.encodeStringElement(serialDesc, 2, groupDto.name);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || groupDto.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, groupDto.description);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || groupDto.avatar != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, groupDto.avatar);
        }
        output.encodeStringElement(serialDesc, 5, groupDto.ownerId);
        output.encodeStringElement(serialDesc, 6, groupDto.createdAt);
        output.encodeStringElement(serialDesc, 7, groupDto.lastMessageAt);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || groupDto.preview != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, groupDto.preview);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || groupDto.memberCount != 0) {
            output.encodeIntElement(serialDesc, 9, groupDto.memberCount);
        }
        // Booleans are written only when true, unless defaults are requested, so false never
        // appears in output that skips defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || groupDto.pinned) {
            output.encodeBooleanElement(serialDesc, 10, groupDto.pinned);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || groupDto.directJoin) {
            output.encodeBooleanElement(serialDesc, 11, groupDto.directJoin);
        }
        // The test is string equality, so any policy other than "all", including an empty string,
        // is written.
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(groupDto.sendPolicy, "all")) {
            output.encodeStringElement(serialDesc, 12, groupDto.sendPolicy);
        }
    }

    /**
     * Only bits 8, 16 and 256 through 4096 are read. The six required arguments therefore always
     * pass through and still face the primary constructor's null checks. Mask 7936
     * (256|512|1024|2048|4096) gives a null preview, memberCount 0, pinned and directJoin false,
     * and sendPolicy "all".
     */
    public /* synthetic */ GroupDto(String id, String handle, String name, String description, String avatar, String ownerId, String createdAt, String lastMessageAt, String preview, int memberCount, boolean pinned, boolean directJoin, String sendPolicy, int mask, DefaultConstructorMarker marker) {
        this(id, handle, name, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : avatar, ownerId, createdAt, lastMessageAt, (mask & 256) != 0 ? null : preview, (mask & 512) != 0 ? 0 : memberCount, (mask & 1024) != 0 ? false : pinned, (mask & 2048) != 0 ? false : directJoin, (mask & 4096) != 0 ? "all" : sendPolicy);
    }

    /**
     * All thirteen bits apply here, and a set bit keeps the receiver's field. Mask 8191 (every bit
     * from 1 to 4096) returns a copy equal to groupDto, while mask 8189 (every bit except 2)
     * replaces only handle.
     */
    public static GroupDto copy$default(
            GroupDto groupDto, String id, String handle, String name, String description, String avatar,
            String ownerId, String createdAt, String lastMessageAt, String preview, int memberCount, boolean pinned, boolean directJoin, String sendPolicy, int mask, Object obj) {
        return groupDto.copy(
                (mask & 1) != 0 ? groupDto.id : id, (mask & 2) != 0 ? groupDto.handle : handle,
                (mask & 4) != 0 ? groupDto.name : name, (mask & 8) != 0 ? groupDto.description : description,
                (mask & 16) != 0 ? groupDto.avatar : avatar, (mask & 32) != 0 ? groupDto.ownerId : ownerId,
                (mask & 64) != 0 ? groupDto.createdAt : createdAt, (mask & 128) != 0 ? groupDto.lastMessageAt : lastMessageAt,
                (mask & 256) != 0 ? groupDto.preview : preview, (mask & 512) != 0 ? groupDto.memberCount : memberCount,
                (mask & 1024) != 0 ? groupDto.pinned : pinned, (mask & 2048) != 0 ? groupDto.directJoin : directJoin,
                (mask & 4096) != 0 ? groupDto.sendPolicy : sendPolicy);
    }

    public final String getId() {
        return this.id;
    }

    public final String getHandle() {
        return this.handle;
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

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getLastMessageAt() {
        return this.lastMessageAt;
    }

    public final String getPreview() {
        return this.preview;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    /**
     * Boolean getter named with "is", unlike getPinned.
     */
    public final boolean isDirectJoin() {
        return this.directJoin;
    }

    public final String getSendPolicy() {
        return this.sendPolicy;
    }

    /**
     * The null checks run here and again in the primary constructor, so a null required string
     * fails and the exception names that parameter. description, avatar and preview pass
     * unchecked.
     */
    public final GroupDto copy(
            String id, String handle, String name, String description, String avatar, String ownerId,
            String createdAt, String lastMessageAt, String preview, int memberCount,
            boolean pinned, boolean directJoin, String sendPolicy) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        Intrinsics.checkNotNullParameter(sendPolicy, "sendPolicy");
        return new GroupDto(
                id, handle, name, description, avatar, ownerId, createdAt, lastMessageAt, preview,
                memberCount, pinned, directJoin, sendPolicy);
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. All
     * thirteen fields take part, so two groups with the same id but different previews are
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupDto)) {
            return false;
        }
        GroupDto groupDto = (GroupDto) other;
        if (!Intrinsics.areEqual(this.id, groupDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, groupDto.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, groupDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, groupDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, groupDto.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, groupDto.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, groupDto.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageAt, groupDto.lastMessageAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, groupDto.preview)) {
            return false;
        }
        if (this.memberCount != groupDto.memberCount) {
            return false;
        }
        if (this.pinned != groupDto.pinned) {
            return false;
        }
        if (this.directJoin != groupDto.directJoin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendPolicy, groupDto.sendPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a factor of 31. It starts from id's hash
        // times 31 and passes each step's result into the next Bits.step call. id and sendPolicy
        // have hashCode called on them directly, while a null description, avatar or preview
        // contributes 0.
        int handleHash = Bits.step(this.handle, this.id.hashCode() * 31, 31);
        int nameHash = Bits.step(this.name, handleHash, 31);
        int previewHash = 0;
        String description = this.description;
        int descriptionHash = (nameHash + (description == null ? 0 : description.hashCode())) * 31;
        String avatar = this.avatar;
        // The nested calls read from the inside out: ownerId is folded first, then createdAt, then
        // lastMessageAt, each over the running value.
        int lastMessageAtHash = Bits.step(this.lastMessageAt, Bits.step(this.createdAt, Bits.step(this.ownerId, (descriptionHash + (avatar == null ? 0 : avatar.hashCode())) * 31, 31), 31), 31);
        String preview = this.preview;
        if (preview != null) {
            previewHash = preview.hashCode();
        }
        // memberCount, pinned and directJoin are folded in that order, and sendPolicy's hash is
        // added last with no further multiply.
        return this.sendPolicy.hashCode() + Bits.step(Bits.step(Bits.step(this.memberCount, (lastMessageAtHash + previewHash) * 31, 31), 31, this.pinned), 31, this.directJoin);
    }

    /**
     * This second set of accessors returns exactly the same fields as the getters above, under
     * different names; getAvatarUrl returns avatar.
     */
    public final String getAvatarUrl() {
        return this.avatar;
    }

    public final String getCreatedAtValue() {
        return this.createdAt;
    }

    public final String getDescriptionValue() {
        return this.description;
    }

    public final boolean isDirectJoinValue() {
        return this.directJoin;
    }

    public final String getHandleValue() {
        return this.handle;
    }

    public final String getIdValue() {
        return this.id;
    }

    public final String getLastMessageAtValue() {
        return this.lastMessageAt;
    }

    public final int getMemberCountValue() {
        return this.memberCount;
    }

    public final String getNameValue() {
        return this.name;
    }

    public final String getOwnerIdValue() {
        return this.ownerId;
    }

    public final boolean isPinnedValue() {
        return this.pinned;
    }

    public final String getPreviewValue() {
        return this.preview;
    }

    public final String getSendPolicyValue() {
        return this.sendPolicy;
    }

    @Override
    public String toString() {
        String id = this.id;
        String handle = this.handle;
        String name = this.name;
        String description = this.description;
        String avatar = this.avatar;
        String ownerId = this.ownerId;
        String createdAt = this.createdAt;
        String lastMessageAt = this.lastMessageAt;
        String preview = this.preview;
        int memberCount = this.memberCount;
        boolean pinned = this.pinned;
        boolean directJoin = this.directJoin;
        String sendPolicy = this.sendPolicy;
        // The label literals are passed in declaration order, from "GroupDto(id=" through ",
        // sendPolicy=" and the closing ")".
        StringBuilder builder = Bits.builderOf("GroupDto(id=", id, ", handle=", handle, ", name=");
        Bits.appendFour(builder, name, ", description=", description, ", avatar=");
        Bits.appendFour(builder, avatar, ", ownerId=", ownerId, ", createdAt=");
        Bits.appendFour(builder, createdAt, ", lastMessageAt=", lastMessageAt, ", preview=");
        builder.append(preview);
        builder.append(", memberCount=");
        builder.append(memberCount);
        builder.append(", pinned=");
        builder.append(pinned);
        builder.append(", directJoin=");
        builder.append(directJoin);
        builder.append(", sendPolicy=");
        return Bits.finish(builder, sendPolicy, ")");
    }

    /**
     * The seven checkNotNullParameter calls run before any field is set. A null id, handle, name,
     * ownerId, createdAt, lastMessageAt or sendPolicy throws, and no instance is created.
     * memberCount accepts any int, with no range check.
     */
    public GroupDto(
            String id, String handle, String name, String description, String avatar, String ownerId,
            String createdAt, String lastMessageAt, String preview, int memberCount, boolean pinned, boolean directJoin, String sendPolicy) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        Intrinsics.checkNotNullParameter(sendPolicy, "sendPolicy");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.ownerId = ownerId;
        this.createdAt = createdAt;
        this.lastMessageAt = lastMessageAt;
        this.preview = preview;
        this.memberCount = memberCount;
        this.pinned = pinned;
        this.directJoin = directJoin;
        this.sendPolicy = sendPolicy;
    }

}
