/*
 * Immutable snapshot of one link transfer's progress: id and direction, a done count with an
 * optional total, a state string with an optional failure, optional Counts and peer, a sent count
 * and two flags. id, direction and state are checked non-null on construction; failure, total,
 * counts and peer are not checked. copy$default derives a new snapshot that keeps every other
 * field and, depending on mask, replaces done and sent and sets the flags. equals, hashCode and
 * toString cover all eleven fields.
 */
package link;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class LinkProgress {
    public final String direction;
    public final int done;
    public final String failure;
    public final String id;
    public final boolean preparing;
    public final String state;
    /**
     * May be null; hashCode counts a null total as 0 and equals compares it with
     * Intrinsics.areEqual.
     */
    public final Integer total;
    public final String peer;
    public final int sent;
    public final boolean waitingAccount;
    public final Counts counts;

    public LinkProgress(String id, String direction, int done, Integer total, String state, String failure,
            Counts counts, String peer, int sent, boolean preparing, boolean waitingAccount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.direction = direction;
        this.done = done;
        this.total = total;
        this.state = state;
        this.failure = failure;
        this.counts = counts;
        this.peer = peer;
        this.sent = sent;
        this.preparing = preparing;
        this.waitingAccount = waitingAccount;
    }

    // Copies the progress; mask bits that are set keep the current done, sent, preparing and waitingAccount values.
    public static LinkProgress copy$default(LinkProgress linkProgress, int done, int sent, int mask) {
        String id = linkProgress.id;
        String direction = linkProgress.direction;
        int newDone = (mask & 4) != 0 ? linkProgress.done : done;
        Integer total = linkProgress.total;
        String state = linkProgress.state;
        String failure = linkProgress.failure;
        Counts counts = linkProgress.counts;
        String peer = linkProgress.peer;
        int newSent = (mask & 0x100) != 0 ? linkProgress.sent : sent;
        // When bit 0x200 is clear the flag is set to true rather than taken from a parameter;
        // copy$default(p, 7, 2, 0x404) on a snapshot with done 3 and sent 1 gives done 3, sent 2,
        // preparing true and waitingAccount unchanged.
        boolean preparing = (mask & 0x200) != 0 ? linkProgress.preparing : true;
        boolean waitingAccount = (mask & 0x400) != 0 ? linkProgress.waitingAccount : true;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(state, "state");
        return new LinkProgress(id, direction, newDone, total, state, failure, counts, peer, newSent, preparing,
                waitingAccount);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkProgress)) {
            return false;
        }
        LinkProgress linkProgress = (LinkProgress) other;
        if (!Intrinsics.areEqual(this.id, linkProgress.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.direction, linkProgress.direction)) {
            return false;
        }
        if (this.done != linkProgress.done) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, linkProgress.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, linkProgress.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failure, linkProgress.failure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counts, linkProgress.counts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peer, linkProgress.peer)) {
            return false;
        }
        if (this.sent != linkProgress.sent) {
            return false;
        }
        // The two flags are compared last, and both must match for the snapshots to be equal.
        if (this.preparing == linkProgress.preparing) {
            return this.waitingAccount == linkProgress.waitingAccount;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order starting from id * 31, passing non-null fields
        // through Bits.step and adding 0 for a null total, failure, counts or peer, then ends by
        // adding waitingAccount's Boolean hash.
        int doneHash = Bits.step(this.done, Bits.step(this.direction, this.id.hashCode() * 31, 31), 31);
        Integer total = this.total;
        int stateHash = Bits.step(this.state, (doneHash + (total == null ? 0 : total.hashCode())) * 31, 31);
        String failure = this.failure;
        int failureHash = (stateHash + (failure == null ? 0 : failure.hashCode())) * 31;
        Counts counts = this.counts;
        int countsHash = (failureHash + (counts == null ? 0 : counts.hashCode())) * 31;
        String peer = this.peer;
        return Boolean.hashCode(this.waitingAccount) + Bits.step(Bits.step(this.sent, (countsHash + (peer != null ? peer.hashCode() : 0)) * 31, 31), 31, this.preparing);
    }

    public final String toString() {
        String id = this.id;
        String direction = this.direction;
        int done = this.done;
        Integer total = this.total;
        String state = this.state;
        String failure = this.failure;
        Counts counts = this.counts;
        String peer = this.peer;
        int sent = this.sent;
        boolean preparing = this.preparing;
        boolean waitingAccount = this.waitingAccount;
        // Lists every field in declaration order using Bits helpers; a null total, counts or peer
        // prints as null, as StringBuilder.append does for null objects.
        StringBuilder builder = Bits.builderOf("LinkProgress(id=", id, ", direction=", direction, ", done=");
        builder.append(done);
        builder.append(", total=");
        builder.append(total);
        builder.append(", state=");
        Bits.appendFour(builder, state, ", failure=", failure, ", counts=");
        builder.append(counts);
        builder.append(", peer=");
        builder.append(peer);
        builder.append(", sent=");
        builder.append(sent);
        builder.append(", preparing=");
        builder.append(preparing);
        builder.append(", waitingAccount=");
        return Bits.finish(builder, waitingAccount, ")");
    }
}
