/*
 * Holds one conversation search hit with its name and handle spans as an immutable value.
 * Equality, hashing and the text form all draw on the same three fields, so two results with equal
 * conversations and equal span lists compare equal and hash alike.
 */
package app.search;

import app.story.Conversation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A conversation hit together with the matched spans of its name and handle.
 */
public final class ChatResult {
    public final Conversation conversation;
    /**
     * The field is typed Object although the constructor takes a List, so equals and hashCode rely
     * on the stored list's own equality.
     */
    public final Object nameSpans;
    public final Object handleSpans;

    /**
     * Only the conversation is checked for null here; both span lists are stored as given.
     */
    public ChatResult(Conversation conversation, List nameSpans, List handleSpans) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        this.conversation = conversation;
        this.nameSpans = nameSpans;
        this.handleSpans = handleSpans;
    }

    @Override
    public final String toString() {
        return "ChatResult(conversation=" + this.conversation + ", nameSpans=" + this.nameSpans + ", handleSpans=" + this.handleSpans + ")";
    }

    @Override
    public final int hashCode() {
        return (((this.conversation.hashCode() * 31) + this.nameSpans.hashCode()) * 31) + this.handleSpans.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatResult)) {
            return false;
        }
        ChatResult chatResult = (ChatResult) other;
        return Intrinsics.areEqual(this.conversation, chatResult.conversation) && this.nameSpans.equals(chatResult.nameSpans) && this.handleSpans.equals(chatResult.handleSpans);
    }
}
