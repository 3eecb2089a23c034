/*
 * An immutable snapshot of the viewer: the item list and current index, whether it shows a story,
 * a chain list with a position, and the loading, hint and moved flags. Instances are compared by
 * value and replaced through copy$default rather than changed, so equal snapshots hash alike.
 */
package app.whisper2;

import java.util.List;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ViewerState {
    public final List chain;
    public final String hint;
    public final List items;
    public final int index;
    public final boolean loading;
    public final boolean moved;
    public final int position;
    public final boolean story;

    /**
     * Only chain is null-checked here; items must still be non-null, because hashCode calls
     * items.hashCode(), while hint may be null.
     */
    public ViewerState(List list, int i, boolean z, List list2, int i2, boolean z2, String str, boolean z3) {
        Intrinsics.checkNotNullParameter(list2, "chain");
        this.items = list;
        this.index = i;
        this.story = z;
        this.chain = list2;
        this.position = i2;
        this.loading = z2;
        this.hint = str;
        this.moved = z3;
    }

    public /* synthetic */ ViewerState(List list, int i, boolean z, List list2, int i2, boolean z2, int i3) {
        // Bits 8, 16 and 32 of i3 replace chain with an empty list, position with -1 and loading
        // with false; i3 = 56 sets all three. hint always starts as null and moved as false.
        this(list, i, z, (i3 & 8) != 0 ? EmptyList.INSTANCE : list2, (i3 & 16) != 0 ? -1 : i2, (i3 & 32) != 0 ? false : z2, null, false);
    }

    /**
     * In i2, bit 1 keeps items, 2 keeps index, 32 keeps loading, 64 keeps hint and 128 keeps
     * moved. A clear bit takes list, i or str, except that loading becomes false and moved becomes
     * true. With i2 = 0xE0, only items and index come from the arguments; story, chain and
     * position are always carried over.
     */
    public static ViewerState copy$default(ViewerState viewerState, List list, int i, String str, int i2) {
        List list2 = (i2 & 1) != 0 ? viewerState.items : list;
        int i3 = (i2 & 2) != 0 ? viewerState.index : i;
        boolean z = viewerState.story;
        List list3 = viewerState.chain;
        int i4 = viewerState.position;
        boolean z2 = (i2 & 32) != 0 ? viewerState.loading : false;
        String str2 = (i2 & 64) != 0 ? viewerState.hint : str;
        boolean z3 = (i2 & 128) != 0 ? viewerState.moved : true;
        Intrinsics.checkNotNullParameter(list2, "list");
        Intrinsics.checkNotNullParameter(list3, "chain");
        return new ViewerState(list2, i3, z, list3, i4, z2, str2, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerState)) {
            return false;
        }
        ViewerState viewerState = (ViewerState) obj;
        if (Intrinsics.areEqual(this.items, viewerState.items) && this.index == viewerState.index && this.story == viewerState.story && Intrinsics.areEqual(this.chain, viewerState.chain) && this.position == viewerState.position && this.loading == viewerState.loading && Intrinsics.areEqual(this.hint, viewerState.hint) && this.moved == viewerState.moved) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them; a null hint adds 0.
        int combineFlag = Bits.combineFlag(Bits.combine(this.index, this.items.hashCode() * 31, 31), 31, this.story);
        int combine = Bits.combineFlag(Bits.combine(this.position, Bits.hashCombine(this.chain, combineFlag, 31), 31), 31, this.loading);
        String str = this.hint;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return Boolean.hashCode(this.moved) + ((combine + hashCode) * 31);
    }

    @Override
    public final String toString() {
        // position is printed as at, and items as list.
        return "ViewerState(list=" + this.items + ", index=" + this.index + ", story=" + this.story + ", chain=" + this.chain + ", at=" + this.position + ", loading="
                + this.loading + ", hint=" + this.hint + ", moved=" + this.moved + ")";
    }
}
