/*
 * Holds one persisted device-link transfer and its serialized form. The public constructor rejects
 * null for id, side, direction, aes, accountId and state. The deserialization constructor demands
 * the same fields except state, plus startedAtMs, and fills every other field with its default.
 * writeSelf skips fields that hold those defaults, so a round trip restores them. Every field is
 * final, so a change means building a new instance, for example with copy, and toJobInfo turns a
 * job into a LinkProgress.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One device-link transfer as this device keeps it between runs: the link, which side and direction this device takes, the transfer key, the account, and how far the transfer got.
 */
@Serializable
public final class LinkJob {
    /**
     * Companion.serializer() hands out LinkJobSerializer.INSTANCE.
     */
    public static final LinkJobCompanion Companion = new LinkJobCompanion();
    private final String id;
    private final String side;
    /**
     * Nullable; when absent from serialized input it comes back null.
     */
    private final String secret;
    private final String direction;
    private final String aes;
    private final String accountId;
    /**
     * Defaults to false when absent from the input, and is then left out on write.
     */
    private final boolean media;
    private final String peer;
    /**
     * Nullable, unlike next, which defaults to 0 when not read.
     */
    private final Integer total;
    private final int next;
    /**
     * Defaults to "new" when absent; toJobInfo treats exactly that value as not yet started.
     */
    private final String state;
    private final String failure;
    /**
     * Nullable, and serialized through CountsSerializer when present.
     */
    private final Counts counts;
    /**
     * Required on read even though it is a plain long; there is no default for it.
     */
    private final long startedAtMs;

    /**
     * Six of the fourteen parameters are null-checked here. secret, peer, total, failure and
     * counts may be null, and media, next and startedAtMs are primitives.
     */
    public LinkJob(String id, String side, String secret, String direction, String aes, String accountId, boolean media, String peer, Integer total, int next, String state, String failure, Counts counts, long startedAtMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(side, "side");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(aes, "aes");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.side = side;
        this.secret = secret;
        this.direction = direction;
        this.aes = aes;
        this.accountId = accountId;
        this.media = media;
        this.peer = peer;
        this.total = total;
        this.next = next;
        this.state = state;
        this.failure = failure;
        this.counts = counts;
        this.startedAtMs = startedAtMs;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public LinkJob(int seen, String id, String side, String secret, String direction, String aes, String accountId, boolean media, String peer, Integer total, int next, String state, String failure, Counts counts, long startedAtMs, SerializationConstructorMarker marker) {
        // The mask 8251 is 8192 + 32 + 16 + 8 + 2 + 1, which is bits 13, 5, 4, 3, 1 and 0:
        // startedAtMs, accountId, aes, direction, side and id. Any of those missing throws here.
        // state is not among them because it has the default "new".
        if (8251 != (seen & 8251)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8251, LinkJobSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.side = side;
        // With a clear bit, the decoded argument is discarded and the default taken. Example: seen
        // = 8251 exactly gives secret, peer, total, failure and counts null, media false, next 0
        // and state "new".
        this.secret = (seen & 4) == 0 ? null : secret;
        this.direction = direction;
        this.aes = aes;
        this.accountId = accountId;
        this.media = (seen & 64) == 0 ? false : media;
        this.peer = (seen & 128) == 0 ? null : peer;
        this.total = (seen & 256) == 0 ? null : total;
        this.next = (seen & 512) == 0 ? 0 : next;
        this.state = (seen & 1024) == 0 ? "new" : state;
        this.failure = (seen & 2048) == 0 ? null : failure;
        this.counts = (seen & 4096) == 0 ? null : counts;
        // Needs no bit test because the mask check above has already guaranteed bit 13.
        this.startedAtMs = startedAtMs;
    }

    /**
     * Example: a fresh job with state "new", next 0, media false and every nullable field null
     * writes only the six required elements, unless the format encodes defaults. Reading that back
     * yields seen = 8251 and the same values.
     */
    public static final void writeSelf(LinkJob self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Required elements (0, 1, 3, 4, 5 and 13) are always written, so the deserialization mask
        // is met on read-back.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.side);
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.secret != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.secret);
        }
        output.encodeStringElement(serialDesc, 3, self.direction);
        output.encodeStringElement(serialDesc, 4, self.aes);
        output.encodeStringElement(serialDesc, 5, self.accountId);
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.media != false) {
            output.encodeBooleanElement(serialDesc, 6, self.media);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.peer != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.peer);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.total != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, self.total);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.next != 0) {
            output.encodeIntElement(serialDesc, 9, self.next);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.state, "new")) {
            output.encodeStringElement(serialDesc, 10, self.state);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.failure != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.failure);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.counts != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, CountsSerializer.INSTANCE, self.counts);
        }
        // Written last, at index 13, and always, since the read side has no default for it.
        output.encodeLongElement(serialDesc, 13, self.startedAtMs);
    }

    public final String getId() {
        return this.id;
    }

    public final String getSide() {
        return this.side;
    }

    public final String getSecret() {
        return this.secret;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getAes() {
        return this.aes;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final boolean getMedia() {
        return this.media;
    }

    public final String getPeer() {
        return this.peer;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final int getNext() {
        return this.next;
    }

    public final String getState() {
        return this.state;
    }

    public final String getFailure() {
        return this.failure;
    }

    public final Counts getCounts() {
        return this.counts;
    }

    public final long getStartedAtMs() {
        return this.startedAtMs;
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.side;
    }

    public final String component3() {
        return this.secret;
    }

    public final String component4() {
        return this.direction;
    }

    public final String component5() {
        return this.aes;
    }

    public final String component6() {
        return this.accountId;
    }

    public final boolean component7() {
        return this.media;
    }

    public final String component8() {
        return this.peer;
    }

    public final Integer component9() {
        return this.total;
    }

    public final int component10() {
        return this.next;
    }

    public final String component11() {
        return this.state;
    }

    public final String component12() {
        return this.failure;
    }

    public final Counts component13() {
        return this.counts;
    }

    public final long component14() {
        return this.startedAtMs;
    }

    /**
     * Passes through the public constructor, so it applies the same null checks; all fourteen
     * values must be supplied.
     */
    public final LinkJob copy(String id, String side, String secret, String direction, String aes, String accountId, boolean media, String peer, Integer total, int next, String state, String failure, Counts counts, long startedAtMs) {
        return new LinkJob(id, side, secret, direction, aes, accountId, media, peer, total, next, state, failure, counts, startedAtMs);
    }

    /**
     * The job as the progress shows it: done and sent are the chunks it got through, preparing
     * while it has not started, waitingAccount never (the job carries its own account).
     */
    public final LinkProgress toJobInfo() {
        // next is passed twice, in the positions the comment above calls done and sent. The tenth
        // argument is true only when state equals "new", and the last is always false. total may
        // still be null here.
        return new LinkProgress(this.id, this.direction, this.next, this.total, this.state, this.failure,
                this.counts, this.peer, this.next, Intrinsics.areEqual(this.state, "new"), false);
    }

    @Override
    public String toString() {
        return "LinkJob(id=" + this.id + ", side=" + this.side + ", secret=" + this.secret + ", direction=" + this.direction + ", aes=" + this.aes + ", accountId=" + this.accountId + ", media=" + this.media + ", peer=" + this.peer + ", total=" + this.total + ", next=" + this.next + ", state=" + this.state + ", failure=" + this.failure + ", counts=" + this.counts + ", startedAtMs=" + this.startedAtMs + ")";
    }

    @Override
    public int hashCode() {
        // Nullable fields add 0 and primitives use their boxed hashCode, so the result agrees with
        // equals, which compares all fourteen fields.
        int result = this.id.hashCode();
        result = (result * 31) + this.side.hashCode();
        result = (result * 31) + (this.secret == null ? 0 : this.secret.hashCode());
        result = (result * 31) + this.direction.hashCode();
        result = (result * 31) + this.aes.hashCode();
        result = (result * 31) + this.accountId.hashCode();
        result = (result * 31) + Boolean.hashCode(this.media);
        result = (result * 31) + (this.peer == null ? 0 : this.peer.hashCode());
        result = (result * 31) + (this.total == null ? 0 : this.total.hashCode());
        result = (result * 31) + Integer.hashCode(this.next);
        result = (result * 31) + this.state.hashCode();
        result = (result * 31) + (this.failure == null ? 0 : this.failure.hashCode());
        result = (result * 31) + (this.counts == null ? 0 : this.counts.hashCode());
        result = (result * 31) + Long.hashCode(this.startedAtMs);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkJob)) {
            return false;
        }
        LinkJob that = (LinkJob) other;
        // Two jobs for the same link are unequal if any field differs, startedAtMs and counts
        // included, so equality is not just identity of the link.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.side, that.side) && Intrinsics.areEqual(this.secret, that.secret) && Intrinsics.areEqual(this.direction, that.direction) && Intrinsics.areEqual(this.aes, that.aes) && Intrinsics.areEqual(this.accountId, that.accountId) && this.media == that.media && Intrinsics.areEqual(this.peer, that.peer) && Intrinsics.areEqual(this.total, that.total) && this.next == that.next && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.failure, that.failure) && Intrinsics.areEqual(this.counts, that.counts) && this.startedAtMs == that.startedAtMs;
    }
}
