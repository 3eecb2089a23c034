/*
 * Immutable record of one device's sync state: an id, an optional device id and secret, an
 * acknowledged sequence number, a required state string, four flags and two optional millisecond
 * times. copy derives a changed instance from an existing one under a bit mask. equals and
 * hashCode cover all ten fields, while toString prints a reduced view that never shows the
 * secret's text.
 */
package app.sync4;

import kotlin.text.StringsKt;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;
import kotlin.text.StringsKt;

/** Stored device state; toString shortens the device id and hides the secret. */
public final class DeviceStateEntity {
    /**
     * Default instance with id 1, state "none" and ackedSeq 0. Every boolean is false and every
     * nullable field is null.
     */
    public static final DeviceStateEntity EMPTY = new DeviceStateEntity(1, null, null, 0L, "none", false, null, null, false, false);

    public final int id;

    public final String deviceId;

    public final String secret;

    public final long ackedSeq;

    /**
     * The only field the constructor checks for null. deviceId, secret, lastSeenMs and updatedMs
     * may all be null.
     */
    public final String state;

    public final boolean hydrated;

    public final Long lastSeenMs;

    public final Long updatedMs;

    public final boolean paused;

    public final boolean flagged;

    public DeviceStateEntity(int id, String deviceId, String secret, long ackedSeq, String state, boolean hydrated, Long lastSeenMs, Long updatedMs, boolean paused, boolean flagged) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.deviceId = deviceId;
        this.secret = secret;
        this.ackedSeq = ackedSeq;
        this.state = state;
        this.hydrated = hydrated;
        this.lastSeenMs = lastSeenMs;
        this.updatedMs = updatedMs;
        this.paused = paused;
        this.flagged = flagged;
    }

    // A set bit in mask keeps the value of self; id and updatedMs are always kept, ackedSeq becomes 0 unless kept.
    public static DeviceStateEntity copy(DeviceStateEntity self, String deviceId, String secret, String state, boolean hydrated, Long lastSeenMs, boolean paused, boolean flagged, int mask) {
        // Example: mask 16 | 8 = 24 keeps self.state and self.ackedSeq, and takes deviceId,
        // secret, hydrated, lastSeenMs, paused and flagged from the arguments. When bit 16 is
        // clear, a null state argument fails the check below and no entity is built.
        String newState = (mask & 16) != 0 ? self.state : state;
        Intrinsics.checkNotNullParameter(newState, "state");
        return new DeviceStateEntity(
            self.id, 
            (mask & 2) != 0 ? self.deviceId : deviceId, 
            (mask & 4) != 0 ? self.secret : secret, 
            (mask & 8) != 0 ? self.ackedSeq : 0L, 
            newState, 
            (mask & 32) != 0 ? self.hydrated : hydrated, 
            (mask & 64) != 0 ? self.lastSeenMs : lastSeenMs, 
            self.updatedMs, 
            (mask & 256) != 0 ? self.paused : paused, 
            (mask & 512) != 0 ? self.flagged : flagged
        );
    }

    /**
     * Compares every field, secret and updatedMs included. Two entries that print the same text
     * can therefore still be unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceStateEntity)) {
            return false;
        }
        DeviceStateEntity other = (DeviceStateEntity) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(secret, other.secret)) {
            return false;
        }
        if (ackedSeq != other.ackedSeq) {
            return false;
        }
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        if (hydrated != other.hydrated) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSeenMs, other.lastSeenMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedMs, other.updatedMs)) {
            return false;
        }
        if (paused != other.paused) {
            return false;
        }
        return flagged == other.flagged;
    }

    /**
     * Mixes the same ten fields that equals compares, in field order, with nullable ones counting
     * as 0 when null. Equal entries therefore hash alike.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id) * 31;
        String deviceId = this.deviceId;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        String secret = this.secret;
        result = (result + (secret == null ? 0 : secret.hashCode())) * 31;
        result = Bits.mixLong(ackedSeq, result, 31);
        result = Bits.mixBoolean(Bits.mixString(state, result, 31), 31, hydrated);
        Long lastSeenMs = this.lastSeenMs;
        result = (result + (lastSeenMs == null ? 0 : lastSeenMs.hashCode())) * 31;
        Long updatedMs = this.updatedMs;
        result = Bits.mixBoolean((result + (updatedMs != null ? updatedMs.hashCode() : 0)) * 31, 31, paused);
        return Boolean.hashCode(flagged) + result;
    }

    @Override
    public final String toString() {
        String deviceId = this.deviceId;
        // take(…, 6) keeps at most the first six characters, so "abcdef1234" shows as "abcdef". A
        // shorter id shows whole, and a null id prints as null.
        String shownId = deviceId != null ? StringsKt.take(deviceId, 6) : null;
        // Only whether a secret exists shows up: null prints as none, and any other value prints
        // as the fixed <redacted> text.
        String shownSecret = secret == null ? "none" : "<redacted>";
        boolean isPaused = paused;
        // id, lastSeenMs, updatedMs and flagged are left out of the text, even though equals
        // compares them.
        return StringTemplate.start("DeviceStateEntity(deviceId=", shownId, ", secret=", shownSecret, ", ackedSeq=").append(ackedSeq).append(", state=")
                .append(state).append(", hydrated=").append(hydrated).append(", paused=").append(isPaused).append(")").toString();
    }
}
