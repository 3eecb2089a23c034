/*
 * Holds a hydration manifest answer: a list of conversation items, a nullable list of group items,
 * three nullable strings and a frozen flag, all optional with defaults of an empty list, null or
 * false. Two constructors fill defaults from a six-bit mask in opposite senses. In the decoding
 * constructor a clear bit means the element was absent, while in the default-argument constructor
 * a set bit means the caller left it out. writeSelf skips any value equal to its default unless
 * the encoder asks for defaults, and reads the two list serializers from the shared
 * childSerializers array, whose slots follow element indices 0 to 5.
 */
package app.network;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.SerializerLambda;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class HydrateManifestResponse {
    public static final SerializerHolderB Companion = new SerializerHolderB();
    public static final int VERSION = 8;
    // Serializers of the list properties, created on first use; null where a built-in serializer is used
    private static final Lazy[] childSerializers;

    private final List<HydrateManifestItemDto> conversations;

    private final String hydratedAt;

    private final List<HydrateGroupManifestItemDto> groups;

    private final String groupsAsOf;

    private final String groupsHydratedAt;

    private final boolean frozen;

    static {
        // PUBLICATION lets concurrent first uses each run the initializer, but only the first
        // result is kept. Slots line up with element indices; only the list properties at 0 and 2
        // get a lazy entry, since the strings and the boolean use built-in serializers directly.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(mode, new SerializerLambda(14)), null, kotlin.LazyKt.lazy(mode, new SerializerLambda(15)), null, null, null};
    }

    public HydrateManifestResponse() {
        // Mask 63 is binary 111111, so all six bits ask for defaults: empty conversations, four
        // nulls and frozen false.
        this(null, null, null, null, null, false, 63, (DefaultConstructorMarker) null);
    }

    /**
     * Each call builds a new ArrayListSerializer rather than reusing the lazy one held in
     * childSerializers.
     */
    public static KSerializer conversationsSerializer() {
        return createConversationsSerializer();
    }

    public static KSerializer groupsSerializer() {
        return createGroupsSerializer();
    }

    private static final KSerializer createConversationsSerializer() {
        return new ArrayListSerializer(HydrateManifestItemDtoSerializer.INSTANCE);
    }

    private static final KSerializer createGroupsSerializer() {
        return new ArrayListSerializer(HydrateGroupManifestItemDtoSerializer.INSTANCE);
    }

    /**
     * Returns the shared array itself, so a change to one of its slots would also change what
     * writeSelf uses.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * A set bit keeps the current value for that position: bit 1 conversations, 2 hydratedAt, 4
     * groups, 8 groupsAsOf, 16 groupsHydratedAt, 32 frozen. For example mask 31 with frozen true
     * keeps everything else and sets frozen to true.
     */
    public static HydrateManifestResponse copy$default(
        HydrateManifestResponse response,
        List conversations,
        String hydratedAt,
        List groups,
        String groupsAsOf,
        String groupsHydratedAt,
        boolean frozen,
        int mask,
        Object marker
    ) {
        if ((mask & 1) != 0) {
            conversations = response.conversations;
        }
        if ((mask & 2) != 0) {
            hydratedAt = response.hydratedAt;
        }
        if ((mask & 4) != 0) {
            groups = response.groups;
        }
        if ((mask & 8) != 0) {
            groupsAsOf = response.groupsAsOf;
        }
        if ((mask & 16) != 0) {
            groupsHydratedAt = response.groupsHydratedAt;
        }
        if ((mask & 32) != 0) {
            frozen = response.frozen;
        }
        return response.copy(conversations, hydratedAt, groups, groupsAsOf, groupsHydratedAt, frozen);
    }

    // Defaults (empty list, nulls, false) are written only when the encoder asks for them
    public static final void writeSelf(HydrateManifestResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazies = childSerializers;
        // areEqual uses list equality, so any empty conversations list, not only
        // EmptyList.INSTANCE, counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.conversations, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazies[0].getValue(), self.conversations);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.hydratedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.hydratedAt);
        }
        // The default for groups is null, not an empty list, so an empty groups list is still
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.groups != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) lazies[2].getValue(), self.groups);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.groupsAsOf != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.groupsAsOf);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.groupsHydratedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.groupsHydratedAt);
        }
        // frozen is written only when true, unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.frozen) {
            output.encodeBooleanElement(serialDesc, 5, self.frozen);
        }
    }

    public final List<HydrateManifestItemDto> component1() {
        return this.conversations;
    }

    public final String component2() {
        return this.hydratedAt;
    }

    public final List<HydrateGroupManifestItemDto> component3() {
        return this.groups;
    }

    public final String component4() {
        return this.groupsAsOf;
    }

    public final String component5() {
        return this.groupsHydratedAt;
    }

    public final boolean component6() {
        return this.frozen;
    }

    public final HydrateManifestResponse copy(
        List<HydrateManifestItemDto> conversations,
        String hydratedAt,
        List<HydrateGroupManifestItemDto> groups,
        String groupsAsOf,
        String groupsHydratedAt,
        boolean frozen
    ) {
        // Only conversations is checked for null; the nullable properties may be passed as null.
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        return new HydrateManifestResponse(conversations, hydratedAt, groups, groupsAsOf, groupsHydratedAt, frozen);
    }

    public final List<HydrateManifestItemDto> getConversations() {
        return this.conversations;
    }

    public final boolean getFrozen() {
        return this.frozen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HydrateManifestResponse)) {
            return false;
        }
        HydrateManifestResponse that = (HydrateManifestResponse) other;
        return Intrinsics.areEqual(this.conversations, that.conversations)
            && Intrinsics.areEqual(this.hydratedAt, that.hydratedAt)
            && Intrinsics.areEqual(this.groups, that.groups)
            && Intrinsics.areEqual(this.groupsAsOf, that.groupsAsOf)
            && Intrinsics.areEqual(this.groupsHydratedAt, that.groupsHydratedAt)
            && this.frozen == that.frozen;
    }

    public final List<HydrateGroupManifestItemDto> getGroups() {
        return this.groups;
    }

    public final String getGroupsAsOf() {
        return this.groupsAsOf;
    }

    public final String getGroupsHydratedAt() {
        return this.groupsHydratedAt;
    }

    public final String getHydratedAt() {
        return this.hydratedAt;
    }

    @Override
    public int hashCode() {
        // Folds each property into a running value with multiplier 31, counting a null as 0, and
        // adds frozen's Boolean.hashCode last. With all defaults the empty list hashes to 1,
        // giving 31, 961, 29791, then 29791 * 31 * 31 = 28629151, plus 1237 for false, which makes
        // 28630388.
        int result = (this.conversations.hashCode() * 31)
            + (this.hydratedAt == null ? 0 : this.hydratedAt.hashCode());
        List groupList = this.groups;
        int withGroups = (result * 31) + (groupList == null ? 0 : groupList.hashCode());
        String asOf = this.groupsAsOf;
        int withAsOf = (withGroups * 31) + (asOf == null ? 0 : asOf.hashCode());
        String groupsHydrated = this.groupsHydratedAt;
        return Boolean.hashCode(this.frozen) + (((withAsOf * 31) + (groupsHydrated != null ? groupsHydrated.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HydrateManifestResponse(conversations=");
        sb.append(this.conversations);
        sb.append(", hydratedAt=");
        sb.append(this.hydratedAt);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", groupsAsOf=");
        sb.append(this.groupsAsOf);
        sb.append(", groupsHydratedAt=");
        sb.append(this.groupsHydratedAt);
        sb.append(", frozen=");
        sb.append(this.frozen);
        sb.append(")");
        return sb.toString();
    }

    // Bits of seen mark which properties were present in the decoded input
    public HydrateManifestResponse(int seen, List conversations, String hydratedAt, List groups, String groupsAsOf, String groupsHydratedAt, boolean frozen, SerializationConstructorMarker serializationConstructorMarker) {
        // Nothing here is required. For example seen 5 (bits 1 and 4) keeps the decoded
        // conversations and groups and resets the other four to null or false, whatever values
        // were passed.
        if ((seen & 1) == 0) {
            this.conversations = EmptyList.INSTANCE;
        } else {
            this.conversations = conversations;
        }
        if ((seen & 2) == 0) {
            this.hydratedAt = null;
        } else {
            this.hydratedAt = hydratedAt;
        }
        if ((seen & 4) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
        if ((seen & 8) == 0) {
            this.groupsAsOf = null;
        } else {
            this.groupsAsOf = groupsAsOf;
        }
        if ((seen & 16) == 0) {
            this.groupsHydratedAt = null;
        } else {
            this.groupsHydratedAt = groupsHydratedAt;
        }
        if ((seen & 32) == 0) {
            this.frozen = false;
        } else {
            this.frozen = frozen;
        }
    }

    public HydrateManifestResponse(List<HydrateManifestItemDto> conversations, String hydratedAt, List<HydrateGroupManifestItemDto> groups, String groupsAsOf, String groupsHydratedAt, boolean frozen) {
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        this.conversations = conversations;
        this.hydratedAt = hydratedAt;
        this.groups = groups;
        this.groupsAsOf = groupsAsOf;
        this.groupsHydratedAt = groupsHydratedAt;
        this.frozen = frozen;
    }

    /**
     * Here a set bit replaces the argument with its default, the reverse of the decoding
     * constructor. Mask 62 keeps the passed conversations and defaults the other five.
     */
    public HydrateManifestResponse(List conversations, String hydratedAt, List groups, String groupsAsOf, String groupsHydratedAt, boolean frozen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : conversations, (mask & 2) != 0 ? null : hydratedAt, (mask & 4) != 0 ? null : groups, (mask & 8) != 0 ? null : groupsAsOf, (mask & 16) != 0 ? null : groupsHydratedAt, (mask & 32) != 0 ? false : frozen);
    }
}
