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

/**
 * The Object fields are cast back per variant, so the variant given to a constructor must match
 * the types it stored. The array constructor always uses 4.
 */
public final class ListContentLambda implements Function1 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final int offset;

    public ListContentLambda(Object obj, Object obj2, Object obj3, int offset, int variant) {
        this.variant = variant;
        this.primary = obj;
        this.secondary = obj2;
        this.extra = obj3;
        this.offset = offset;
    }

    /**
     * Here the list goes to primary, the function to secondary and obj to extra.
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
                // The item count is the list size, and baseItems is passed twice to ItemContent.
                LazyRow.q(baseItems.size(), new MultiFunction(1, new MultiLambda(1), baseItems), new IndexedListAccessor(baseItems, 1), new ComposableLambdaImpl(2039820996, true, new ItemContent(baseItems, this.offset, contentFor, baseItems, mediaRepository)));
                return Unit.INSTANCE;
            case 1:
                List renderInputs = (List) this.primary;
                Function1 item = (Function1) this.secondary;
                PdfRendererHolder holder = (PdfRendererHolder) this.extra;
                s1.k_2 LazyVerticalGrid = (s1.k_2) p02;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                LazyVerticalGrid.q(renderInputs.size(), new ValueMapper(20), s1.t_2.U, new ComposableLambdaImpl(1704325107, true, new PageListItem(this.offset, holder, renderInputs, item)));
                return Unit.INSTANCE;
            case 2:
                CoroutineScope scope = (CoroutineScope) this.primary;
                MutableState isScrollInProgress = (MutableState) this.secondary;
                LazyListState listState = (LazyListState) this.extra;
                int pageIndex = (Integer) p02;
                // The flag is cleared before the job is launched in scope.
                isScrollInProgress.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClampPageJob(pageIndex, this.offset, null, listState));
                return Unit.INSTANCE;
            case 3:
                State state = (State) this.primary;
                w2.d_2 list = (w2.d_2) this.secondary;
                e1.h0_2 tmpList = (e1.h0_2) this.extra;
                int pageIndex2 = this.offset;
                // Reading the state being computed is rejected at once.
                if (p02 == state) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (p02 instanceof y2.s_2) {
                    // This stores the smaller of list.a − offset and any value already kept for
                    // p02. A missing entry counts as Integer.MAX_VALUE, so list.a 5, offset 2 and
                    // an existing 1 keeps 1.
                    int aValue = list.a - pageIndex2;
                    int iD = tmpList.d(p02);
                    tmpList.h(Math.min(aValue, iD >= 0 ? tmpList.c[iD] : Integer.MAX_VALUE), p02);
                }
                return Unit.INSTANCE;
            case 4:
                Placeable[] placeables = (Placeable[]) this.primary;
                MeasurePolicy measureScope = (MeasurePolicy) this.secondary;
                int[] xPositions = (int[]) this.extra;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) p02;
                int baseline = 0;
                // baseline counts placeables and indexes xPositions, so xPositions needs at least
                // placeables.length entries.
                for (Placeable a1_2Var : placeables) {
                    int nextIndex = baseline + 1;
                    Intrinsics.checkNotNull(a1_2Var);
                    Object objJ = a1_2Var.J();
                    p1.y0_2 firstBaseline = null;
                    if (objJ instanceof p1.y0_2) {
                        firstBaseline = (p1.y0_2) objJ;
                    }
                    p1.u_2 u2Var = firstBaseline != null ? firstBaseline.c : null;
                    // The vertical position starts from offset − V. It goes through c when the
                    // parent data is a p1.y0_2 with non-null c, otherwise through measureScope.b,
                    // always left to right.
                    int iE = u2Var != null ? u2Var.e(this.offset - a1_2Var.V, LayoutDirection.Ltr) : measureScope.b.a(0, this.offset - a1_2Var.V);
                    Placeable.PlacementScope.g(layout, a1_2Var, xPositions[baseline], iE);
                    baseline = nextIndex;
                }
                return Unit.INSTANCE;
            default:
                y1.j0_2 state2 = (y1.j0_2) this.primary;
                x3.t_2 measure = (MeasureScope) this.secondary;
                Placeable measurable = (Placeable) this.extra;
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) p02;
                int i12 = state2.c;
                y1.o1_2 o1_2Var = state2.b;
                p4.c0_2 c0_2Var = state2.d;
                y1.q1_2 handles = (y1.q1_2) state2.e.a();
                // The Rtl flag comes from the measure's layout direction.
                Rect focusState = y1.q0_2.j(layout2, i12, c0_2Var, handles != null ? handles.a : null, measure.getLayoutDirection() == LayoutDirection.Rtl, measurable.getWidth());
                int i13 = measurable.getWidth();
                o1_2Var.a(l1.y0_2.Horizontal, focusState, this.offset, i13);
                // The x position is the negated h() rounded, so 12.6 places at −13, and y stays 0.
                Placeable.PlacementScope.j(layout2, measurable, Math.round(-o1_2Var.a.h()), 0);
                return Unit.INSTANCE;
        }
    }
}
