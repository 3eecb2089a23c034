/*
 * Wraps a list of GroupDto that defaults to an empty list. The list serializer, an
 * ArrayListSerializer over GroupDtoSerializer, is built once through the shared lazy
 * $cachedSerializers array and reused by every writeSelf$app_release call. An empty list is left
 * out on write, and the int-mask constructor restores it. Input without a groups element therefore
 * reads as no groups rather than an error.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class GroupsResponse {
    public static final int stable = 8;
    public static final GroupsResponseCompanion Companion = new GroupsResponseCompanion();
    // Child serializers, created lazily on first use.
    private static final Lazy[] $cachedSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> $cachedSerializers$_anonymous_())};
    private final List<GroupDto> groups;

    /**
     * Passes mask 1 to the defaults constructor, so groups becomes EmptyList.INSTANCE.
     */
    public GroupsResponse() {
        this(null, 1, null);
    }

    /**
     * The list is stored as passed, and only null is rejected.
     */
    public GroupsResponse(List<GroupDto> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.groups = groups;
    }

    public static KSerializer $cachedSerializers$_anonymous_() {
        return _childSerializers_delegate_0$lambda$0();
    }

    /**
     * When bit 1 of i is set, EmptyList.INSTANCE replaces list.
     */
    public GroupsResponse(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public final List<GroupDto> getGroups() {
        return this.groups;
    }

    public final List<GroupDto> component1() {
        return this.groups;
    }

    public final GroupsResponse copy(List<GroupDto> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        return new GroupsResponse(groups);
    }

    public static GroupsResponse copy$default(GroupsResponse groupsResponse, List list, int i, Object object) {
        if ((i & 1) != 0) {
            list = groupsResponse.groups;
        }
        return groupsResponse.copy(list);
    }

    @Override
    public String toString() {
        return "GroupsResponse(groups=" + this.groups + ")";
    }

    @Override
    public int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof GroupsResponse) && Intrinsics.areEqual(this.groups, ((GroupsResponse) obj).groups));
    }

    public static final Lazy[] get$cachedSerializers() {
        return $cachedSerializers;
    }

    public static final void writeSelf$app_release(GroupsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] $childSerializers = $cachedSerializers;
        // groups is written only when it differs from ch.s_2.U or when output.shouldEncodeElementDefault(serialDesc, 0) holds.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.groups, EmptyList.INSTANCE)) {
            // The KSerializer is taken from the lazy slot at this point, so the first non-empty
            // write triggers its construction.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), self.groups);
        }
    }

    private static final KSerializer _childSerializers_delegate_0$lambda$0() {
        return new ArrayListSerializer(GroupDtoSerializer.INSTANCE);
    }

    // Deserialization constructor; bit 0 of i marks whether groups was present.
    public GroupsResponse(int i, List list, SerializationConstructorMarker marker) {
        // No mask check comes first because groups is optional. A clear bit 0 gives the empty list
        // instead of throwing.
        if ((i & 1) == 0) {
            this.groups = EmptyList.INSTANCE;
        } else {
            this.groups = list;
        }
    }
}
