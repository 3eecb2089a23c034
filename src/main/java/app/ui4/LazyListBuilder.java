/*
 * Fills a LazyColumn with one row per PDF page, and PageItemContent draws each row. The builder
 * only captures the width, spacing, selected hit index, renderer and two lists, and forwards them
 * unchanged into every row's content lambda.
 */
package app.ui4;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.layout.Layouts;
import java.util.List;

import app.ui2.ValueMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements Function1 {
    public final List $pageHeights;
    public final List $pageVisit;
    public final PdfRendererHolder $renderer;
    public final float $screenWidthPx;
    public final int $selectedHitPage;
    public final float $spacingPx;

    public LazyListBuilder(float f, float f2, int i, PdfRendererHolder pdfRendererHolder, List list, List list2) {
        this.$pageVisit = list;
        this.$pageHeights = list2;
        this.$renderer = pdfRendererHolder;
        this.$screenWidthPx = f;
        this.$spacingPx = f2;
        this.$selectedHitPage = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The row count is the size of $pageVisit, which PageItemContent receives as $outline and
        // reads as one float per page, so every row index is valid for that list. $pageHeights
        // becomes PageItemContent's $state and is read as the hit list. ValueMapper(20) fills the
        // key slot of items, and the row content is wrapped as a tracked composable lambda.
        lazyListScope.items(this.$pageVisit.size(), new ValueMapper(20), Layouts.noContentType, (Function4) new ComposableLambdaImpl(-1342310699, true, new PageItemContent(this.$screenWidthPx, this.$spacingPx, this.$selectedHitPage, this.$renderer, this.$pageHeights, this.$pageVisit)));
    }
}
