/*
 * Immutable set of three sync flags: paused, hydration mismatch and device limit. copy$default
 * makes a changed copy, and equality compares all three flags.
 */
package app.sync;

import app.dispatch.Bits;

/** Sync state flags: paused, hydration mismatch and device limit. */
public final class SyncStatus {
    public final boolean paused;
    public final boolean hydrationMismatch;
    public final boolean deviceLimit;

    public SyncStatus(boolean paused, boolean hydrationMismatch, boolean deviceLimit) {
        this.paused = paused;
        this.hydrationMismatch = hydrationMismatch;
        this.deviceLimit = deviceLimit;
    }

    /**
     * Each set bit in mask keeps the existing flag instead of the passed value: 1 keeps paused, 2
     * keeps hydrationMismatch, 4 keeps deviceLimit. For example, mask 6 with paused=true copies
     * the other two flags and sets paused to true.
     */
    public static SyncStatus copy$default(SyncStatus syncStatus, boolean paused, boolean hydrationMismatch, boolean deviceLimit, int mask) {
        if ((mask & 1) != 0) {
            paused = syncStatus.paused;
        }
        if ((mask & 2) != 0) {
            hydrationMismatch = syncStatus.hydrationMismatch;
        }
        if ((mask & 4) != 0) {
            deviceLimit = syncStatus.deviceLimit;
        }
        return new SyncStatus(paused, hydrationMismatch, deviceLimit);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncStatus)) return false;
        SyncStatus syncStatus = (SyncStatus) o;
        if (this.paused != syncStatus.paused) return false;
        if (this.hydrationMismatch != syncStatus.hydrationMismatch) return false;
        return this.deviceLimit == syncStatus.deviceLimit;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.deviceLimit) + Bits.step(Boolean.hashCode(this.paused) * 31, 31, this.hydrationMismatch);
    }

    @Override
    public final String toString() {
        return "SyncStatus(paused=" + this.paused + ", hydrationMismatch=" + this.hydrationMismatch + ", deviceLimit=" + this.deviceLimit + ")";
    }
}
