/*
 * Value object for a single mute: the target, its kind, and when it ends. isActive(now) tells
 * whether the mute still applies. equals, hashCode and toString cover all three fields, so two
 * entries compare by value.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mute of a target; a null `untilMs` never expires.
 */
public final class MuteEntry {
    public final String targetId;
    public final String kind;

    /**
     * Expiry time in ms. Null = indefinite.
     */
    public final Long untilMs;

    /**
     * targetId and kind must be non-null and are checked here; untilMs may be null.
     */
    public MuteEntry(String targetId, String kind, Long untilMs) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.targetId = targetId;
        this.kind = kind;
        this.untilMs = untilMs;
    }

    /**
     * The expiry time itself is not active: with untilMs 5000, isActive(4999) is true and
     * isActive(5000) is false.
     */
    public final boolean isActive(long j) {
        Long l = this.untilMs;
        return l == null || l > j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteEntry)) {
            return false;
        }
        MuteEntry muteEntry = (MuteEntry) obj;
        if (!Intrinsics.areEqual(this.targetId, muteEntry.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, muteEntry.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.untilMs, muteEntry.untilMs)) {
            return false;
        }
        return true;
    }

    /**
     * Combines targetId, kind and untilMs with multiplier 31; a null untilMs adds 0.
     */
    public final int hashCode() {
        int hashCode = (this.kind.hashCode() + (this.targetId.hashCode() * 31)) * 31;
        Long l = this.untilMs;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "Mute(targetId=" + this.targetId + ", kind=" + this.kind + ", untilMs=" + this.untilMs + ")";
    }
}
