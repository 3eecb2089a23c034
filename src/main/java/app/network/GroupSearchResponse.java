/*
 * Holds a group search result: an optional FoundGroupDto plus joined and joinable flags, with
 * defaults of null and false. The no-argument constructor, the masked constructor and the
 * seen-mask constructor all fall back to those same defaults. write$Self$app_release leaves out
 * fields that are still at their defaults, so a default instance encodes as an empty structure
 * unless the encoder asks for defaults. copy$default keeps the receiver's value for each set mask
 * bit, and equality and hashing cover all three fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GroupSearchResponse {
    public static final int $stable = 0;
    public static final GroupSearchResponseCompanion Companion = new GroupSearchResponseCompanion();

    /**
     * Null when the group was defaulted or absent from the input; when present it is encoded
     * through FoundGroupDtoSerializer.
     */
    private final FoundGroupDto group;

    private final boolean joined;

    private final boolean joinable;

    public GroupSearchResponse(FoundGroupDto group, boolean joined, boolean joinable) {
        this.group = group;
        this.joined = joined;
        this.joinable = joinable;
    }

    /**
     * Bit 1 sets group to null, and bits 2 and 4 set joined and joinable to false. Mask 7 gives
     * the all-default instance that the no-argument constructor builds.
     */
    public GroupSearchResponse(FoundGroupDto group, boolean joined, boolean joinable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : group, (mask & 2) != 0 ? false : joined, (mask & 4) != 0 ? false : joinable);
    }

    /**
     * A set bit takes the receiver's value, so mask 6 keeps both old flags and uses the new group.
     */
    public static GroupSearchResponse copy$default(GroupSearchResponse groupSearchResponse, FoundGroupDto group, boolean joined, boolean joinable, int mask, Object unused) {
        if ((mask & 1) != 0) {
            group = groupSearchResponse.group;
        }
        if ((mask & 2) != 0) {
            joined = groupSearchResponse.joined;
        }
        if ((mask & 4) != 0) {
            joinable = groupSearchResponse.joinable;
        }
        return groupSearchResponse.copy(group, joined, joinable);
    }

    /**
     * Each field is written only when non-default or when output.shouldEncodeElementDefault(serialDesc, 0) is true.
     */
    public static final void write$Self$app_release(GroupSearchResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.group != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, FoundGroupDtoSerializer.INSTANCE, self.group);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.joined) {
            output.encodeBooleanElement(serialDesc, 1, self.joined);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.joinable) {
            output.encodeBooleanElement(serialDesc, 2, self.joinable);
        }
    }

    public final FoundGroupDto component1() {
        return this.group;
    }

    public final boolean component2() {
        return this.joined;
    }

    public final boolean component3() {
        return this.joinable;
    }

    public final GroupSearchResponse copy(FoundGroupDto group, boolean joined, boolean joinable) {
        return new GroupSearchResponse(group, joined, joinable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupSearchResponse)) {
            return false;
        }
        GroupSearchResponse groupSearchResponse = (GroupSearchResponse) obj;
        return Intrinsics.areEqual(this.group, groupSearchResponse.group) && this.joined == groupSearchResponse.joined && this.joinable == groupSearchResponse.joinable;
    }

    @Override
    public int hashCode() {
        FoundGroupDto foundGroupDto = this.group;
        // Computes (h(group) * 31 + h(joined)) * 31 + h(joinable), where a null group contributes
        // 0.
        int result = ((foundGroupDto
                == null
                ? 0
                : foundGroupDto.hashCode())
                * 31
                + Boolean.hashCode(this.joined))
                * 31;
        return Boolean.hashCode(this.joinable) + result;
    }

    @Override
    public String toString() {
        FoundGroupDto foundGroupDto = this.group;
        boolean joined = this.joined;
        boolean joinable = this.joinable;
        return "GroupSearchResponse(group=" + foundGroupDto + ", joined=" + joined + ", joinable=" + joinable + ")";
    }

    /**
     * These return the same values as component1–component3 under other names.
     */
    public final FoundGroupDto getGroupDetails() {
        return this.group;
    }

    public final boolean hasJoined() {
        return this.joined;
    }

    public final boolean hasJoinable() {
        return this.joinable;
    }

    /**
     * No field is required, so seen 0 is valid and yields the default instance, while seen 1 keeps
     * only the decoded group.
     */
    public GroupSearchResponse(int seen, FoundGroupDto group, boolean joined, boolean joinable, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen & 2) == 0) {
            this.joined = false;
        } else {
            this.joined = joined;
        }
        if ((seen & 4) == 0) {
            this.joinable = false;
        } else {
            this.joinable = joinable;
        }
    }

    /**
     * Gives the same result as decoding with seen 0.
     */
    public GroupSearchResponse() {
        this((FoundGroupDto) null, false, false, 7, (DefaultConstructorMarker) null);
    }
}
