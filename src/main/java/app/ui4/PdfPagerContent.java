/*
 * A composable lambda that draws the PDF page list. It forwards the captured document, pages, list
 * state, scale, click handler, selected rects and selected hit index to
 * PdfViewerUi.showPdfPageList, and keeps no state beyond these values.
 */
package app.ui4;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdfPagerContent implements Function2 {
    public final PdfRendererHolder $doc;
    public final Function1 $onPageClick;
    public final List $pages;
    public final float $scale;
    public final int $selectedHitPage;
    public final List $selectedPageRects;
    public final LazyListState $state;

    public PdfPagerContent(PdfRendererHolder pdfRendererHolder, List list, LazyListState lazyListState, float f, Function1 function1, List list2, int i, int i2) {
        this.$doc = pdfRendererHolder;
        this.$pages = list;
        this.$state = lazyListState;
        this.$scale = f;
        this.$onPageClick = function1;
        this.$selectedPageRects = list2;
        this.$selectedHitPage = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming change flags i are not passed on; every call passes updateChangedFlags(1)
        // instead.
        PdfViewerUi.showPdfPageList(this.$doc, this.$pages, this.$state, this.$scale, this.$onPageClick, this.$selectedPageRects, this.$selectedHitPage, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
