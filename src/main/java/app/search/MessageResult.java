/*
 * Holds one message search hit as an immutable value: its keys, sender and body, a highlights
 * list, the timestamp, three status flags, and optional media and quoted text. Equality and
 * hashing cover all eleven fields, while the text form is kept short and leaves the message
 * content out.
 */
package app.search;

import app.dispatch.Bits;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single message hit.
 */
public final class MessageResult {
    public final String key;
    public final String conversationId;
    public final String sender;
    public final String body;
    public final List highlights;
    public final long timestamp;
    public final boolean starred;
    public final boolean pinned;
    public final boolean edited;
    public final String mediaUrl;
    public final String quotedText;

    /**
     * Only key, conversationId and body are checked for null. Sender, highlights, mediaUrl and
     * quotedText are stored as given, and equals compares them with Intrinsics.areEqual, so
     * matching nulls count as equal.
     */
    public MessageResult(String key, String conversationId, String sender, String body, List highlights, long timestamp, boolean starred, boolean pinned, boolean edited, String mediaUrl, String quotedText) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(body, "body");
        this.key = key;
        this.conversationId = conversationId;
        this.sender = sender;
        this.body = body;
        this.highlights = highlights;
        this.timestamp = timestamp;
        this.starred = starred;
        this.pinned = pinned;
        this.edited = edited;
        this.mediaUrl = mediaUrl;
        this.quotedText = quotedText;
    }

    @Override
    public final String toString() {
        // Prints only the key and the body length, so a logged result shows, for example,
        // body.length=42 in place of the message text.
        int length = this.body.length();
        return "MessageResult(key=" + this.key + ", body.length=" + length + ")";
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        int hash1 = Bits.hashString(this.conversationId, hash, 31);
        int hash2 = Bits.hashString(this.sender, hash1, 31);
        int hash3 = Bits.hashString(this.body, hash2, 31);
        int hash4 = Bits.hashCombine(this.highlights, hash3, 31);
        // The timestamp and the three flags are folded in the same order that equals compares
        // them, with multiplier 31 at each step.
        int hash5 = Bits.hashBoolean(Bits.hashBoolean(Bits.hashBoolean(Bits.hashLong(this.timestamp, hash4, 31), 31, this.starred), 31, this.pinned), 31, this.edited);
        String mediaUrl = this.mediaUrl;
        // A null mediaUrl or quotedText adds 0, so two results with both fields null still hash
        // alike, consistent with equals treating them as equal.
        int hash6 = (hash5 + (mediaUrl == null ? 0 : mediaUrl.hashCode())) * 31;
        String quotedText = this.quotedText;
        return hash6 + (quotedText != null ? quotedText.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageResult)) {
            return false;
        }
        MessageResult messageResult = (MessageResult) other;
        return Intrinsics.areEqual(this.key, messageResult.key) && Intrinsics.areEqual(this.conversationId, messageResult.conversationId) && Intrinsics.areEqual(this.sender, messageResult.sender) && Intrinsics.areEqual(this.body, messageResult.body) && Intrinsics.areEqual(this.highlights, messageResult.highlights) && this.timestamp == messageResult.timestamp && this.starred == messageResult.starred && this.pinned == messageResult.pinned && this.edited == messageResult.edited && Intrinsics.areEqual(this.mediaUrl, messageResult.mediaUrl) && Intrinsics.areEqual(this.quotedText, messageResult.quotedText);
    }
}
