/*
 * Holds the group details payload: a required GroupDto, a list of members, a list of online ids
 * and a nullable clearedUpTo string. The two lists default to empty and clearedUpTo defaults to
 * null. The constructor that takes a seenFields mask is the decoding path: it rejects input
 * without group and fills in the default for each element whose bit is missing. writeSelf is the
 * encoding path and skips members, onlineIds and clearedUpTo when they equal their defaults,
 * unless the encoder asks for defaults. The two list serializers are built lazily and shared
 * through CHILD_SERIALIZERS, indexed like the serial elements, while equals, hashCode, copy and
 * the componentN accessors give value semantics over the four fields.
 */
package app.network;

import app.dispatch.Bits;
import app.lambda.SerializerLambda;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class GroupDetailsResponse {

    /**
     * Index i matches serial element i. Slots 0 and 3 are null because writeSelf encodes group and
     * clearedUpTo with fixed serializers.
     */
    private static final Lazy[] CHILD_SERIALIZERS;

    private final String clearedUpTo;

    private final GroupDto group;

    private final List<GroupMemberDto> members;

    private final List<String> onlineIds;

    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public static final int SERIAL_FLAGS = 8;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads compute a value at the same time but publishes
        // only one result.
        CHILD_SERIALIZERS = new Lazy[]{null, kotlin.LazyKt.lazy(mode, new SerializerLambda(7)), kotlin.LazyKt.lazy(mode, new SerializerLambda(8)), null};
    }

    public GroupDetailsResponse(int seenFields, GroupDto groupDto, List list, List list2, String clearedUpTo, SerializationConstructorMarker marker) {
        // Only the group field is required.
        if (1 != (seenFields & 1)) {
            // Bit 0 stands for group. A mask without it, such as 6 for members and onlineIds only,
            // throws MissingFieldException naming the absent element.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GroupDetailsResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.group = groupDto;
        // Absent lists default to the shared EmptyList instance, and writeSelf later compares
        // against that instance to decide whether to leave them out.
        List emptyList = EmptyList.INSTANCE;
        if ((seenFields & 2) == 0) {
            this.members = emptyList;
        } else {
            this.members = list;
        }
        if ((seenFields & 4) == 0) {
            this.onlineIds = emptyList;
        } else {
            this.onlineIds = list2;
        }
        if ((seenFields & 8) == 0) {
            this.clearedUpTo = null;
        } else {
            this.clearedUpTo = clearedUpTo;
        }
    }

    /**
     * This public entry point, like membersSerializer below, forwards to a private factory, and
     * each call builds a new ArrayListSerializer.
     */
    public static KSerializer onlineIdsSerializer() {
        return createOnlineIdsSerializer();
    }

    public static KSerializer membersSerializer() {
        return createMembersSerializer();
    }

    private static final KSerializer createMembersSerializer() {
        return new ArrayListSerializer(GroupMemberDtoSerializer.INSTANCE);
    }

    private static final KSerializer createOnlineIdsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Each set bit in mask means the caller left that argument out, so the current field value is
     * used instead. For example, mask 14 keeps members, onlineIds and clearedUpTo and takes only
     * the given group.
     */
    public static GroupDetailsResponse copyDefaults(GroupDetailsResponse groupDetailsResponse, GroupDto groupDto, List list, List list2, String clearedUpTo, int mask, Object unused) {
        if ((mask & 1) != 0) {
            groupDto = groupDetailsResponse.group;
        }
        if ((mask & 2) != 0) {
            list = groupDetailsResponse.members;
        }
        if ((mask & 4) != 0) {
            list2 = groupDetailsResponse.onlineIds;
        }
        if ((mask & 8) != 0) {
            clearedUpTo = groupDetailsResponse.clearedUpTo;
        }
        return groupDetailsResponse.copy(groupDto, list, list2, clearedUpTo);
    }

    /**
     * group is always written. The other three elements are written only when they differ from
     * their defaults or the encoder is configured to write defaults, so a response with no members
     * is encoded without a members element.
     */
    public static final void writeSelf(GroupDetailsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = CHILD_SERIALIZERS;
        output.encodeSerializableElement(serialDesc, 0, GroupDtoSerializer.INSTANCE, self.group);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.members, EmptyList.INSTANCE)) {
            // getValue builds the list serializer the first time it is needed.
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) childSerializers[1].getValue(), self.members);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.onlineIds, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), self.onlineIds);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.clearedUpTo != null) {
            // Nullable encoding is needed because clearedUpTo can still be null when defaults are
            // forced out.
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.clearedUpTo);
        }
    }

    public final GroupDto component1() {
        return this.group;
    }

    public final List<GroupMemberDto> component2() {
        return this.members;
    }

    public final List<String> component3() {
        return this.onlineIds;
    }

    public final String component4() {
        return this.clearedUpTo;
    }

    public final GroupDetailsResponse copy(GroupDto group, List<GroupMemberDto> members, List<String> onlineIds, String clearedUpTo) {
        return new GroupDetailsResponse(group, members, onlineIds, clearedUpTo);
    }

    public final String getClearedUpTo() {
        return this.clearedUpTo;
    }

    public final GroupDto getGroup() {
        return this.group;
    }

    public final List<GroupMemberDto> getMembers() {
        return this.members;
    }

    public final List<String> getOnlineIds() {
        return this.onlineIds;
    }

    public String toString() {
        GroupDto groupDto = this.group;
        List<GroupMemberDto> list = this.members;
        List<String> list2 = this.onlineIds;
        String clearedUpTo = this.clearedUpTo;
        return "GroupDetailsResponse(group=" + groupDto + ", members=" + list + ", onlineIds=" + list2 + ", clearedUpTo=" + clearedUpTo + ")";
    }

    /**
     * Stores the lists exactly as given; this constructor does not replace nulls with defaults.
     */
    public GroupDetailsResponse(GroupDto group, List<GroupMemberDto> members, List<String> onlineIds, String clearedUpTo) {
        this.group = group;
        this.members = members;
        this.onlineIds = onlineIds;
        this.clearedUpTo = clearedUpTo;
    }

    public int hashCode() {
        // Folds group, members and onlineIds together through Bits.hashStep with 31, then adds the
        // hash of clearedUpTo, or 0 when it is null.
        int listsHash = Bits.hashStep(this.onlineIds, Bits.hashStep(this.members, this.group.hashCode() * 31, 31), 31);
        String clearedUpTo = this.clearedUpTo;
        return listsHash + (clearedUpTo == null ? 0 : clearedUpTo.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDetailsResponse)) {
            return false;
        }
        GroupDetailsResponse groupDetailsResponse = (GroupDetailsResponse) obj;
        // Compares the same four fields that hashCode uses.
        return Intrinsics.areEqual(this.group, groupDetailsResponse.group) && Intrinsics.areEqual(this.members, groupDetailsResponse.members) && Intrinsics.areEqual(this.onlineIds, groupDetailsResponse.onlineIds) && Intrinsics.areEqual(this.clearedUpTo, groupDetailsResponse.clearedUpTo);
    }

    /**
     * Mask bits 2, 4 and 8 substitute EmptyList, EmptyList and null. Bit 1 is ignored because
     * group has no default.
     */
    public GroupDetailsResponse(GroupDto groupDto, List list, List list2, String clearedUpTo, int mask, DefaultConstructorMarker marker) {
        this(groupDto, (mask & 2) != 0 ? (List) EmptyList.INSTANCE : list, (mask & 4) != 0 ? (List) EmptyList.INSTANCE : list2, (mask & 8) != 0 ? null : clearedUpTo);
    }
}
