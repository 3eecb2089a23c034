/*
 * Immutable value for one message fed to the search index, with value equality over all six fields
 * and a string form that prints none of them. The four strings other than sender go through
 * Kotlin's parameter null checks. The key given as the second argument is stored in sender as it
 * is.
 */
package app.index;

import androidx.annotation.NonNull;

import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMessage {
    @NonNull public final String accountId;
    @NonNull public final MessageKey sender;
    @NonNull public final String conversationId;
    @NonNull public final String body;
    @NonNull public final String kind;
    public final long timestampMillis;

    public SearchMessage(
            @NonNull String accountId,
            @NonNull MessageKey key,
            @NonNull String conversationId,
            @NonNull String body,
            @NonNull String kind,
            long timestampMillis
    ) {
        // Each check throws with the parameter name when its argument is null, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.accountId = accountId;
        this.sender = key;
        this.conversationId = conversationId;
        this.body = body;
        this.kind = kind;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SearchMessage) {
            SearchMessage that = (SearchMessage) other;
            // Strings compare by content, sender is compared through its own equals, and
            // timestamps must match exactly.
            if (Intrinsics.areEqual(accountId, that.accountId) && sender.equals(that.sender)
                    && Intrinsics.areEqual(conversationId, that.conversationId)
                    && Intrinsics.areEqual(body, that.body) && Intrinsics.areEqual(kind, that.kind)
                    && timestampMillis == that.timestampMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier hash over the fields in declaration order, with Bits.mixString
        // and Bits.mixLong folding in the later values.
        int result = accountId.hashCode() * 31;
        result = (sender.hashCode() + result) * 31;
        result = Bits.mixString(conversationId, result, 31);
        result = Bits.mixString(body, result, 31);
        result = Bits.mixString(kind, result, 31);
        result = Bits.mixLong(timestampMillis, result, 31);
        // Boolean.hashCode(false) is the constant 1237, so this adds the same offset to every
        // hash.
        return Boolean.hashCode(false) + result;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns fixed text, so no field value, the body included, appears in the string form.
        return "SearchMessage(redacted)";
    }

}
