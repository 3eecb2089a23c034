/*
 * Value type with final fields holding a people-search screen's state: the result list, a
 * searching flag, the nullable opened and error strings, and a names map. Equality and hashing
 * cover all five fields. copy$default builds a changed copy by choosing, per field, the old value
 * or a new one from a bit mask. The no-argument constructor gives the empty starting state.
 */
package app.search;

import app.dispatch.Bits;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PeopleState {
    public final List results;
    public final boolean searching;
    public final String opened;
    public final String error;
    public final Map names;

    public PeopleState(List results, boolean searching, String opened, String error, Map names) {
        this.results = results;
        this.searching = searching;
        this.opened = opened;
        this.error = error;
        this.names = names;
    }

    /** Copies the state, taking each value whose bit is set in {@code mask} from {@code peopleState}. */
    public static PeopleState copy$default(PeopleState peopleState, List list, boolean z, String str, String str2, Map map, int mask) {
        // Bits 1, 2, 4, 8 and 0x10 stand for results, searching, opened, error and names, and a
        // set bit keeps the old value. Example: mask 15 keeps the first four fields and takes
        // names from map, as PeopleStateSaver does.
        List results = (mask & 1) != 0 ? peopleState.results : list;
        boolean searching = (mask & 2) != 0 ? peopleState.searching : z;
        String opened = (mask & 4) != 0 ? peopleState.opened : str;
        String error = (mask & 8) != 0 ? peopleState.error : str2;
        Map names = (mask & 0x10) != 0 ? peopleState.names : map;
        // These checks run after selection, so a null list or map fails only when its bit is
        // clear.
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(names, "names");
        return new PeopleState(results, searching, opened, error, names);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeopleState)) {
            return false;
        }
        PeopleState peopleState = (PeopleState) obj;
        return Intrinsics.areEqual(this.results, peopleState.results) && this.searching == peopleState.searching && Intrinsics.areEqual(this.opened, peopleState.opened) && Intrinsics.areEqual(this.error, peopleState.error) && Intrinsics.areEqual(this.names, peopleState.names);
    }

    @Override
    public final int hashCode() {
        int hashCode = Bits.combineHash(this.results.hashCode() * 31, 31, this.searching);
        String str = this.opened;
        // A null opened or error string adds 0 to the hash.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.names.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PeopleState(results=");
        builder.append(results);
        builder.append(", searching=");
        builder.append(searching);
        builder.append(", opened=");
        Bits.appendFields(builder, opened, ", error=", error, ", names=");
        return builder.append(names).append(")").toString();
    }

    /**
     * Starting state: no results, not searching, nothing opened, no error and no names.
     */
    public PeopleState() {
        this(EmptyList.INSTANCE, false, null, null, MapsKt.emptyMap());
    }
}
