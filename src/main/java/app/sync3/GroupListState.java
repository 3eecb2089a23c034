/*
 * Immutable status of a group list: whether it is loading, whether it has loaded, and an optional
 * error message. Bit masks choose the defaults for construction and copying.
 */
package app.sync3;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class GroupListState {

    public final boolean loading;

    public final boolean loaded;

    public final String error;

    public GroupListState(int mask) {
        // Starts idle with no error. loaded is true unless bit 2 is set, so a mask of 0 gives
        // loaded true and a mask of 2 gives false.
        this(null, false, (mask & 2) == 0);
    }

    /**
     * loaded always comes from the source. error is replaced by the argument unless bit 4 is set,
     * so copy(s, true, null, 4) keeps s.error while a mask of 0 clears it.
     */
    public static GroupListState copy(GroupListState groupListState, boolean loading, String error, int mask) {
        boolean loaded = groupListState.loaded;
        if ((mask & 4) != 0) {
            error = groupListState.error;
        }
        groupListState.getClass();
        return new GroupListState(error, loading, loaded);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupListState) {
            GroupListState groupListState = (GroupListState) obj;
            if (this.loading == groupListState.loading && this.loaded == groupListState.loaded && Intrinsics.areEqual(this.error, groupListState.error)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int mixed = Bits.mixBool(Boolean.hashCode(this.loading) * 31, 31, this.loaded);
        String error = this.error;
        return mixed + (error == null ? 0 : error.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupListState(loading=");
        builder.append(this.loading);
        builder.append(", loaded=");
        builder.append(this.loaded);
        builder.append(", error=");
        return Bits.finish(builder, this.error, ")");
    }

    /**
     * The parameter order is error, loading, loaded, which differs from the field order.
     */
    public GroupListState(String error, boolean loading, boolean loaded) {
        this.loading = loading;
        this.loaded = loaded;
        this.error = error;
    }
}
