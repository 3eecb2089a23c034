/*
 * Immutable record of one user typing, or recording voice when voice is set, until untilMs.
 * ChatEventHandler.onTyping creates one with an expiry 4200 ms after the clock reading and stores
 * it per conversation. onPresence and onMessageUpsert remove pulses by userId.
 */
package app.chat;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class TypingPulse {
    public final long untilMs;
    public final String userId;
    public final boolean voice;

    /**
     * The argument order is expiry, userId, voice, which differs from the order that toString
     * prints.
     */
    public TypingPulse(long j, String str, boolean z) {
        this.userId = str;
        this.voice = z;
        this.untilMs = j;
    }

    /**
     * Equal only when userId, voice and untilMs all match, so a renewed pulse from the same user
     * is a different value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingPulse)) {
            return false;
        }
        TypingPulse typingPulse = (TypingPulse) obj;
        if (!Intrinsics.areEqual(this.userId, typingPulse.userId)) {
            return false;
        }
        if (this.voice != typingPulse.voice) {
            return false;
        }
        return this.untilMs == typingPulse.untilMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.untilMs) + Bits.mixBool(this.userId.hashCode() * 31, 31, this.voice);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypingPulse(userId=");
        sb.append(this.userId);
        sb.append(", voice=");
        sb.append(this.voice);
        sb.append(", untilMs=");
        return Bits.appendValue(this.untilMs, ")", sb);
    }
}
