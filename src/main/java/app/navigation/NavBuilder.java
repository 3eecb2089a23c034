package app.navigation;

import app.common.CommonUtils;

import ui.visibility.g0_2;
import ui.visibility.l0_2;
import ui.visibility.m0_2;
import ui.visibility.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import y8.h_2;
import y8.j0_2;
import y8.z_2;

/**
 * caseIndex picks one of many builder lambdas, and each case casts obj to the receiver type it
 * expects. A wrong type throws ClassCastException, and null fails the parameter check. Any index
 * above 28, or below 0, goes to default.
 */
public final class NavBuilder implements Function1 {
    public final int caseIndex;

    public NavBuilder(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Cases 0–8 and 10 are identical and set b on the receiver to true. Giving one
                // index different behaviour means editing only that case, since callers pick these
                // indexes independently.
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            // Cases 9, 11, 14, 23, 24, 26 and 27 run the same three calls in the same order: b(),
            // then setting a.b, then a(null). Case 20 and case 25 make only the b() call, and case
            // 21 passes "CHAT" where the others pass null.
            case 9:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a.b = true;
                ((h_2) obj).a(null);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((z_2) obj, "$this$navigate");
                ((z_2) obj).b = true;
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a.b = true;
                ((h_2) obj).a(null);
                return unit;
            case 12:
                {
                    r_2 scope = (r_2) obj;
                    m0_2 none = m0_2.b;
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    // Whatever matchesRoute returns, case 12 yields m0_2.c. The cast of scope.c()
                    // to y8.i still throws if the entry has another type.
                    if (!CommonUtils.matchesRoute((String) ((y8.i) scope.c()).V.V.e)) {
                        h1.r_2 style = NavGraphs.navStyle;
                    }
                    return m0_2.c;
                }
            case 13:
                {
                    r_2 scope = (r_2) obj;
                    l0_2 none = l0_2.b;
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    // Whatever matchesRoute returns, case 13 yields l0_2.b, which is the same
                    // value stored in none.
                    if (!CommonUtils.matchesRoute((String) ((y8.i) scope.b()).V.V.e)) {
                        h1.r_2 style = NavGraphs.navStyle;
                    }
                    return l0_2.b;
                }
            case 14:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a.b = true;
                ((h_2) obj).a(null);
                return unit;
            case 15:
                // The popUpTo receiver gets a = true; only this case touches j0_2.
                Intrinsics.checkNotNullParameter((j0_2) obj, "$this$popUpTo");
                ((j0_2) obj).a = true;
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((r_2) obj, "$this$composable");
                // Cases 16, 18 and 28 return g0_2.a with p(180, 6, null). Cases 17, 19 and default
                // return g0_2.b with p(160, 6, null). Every call builds a new transition object.
                return g0_2.a(h1.d_2.p(180, 6, null), 2);
            case 17:
                Intrinsics.checkNotNullParameter((r_2) obj, "$this$composable");
                return g0_2.b(h1.d_2.p(160, 6, null), 2);
            case 18:
                Intrinsics.checkNotNullParameter((r_2) obj, "$this$composable");
                return g0_2.a(h1.d_2.p(180, 6, null), 2);
            case 19:
                Intrinsics.checkNotNullParameter((r_2) obj, "$this$composable");
                return g0_2.b(h1.d_2.p(160, 6, null), 2);
            case 20:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a("CHAT");
                return unit;
            case 22:
                // A fresh wide graph is built on every call; nothing is cached.
                Intrinsics.checkNotNullParameter((r_2) obj, "$this$NavHost");
                return NavGraphs.buildWideGraph();
            case 23:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a.b = true;
                ((h_2) obj).a(null);
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a.b = true;
                ((h_2) obj).a(null);
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a.b = true;
                ((h_2) obj).a(null);
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((h_2) obj, "$this$navArgument");
                ((h_2) obj).b();
                ((h_2) obj).a.b = true;
                ((h_2) obj).a(null);
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter((r_2) obj, "$this$composable");
                return g0_2.a(h1.d_2.p(180, 6, null), 2);
            default:
                Intrinsics.checkNotNullParameter((r_2) obj, "$this$composable");
                return g0_2.b(h1.d_2.p(160, 6, null), 2);
        }
    }
}
