/*
 * Immutable value of eleven fields describing one queued event row. The constructor rejects null
 * for its seven non-null strings. copy produces the row's next version after a delivery attempt:
 * only payload, attempts, tried and lastError can change, and the identity fields and createdAt
 * carry over. equals and hashCode cover all eleven fields, while toString prints a shortened
 * subset.
 */
package app.sync4;

import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A queued control event awaiting delivery; [payload] holds the already
 * serialized event.
 */
public final class EventOutboxEntity
{
    @NonNull public final String eventId;

    @NonNull public final String senderId;

    @NonNull public final String kind;

    @NonNull public final String convKind;

    @NonNull public final String conversationId;

    @NonNull public final String eventClass;

    @NonNull public final String payload;

    public final long createdAt;

    /**
     * Number of delivery attempts recorded; copy replaces it with its argument unless mask bit
     * 0x100 is set.
     */
    public final int attempts;

    /** Set on copies made after a delivery attempt. */
    public final boolean tried;

    @Nullable public final String lastError;

    public EventOutboxEntity(@NonNull final String eventId,
                             @NonNull final String senderId,
                             @NonNull final String kind,
                             @NonNull final String convKind,
                             @NonNull final String conversationId,
                             @NonNull final String eventClass,
                             @NonNull final String payload,
                             final long createdAt,
                             final int attempts,
                             final boolean tried,
                             @Nullable final String lastError)
    {
        // checkNotNullParameter throws NullPointerException naming the parameter, so the seven
        // non-null strings are never stored as null. lastError is the only field that may be null.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(convKind, "convKind");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.eventId = eventId;
        this.senderId = senderId;
        this.kind = kind;
        this.convKind = convKind;
        this.conversationId = conversationId;
        this.eventClass = eventClass;
        this.payload = payload;
        this.createdAt = createdAt;
        this.attempts = attempts;
        this.tried = tried;
        this.lastError = lastError;
    }

    /**
     * Copies [entity]; each value whose bit is set in [mask] is taken from
     * [entity] instead of the argument. Unless kept, the copy is marked tried.
     */
    @NonNull
    public static EventOutboxEntity copy(@NonNull final EventOutboxEntity entity,
                                         @NonNull final String payload,
                                         final int attempts,
                                         @Nullable final String lastError,
                                         final int mask)
    {
        // Bits read: 0x40 keeps payload, 0x100 keeps attempts, 0x200 keeps tried and 0x400 keeps
        // lastError; no other bit is read. Example: mask 0x100 keeps entity.attempts, takes
        // payload and lastError from the arguments, and sets tried true. Mask 0x740 (0x40 | 0x100
        // | 0x200 | 0x400) returns a row equal to entity.
        final String newPayload = (mask & 0x40) != 0 ? entity.payload : payload;
        final int newAttempts = (mask & 0x100) != 0 ? entity.attempts : attempts;
        // Without bit 0x200, tried becomes true whatever the entity held. copy cannot set it to
        // false; it can only keep an existing false.
        final boolean newTried = (mask & 0x200) != 0 ? entity.tried : true;
        final String newLastError = (mask & 0x400) != 0 ? entity.lastError : lastError;
        // eventId, senderId, kind, convKind, conversationId, eventClass and createdAt are always
        // taken from entity, so those fields match across every copy.
        return new EventOutboxEntity(entity.eventId, entity.senderId, entity.kind, entity.convKind,
                entity.conversationId, entity.eventClass, newPayload, entity.createdAt, newAttempts,
                newTried, newLastError);
    }

    @Override
    public final boolean equals(@Nullable final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof EventOutboxEntity)) return false;
        final EventOutboxEntity o = (EventOutboxEntity) other;
        // Every field takes part, including attempts, tried and lastError. A row and its copy are
        // therefore unequal whenever copy changed any of those values.
        if (!Intrinsics.areEqual(eventId, o.eventId)) return false;
        if (!Intrinsics.areEqual(senderId, o.senderId)) return false;
        if (!Intrinsics.areEqual(kind, o.kind)) return false;
        if (!Intrinsics.areEqual(convKind, o.convKind)) return false;
        if (!Intrinsics.areEqual(conversationId, o.conversationId)) return false;
        if (!Intrinsics.areEqual(eventClass, o.eventClass)) return false;
        if (!Intrinsics.areEqual(payload, o.payload)) return false;
        if (createdAt != o.createdAt) return false;
        if (attempts != o.attempts) return false;
        if (tried != o.tried) return false;
        return Intrinsics.areEqual(lastError, o.lastError);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same eleven fields that equals compares, folding each in as 31 * result +
        // hash, so equal rows hash alike; a null lastError contributes 0.
        int result = eventId.hashCode();
        result = 31 * result + senderId.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + convKind.hashCode();
        result = 31 * result + conversationId.hashCode();
        result = 31 * result + eventClass.hashCode();
        result = 31 * result + payload.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Integer.hashCode(attempts);
        result = 31 * result + Boolean.hashCode(tried);
        result = 31 * result + (lastError == null ? 0 : lastError.hashCode());
        return result;
    }

    @Override
    public final String toString()
    {
        // Prints at most the first six characters of eventId; take returns the whole string when
        // it is shorter. payload, senderId, convKind, conversationId, createdAt and lastError are
        // omitted, so two distinct rows can print the same text.
        return "EventOutboxEntity(eventId=" + StringsKt.take(eventId, 6) + ", kind=" + kind
                + ", class=" + eventClass + ", attempts=" + attempts + ", tried=" + tried + ")";
    }
}
