/*
 * Search criteria made of an optional sender, conversation and time bounds, plus a required set of
 * kinds. equals and hashCode cover all five fields, and toString hides them.
 */
package app.index;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilters {

    public final String senderId;

    public final String conversationId;
    /**
     * Either time bound may be null independently of the other.
     */
    public final Long afterTime;
    public final Long beforeTime;
    /**
     * The set must not be null, but it may be empty.
     */
    public final Set kinds;

    public SearchFilters(String senderId, String conversationId, Long afterTime, Long beforeTime, Set kinds) {
        Intrinsics.checkNotNullParameter(kinds, "kinds");
        this.senderId = senderId;
        this.conversationId = conversationId;
        this.afterTime = afterTime;
        this.beforeTime = beforeTime;
        this.kinds = kinds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFilters)) {
            return false;
        }
        SearchFilters searchFilters = (SearchFilters) obj;
        if (Intrinsics.areEqual(this.senderId, searchFilters.senderId)
                && Intrinsics.areEqual(this.conversationId, searchFilters.conversationId)
                && Intrinsics.areEqual(this.afterTime, searchFilters.afterTime)
                && Intrinsics.areEqual(this.beforeTime, searchFilters.beforeTime)
                && Intrinsics.areEqual(this.kinds, searchFilters.kinds)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String sender = this.senderId;
        // Each null field contributes 0, and each step multiplies by 31 before adding the next
        // field. kinds is added last and is checked non-null in the constructor, so hashing it
        // cannot fail there.
        int senderHash = (sender == null ? 0 : sender.hashCode()) * 31;
        String conversation = this.conversationId;
        int conversationHash = (senderHash + (conversation == null ? 0 : conversation.hashCode())) * 31;
        Long after = this.afterTime;
        int afterHash = (conversationHash + (after == null ? 0 : after.hashCode())) * 31;
        Long before = this.beforeTime;
        return this.kinds.hashCode() + ((afterHash + (before != null ? before.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints none of the criteria.
        return "SearchFilters(redacted)";
    }
}
