/*
 * Holds one contact as an immutable value: four required strings checked at construction, five
 * nullable strings and an online flag. Equality and hashing cover all ten fields, online included,
 * so two instances differing only in online are unequal. getDisplayName picks the text to show,
 * preferring a non-blank nickname over the name.
 */
package app.contacts;

import app.dispatch.Bits;

import app.text.StringTemplate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class Contact {
    public final boolean online;
    public final String id;
    public final String handle;
    public final String name;
    public final String nickname;
    public final String bio;
    public final String avatar;
    public final String conversationId;
    public final String joinedAt;
    public final String verified;

    /**
     * A null id, handle, name or conversationId is rejected with an exception naming the
     * parameter. nickname, bio, avatar, joinedAt and verified may be null.
     */
    public Contact(String id, String handle, String name, String nickname, String bio, String avatar, String conversationId, boolean online, String joinedAt, String verified) {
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
        this.online = online;
        this.joinedAt = joinedAt;
        this.verified = verified;
    }

    /**
     * A null nickname, or one whose StringsKt.b1 form has length zero, falls back to name. Otherwise
     * that form is returned, not the raw nickname.
     */
    public final String getDisplayName() {
        String nickname = this.nickname;
        if (nickname != null) {
            // Trimming strips leading and trailing whitespace. So "  Ann " gives "Ann", while an
            // all-space nickname becomes empty and falls through to name.
            String trimmed = StringsKt.trim(nickname).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        boolean sameId;
        boolean sameHandle;
        boolean sameName;
        boolean sameNickname;
        boolean sameBio;
        boolean sameAvatar;
        boolean sameConversationId;
        boolean sameJoinedAt;
        // Compares fields in declaration order and stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal, so absent optional fields match each
        // other.
        if (this == obj) {
            result = true;
        } else if (obj instanceof Contact) {
            Contact contact = (Contact) obj;
            sameId = Intrinsics.areEqual(this.id, contact.id);
            if (sameId) {
                sameHandle = Intrinsics.areEqual(this.handle, contact.handle);
                if (sameHandle) {
                    sameName = Intrinsics.areEqual(this.name, contact.name);
                    if (sameName) {
                        sameNickname = Intrinsics.areEqual(this.nickname, contact.nickname);
                        if (sameNickname) {
                            sameBio = Intrinsics.areEqual(this.bio, contact.bio);
                            if (sameBio) {
                                sameAvatar = Intrinsics.areEqual(this.avatar, contact.avatar);
                                if (sameAvatar) {
                                    sameConversationId = Intrinsics.areEqual(this.conversationId, contact.conversationId);
                                    // The online flag is part of equality, so the same data seen
                                    // online and offline compares unequal.
                                    if (sameConversationId && this.online == contact.online) {
                                        sameJoinedAt = Intrinsics.areEqual(this.joinedAt, contact.joinedAt);
                                        if (sameJoinedAt) {
                                            if (Intrinsics.areEqual(this.verified, contact.verified)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result = false;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with each null optional field contributing
        // 0, so equal contacts give equal hashes.
        int hash = this.id.hashCode() * 31;
        int hash2 = Bits.step(this.name, Bits.step(this.handle, hash, 31), 31);
        String nickname = this.nickname;
        int nicknameHash = nickname == null ? 0 : nickname.hashCode();
        int hash3 = (hash2 + nicknameHash) * 31;
        String bio = this.bio;
        int bioHash = bio == null ? 0 : bio.hashCode();
        int hash4 = (hash3 + bioHash) * 31;
        String avatar = this.avatar;
        // online enters the hash here through the boolean form of Bits.step, matching its role in
        // equals.
        int hash5 = Bits.step(Bits.step(this.conversationId, (hash4 + (avatar == null ? 0 : avatar.hashCode())) * 31, 31), 31, this.online);
        String joinedAt = this.joinedAt;
        int joinedAtHash = joinedAt == null ? 0 : joinedAt.hashCode();
        int hash6 = (hash5 + joinedAtHash) * 31;
        String verified = this.verified;
        return hash6 + (verified != null ? verified.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String handle = this.handle;
        String name = this.name;
        String nickname = this.nickname;
        String bio = this.bio;
        String avatar = this.avatar;
        String conversationId = this.conversationId;
        boolean online = this.online;
        String joinedAt = this.joinedAt;
        String verified = this.verified;
        // Builds the text by alternating label strings with field values. conversationId, joinedAt
        // and verified go straight to StringBuilder.append, so a null shows as "null".
        StringBuilder sb = StringTemplate.f("Contact(id=", id, ", handle=", handle, ", name=");
        Bits.appendFour(sb, name, ", nickname=", nickname, ", bio=");
        Bits.appendFour(sb, bio, ", avatar=", avatar, ", conversationId=");
        sb.append(conversationId);
        sb.append(", online=");
        sb.append(online);
        sb.append(", joinedAt=");
        sb.append(joinedAt);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(")");
        return sb.toString();
    }
}
