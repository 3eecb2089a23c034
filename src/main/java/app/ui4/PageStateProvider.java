/*
 * Reads scroll facts from one LazyListState, for a caller that observes them without composing.
 * The variant picks the fact: the first visible index with its pixel offset, whether the list is
 * near its end, or the first visible index alone.
 */
package app.ui4;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class PageStateProvider implements Function0 {
    /**
     * 0 returns an (index, offset) Pair and 1 returns a Boolean; any other value returns the first
     * visible index as an Integer.
     */
    public final int variant;
    public final LazyListState session;

    public PageStateProvider(LazyListState messageSession, int variant) {
        this.variant = variant;
        this.session = messageSession;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LazyListState messageSession = this.session;
                // Index and offset together pin the exact scroll position; for example (12, 40)
                // means item 12 is scrolled 40 px past its top.
                Integer index = messageSession.getFirstVisibleItemIndex();
                Integer offset = messageSession.getFirstVisibleItemScrollOffset();
                return new Pair(index, offset);
            }
            case 1: {
                LazyListState messageSession2 = this.session;
                // With nothing visible, the index falls back to 0. With 50 items the threshold is
                // 47, so a last index of 47 gives true and 46 gives false; an empty list gives 0
                // >= -3, which is true.
                LazyListItemInfo pageInfo = (LazyListItemInfo) CollectionsKt.lastOrNull((List) messageSession2.getLayoutInfo().getVisibleItemsInfo());
                // True once the last visible item is within three of the end
                return Boolean.valueOf((pageInfo != null ? pageInfo.getIndex() : 0) >= messageSession2.getLayoutInfo().getTotalItemsCount() - 3);
            }
            default:
                return this.session.getFirstVisibleItemIndex();
        }
    }
}
