/*
 * Sets accessibility semantics for one media viewer item: a description built from the item's kind
 * and its position in the list, plus a selected flag.
 */
package app.ui4;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.media3.MediaKind;
import app.media3.ViewerItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSemanticsApplier implements Function1 {
    public final ViewerItem item;
    public final int index;
    public final List items;
    public final boolean isFirst;

    public PageSemanticsApplier(ViewerItem item, int index, List items, boolean isFirst) {
        this.item = item;
        this.index = index;
        this.items = items;
        this.isFirst = isFirst;
    }

    @Override
    public final Object invoke(Object semantics) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) semantics;
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        // VIDEO items get one noun and every other kind gets another. index is zero-based, so
        // index 0 of 5 items reads as 1 of 5.
        SemanticsPropertiesKt.setContentDescription(semanticsScope, (item.media.kind == MediaKind.VIDEO ? "مقطع" : "صورة") + " " + (index + 1) + " من " + items.size());
        // The selected flag comes from isFirst as given, not from index.
        SemanticsPropertiesKt.setSelected(semanticsScope, isFirst);
        return Unit.INSTANCE;
    }
}
