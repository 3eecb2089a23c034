/*
 * Carries a group reply with a required id and optional senderId and body, both defaulting to the
 * empty string. write$Self leaves out empty optional values unless the format asks for defaults.
 * The serialization constructor puts "" back for any optional field not seen, so an omitted value
 * reads back as the same object. The masked constructor and copy$default fill in defaults or keep
 * existing values bit by bit. Equality and hashing cover all three fields.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class GroupReplyDto {
    public static final int schemaVersion = 0;
    private final String id;
    private final String senderId;
    private final String body;
    public static final FeedbackRequestSerializerProvider Companion;

    // Optional fields are written only when defaults are encoded or they differ from "".
    public static final void write$Self(GroupReplyDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id has no default, so it is written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.id);
        // Example: senderId "" with defaults not encoded is skipped, and decoding later restores
        // it to "" because bit 2 is clear.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.senderId, "")) {
            output.encodeStringElement(serialDesc, 1, self.senderId);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.body, "")) {
            output.encodeStringElement(serialDesc, 2, self.body);
        }

    }

    public final String getId() {
        return this.id;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final String getBody() {
        return this.body;
    }

    public final GroupReplyDto copy(String id, String senderId, String body) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(body, "body");
        return new GroupReplyDto(id, senderId, body);
    }

    // A set bit in mask means the matching argument is taken from self.
    public static GroupReplyDto copy$default(GroupReplyDto self, String id, String senderId, String body, int mask, Object unused) {
        // Example: mask 4 keeps the caller's id and senderId but reuses self.body. copy then
        // null-checks all three values.
        if ((mask & 1) != 0) {
            id = self.id;
        }

        if ((mask & 2) != 0) {
            senderId = self.senderId;
        }

        if ((mask & 4) != 0) {
            body = self.body;
        }

        return self.copy(id, senderId, body);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroupReplyDto)) {
            return false;
        } else {
            GroupReplyDto that = (GroupReplyDto)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderId, that.senderId)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.body, that.body)) {
                    return false;
                }

                return true;
            }
        }
    }

    public final String component3() {
        return this.body;
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.senderId;
    }

    public int hashCode() {
        // Folds id, senderId and body with multiplier 31. Example: id "a" (97) with both optional
        // fields "" (hash 0) gives (97 * 31) * 31 = 93217.
        int result = this.id.hashCode();
        result = result * 31 + this.senderId.hashCode();
        result = result * 31 + this.body.hashCode();
        return result;
    }

    public String toString() {
        return "GroupReplyDto(id=" + this.id + ", senderId=" + this.senderId + ", body=" + this.body + ")";
    }

    static {
        Companion = new FeedbackRequestSerializerProvider();
    }

    public GroupReplyDto(int seen, String id, String senderId, String body, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Only id, on bit 1, is required. Example: seen 5 means id and body arrived, so the check
        // passes and senderId falls back to "" below.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GroupReplyDtoSerializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        if ((seen & 2) == 0) {
            this.senderId = "";
        } else {
            this.senderId = senderId;
        }

        if ((seen & 4) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }

    }

    public GroupReplyDto(String id, String senderId, String body) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.senderId = senderId;
        this.body = body;
    }

    // A set bit in mask means the matching argument takes its default value.
    public GroupReplyDto(String id, String senderId, String body, int mask, DefaultConstructorMarker marker) {
        // id has no mask bit because it has no default. Example: mask 6 builds a reply with empty
        // senderId and body, whatever values were passed.
        this(id, (mask & 2) != 0 ? "" : senderId, (mask & 4) != 0 ? "" : body);
    }
}
