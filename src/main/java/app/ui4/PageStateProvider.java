package app.ui4;

import java.util.List;

import app.collections.Lists;
import kotlin.jvm.functions.Function0;
import app.lists.MessageSession;
import app.lists.PageInfo;

/**
 * Variant 0 returns the scroll index and offset as a pair. Variant 1 reports whether the list is
 * near its end. Any other variant returns the index alone.
 */
public final class PageStateProvider implements Function0 {
    public final int variant;
    public final MessageSession session;

    public PageStateProvider(MessageSession messageSession, int variant) {
        this.variant = variant;
        this.session = messageSession;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MessageSession messageSession = this.session;
                Integer index = messageSession.scrollPosition.index.getIntValue();
                Integer offset = messageSession.scrollPosition.offset.getIntValue();
                return new Pair(index, offset);
            }
            case 1: {
                MessageSession messageSession2 = this.session;
                PageInfo pageInfo = (PageInfo) Lists.lastOrNull((List) messageSession2.getLayoutInfo().visibleItems);
                // True once the last visible item is within three of the end
                return Boolean.valueOf((pageInfo != null ? pageInfo.index : 0) >= messageSession2.getLayoutInfo().totalCount - 3);
            }
            default:
                return this.session.scrollPosition.index.getIntValue();
        }
    }
}
