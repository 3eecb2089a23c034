/*
 * Serializable wrapper around a single groupId string. Decoding creates it through the mask
 * constructor, which requires the field. writeSelf encodes the field as string element 0. copy,
 * equals, hashCode and toString all work on that one field.
 */
package app.network;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CreateGroupResponse {
    public static final int SCHEMA_VERSION = 0;
    public static final DeviceSerializerProvider Companion = new DeviceSerializerProvider();

    private final String groupId;

    public CreateGroupResponse(int mask, String groupId, SerializationConstructorMarker marker) {
        // Bit 0 marks groupId as decoded. A mask without it, such as 0, ends in
        // throwMissingFieldException.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, CreateGroupResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groupId = groupId;
    }

    public CreateGroupResponse(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    /**
     * If mask bit 1 is set, the existing groupId is kept. Otherwise the groupId argument is used.
     */
    public static CreateGroupResponse copyDefault(CreateGroupResponse createGroupResponse, String groupId, int mask, Object obj) {
        return createGroupResponse.copy((mask & 1) != 0 ? createGroupResponse.groupId : groupId);
    }

    public static final void writeSelf(CreateGroupResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The field is written as a plain, non-nullable string element.
        output.encodeStringElement(serialDesc, 0, self.groupId);
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final CreateGroupResponse copy(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        return new CreateGroupResponse(groupId);
    }

    public final String getGroupIdValue() {
        return this.groupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateGroupResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupId, ((CreateGroupResponse) other).groupId);
    }

    @Override
    public int hashCode() {
        // Hashes only groupId, which is the same field equals compares.
        return this.groupId.hashCode();
    }

    @Override
    public String toString() {
        return ErrorFormatter.concat("CreateGroupResponse(groupId=", this.groupId, ")");
    }
}
