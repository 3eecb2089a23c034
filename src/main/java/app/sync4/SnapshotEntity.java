/*
 * Immutable snapshot of a body string stored under an id, with the time it was saved in
 * milliseconds. Both strings must be non-null, and equals, hashCode and toString all use the three
 * fields.
 */
package app.sync4;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class SnapshotEntity {
    public final String id;

    public final String body;

    public final long savedAtMs;

    public SnapshotEntity(String id, String body, long savedAtMs) {
        // A null id or body throws here, which is why hashCode can call id.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.body = body;
        this.savedAtMs = savedAtMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnapshotEntity)) {
            return false;
        }
        SnapshotEntity other = (SnapshotEntity) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        return savedAtMs == other.savedAtMs;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = Bits.mixString(body, result, 31);
        return Long.hashCode(savedAtMs) + result;
    }

    @Override
    public final String toString() {
        // The body is printed in full, so a large body gives an equally long string.
        StringBuilder builder = StringTemplate.start("SnapshotEntity(id=", id, ", body=", body, ", savedAtMs=");
        return Bits.finish(savedAtMs, ")", builder);
    }
}
