/*
 * Holds one contact entry as an immutable value: a ContactUserDto, a conversation id, a
 * last-message timestamp string, an online flag and an optional nickname. Callers build it through
 * the primary constructor or the defaults constructor. writeSelf$app_release and the int-mask
 * constructor are the two halves of kotlinx.serialization round-tripping, and
 * ContactUserDtoSerializer handles the nested user. Fields left at their defaults ("", false,
 * null) are skipped on write and refilled on read. Bits 0 to 4 of each mask must therefore stay
 * aligned with element indices 0 to 4 in both methods.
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
public final class ContactDto {
    public static final int stable = 0;
    public static final ContactDtoCompanion Companion = new ContactDtoCompanion();
    private final ContactUserDto user;
    private final String conversationId;
    private final String lastMessageAt;
    private final boolean online;
    private final String nickname;

    /**
     * user, conversationId and lastMessageAt are checked for null, and a null fails with an
     * exception that names the parameter. A null nickname is accepted and means no nickname.
     */
    public ContactDto(ContactUserDto user, String conversationId, String lastMessageAt, boolean online, String nickname) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        this.user = user;
        this.conversationId = conversationId;
        this.lastMessageAt = lastMessageAt;
        this.online = online;
        this.nickname = nickname;
    }

    /**
     * Each set bit in i marks an argument the caller left out. Bit 4 maps to lastMessageAt
     * (default ""), bit 8 to online (false) and bit 16 to nickname (null). user and conversationId
     * have no bit because they are required. Example: i = 20 (4 + 16) keeps z but yields
     * lastMessageAt "" and nickname null.
     */
    public ContactDto(ContactUserDto contactUserDto, String str, String str2, boolean z, String str3, int i, DefaultConstructorMarker marker) {
        this(contactUserDto, str, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? false : z, (i & 16) != 0 ? null : str3);
    }

    public final ContactUserDto getUser() {
        return this.user;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getLastMessageAt() {
        return this.lastMessageAt;
    }

    public final boolean isOnline() {
        return this.online;
    }

    public final String getNickname() {
        return this.nickname;
    }

    /**
     * The componentN accessors return the fields in declaration order, which is the order used for
     * destructuring.
     */
    public final ContactUserDto component1() {
        return this.user;
    }

    public final String component2() {
        return this.conversationId;
    }

    public final String component3() {
        return this.lastMessageAt;
    }

    public final boolean component4() {
        return this.online;
    }

    public final String component5() {
        return this.nickname;
    }

    public final ContactDto copy(ContactUserDto user, String conversationId, String lastMessageAt, boolean online, String str) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        return new ContactDto(user, conversationId, lastMessageAt, online, str);
    }

    /**
     * Bit 1 selects user, 2 conversationId, 4 lastMessageAt, 8 online and 16 nickname. For each
     * set bit the current value from contactDto is reused instead of the argument. Example: i = 30
     * (2 + 4 + 8 + 16) keeps every field of contactDto and replaces only user.
     */
    public static ContactDto copy$default(ContactDto contactDto, ContactUserDto contactUserDto, String str, String str2, boolean z, String str3, int i, Object object) {
        if ((i & 1) != 0) {
            contactUserDto = contactDto.user;
        }
        if ((i & 2) != 0) {
            str = contactDto.conversationId;
        }
        if ((i & 4) != 0) {
            str2 = contactDto.lastMessageAt;
        }
        if ((i & 8) != 0) {
            z = contactDto.online;
        }
        if ((i & 16) != 0) {
            str3 = contactDto.nickname;
        }
        return contactDto.copy(contactUserDto, str, str2, z, str3);
    }

    @Override
    public String toString() {
        return "ContactDto(user=" + this.user + ", conversationId=" + this.conversationId + ", lastMessageAt=" + this.lastMessageAt + ", online=" + this.online + ", nickname=" + this.nickname + ")";
    }

    @Override
    public int hashCode() {
        // The five fields are folded with the multiplier 31, and a null nickname contributes 0.
        // This stays consistent with equals, which treats two null nicknames as equal.
        return (((((((this.user.hashCode() * 31) + this.conversationId.hashCode()) * 31) + this.lastMessageAt.hashCode()) * 31) + Boolean.hashCode(this.online)) * 31) + (this.nickname == null ? 0 : this.nickname.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactDto)) {
            return false;
        }
        ContactDto contactDto = (ContactDto) obj;
        // Every field takes part in the comparison, with Intrinsics.areEqual handling the nullable
        // nickname. It must stay in step with hashCode so that equal objects hash alike.
        return Intrinsics.areEqual(this.user, contactDto.user) && Intrinsics.areEqual(this.conversationId, contactDto.conversationId) && Intrinsics.areEqual(this.lastMessageAt, contactDto.lastMessageAt) && this.online == contactDto.online && Intrinsics.areEqual(this.nickname, contactDto.nickname);
    }

    /**
     * Elements are written in index order 0 to 4 to match the descriptor. user and conversationId
     * are always written, and the remaining fields follow the default checks below.
     */
    public static final void writeSelf$app_release(ContactDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, ContactUserDtoSerializer.INSTANCE, self.user);
        output.encodeStringElement(serialDesc, 1, self.conversationId);
        // A field still at its default is skipped unless output.shouldEncodeElementDefault(serialDesc, 2) holds. The
        // deserialization constructor restores the default from the cleared bit, so nothing is
        // lost.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.lastMessageAt, "")) {
            output.encodeStringElement(serialDesc, 2, self.lastMessageAt);
        }
        // false is the reader's default for online, so the flag is written only when it is true or
        // when defaults must be encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.online) {
            output.encodeBooleanElement(serialDesc, 3, self.online);
        }
        // A null nickname is the default, so only a non-null nickname is written, unless defaults
        // are forced.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.nickname != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.nickname);
        }
    }

    // Deserialization constructor; the low bits of i mark which fields were present.
    public ContactDto(int i, ContactUserDto contactUserDto, String str, String str2, boolean z, String str3, SerializationConstructorMarker marker) {
        // 3 covers bits 0 and 1, so user and conversationId must both have been read. If PluginExceptionsKt.throwMissingFieldException
        // returns, throw null raises a NullPointerException, so the object is never built without
        // them.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ContactDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Decoded values are assigned without the primary constructor's Intrinsics null checks.
        // The mask test above is the only guard on the required fields.
        this.user = contactUserDto;
        this.conversationId = str;
        if ((i & 4) == 0) {
            this.lastMessageAt = "";
        } else {
            this.lastMessageAt = str2;
        }
        if ((i & 8) == 0) {
            this.online = false;
        } else {
            this.online = z;
        }
        if ((i & 16) == 0) {
            this.nickname = null;
        } else {
            this.nickname = str3;
        }
    }
}
