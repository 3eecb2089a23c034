/*
 * Immutable record of a gap, made of an id, two endpoint strings, a reason and a creation time in
 * milliseconds. fromIso and toIso are plain strings; nothing here parses or orders them, so a gap
 * whose start comes after its end is accepted. equals, hashCode and toString each use all five
 * fields.
 */
package app.sync4;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class GapEntity {
    public final String id;

    public final String fromIso;

    public final String toIso;

    public final String reason;

    public final long createdAtMs;

    public GapEntity(String id, String fromIso, String toIso, String reason, long createdAtMs) {
        // Each String is checked before any field is set, so a null in any of the four throws and
        // no object is built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fromIso, "fromIso");
        Intrinsics.checkNotNullParameter(toIso, "toIso");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.id = id;
        this.fromIso = fromIso;
        this.toIso = toIso;
        this.reason = reason;
        this.createdAtMs = createdAtMs;
    }

    public final long getCreatedAtMs() { return createdAtMs; }
    public final String getFromIso() { return fromIso; }
    public final String getId() { return id; }
    public final String getReason() { return reason; }
    public final String getToIso() { return toIso; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GapEntity)) {
            return false;
        }
        GapEntity other = (GapEntity) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromIso, other.fromIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(toIso, other.toIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return createdAtMs == other.createdAtMs;
    }

    @Override
    public final int hashCode() {
        // id is hashed directly, since the constructor already rejects null. createdAtMs is added
        // last, through Long.hashCode.
        int result = id.hashCode() * 31;
        result = Bits.mixString(fromIso, result, 31);
        result = Bits.mixString(toIso, result, 31);
        result = Bits.mixString(reason, result, 31);
        return Long.hashCode(createdAtMs) + result;
    }

    @Override
    public final String toString() {
        // Every field is printed in full, reason included, with no shortening.
        StringBuilder builder = StringTemplate.start("GapEntity(id=", id, ", fromIso=", fromIso, ", toIso=");
        Bits.appendAll(builder, toIso, ", reason=", reason, ", createdAtMs=");
        return Bits.finish(createdAtMs, ")", builder);
    }
}
