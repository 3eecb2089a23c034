/*
 * Carries the user ids to add to a group as a kotlinx-serializable value, with copy, equality and
 * hashing over that one list. Writing goes through a List<String> serializer that is built lazily
 * and kept in childSerializers. Reading goes through the seen-mask constructor, which rejects
 * input that lacks userIds.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The users to add to a group, by id.
 */
@Serializable
public final class AddMembersRequest {
    public static final AddMembersRequestCompanion Companion = new AddMembersRequestCompanion();
    /**
     * Built on first use in PUBLICATION mode, so threads racing on the first read may each build a
     * serializer, but all of them see one published value. Index 0 matches element 0, userIds.
     */
    private static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AddMembersRequest::userIdsSerializer)};
    private final List<String> userIds;

    public AddMembersRequest(List<String> userIds) {
        // A null list passed from Java fails here with an exception that names userIds.
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        this.userIds = userIds;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public AddMembersRequest(int seen, List<String> userIds, SerializationConstructorMarker marker) {
        // userIds is element 0, so seen must have bit 1 set; with seen 0 the missing-field
        // exception is thrown against the descriptor, and no object is made.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AddMembersRequestSerializer.INSTANCE.getDescriptor());
        }
        this.userIds = userIds;
    }

    public static final void writeSelf(AddMembersRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // userIds has no default, so it is always written, unlike AckResponse's fields, which are
        // skipped when they hold their defaults.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.userIds);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static KSerializer userIdsSerializer() {
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }

    public final List<String> getUserIds() {
        return this.userIds;
    }

    public final List<String> component1() {
        return this.userIds;
    }

    public final AddMembersRequest copy(List<String> userIds) {
        return new AddMembersRequest(userIds);
    }

    @Override
    public String toString() {
        return "AddMembersRequest(userIds=" + this.userIds + ")";
    }

    @Override
    public int hashCode() {
        int result = this.userIds.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddMembersRequest)) {
            return false;
        }
        AddMembersRequest that = (AddMembersRequest) other;
        return Intrinsics.areEqual(this.userIds, that.userIds);
    }
}
