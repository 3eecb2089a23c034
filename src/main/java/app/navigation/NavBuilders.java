package app.navigation;

import app.groupchat.ui.ChatScreens;
import app.register.CounterDisposable;
import app.register.NavigationLambda;
import app.register.OnboardingDefaults;
import app.room.DataStoreHolder;
import app.ui6.ClosureDispatcher;

import kotlin.Unit;

import ui.visibility.g0_2;
import ui.visibility.l0_2;
import ui.visibility.m0_2;
import ui.visibility.r_2;

import p9.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import y8.NavArgumentBuilder;
import y8.NavBackStackEntry;
import y8.NavOptionsBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Function1 per kind, covering argument setup, transition specs, navigation options and
 * statement readers. The kind fixes the argument type, so a mismatch throws ClassCastException.
 */
public final class NavBuilders implements Function1 {
    public final int kind;

    public NavBuilders(int caseIndex) {
        this.kind = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                h1.r_2 spec = NavGraphs.navStyle;
                return m0_2.c;
            case 1:
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                argument.b();
                return unit;
            case 2:
                NavArgumentBuilder argument2 = (NavArgumentBuilder) obj;
                argument2.b();
                argument2.a("direct");
                return unit;
            case 3:
                r_2 composable = (r_2) obj;
                m0_2 defaultEnter = m0_2.b;
                if (!ch.n_2.L((String) ((NavBackStackEntry) composable.c()).V.V.e)) {
                    h1.r_2 spec2 = NavGraphs.navStyle;
                }
                return m0_2.c;
            case 4:
                r_2 composable2 = (r_2) obj;
                l0_2 defaultExit = l0_2.b;
                if (!ch.n_2.L((String) ((NavBackStackEntry) composable2.b()).V.V.e)) {
                    h1.r_2 spec3 = NavGraphs.navStyle;
                }
                return l0_2.b;
            case 5:
                NavArgumentBuilder argument5 = (NavArgumentBuilder) obj;
                argument5.b();
                return unit;
            case 6:
                NavArgumentBuilder argument6 = (NavArgumentBuilder) obj;
                argument6.b();
                argument6.a.b = true;
                argument6.a(null);
                return unit;
            case 7:
                // Kinds 7 and 11 join two specs with a(...). Kind 7 uses 200 and 240 with 0.94f;
                // kind 11 uses 200 for both with 0.96f.
                return g0_2.a(h1.d_2.p(200, 6, null), 2).a(g0_2.c(h1.d_2.p(240, 6, null), 0.94f, 4));
            case 8:
                return g0_2.b(h1.d_2.p(160, 6, null), 2);
            case 9:
                h1.r_2 spec4 = NavGraphs.navStyle;
                return l0_2.b;
            case 10:
                return g0_2.a(h1.d_2.p(160, 6, null), 2);
            case 11:
                return g0_2.b(h1.d_2.p(200, 6, null), 2).a(g0_2.d(h1.d_2.p(200, 6, null), 0.96f, 4));
            case 12:
                NavArgumentBuilder argument12 = (NavArgumentBuilder) obj;
                argument12.b();
                return unit;
            case 13:
                NavArgumentBuilder argument13 = (NavArgumentBuilder) obj;
                argument13.b();
                argument13.a("AVATAR");
                return unit;
            case 14:
                NavArgumentBuilder argument14 = (NavArgumentBuilder) obj;
                argument14.b();
                return unit;
            case 15:
                return NavGraphs.buildNarrowGraph();
            case 16:
                NavArgumentBuilder argument16 = (NavArgumentBuilder) obj;
                argument16.b();
                argument16.a("AVATAR");
                return unit;
            case 17:
                NavOptionsBuilder $this$navigate = (NavOptionsBuilder) obj;
                $this$navigate.b("conversations", new ClosureDispatcher(14));
                $this$navigate.b = true;
                return unit;
            case 18:
                return Boolean.valueOf(((SQLiteStatement) obj).step());
            case 19:
                SQLiteStatement statement = (SQLiteStatement) obj;
                dh.i conversationIds = new dh.i();
                // Reads column 0 of every row until step() returns false. Each long is narrowed
                // with (int), so values outside int range wrap; for example, 4294967297 becomes 1.
                while (statement.step()) {
                    conversationIds.add((int) statement.getLong(0));
                }
                return ChatScreens.ifNotEmpty(conversationIds);
            case 20:
                Reflection.getOrCreateKotlinClass(DataStoreHolder.class).getSimpleName();
                android.os.Process.myPid();
                return new z5.b_2(true);
            case 21:
                MutableStateFlow counter = OnboardingDefaults.zeroState;
                // Reads the current value and writes it back plus one on every invoke, then
                // returns a new CounterDisposable each time.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return new CounterDisposable();
            case 22:
                h4.v_2.b((h4.k_2) obj, "\u0631\u062c\u0648\u0639");
                return unit;
            case 23:
                ((NavOptionsBuilder) obj).b = true;
                return unit;
            case 24:
                NavOptionsBuilder $this$navigate2 = (NavOptionsBuilder) obj;
                $this$navigate2.b = true;
                return unit;
            case 25:
                NavOptionsBuilder $this$navigate3 = (NavOptionsBuilder) obj;
                $this$navigate3.b = true;
                return unit;
            case 26:
                ((NavOptionsBuilder) obj).b("reset/{t}", new NavigationLambda(1));
                return unit;
            case 27:
                NavOptionsBuilder $this$navigate4 = (NavOptionsBuilder) obj;
                $this$navigate4.b = true;
                return unit;
            case 28:
                ((NavOptionsBuilder) obj).b("register", new NavigationLambda(2));
                NavOptionsBuilder $this$navigate5 = (NavOptionsBuilder) obj;
                $this$navigate5.b = true;
                return unit;
            // Every kind above 28 lands here and only sets b = true, the same as kinds 23, 24, 25
            // and 27.
            default:
                NavOptionsBuilder $this$navigate6 = (NavOptionsBuilder) obj;
                $this$navigate6.b = true;
                return unit;
        }
    }

    /**
     * The DataStoreHolder argument is not kept; the result is simply kind 20.
     */
    public NavBuilders(DataStoreHolder dataStoreHolder) {
        this(20);
    }
}
