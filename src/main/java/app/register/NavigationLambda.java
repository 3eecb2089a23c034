package app.register;

import app.theme.BrandColors;
import kotlin.Unit;
import com.ixsator.hams.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * One Function1 whose behaviour is picked by classId; mutating cases return Unit, and any id
 * outside 0 to 28 takes the default branch.
 */
public final class NavigationLambda implements Function1 {
    public final int classId;

    public NavigationLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                y8.j0_2 popUpTo0 = (y8.j0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo0, "$this$popUpTo");
                // Ids 0 to 3 behave identically: each sets a on the popUpTo receiver to true.
                popUpTo0.a = true;
                return unit;
            case 1:
                y8.j0_2 popUpTo1 = (y8.j0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo1, "$this$popUpTo");
                popUpTo1.a = true;
                return unit;
            case 2:
                y8.j0_2 popUpTo2 = (y8.j0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo2, "$this$popUpTo");
                popUpTo2.a = true;
                return unit;
            case 3:
                y8.j0_2 popUpTo3 = (y8.j0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo3, "$this$popUpTo");
                popUpTo3.a = true;
                return unit;
            case 4:
                g1.r_2 scope4 = (g1.r_2) obj;
                Intrinsics.checkNotNullParameter(scope4, "$this$NavHost");
                // Ids 4 and 6 differ only in the nested lambda, 11 or 8, which compute the same
                // value.
                return g1.g0_2.a(new h1.t1_2(260, 60, BrandColors.BRAND_LIGHT), 2).a(new g1.l0_2(new g1.b1_2(null, new g1.z0_2(new e3.d_2(1, new NavigationLambda(11)), h1.d_2.p(340, 2, BrandColors.BRAND_LIGHT)), null, null, null, 61)));
            case 5:
                g1.r_2 scope5 = (g1.r_2) obj;
                Intrinsics.checkNotNullParameter(scope5, "$this$NavHost");
                // Ids 5 and 7 differ in sign: nested id 10 yields half of 7 percent, id 9 the
                // negated full 7 percent.
                return g1.g0_2.b(h1.d_2.p(120, 6, null), 2).a(new g1.m0_2(new g1.b1_2(null, new g1.z0_2(new e3.d_2(3, new NavigationLambda(10)), h1.d_2.p(200, 2, BrandColors.BRAND)), null, null, null, 61)));
            case 6:
                g1.r_2 scope6 = (g1.r_2) obj;
                Intrinsics.checkNotNullParameter(scope6, "$this$NavHost");
                return g1.g0_2.a(new h1.t1_2(260, 60, BrandColors.BRAND_LIGHT), 2).a(new g1.l0_2(new g1.b1_2(null, new g1.z0_2(new e3.d_2(1, new NavigationLambda(8)), h1.d_2.p(340, 2, BrandColors.BRAND_LIGHT)), null, null, null, 61)));
            case 7:
                g1.r_2 scope7 = (g1.r_2) obj;
                Intrinsics.checkNotNullParameter(scope7, "$this$NavHost");
                return g1.g0_2.b(h1.d_2.p(120, 6, null), 2).a(new g1.m0_2(new g1.b1_2(null, new g1.z0_2(new e3.d_2(3, new NavigationLambda(9)), h1.d_2.p(200, 2, BrandColors.BRAND)), null, null, null, 61)));
            case 8:
                // Truncates toward zero: 1000 gives 35, 10 gives 0.
                return Integer.valueOf((int) (((Integer) obj).intValue() * 0.07f / 2));
            case 9:
                // The cast truncates before negation: 1000 gives -70.
                return Integer.valueOf(-(int) (((Integer) obj).intValue() * 0.07f));
            case 10:
                return Integer.valueOf((int) (((Integer) obj).intValue() * 0.07f / 2));
            case 11:
                return Integer.valueOf(-(int) (((Integer) obj).intValue() * 0.07f));
            case 12:
                y8.h_2 argument12 = (y8.h_2) obj;
                Intrinsics.checkNotNullParameter(argument12, "$this$navArgument");
                argument12.b();
                // Ids 12 to 14 also call a with an empty string; 15 and 16 only call b.
                argument12.a("");
                return unit;
            case 13:
                y8.h_2 argument13 = (y8.h_2) obj;
                Intrinsics.checkNotNullParameter(argument13, "$this$navArgument");
                argument13.b();
                argument13.a("");
                return unit;
            case 14:
                y8.h_2 argument14 = (y8.h_2) obj;
                Intrinsics.checkNotNullParameter(argument14, "$this$navArgument");
                argument14.b();
                argument14.a("");
                return unit;
            case 15:
                y8.h_2 argument15 = (y8.h_2) obj;
                Intrinsics.checkNotNullParameter(argument15, "$this$navArgument");
                argument15.b();
                return unit;
            case 16:
                y8.h_2 argument16 = (y8.h_2) obj;
                Intrinsics.checkNotNullParameter(argument16, "$this$navArgument");
                argument16.b();
                return unit;
            case 17:
                ((y8.z_2) obj).b = true;
                return unit;
            case 18:
                g1.r_2 scope18 = (g1.r_2) obj;
                Intrinsics.checkNotNullParameter(scope18, "$this$AnimatedContent");
                return androidx.compose.animation.a_2.c(g1.g0_2.a(h1.d_2.p(260, 2, BrandColors.BRAND_LIGHT), 2), g1.g0_2.b(h1.d_2.p(120, 6, null), 2));
            case 19:
                h4.k_2 receiver = (h4.k_2) obj;
                int flags = MainActivity.INITIAL_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                xh.e_2[] properties = h4.w.a;
                h4.x_2 key = h4.u_2.a;
                xh.e_2 property = h4.w.a[0];
                key.a(receiver, Boolean.TRUE);
                return unit;
            case 20:
                h1.i value = (h1.i) obj;
                return unit;
            case 21:
                h1.x0_2 state = (h1.x0_2) obj;
                long previous = state.Z;
                ((y2.q_2) ((Lazy) h1.r1_2.b).getValue()).d(state, h1.r1_2.a, state.a0);
                long current = state.Z;
                if (previous != current) {
                    h1.q0_2 pending = state.h0;
                    if (pending != null) {
                        if (pending.a > current) {
                            // A pending entry whose a exceeds the new Z triggers M instead of
                            // being updated.
                            state.M();
                        } else {
                            pending.g = current;
                            if (pending.b == null) {
                                // With Z 1000 and e.a(0) 0.25, J receives 750.0.
                                pending.h = th.a_2.J(((double) state.Z) * (1.0d - pending.e.a(0)));
                            }
                        }
                    } else if (current != 0) {
                        // A change that lands on zero with nothing pending is ignored.
                        state.P();
                    }
                }
                return unit;
            case 22:
                ((Function0) obj).invoke();
                return unit;
            case 23:
                return new h1.l_2(((Float) obj).floatValue());
            case 24:
                return new h1.l_2((float) ((Integer) obj).intValue());
            case 25:
                return Integer.valueOf((int) ((h1.l_2) obj).a);
            case 26:
                return new h1.l_2(((w4.f_2) obj).U);
            case 27:
                return new w4.f_2(((h1.l_2) obj).a);
            case 28:
                w4.g_2 offset = (w4.g_2) obj;
                // Inverse of the default branch: x is read from the high 32 bits, y from the low
                // 32.
                return new h1.m_2(Float.intBitsToFloat((int) (offset.a >> 32)), Float.intBitsToFloat((int) (offset.a & 4294967295L)));
            default:
                h1.m_2 vector = (h1.m_2) obj;
                float x = vector.a;
                float y = vector.b;
                // Without the mask a negative y, such as -1.0f, would sign-extend when widened and
                // set every bit of the x half.
                return new w4.g_2((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
        }
    }
}
