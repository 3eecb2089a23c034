/*
 * Holds an immutable snapshot of one feed: its scope, the loaded items, a paging cursor, whether
 * more pages exist, loading and loading-more flags, an error text and a known flag. Changes are
 * made by building a new instance through copy$default. equals, hashCode and toString all cover
 * the same eight fields, so snapshots with equal contents compare and hash alike.
 */
package app.whisper2;

import app.dispatch.Bits;
import app.whisper.WhisperScope;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

// feed state for one whisper scope: items, paging cursor and loading/error flags.
public final class FeedState {
    public final WhisperScope scope;
    public final List items;
    public final String cursor;
    public final boolean hasMore;
    public final boolean loading;
    public final boolean loadingMore;
    public final String error;
    public final boolean known;

    /**
     * Only scope and items are checked for null; cursor and error may be null.
     */
    public FeedState(WhisperScope whisperScope, List list, String str, boolean z, boolean z2, boolean z3, String str2, boolean z4) {
        Intrinsics.checkNotNullParameter(whisperScope, "scope");
        Intrinsics.checkNotNullParameter(list, "items");
        this.scope = whisperScope;
        this.items = list;
        this.cursor = str;
        this.hasMore = z;
        this.loading = z2;
        this.loadingMore = z3;
        this.error = str2;
        this.known = z4;
    }

    /**
     * Each set bit in i keeps the field from feedState, and a clear bit takes the argument, so
     * with i = 252 only items comes from list. Bit 1 is never read, so scope is always kept. known
     * has no argument, so a clear bit 128 sets it to false.
     */
    public static FeedState copy$default(FeedState feedState, List list, String str, boolean z, boolean z2, boolean z3, String str2, int i) {
        WhisperScope whisperScope = feedState.scope;
        List list2 = (i & 2) != 0 ? feedState.items : list;
        String str3 = (i & 4) != 0 ? feedState.cursor : str;
        boolean z4 = (i & 8) != 0 ? feedState.hasMore : z;
        boolean z5 = (i & 16) != 0 ? feedState.loading : z2;
        boolean z6 = (i & 32) != 0 ? feedState.loadingMore : z3;
        String str4 = (i & 64) != 0 ? feedState.error : str2;
        boolean z7 = (i & 128) != 0 ? feedState.known : false;
        Intrinsics.checkNotNullParameter(whisperScope, "scope");
        Intrinsics.checkNotNullParameter(list2, "items");
        return new FeedState(whisperScope, list2, str3, z4, z5, z6, str4, z7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedState)) {
            return false;
        }
        FeedState feedState = (FeedState) obj;
        if (this.scope == feedState.scope && Intrinsics.areEqual(this.items, feedState.items) && Intrinsics.areEqual(this.cursor, feedState.cursor) && this.hasMore == feedState.hasMore && this.loading == feedState.loading && this.loadingMore == feedState.loadingMore && Intrinsics.areEqual(this.error, feedState.error) && this.known == feedState.known) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int itemsHash = Bits.hashCombine(this.items, this.scope.hashCode() * 31, 31);
        String str = this.cursor;
        int hashCombineBoolean = Bits.step(Bits.step(Bits.step((itemsHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.hasMore), 31, this.loading), 31, this.loadingMore);
        String str2 = this.error;
        return Boolean.hashCode(this.known) + ((hashCombineBoolean + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "FeedState(scope=" + this.scope + ", items=" + this.items + ", cursor=" + this.cursor + ", hasMore=" + this.hasMore + ", loading=" + this.loading + ", loadingMore=" + this.loadingMore + ", error=" + this.error + ", known=" + this.known + ")";
    }

    /**
     * Bits in i pick defaults: bit 1 gives WhisperScope.ALL, bit 2 an empty list, bit 4 a null
     * cursor and bit 8 hasMore true. loading is true only when bit 16 is set, loadingMore is
     * always false and error always null, and known is true only when bit 128 is clear. For i =
     * 254 the result keeps the given scope, has no items, and has loading true and known false.
     */
    public FeedState(WhisperScope whisperScope, List list, String str, boolean z, int i) {
        this((i & 1) != 0 ? WhisperScope.ALL : whisperScope, (i & 2) != 0 ? EmptyList.INSTANCE : list, (i & 4) != 0 ? null : str, (i & 8) != 0 ? true : z, (i & 16) != 0, false, null, (i & 128) == 0);
    }
}
