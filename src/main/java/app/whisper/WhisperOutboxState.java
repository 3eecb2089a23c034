/*
 * Immutable snapshot holding a list of jobs, a nullable running string and a string-keyed map of
 * landed whispers; copy$default rebuilds a state from a bitmask, and equals, hashCode and toString
 * cover all three fields.
 */
package app.whisper;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WhisperOutboxState {

    public final List<WhisperJob> jobs;
    public final String running;
    public final Map<String, Whisper> landed;

    /**
     * Parameter order is running, landed, jobs, unlike the field order and copy$default's jobs,
     * running, landed.
     */
    public WhisperOutboxState(String running, Map<String, Whisper> landed, List<WhisperJob> jobs) {
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        Intrinsics.checkNotNullParameter(landed, "landed");
        this.jobs = jobs;
        this.running = running;
        this.landed = landed;
    }

    /**
     * mask bits pick values from state: 1 jobs, 2 running, 4 landed; for example mask 5 keeps the
     * given running and copies jobs and landed.
     */
    public static WhisperOutboxState copy$default(WhisperOutboxState state, List<WhisperJob> jobs, String running, Map<String, Whisper> landed, int mask) {
        if ((mask & 1) != 0) {
            jobs = state.jobs;
        }
        if ((mask & 2) != 0) {
            running = state.running;
        }
        if ((mask & 4) != 0) {
            landed = state.landed;
        }
        // Dereferences state so a null state fails even when mask is 0.
        state.getClass();
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        Intrinsics.checkNotNullParameter(landed, "landed");
        return new WhisperOutboxState(running, landed, jobs);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperOutboxState)) {
            return false;
        }
        WhisperOutboxState other = (WhisperOutboxState) obj;
        if (!Intrinsics.areEqual(this.jobs, other.jobs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.running, other.running)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landed, other.landed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.jobs.hashCode() * 31;
        String str = this.running;
        // Computes (jobs.hashCode() * 31 + runningHash) * 31 + landed.hashCode(), with a null
        // running counted as 0.
        return this.landed.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "WhisperOutboxState(jobs=" + this.jobs + ", running=" + this.running + ", landed=" + this.landed + ")";
    }
}
