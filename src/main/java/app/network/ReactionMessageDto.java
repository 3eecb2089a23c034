/*
 * Holds a message's reactions: a required id, a conversationId with an empty default, a map from
 * string keys to lists of strings that defaults to empty, and a deleted flag that defaults to
 * false. The mask constructor fills fields from decoded values. writeSelf writes back id plus any
 * field that differs from its default or that the encoder asks for. The map serializer is built
 * lazily in childSerializers slot 2 through serializer(), and equals, hashCode, toString and copy
 * cover all four fields.
 */
package app.network;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Bits;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ReactionMessageDto {
    public static final int $stable = 8;
    public static final UnitSerializerHolder Companion = new UnitSerializerHolder();
    private static final Lazy[] childSerializers;
    private final String conversationId;
    private final boolean deleted;
    private final String id;
    private final Map<String, List<String>> reactions;

    /**
     * Bit 1 (id) is required; bits 2, 4 and 8 mark conversationId, reactions and deleted. For i =
     * 5 the instance keeps id and reactions and takes the defaults for the other two, while i = 4
     * throws.
     */
    public ReactionMessageDto(int i, String str, String str2, Map map, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ReactionMessageDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        if ((i & 2) == 0) {
            this.conversationId = "";
        } else {
            this.conversationId = str2;
        }
        if ((i & 4) == 0) {
            this.reactions = MapsKt.emptyMap();
        } else {
            this.reactions = map;
        }
        if ((i & 8) == 0) {
            this.deleted = false;
        } else {
            this.deleted = z;
        }
    }

    public ReactionMessageDto(String str, String str2, Map<String, ? extends List<String>> map, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "conversationId");
        Intrinsics.checkNotNullParameter(map, "reactions");
        this.id = str;
        this.conversationId = str2;
        // The cast only changes the declared type and does not copy the map, so the instance keeps
        // the caller's map object.
        this.reactions = (Map<String, List<String>>) (Map) map;
        this.deleted = z;
    }

    public static final void writeSelf(ReactionMessageDto reactionMessageDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyArr = childSerializers;
        // id has no default, so it is always written, and written first.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, reactionMessageDto.id);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(reactionMessageDto.conversationId, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, reactionMessageDto.conversationId);
        }
        // The map is compared with an empty map by equality, so any empty reactions map is left
        // out unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(reactionMessageDto.reactions, MapsKt.emptyMap())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), reactionMessageDto.reactions);
        }
        // deleted is written only when true or when defaults are requested, since false is its
        // default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || reactionMessageDto.deleted) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, reactionMessageDto.deleted);
        }
    }

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 0, 1 and 3 are null, and slot 2 builds the map serializer on first use.
        // PUBLICATION mode may run serializer() more than once across threads but keeps the first
        // result.
        childSerializers = new Lazy[]{null, null, kotlin.LazyKt.lazy(lazyThreadSafetyMode, ReactionMessageDto::serializer), null};
    }

    private static final KSerializer childSerializers$lambda$3$lambda$2() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Values are lists of strings, so the map serializer nests a list serializer built from
        // the same String serializer that handles the keys.
        return new LinkedHashMapSerializer(stringSerializer, new ArrayListSerializer(stringSerializer));
    }

    public static KSerializer serializer() {
        return childSerializers$lambda$3$lambda$2();
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Bits 1, 2, 4 and 8 of i keep id, conversationId, reactions and deleted. For example, i = 14
     * (2+4+8) takes only id from the arguments.
     */
    public static ReactionMessageDto copy$default(ReactionMessageDto reactionMessageDto, String str, String str2, Map map, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = reactionMessageDto.id;
        }
        if ((i & 2) != 0) {
            str2 = reactionMessageDto.conversationId;
        }
        if ((i & 4) != 0) {
            map = reactionMessageDto.reactions;
        }
        if ((i & 8) != 0) {
            z = reactionMessageDto.deleted;
        }
        return reactionMessageDto.copy(str, str2, map, z);
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.conversationId;
    }

    public final Map<String, List<String>> component3() {
        return this.reactions;
    }

    public final boolean component4() {
        return this.deleted;
    }

    public final ReactionMessageDto copy(String str, String str2, Map<String, ? extends List<String>> map, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "conversationId");
        Intrinsics.checkNotNullParameter(map, "reactions");
        return new ReactionMessageDto(str, str2, map, z);
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final boolean getDeleted() {
        return this.deleted;
    }

    public final String getId() {
        return this.id;
    }

    public final Map<String, List<String>> getReactions() {
        return this.reactions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionMessageDto)) {
            return false;
        }
        ReactionMessageDto reactionMessageDto = (ReactionMessageDto) obj;
        if (!Intrinsics.areEqual(this.id, reactionMessageDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, reactionMessageDto.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reactions, reactionMessageDto.reactions)) {
            return false;
        }
        return this.deleted == reactionMessageDto.deleted;
    }

    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int combineHash = Bits.combineHash(this.conversationId, hashCode, 31);
        int mapHash = Bits.combineHash(this.reactions, combineHash, 31);
        // conversationId and reactions are folded in through Bits.combineHash, and the boolean
        // hash is added last without a further multiply.
        return Boolean.hashCode(this.deleted) + mapHash;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.conversationId;
        Map<String, List<String>> map = this.reactions;
        boolean z = this.deleted;
        return Bits.builderOf("ReactionMessageDto(id=", str, ", conversationId=", str2, ", reactions=").append(map).append(", deleted=").append(z).append(")").toString();
    }

    public ReactionMessageDto(String str, String str2, Map map, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit means the argument was omitted: bit 2 gives the empty conversationId, bit 4 an
        // empty map and bit 8 false. id is never defaulted.
        this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? MapsKt.emptyMap() : map, (i & 8) != 0 ? false : z);
    }
}
