/*
 * Draws one page row of the PDF list. It selects the search hits on that page, flattens their
 * rectangles, finds the selected hit among them and passes all of this, with the page's float
 * value, to PdfViewerUi.showPdfPage. The generic invoke unboxes the index and the change flags.
 * The typed invoke does the work inside Compose's skip logic.
 */
package app.ui4;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PageItemContent implements Function4 {
    public final PdfRendererHolder $doc;
    public final float $listWidthPx;
    public final List $outline;
    public final int $selectedHitPage;
    public final float $spacingPx;
    public final List $state;

    public PageItemContent(float f, float f2, int i, PdfRendererHolder document, List list, List list2) {
        this.$state = list;
        this.$outline = list2;
        this.$doc = document;
        this.$listWidthPx = f;
        this.$spacingPx = f2;
        this.$selectedHitPage = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the caller has not yet set the index bits (mask 48), the composer is asked whether
        // the index changed, and 32 (changed) or 16 (unchanged) is recorded.
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // shouldExecute uses these flag bits to decide whether the body must run. When it returns
        // false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            Iterable iterable = this.$state;
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            // indexed hits that lie on this page
            ArrayList arrayList = new ArrayList();
            IndexingIterator indexingIterator = new IndexingIterator(iterable.iterator());
            // Each kept element is an IndexedValue, so every hit keeps its position in the full
            // hit list. That position is later compared with $selectedHitPage.
            while (indexingIterator.hasNext()) {
                Object obj = indexingIterator.next();
                if (((Hit) ((IndexedValue) obj).getValue()).page == i) {
                    arrayList.add(obj);
                }
            }
            // When LazyListBuilder builds this lambda, the row count equals this list's size, so i
            // is always a valid index here.
            float fFloatValue = ((Number) this.$outline.get(i)).floatValue();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            for (int k = 0; k < size; k++) {
                arrayList2.add(((Hit) ((IndexedValue) arrayList.get(k)).getValue()).rects);
            }
            ArrayList hitRects = new ArrayList();
            int size2 = arrayList2.size();
            // Merges the rect lists of all hits on this page into one list, in hit order, so every
            // hit on the page is drawn.
            for (int k = 0; k < size2; k++) {
                CollectionsKt.addAll(hitRects, (Iterable) arrayList2.get(k));
            }
            IndexedValue selectedHit = null;
            int size3 = arrayList.size();
            // Picks the first hit on this page whose index in the full list equals
            // $selectedHitPage. Example: for hits on pages [0, 2, 2] and i = 2, indexes 1 and 2
            // are kept. A selected value of 2 picks the third hit. A value of 0 leaves
            // selectedRects null, because that hit lies on page 0.
            for (int k = 0; k < size3; k++) {
                IndexedValue candidate = (IndexedValue) arrayList.get(k);
                if (candidate.getIndex() == this.$selectedHitPage) {
                    selectedHit = candidate;
                    break;
                }
            }
            ArrayList selectedRects = null;
            if (selectedHit != null) {
                Hit hit = (Hit) selectedHit.getValue();
                if (hit != null) {
                    selectedRects = hit.rects;
                }
            }
            // The mask 112 (16 + 32 + 64) forwards only the index bits of the change flags to
            // showPdfPage.
            PdfViewerUi.showPdfPage(this.$doc, i, fFloatValue, this.$listWidthPx, this.$spacingPx, hitRects, selectedRects, composer, i2 & 112);
            return;
        }
        composer.skipToGroupEnd();
    }
}
