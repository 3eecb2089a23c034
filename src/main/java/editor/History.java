/*
 * Immutable triple of past list, present value and future list, compared structurally by all
 * three. present may be null. hashCode dereferences past and future directly, so both must be
 * non-null.
 */
package editor;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class History {
    public final List future;
    public final Object present;
    public final List past;

    public History(List past, Object present, List future) {
        this.past = past;
        this.present = present;
        this.future = future;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof History)) {
            return false;
        }
        History history = (History) obj;
        if (!Intrinsics.areEqual(this.past, history.past) || !Intrinsics.areEqual(this.present, history.present) || !Intrinsics.areEqual(this.future, history.future)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null present contributes 0. For example, past hash 1, present null and future hash 2
        // give (1*31 + 0)*31 + 2 = 963.
        int hashCode = this.past.hashCode() * 31;
        Object present = this.present;
        return this.future.hashCode() + ((hashCode + (present == null ? 0 : present.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "History(past=" + this.past + ", present=" + this.present + ", future=" + this.future + ")";
    }
}
