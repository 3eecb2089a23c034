/*
 * Immutable state value holding entries, a nextPage string, a load state, a hasMore flag, a
 * leaving set and an optional notice. copy$default builds a modified copy in which each mask bit
 * keeps the existing field instead of the passed value. equals, hashCode and toString cover all
 * six fields.
 */
package app.call3;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final List entries;
    public final String nextPage;
    public final LoadState loadState;
    public final boolean hasMore;
    public final Set leaving;
    public final String notice;

    /**
     * Only entries and loadState are null-checked here. nextPage and notice may be null, and
     * leaving is first checked in copy$default.
     */
    public UiState(List list, String string, LoadState loadState, boolean bl, Set set, String string2) {
        Intrinsics.checkNotNullParameter(list, "entries");
        Intrinsics.checkNotNullParameter((Object)loadState, "load");
        this.entries = list;
        this.nextPage = string;
        this.loadState = loadState;
        this.hasMore = bl;
        this.leaving = set;
        this.notice = string2;
    }

    /**
     * Mask bits 1, 2, 4, 8, 0x10 and 0x20 keep entries, nextPage, loadState, hasMore, leaving and
     * notice from uiState. Example: n = 0x21 keeps entries and notice and takes the other four
     * from the arguments.
     */
    public static UiState copy$default(UiState uiState, List list, String string, LoadState loadState, boolean bl, Set set, String string2, int n) {
        if ((n & 1) != 0) {
            list = uiState.entries;
        }
        if ((n & 2) != 0) {
            string = uiState.nextPage;
        }
        if ((n & 4) != 0) {
            loadState = uiState.loadState;
        }
        if ((n & 8) != 0) {
            bl = uiState.hasMore;
        }
        if ((n & 0x10) != 0) {
            set = uiState.leaving;
        }
        if ((n & 0x20) != 0) {
            string2 = uiState.notice;
        }
        uiState.getClass();
        Intrinsics.checkNotNullParameter(list, "entries");
        Intrinsics.checkNotNullParameter((Object)loadState, "load");
        Intrinsics.checkNotNullParameter(set, "leaving");
        return new UiState(list, string, loadState, bl, set, string2);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiState)) {
            return false;
        }
        UiState other = (UiState)object;
        if (!Intrinsics.areEqual((Object)this.entries, (Object)other.entries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPage, other.nextPage)) {
            return false;
        }
        // loadState is compared by reference; the other fields use areEqual or ==.
        if (this.loadState != other.loadState) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.leaving, (Object)other.leaving)) {
            return false;
        }
        return Intrinsics.areEqual(this.notice, other.notice);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null nextPage or notice adds 0.
        int n = this.entries.hashCode() * 31;
        String string2 = this.nextPage;
        int n2 = (n + (string2 == null ? 0 : string2.hashCode())) * 31;
        int n3 = Bits.hashBoolean((this.loadState.hashCode() + n2) * 31, 31, this.hasMore);
        int n4 = (this.leaving.hashCode() + n3) * 31;
        String string = this.notice;
        return n4 + (string != null ? string.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels next, load and more differ from the field names nextPage, loadState and
        // hasMore.
        return "UiState(entries=" + this.entries + ", next=" + this.nextPage + ", load=" + this.loadState + ", more=" + this.hasMore + ", leaving=" + this.leaving + ", notice=" + this.notice + ")";
    }

    public UiState(int n, String string, List list) {
        // Bit 1 gives an empty list, bit 2 a null nextPage, and bit 4 picks LOADING over READY.
        // hasMore is false, leaving is empty and notice is null. Example: n = 5 with a string
        // gives an empty list, that string as nextPage, and LOADING.
        this((n & 1) != 0 ? EmptyList.INSTANCE : list, (n & 2) != 0 ? null : string, (n & 4) != 0 ? LoadState.LOADING : LoadState.READY, false, EmptySet.INSTANCE, null);
    }
}
