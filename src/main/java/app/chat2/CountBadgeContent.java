package app.chat2;

import app.theme.Typography;
import badges.LayoutHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Selector 0 draws the count text inside a padded box. Selector 1 hands the count to
 * LayoutHelpers.countBadge.
 */
public final class CountBadgeContent implements Function2 {
    public final int count;
    public final int selector;

    public CountBadgeContent(int i) {
        this.selector = 0;
        this.count = i;
    }

    public CountBadgeContent(int i, int variant) {
        this.selector = 1;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                o2.s_2 $this$composed = (o2.s_2) obj;
                int i = ((Integer) obj2).intValue();
                if ($this$composed.R(i & 1, (i & 3) != 2)) {
                    a3.i verticalAlignment = a3.d_2.Y;
                    a3.r_2 modifierMPadding = androidx.compose.foundation.layout.a_2.p(5, 0.0f, 2, a3.o_2.b);
                    x3.o0_2 measurePolicyD = p1.m_2.d(verticalAlignment, false);
                    int iHashCode = Long.hashCode($this$composed.T);
                    o2.p1_2 compositionLocalMap = $this$composed.l();
                    a3.r_2 modifier = a3.a_2.c(modifierMPadding, $this$composed);
                    z3.k_2.T.getClass();
                    z3.i companion2 = z3.j_2.b;
                    $this$composed.d0();
                    if ($this$composed.S) {
                        $this$composed.k(companion2);
                    } else {
                        $this$composed.n0();
                    }
                    o2.b_2.C(measurePolicyD, $this$composed, z3.j_2.f);
                    o2.b_2.C(compositionLocalMap, $this$composed, z3.j_2.e);
                    z3.h_2 function2 = z3.j_2.g;
                    if ($this$composed.S || !Intrinsics.areEqual($this$composed.O(), Integer.valueOf(iHashCode))) {
                        a0.h_2.v(iHashCode, $this$composed, iHashCode, function2);
                    }
                    o2.b_2.C(modifier, $this$composed, z3.j_2.d);
                    // Counts above 99 are capped in the text. For example, 100 shows "99+", 42
                    // shows "42" and 0 shows "0".
                    String countText = this.count > 99 ? "99+" : String.valueOf(this.count);
                    k4.q0_2 textStyle = Typography.badgeText;
                    l2.d2_2.b(countText, null, 0L, 0L, o4.r_2.a0_3, 0L, new v4.k_2(3), 0L, 0, false, 0, 0, textStyle, $this$composed, 1572864, 0, 129982);
                    $this$composed.p(true);
                } else {
                    $this$composed.U();
                }
                return Unit.INSTANCE;
            default:
                o2.s_2 $this$BoxBadge = (o2.s_2) obj;
                ((Integer) obj2).getClass();
                int i2 = o2.b_2.F(1);
                // The count is passed on unchanged, so the same cap does not apply here.
                LayoutHelpers.countBadge(this.count, $this$BoxBadge, i2);
                return Unit.INSTANCE;
        }
    }
}
