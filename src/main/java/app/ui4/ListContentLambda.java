/*
 * Supplies list-building and page-jump actions, selected by a fixed variant. Variant 0 fills a
 * LazyRow with one item per base list entry. Variant 1 fills a LazyVerticalGrid with one cell per
 * render input. Variant 2 takes a page index, clears a scroll flag and launches a ClampPageJob.
 * The three untyped fields hold different objects per variant and are cast back in invoke, so the
 * constructor used must match the variant. Every other variant throws, including the 4 set by the
 * placeables constructor.
 */
package app.ui4;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import app.media6.MediaCache2;
import app.ui2.IndexedListAccessor;
import app.ui2.MultiFunction;
import app.ui2.MultiLambda;
import app.ui2.ValueMapper;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ListContentLambda implements Function1 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    /**
     * Passed on unchanged: to ItemContent in variant 0, to PageListItem in variant 1 and to
     * ClampPageJob in variant 2.
     */
    public final int offset;

    public ListContentLambda(Object obj, Object obj2, Object obj3, int offset, int variant) {
        this.variant = variant;
        this.primary = obj;
        this.secondary = obj2;
        this.extra = obj3;
        this.offset = offset;
    }

    /**
     * Used for variants 0 and 1. Primary is the list, secondary is the per-item function, and
     * extra is the media cache or the PdfRendererHolder.
     */
    public ListContentLambda(List list, int offset, Function1 function1, Object obj, int variant) {
        this.variant = variant;
        this.primary = list;
        this.offset = offset;
        this.secondary = function1;
        this.extra = obj;
    }

    public ListContentLambda(Placeable[] placeables, MeasurePolicy measureScope, int offset, int[] xPositions) {
        this.variant = 4;
        this.primary = placeables;
        this.secondary = measureScope;
        this.offset = offset;
        this.extra = xPositions;
    }

    @Override
    public final Object invoke(Object p02) {
        switch (this.variant) {
            case 0:
                List baseItems = (List) this.primary;
                Function1 contentFor = (Function1) this.secondary;
                MediaCache2 mediaRepository = (MediaCache2) this.extra;
                LazyListScope LazyRow = (LazyListScope) p02;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // The item count equals baseItems.size(), so an empty list adds no items. Keys
                // come from a MultiFunction over the list and content types from an
                // IndexedListAccessor. Each item's body is an ItemContent given the list, the
                // offset, contentFor and the media cache.
                LazyRow.items(baseItems.size(), new MultiFunction(1, new MultiLambda(1), baseItems), new IndexedListAccessor(baseItems, 1), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(2039820996, true, new ItemContent(baseItems, this.offset, contentFor, baseItems, mediaRepository)));
                return Unit.INSTANCE;
            case 1:
                List renderInputs = (List) this.primary;
                Function1 item = (Function1) this.secondary;
                PdfRendererHolder holder = (PdfRendererHolder) this.extra;
                androidx.compose.foundation.lazy.grid.LazyGridScope LazyVerticalGrid = (androidx.compose.foundation.lazy.grid.LazyGridScope) p02;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // No span function is given (null), and the content type is the shared
                // Layouts.noContentType. Each cell draws a PageListItem from the offset, the
                // holder, the render input list and the item function.
                LazyVerticalGrid.items(renderInputs.size(), new ValueMapper(20), null, app.layout.Layouts.noContentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(1704325107, true, new PageListItem(this.offset, holder, renderInputs, item)));
                return Unit.INSTANCE;
            case 2:
                CoroutineScope scope = (CoroutineScope) this.primary;
                MutableState isScrollInProgress = (MutableState) this.secondary;
                LazyListState listState = (LazyListState) this.extra;
                // The argument must be a non-null Integer; a null fails to unbox before the flag
                // is touched.
                int pageIndex = (Integer) p02;
                // The flag is cleared synchronously, before the coroutine is scheduled, so readers
                // see false while ClampPageJob is still pending.
                isScrollInProgress.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClampPageJob(pageIndex, this.offset, null, listState));
                return Unit.INSTANCE;
            default:
                // Kinds 3 and 4 and the rest were Compose's own (a derived state's read, a row's
                // baseline placement, a text field's scroll placement), which no file builds and
                // Compose carries itself.
                throw new IllegalStateException("ListContentLambda variant " + this.variant + " is built by nothing");
        }
    }
}
