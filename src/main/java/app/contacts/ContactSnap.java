/*
 * Serializable snapshot of a contact without the online flag, read from or written to a
 * kotlinx.serialization format. ContactSnapSerializer decodes elements into a presence mask and
 * calls the mask constructor, which enforces the four required fields and nulls out absent
 * optional ones. write$Self does the reverse, skipping null optional fields unless the encoder
 * asks for defaults. toContact turns a snapshot into a Contact with online set to false. Element
 * indices 0 to 8 follow the descriptor order, and the mask bit for element i is 1 << i.
 */
package app.contacts;

import app.dispatch.Bits;

import app.text.StringTemplate;

import kotlinx.serialization.Serializable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ContactSnap {
    /**
     * Created in the static initializer below; its serializer() returns
     * ContactSnapSerializer.INSTANCE.
     */
    public static final ContactSnapCompanion Companion;
    public static final int VERSION = 0;
    private final String avatar;
    private final String bio;
    private final String conversationId;
    private final String handle;
    private final String id;
    private final String joinedAt;
    private final String name;
    private final String nickname;
    private final String verified;

    static {
        Companion = new ContactSnapCompanion();
    }

    /**
     * Used by the deserializer: bit 1 << i of mask is set when element i was decoded, counting
     * from id as 0 to verified as 8.
     */
    public ContactSnap(int mask, String id, String handle, String name, String nickname, String bio, String avatar, String conversationId, String joinedAt, String verified, SerializationConstructorMarker marker) {
        // 71 is bits 0, 1, 2 and 6: id, handle, name and conversationId. If any is missing, PluginExceptionsKt.throwMissingFieldException
        // is called, and throw null stops construction should it return.
        if (71 != (mask & 71)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 71, ContactSnapSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.handle = handle;
        this.name = name;
        // An optional field whose bit is clear becomes null even if an argument was passed. For
        // example, mask 71 + 8 = 79 keeps nickname and nulls bio, avatar, joinedAt and verified.
        if ((mask & 8) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((mask & 16) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
        if ((mask & 32) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        this.conversationId = conversationId;
        if ((mask & 128) == 0) {
            this.joinedAt = null;
        } else {
            this.joinedAt = joinedAt;
        }
        if ((mask & 256) == 0) {
            this.verified = null;
        } else {
            this.verified = verified;
        }
    }

    /**
     * Default-argument bridge for copy: a set bit keeps this snapshot's value instead of the
     * argument, the reverse of the mask constructor. Mask 511, all nine bits, yields an equal
     * copy, and mask 0 takes every argument as given.
     */
    public static ContactSnap copy$default(ContactSnap contactSnap, String id, String handle, String name, String nickname, String bio, String avatar, String conversationId, String joinedAt, String verified, int mask, Object obj) {
        return contactSnap.copy((mask & 1) != 0 ? contactSnap.id : id, (mask & 2) != 0 ? contactSnap.handle : handle, (mask & 4) != 0 ? contactSnap.name : name, (mask & 8) != 0 ? contactSnap.nickname : nickname, (mask & 16) != 0 ? contactSnap.bio : bio, (mask & 32) != 0 ? contactSnap.avatar : avatar, (mask & 64) != 0 ? contactSnap.conversationId : conversationId, (mask & 128) != 0 ? contactSnap.joinedAt : joinedAt, (mask & 256) != 0 ? contactSnap.verified : verified);
    }

    public static final void write$Self(ContactSnap contactSnap, CompositeEncoder encoder, SerialDescriptor descriptor) {
        // Required fields are always written, so a round trip always sets bits 0, 1, 2 and 6.
        encoder.encodeStringElement(descriptor, 0, contactSnap.id);
        encoder.encodeStringElement(descriptor, 1, contactSnap.handle);
        encoder.encodeStringElement(descriptor, 2, contactSnap.name);
        // An optional field is written when the encoder wants defaults encoded or the value is
        // non-null. With default settings a null nickname is therefore omitted; on decoding its
        // bit stays clear and the mask constructor restores null.
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || contactSnap.nickname != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, contactSnap.nickname);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || contactSnap.bio != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, contactSnap.bio);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || contactSnap.avatar != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contactSnap.avatar);
        }
        encoder.encodeStringElement(descriptor, 6, contactSnap.conversationId);
        if (encoder.shouldEncodeElementDefault(descriptor, 7) || contactSnap.joinedAt != null) {
            encoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, contactSnap.joinedAt);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 8) || contactSnap.verified != null) {
            encoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, contactSnap.verified);
        }
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.handle;
    }

    public final String component3() {
        return this.name;
    }

    public final String component4() {
        return this.nickname;
    }

    public final String component5() {
        return this.bio;
    }

    public final String component6() {
        return this.avatar;
    }

    public final String component7() {
        return this.conversationId;
    }

    public final String component8() {
        return this.joinedAt;
    }

    public final String component9() {
        return this.verified;
    }

    /**
     * Goes through the public constructor, so the four required values are null-checked again even
     * when carried over unchanged.
     */
    public final ContactSnap copy(String id, String handle, String name, String nickname, String bio, String avatar, String conversationId, String joinedAt, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return new ContactSnap(id, handle, name, nickname, bio, avatar, conversationId, joinedAt, verified);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getJoinedAt() {
        return this.joinedAt;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getVerified() {
        return this.verified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSnap)) {
            return false;
        }
        ContactSnap other = (ContactSnap) obj;
        // Compares the nine stored fields. With no online field here, a snapshot's equality
        // ignores presence, unlike Contact.
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.handle, other.handle)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.nickname, other.nickname)
                && Intrinsics.areEqual(this.bio, other.bio)
                && Intrinsics.areEqual(this.avatar, other.avatar)
                && Intrinsics.areEqual(this.conversationId, other.conversationId)
                && Intrinsics.areEqual(this.joinedAt, other.joinedAt)
                && Intrinsics.areEqual(this.verified, other.verified);
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        int hash2 = Bits.step(this.name, Bits.step(this.handle, hash, 31), 31);
        String nickname = this.nickname;
        int nicknameHash = nickname == null ? 0 : nickname.hashCode();
        int hash3 = (hash2 + nicknameHash) * 31;
        String bio = this.bio;
        int bioHash = bio == null ? 0 : bio.hashCode();
        int hash4 = (hash3 + bioHash) * 31;
        String avatar = this.avatar;
        // Same folding as Contact.hashCode, but without the online step.
        int hash5 = Bits.step(this.conversationId, (hash4 + (avatar == null ? 0 : avatar.hashCode())) * 31, 31);
        String joinedAt = this.joinedAt;
        int joinedAtHash = joinedAt == null ? 0 : joinedAt.hashCode();
        int hash6 = (hash5 + joinedAtHash) * 31;
        String verified = this.verified;
        return hash6 + (verified != null ? verified.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String handle = this.handle;
        String name = this.name;
        String nickname = this.nickname;
        String bio = this.bio;
        String avatar = this.avatar;
        String conversationId = this.conversationId;
        String joinedAt = this.joinedAt;
        String verified = this.verified;
        // Same layout as Contact.toString without online; Bits.finish adds the last value and the
        // closing parenthesis.
        StringBuilder sb = StringTemplate.f("ContactSnap(id=", id, ", handle=", handle, ", name=");
        Bits.appendFour(sb, name, ", nickname=", nickname, ", bio=");
        Bits.appendFour(sb, bio, ", avatar=", avatar, ", conversationId=");
        Bits.appendFour(sb, conversationId, ", joinedAt=", joinedAt, ", verified=");
        return Bits.finish(sb, verified, ")");
    }

    /**
     * online is always false here because a snapshot carries no presence; every other field passes
     * through unchanged.
     */
    public final Contact toContact() {
        return new Contact(this.id, this.handle, this.name, this.nickname, this.bio, this.avatar, this.conversationId, false, this.joinedAt, this.verified);
    }

    /**
     * Required fields are null-checked, and optional ones are stored as given, null included.
     */
    public ContactSnap(String id, String handle, String name, String nickname, String bio, String avatar, String conversationId, String joinedAt, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.nickname = nickname;
        this.bio = bio;
        this.avatar = avatar;
        this.conversationId = conversationId;
        this.joinedAt = joinedAt;
        this.verified = verified;
    }

    /**
     * Default-argument bridge: each set bit among 8, 16, 32, 128 and 256 replaces that optional
     * argument with null, so mask 8 drops nickname. Bits for required fields have no effect.
     */
    public ContactSnap(String id, String handle, String name, String nickname, String bio, String avatar, String conversationId, String joinedAt, String verified, int mask, DefaultConstructorMarker marker) {
        this(id, handle, name, (mask & 8) != 0 ? null : nickname, (mask & 16) != 0 ? null : bio, (mask & 32) != 0 ? null : avatar, conversationId, (mask & 128) != 0 ? null : joinedAt, (mask & 256) != 0 ? null : verified);
    }
}
